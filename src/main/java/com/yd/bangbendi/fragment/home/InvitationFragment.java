/*
 * Shows a home screen of invitations: an auto-scrolling banner carousel with dot indicators, a
 * horizontal category strip, and a paged list inside a pull-to-refresh scroll view. onCreateView
 * binds the views, creates the presenter and asks it for categories and banners. The presenter
 * answers through setType, setItemContent, addItemContent and setCarouselFigure. classId, page and
 * isPic are shared by every list request. A background thread advances the banner every 4 seconds.
 * It starts once banner data arrives, stops on pause or destroy, and starts again on resume if the
 * pager has pages.
 */
package com.yd.bangbendi.fragment.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.invitation.InvitationDetatilActivity;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.InvitationItemAdapter;
import com.yd.bangbendi.adapter.ModelImagePagerAdapter;
import com.yd.bangbendi.bean.IndexViewPageBean;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.bean.ItemClassTitleBean;
import com.yd.bangbendi.fragment.invitation.RedInvitationFragment;
import com.yd.bangbendi.intInterface.OnItemClickListener;
import com.yd.bangbendi.mvp.presenter.InvitationPresenter;
import com.yd.bangbendi.mvp.view.InvitationView;
import com.yd.bangbendi.recyclerAdapter.GoodsShopCatRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.MyUtils;
import utils.OkhttpUtil;

import view.MyListView;

public class InvitationFragment extends Fragment implements InvitationView {

