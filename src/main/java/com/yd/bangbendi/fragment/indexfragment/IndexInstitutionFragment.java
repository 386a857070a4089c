/*
 * Shows the institution home tab: a grid of institution categories and a list of hot institution
 * entries, both fetched through InstitutionImpl with this fragment as the callback. onCreateView
 * binds the views, shows MainActivity's loading indicator and starts both requests. The callbacks
 * branch on the bean class to fill the grid or the list. Pull-down reloads both, and pull-up
 * appends further list pages while pageIndex counts them. The grid keeps a full and a short
 * category list, and TAG's parity decides which one the expand button shows next.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.YellowPages.YellowPagesListActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.IndexInstitutionAdapter;
import com.yd.bangbendi.adapter.IndexInstitutionListAdapter;
import com.yd.bangbendi.bean.InstitutionCatBean;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.impl.InstitutionImpl;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.ICallBack;
import utils.MyUtils;
import utils.OkhttpUtil;

import view.FinalToast;
import view.MyGridView;
import view.MyListView;

/**
 * Every request passes a GetUrlMode along with this callback; NORMAL, PULL_DOWN and PULL_UP
 * requests are each answered through their own success method here.
 */
public class IndexInstitutionFragment extends Fragment implements ICallBack, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.gv_indexof_institution)
    MyGridView gvIndexofInstitution;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.lv_institution)
    MyListView lvInstitution;

    IndexInstitutionAdapter inSerAdapter;
    IndexInstitutionListAdapter institutionListAdapter;
    /**
     * Parity picks what the next expand click shows: even shows the full list, odd returns to the
     * short list. It is reset to 0 whenever the short list is set.
     */
    int TAG = 0;
    /**
     * The short list: the first eight categories at most, built in onSuccess from
     * mInstitutionCatBeen.
     */
    private ArrayList<InstitutionCatBean> institutionCatBeen;

    InstitutionCatBean catBean;

    InstitutionImpl institution;

    /**
     * The full category list as received; only the expand toggle shows it.
     */
    ArrayList<InstitutionCatBean> mInstitutionCatBeen;

    /**
     * Assigned only in the pull callbacks, so it stays null until the first pull; onError and
     * noNetWork check for that before using it.
     */
    PullToRefreshBase<ScrollView> refreshView;
    /**
     * Reset to 1 on pull-down. Pull-up requests the next page and increments on success, so the
     * first pull-up asks for page 2.
     */
    int pageIndex = 1;
    String eventid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_indexinstitution, null);
        ButterKnife.bind(this, view);

        // The cast requires the host to be MainActivity; the loading indicator shown here is
        // hidden again by the success, error or no-network callback.
        institution = new InstitutionImpl();
        ((MainActivity) getActivity()).showLoading();

        eventid = PratGetUtil.getModule(Integer.parseInt(ModleInfo.INSTITUTION)).getBid_N();

        // Both initial requests use category id 13 in NORMAL mode; the list asks for page 1 with
        // page size 6 of type HOTLIST.
        getInstitutionCat("13", OkhttpUtil.GetUrlMode.NORMAL);//主分类
        getInstitutionLIst("13", "", "", "", "", "1", "6", "", "", "HOTLIST", OkhttpUtil.GetUrlMode.NORMAL);

        // Listeners are attached before any adapter exists; they read items from whatever adapter
        // is set at click time.
        setOnItemClickListener();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_more, R.id.iv_gridview_add})
    public void onClick(View view) {
        switch (view.getId()) {
            //跳转到分类页面
            case R.id.tv_more:
                Intent intent = new Intent(getActivity(), YellowPagesListActivity.class);
                // An empty Sortid together with the title 全部 opens the list unfiltered by
                // category.
                intent.putExtra("Sortid", "");
                intent.putExtra("Title", "全部");
                startActivity(intent);

                break;
            case R.id.iv_gridview_add:

                // 在完整列表与前8项之间切换
                if (mInstitutionCatBeen != null && mInstitutionCatBeen.size() > 7) {
                    if (TAG % 2 == 0) {
                        inSerAdapter = new IndexInstitutionAdapter(getActivity(), mInstitutionCatBeen);
                        gvIndexofInstitution.setAdapter(inSerAdapter);
                        // 重新计算高度
                        MyUtils.setListViewHeightBasedOnChildren(gvIndexofInstitution);
                    } else {
                        inSerAdapter = new IndexInstitutionAdapter(getActivity(), institutionCatBeen);
                        gvIndexofInstitution.setAdapter(inSerAdapter);
                        // 重新计算高度
                        MyUtils.setListViewHeightBasedOnChildren(gvIndexofInstitution);
                    }
                    // TAG advances only when a toggle happens, so clicks with too few categories
                    // leave its parity unchanged.
                    TAG++;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Forwards to InstitutionImpl and adds the global token and city from ConstansYdt; page index
     * and page size travel as strings.
     */
    public void getInstitutionLIst(String eventid, String sortid, String classid, String px, String keyword,
                                   String pageindex, String pagesize, String id,
                                   String action, String lists, OkhttpUtil.GetUrlMode modle) {
        institution.getInstitutionList(getActivity(), ConstansYdt.tokenBean, eventid, sortid, classid, ConstansYdt.city, px, keyword, pageindex, pagesize, id, action, lists, modle, this);
    }

    public void getInstitutionCat(String eventid, OkhttpUtil.GetUrlMode modle) {
        institution.getInstitutionCat(getActivity(), ConstansYdt.tokenBean, eventid, modle, this);
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

        ((MainActivity)getActivity()).hideLoading();

        //主分类
        if (cla == InstitutionCatBean.class) {
            mInstitutionCatBeen = (ArrayList<InstitutionCatBean>) t;
            institutionCatBeen = new ArrayList<>();
            // 给gridview添加数据
            for (int i = 0; i < mInstitutionCatBeen.size(); i++) {
                // The loop walks the whole list but copies only indexes 0–7; 12 categories give a
                // grid of 8, and 5 give all 5.
                if (i < 8) {
                    institutionCatBeen.add(mInstitutionCatBeen.get(i));
                }
            }

            inSerAdapter = new IndexInstitutionAdapter(getActivity(), institutionCatBeen);
            gvIndexofInstitution.setAdapter(inSerAdapter);
            // 重新计算高度
            MyUtils.setListViewHeightBasedOnChildren(gvIndexofInstitution);
            // The grid now shows the short list, so the next expand click, with TAG even, shows
            // the full list.
            TAG = 0;

        }

        if (cla == InstitutionListBean.class) {
            // A new adapter replaces the list contents, so a pull-down reload also drops any pages
            // appended by pull-up.
            institutionListAdapter = new IndexInstitutionListAdapter((ArrayList<InstitutionListBean>) t, getActivity());
            lvInstitution.setAdapter(institutionListAdapter);
        }

    }

    @Override
    public void onError(int status, String message, Class cla) {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {

        refreshView.onRefreshComplete();
        onSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        refreshView.onRefreshComplete();
        pageIndex++;
        // If no list has loaded yet, the page is dropped even though pageIndex was advanced.
        if (institutionListAdapter != null) {
            institutionListAdapter.loadMoreDatas((ArrayList<InstitutionListBean>) t);
        }
    }

    @Override
    public void noNetWork() {
        ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    private void setOnItemClickListener() {
        // The item is read from parent's adapter, so a click follows whichever category list,
        // short or full, is set at that moment.
        gvIndexofInstitution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                IndexInstitutionAdapter madapter = (IndexInstitutionAdapter) parent.getAdapter();
                catBean = (InstitutionCatBean) madapter.getItem(position);
                String sortid = catBean.getId();
                String Title = catBean.getTitle();
                Intent intent = new Intent(getActivity(), YellowPagesListActivity.class);
                intent.putExtra("Sortid", sortid);
                intent.putExtra("Title", Title);
                startActivity(intent);
            }
        });

        lvInstitution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexInstitutionListAdapter adapter = (IndexInstitutionListAdapter) parent.getAdapter();
                InstitutionListBean Bean = (InstitutionListBean) adapter.getItem(position);

                // Only entries with a non-empty fromurl open MyWebActivity with their title and
                // URL; the others show an error toast instead.
                if (Bean.getFromurl().length() > 0) {
                    Intent intent = new Intent(getActivity(), MyWebActivity.class);
                    intent.putExtra(MyWebActivity.WEB_TITLE, Bean.getTitle());
                    intent.putExtra(MyWebActivity.WEB_URL, Bean.getFromurl());
                    startActivity(intent);
                } else FinalToast.ErrorContext(getActivity(), "无详情url");
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Reloads the categories and page 1 of the list in PULL_DOWN mode, then resets pageIndex
        // so the next pull-up asks for page 2.
        getInstitutionCat("13", OkhttpUtil.GetUrlMode.PULL_DOWN);//主分类
        getInstitutionLIst("13", "", "", "", "", "1", "6", "", "", "HOTLIST", OkhttpUtil.GetUrlMode.PULL_DOWN);
        pageIndex = 1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for page pageIndex + 1 without changing pageIndex; only onPullUpSuccess advances
        // it, so a failed pull-up asks for the same page again. After one successful pull-up
        // pageIndex is 2, and the next request asks for page 3.
        getInstitutionLIst("13", "", "", "", "", (pageIndex + 1) + "", "6", "", "", "HOTLIST", OkhttpUtil.GetUrlMode.PULL_UP);
    }

    /**
     * Public way to collapse the grid back to the short list and reset TAG. It does nothing before
     * categories have loaded or when none came back.
     */
    public void toShouSuo() {
        if (institutionCatBeen != null && institutionCatBeen.size() > 0) {
            inSerAdapter = new IndexInstitutionAdapter(getActivity(), institutionCatBeen);
            gvIndexofInstitution.setAdapter(inSerAdapter);
            // 重新计算高度
            MyUtils.setListViewHeightBasedOnChildren(gvIndexofInstitution);
            TAG = 0;
        }
    }
}