    /**
     * Set by the view binder in onCreateView and set back to null by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.vp_top_viewPager)
    ViewPager vpTopViewPager;
    @Bind(R.id.rcv_type)
    RecyclerView rcvType;
    @Bind(R.id.lv_content)
    MyListView lvContent;
    @Bind(R.id.pull_sc)
    PullToRefreshScrollView pullSc;

    /**
     * The same list object backs the adapter: setItemContent replaces it and addItemContent
     * appends to it. It is null until the first page arrives.
     */
    private List<InvitationBean.ListBean> invitationBeen;
    private InvitationItemAdapter invitationAdapter;
    InvitationPresenter presenter;
    private String AD_ONE = "41088234";//广告位ID
    /**
     * Only assigned here, so every list request, adapter and detail screen gets 1.
     */
    private int isPic = 1;
    /**
     * Number of the last list page loaded, counted from 1.
     */
    private int page = 1;
    /**
     * Stays 0 until setType picks the first category or the user taps one.
     */
    private int classId = 0;
    /**
     * Read by the auto-scroll thread on each pass; false makes the loop stop.
     */
    private boolean isStart = true;
    /**
     * Pager index the auto-scroll advances from; onPageSelected keeps it in step with manual
     * swipes.
     */
    private int viewPosition = 0;
    /**
     * Index of the last tapped category; it stays 0 until a tap, even though setType selects the
     * first category.
     */
    private int selectTypePosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invitation, container, false);
        // Binding must come first, because init and setOnListener use rcvType, pullSc and
        // lvContent.
        ButterKnife.bind(this, view);
        // init creates the presenter, so it has to run before the presenter calls below.
        init();
        setOnListener();
        // The category reply reaches setType, which requests the first list page.
        presenter.getType();
        presenter.getIndexViewPagerDatas(getContext(), AD_ONE);
        setOnPageChangeListener();
        return view;
    }

    /**
     * 返回分类的分类id
     */
    public int getCid() {
        return classId;
    }

    /**
     * 监听
     */
    private void setOnListener() {
        pullSc.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down starts again at page 1 with NORMAL mode, as the other first-page
                // requests do.
                page = 1;
                presenter.getItemContent("HOME_LIST2017", classId, isPic, page, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Asks for the page after the last loaded one; page moves forward only once it arrives.
                presenter.getItemContent("HOME_LIST2017", classId, isPic, page + 1, OkhttpUtil.GetUrlMode.PULL_UP);

            }
        });

    }

    /**
     * 初始化类
     */
    private void init() {
        presenter = new InvitationPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvType.setLayoutManager(layoutManager);
        // BOTH enables pull-down to reload and pull-up to load the next page.
        pullSc.setMode(PullToRefreshBase.Mode.BOTH);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the ListView's own adapter; anything that is not a ListBean
                // is ignored.
                Object adapter = parent.getAdapter().getItem(position);
                if (adapter instanceof InvitationBean.ListBean) {
                    Intent intent = new Intent(getContext(), InvitationDetatilActivity.class);
                    intent.putExtra("title", ((InvitationBean.ListBean) adapter).getTitle());
                    intent.putExtra("id", ((InvitationBean.ListBean) adapter).getId());
                    intent.putExtra("ispic", isPic);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        ButterKnife.unbind(this);
    }

    @Override
    public void setType(InvitationTypeBean typeBean) {
        final List<ItemClassTitleBean> list = typeBean.getList();
        GoodsShopCatRecyclerAdapter goodsShopCatRecyclerAdapter = new GoodsShopCatRecyclerAdapter(getContext(), list);
        goodsShopCatRecyclerAdapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Remembers both the category id and its index for the more-invitations screen.
                classId = list.get(position).getClassid();
                selectTypePosition = position;
                // a new category starts again from its first page
                page = 1;
                presenter.getItemContent("HOME_LIST2017", classId, isPic, page, OkhttpUtil.GetUrlMode.NORMAL);
            }
        });
        rcvType.setAdapter(goodsShopCatRecyclerAdapter);
        // On an empty category list nothing is requested and classId stays 0. Otherwise the first
        // category loads using the current page, which is 1 on first load.
        if (list.size() > 0) {
            classId = list.get(0).getClassid();
            presenter.getItemContent("HOME_LIST2017", classId, isPic, page, OkhttpUtil.GetUrlMode.NORMAL);
        }
    }

    @Override
    public void setItemContent(InvitationBean invitationBean) {
        // Ends the pull spinner if this reply answers a pull-down.
        if (pullSc.isRefreshing()) {
            pullSc.onRefreshComplete();
        }
        // A new adapter replaces the old one, so all earlier pages are dropped.
        invitationBeen = invitationBean.getList();
        invitationAdapter = new InvitationItemAdapter(getContext(), invitationBeen, isPic);
        lvContent.setAdapter(invitationAdapter);
    }

    @Override
    public void addItemContent(InvitationBean invitationBean) {
        // Worked example: with page 1 shown, a pull-up asks for page 2 and this makes page 2, so
        // the next pull-up asks for page 3.
        page++;
        if (pullSc.isRefreshing()) {
            pullSc.onRefreshComplete();
        }
        if (invitationBeen == null || invitationAdapter == null) {
            // no first page is shown yet, so the next pull-up asks again for page 2
            page = 1;
            return;
        }
        // Appends in place to the list the adapter already holds, then tells it to redraw.
        invitationBeen.addAll(invitationBean.getList());
        invitationAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCarouselFigure(ArrayList<IndexViewPageBean> indexViewPageBeans) {
        // One dot per banner, with the first one highlighted.
        initTips(indexViewPageBeans.size());  //初始化轮播图的白色圆点
        ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < indexViewPageBeans.size(); i++) {
            final IndexViewPageBean indBean = indexViewPageBeans.get(i);
            ImageView imageView = new ImageView(getActivity());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A banner with an empty fromurl opens the news detail by its id. Otherwise it
                    // opens the web page with its title.
                    if (indBean.getFromurl().isEmpty()) {
                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                        intent.putExtra("eventid", "3");
                        intent.putExtra("id", indBean.getId_N());
                        startActivity(intent);
                    } else {
                        Intent it = new Intent(getActivity(), MyWebActivity.class);
                        it.putExtra(MyWebActivity.WEB_TITLE, indBean.getTitle());
                        it.putExtra(MyWebActivity.WEB_URL, indBean.getFromurl());
                        startActivity(it);
                    }
                }
            });
            // The maximum height is half the screen width; for example, a width of 1080 gives at
            // most 540.
            int width = MyUtils.getDisplayWidth(getActivity());
            imageView.setMaxWidth(width);
            imageView.setMaxHeight(width / 2);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The options are rebuilt for every banner with the same values.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisc(true)
                    .showImageForEmptyUri(R.drawable.icon_banner).showImageOnFail(R.drawable.icon_banner)// 设置图片加载或解码过程中发生错误显示的图片
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片以如何的编码方式显示
                    .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                    .showImageOnLoading(null)
                    .displayer(new RoundedBitmapDisplayer(5))// 设置成圆角图片
                    .build();
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageLoader.getInstance().displayImage(indexViewPageBeans.get(i).getImgurl(),
                    imageView, options);
            imageViews.add(imageView);
        }
        ModelImagePagerAdapter viewPagerAdapter = new ModelImagePagerAdapter(imageViews);
        vpTopViewPager.setAdapter(viewPagerAdapter);
        // Starts auto-scroll; this does nothing if a scroll thread is already set.
        startViewPager();

    }

    /**
     * Dot container, filled by initTips and read by selectTips; null until banner data first
     * arrives.
     */
    ViewGroup vgpIndex;

    void initTips(int size) {
        // getView() is only valid after onCreateView has returned a view.
        vgpIndex = (ViewGroup) getView().findViewById(R.id.ll_index_viewgroup);
        // Clears the dots from any earlier banner data before adding new ones.
        vgpIndex.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // RelativeLayout params place the dot row at the bottom right of its parent.
        vgpIndex.setLayoutParams(lp);
        for (int i = 0; i < size; i++) {
            ImageView img = new ImageView(getActivity());
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 10 on each side of every dot.
            lps.setMargins(10, 0, 10, 0);
            img.setLayoutParams(lps);
            if (i == 0) {
                img.setImageResource(R.drawable.dian1);
            } else {
                img.setImageResource(R.drawable.dian2);
            }
            vgpIndex.addView(img);
        }
    }

    public void setOnPageChangeListener() {
        vpTopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recording the position lets auto-scroll carry on from a manual swipe. For
                // example, after a swipe to 2 the next tick shows 3.
                selectTips(position);
                viewPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * If position has no matching dot, every dot is shown unselected.
     */
    void selectTips(int position) {
        for (int i = 0; i < vgpIndex.getChildCount(); i++) {
            final ImageView img = (ImageView) vgpIndex.getChildAt(i);
            if (position == i) {
                img.setImageResource(R.drawable.dian1);
            } else {
                img.setImageResource(R.drawable.dian2);
            }
        }
    }

    /**
     * Volatile so the loop sees at once when another thread clears or replaces the reference.
     */
    volatile Thread vpThread;

    /**
     * Keeps at most one auto-scroll thread while vpThread is set. Each pass moves the pager
     * forward on the UI thread, because ViewPager may only be touched there, then waits 4 seconds.
     * The first move happens right away. The loop ends once isStart turns false or vpThread no
     * longer refers to it.
     */
    synchronized void startViewPager() {
        // The synchronized null check allows only one thread to be created while vpThread is set.
        if (vpThread == null) {
            vpThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isStart && vpThread == Thread.currentThread()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example with 3 banners: viewPosition 2 becomes 3, which equals
                                // the count, so it wraps to 0.
                                viewPosition++;
                                if (viewPosition == vpTopViewPager.getAdapter().getCount()) {
                                    viewPosition = 0;
                                }
                                vpTopViewPager.setCurrentItem(viewPosition);
                            }
                        });
                        try {
                            // An interrupt only shortens the wait; the loop condition is checked
                            // again.
                            Thread.sleep(4 * 1000);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            });
            vpThread.start();
        }
    }

    private void stopThread() {
        // Clearing both the flag and the reference ends the loop after its current sleep.
        isStart = false;
        vpThread = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when no thread is set and the pager has at least one page. Before banner
        // data arrives, setCarouselFigure starts it instead.
        isStart = true;
        if (vpThread == null && vpTopViewPager.getAdapter() != null && vpTopViewPager.getAdapter().getCount() > 0)
            startViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        isStart = false;
        // The old thread may sleep up to 4 more seconds. If onResume creates a new thread first,
        // the old one finds vpThread is not itself and exits.
        vpThread = null;
    }

    @Override
    public void onDestroy() {
        stopThread();
        super.onDestroy();
    }

    /**
     * Loading and error states go to the host activity; the cast means it must be a MainActivity.
     */
    @Override
    public void showLoading() {
        ((MainActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((MainActivity) getActivity()).hideLoading();
    }

    @Override
    public void noNetWork() {
        ((MainActivity) getActivity()).noNetWork();
    }

    @Override
    public void showError(int status, String message) {
        ((MainActivity) getActivity()).showError(status, message);
    }

    @Override
    public void showNoNetWorkdate() {
        ((MainActivity) getActivity()).showNoNetWorkdate();
    }

    @OnClick(R.id.ll_more_invitation)
    public void onClick() {
        // Opens GroupFragmentActivity, naming RedInvitationFragment by its class name.
        Intent intent = new Intent(getContext(), GroupFragmentActivity.class);
        intent.putExtra("fg_name", RedInvitationFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putInt("classid", classId);//当前选中的分类ID
        bundle.putInt("position", selectTypePosition);//当前选中的分类position
        // The current category id and index travel in a Bundle stored under the key "budle".
        intent.putExtra("budle", bundle);
        startActivity(intent);
    }
}
