/*
 * Fills the home page's local section from two sources: a local SQLite table of subscribed
 * services, shown in a grid that expands and collapses, and network lists for business services,
 * popular merchants and one ad headline. Network results come back through the ICallBack methods,
 * and onSuccess tells them apart by the result class. Pull-to-refresh reloads the service and
 * merchant lists, and pulling up appends the next page of merchants. When the drag or subscribe
 * screens return, the grid is rebuilt from the database and its expand toggle is reset.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import bean.LocalSubscriberBean;
import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.DragActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.IndexLifeGetAdapter;
import com.yd.bangbendi.adapter.IndexServiceLocalAdapter;
import com.yd.bangbendi.adapter.IndexServiceLocalMoreAdapter;
import com.yd.bangbendi.bean.AdDataBeans;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.impl.IndexServiceImpl;
import com.yd.bangbendi.mvp.impl.LifeGetImpl;
import com.yd.bangbendi.mvp.impl.ServiceImpl;
import com.yd.bangbendi.mvp.impl.SubsribeImpl;
import com.yd.bangbendi.utils.PratGetUtil;
import com.yd.bangbendi.utils.UploadMarketUtil;

import db.DBHelper;

import java.util.ArrayList;
import java.util.List;

import utils.DbUtil;
import utils.ICallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

public class IndexLocalFragment extends Fragment implements ICallBack, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    /**
     * Request codes for startActivityForResult, checked again in onActivityResult.
     */
    private static final int DRAG = 18;
    private static final int SUBSCRIBE = 8;
    @Bind(R.id.lv_service_local)
    MyListView lvServiceLocal;
    @Bind(R.id.gv_service_local)
    GridView gvServiceLocal;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.gv_life_get)
    GridView gvLifeGet;
    @Bind(R.id.iv_gridview_add)
    ImageView ivGridviewAdd;
    private ArrayList<ParentServiceBean> parentServiceBeens;//本地业务
    private Context context;
    IndexServiceImpl indexSmpl;
    ServiceImpl serviceImpl;
    LifeGetImpl lifeGetImpl;
    IndexLifeGetAdapter indexLifeGetAdapter;
    PullToRefreshBase<ScrollView> refreshView;
    /**
     * Merchant page most recently loaded. It is reset to 1 on pull-down and increments only when a
     * pull-up page arrives.
     */
    private int pageIndex = 1;
    private SubsribeImpl subsribe;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before getLocalDbData runs, because that method fills
        // gvServiceLocal straight away.
        View view = inflater.inflate(R.layout.fragment_indexlocal, null);
        ButterKnife.bind(this, view);
        context = getContext();
        indexSmpl = new IndexServiceImpl();
        serviceImpl = new ServiceImpl();
        lifeGetImpl = new LifeGetImpl();
        subsribe=new SubsribeImpl();
        getLocalDbData();
        getServiceTwo(OkhttpUtil.GetUrlMode.NORMAL);
        getLife(pageIndex, "6", OkhttpUtil.GetUrlMode.NORMAL);
        // Ad request. The result is handled in the AdDataBeans branch of onSuccess, which shows
        // the first ad's title in tvNews.
        indexSmpl.getAdData(AdDataBeans.class, context, OkhttpUtil.GetUrlMode.NORMAL, this, ConstansYdt.tokenBean, "11199929", "3", "AD", ConstansYdt.city);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    /**
     * 首页业务请求网络
     *
     * @param modle
     */
    public void getServiceTwo(OkhttpUtil.GetUrlMode modle) {
        // The request is sent only when UploadMarketUtil.isUpload returns true. Otherwise the
        // service list keeps its current adapter, or stays empty.
        if (UploadMarketUtil.isUpload(getActivity()))
            serviceImpl.getServiceList(getActivity(), modle, this, ConstansYdt.tokenBean, "", "LIST", ConstansYdt.city);
    }

    /**
     * 常规商家
     */
    public void getLife(int pageIndex, String pageSize, OkhttpUtil.GetUrlMode modle) {
        UserBean userBean = new UserBean();
        // The stored user is read from shared preferences into a fresh UserBean, and its uid goes
        // with the request. The module id for BUSINESS is looked up the same way in the item click
        // handler.
        UserBean userBean1 = MySharedData.getAllDate(getActivity(), userBean);
        lifeGetImpl.getLife(getActivity(), modle, ConstansYdt.tokenBean, this, userBean1.getUid(), PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)).getBid_N(), "", "", ConstansYdt.city, "HOTLIST", "", pageIndex + "", pageSize, "", "HOTLIST");
    }

    @Override
    public void noNetWork() {
        // refreshView is set only by the pull handlers, so it is still null during the first loads
        // started from onCreateView.
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

        // Only the first ParentServiceBean's service list is shown. An empty or null result leaves
        // the current adapter untouched.
        if (cla == ParentServiceBean.class) {
            parentServiceBeens = (ArrayList<ParentServiceBean>) t;
            if (parentServiceBeens != null && parentServiceBeens.size() > 0) {
                /**
                 * 首页业务
                 */
                List<ParentServiceBean.ServiceBean> senverBean = parentServiceBeens.get(0).getService();

                IndexServiceLocalMoreAdapter indmorAdapter = new IndexServiceLocalMoreAdapter(senverBean, getActivity());
                // The result may arrive after onDestroyView has unbound the views, so each branch
                // checks its view for null.
                if (lvServiceLocal != null) {
                    lvServiceLocal.setAdapter(indmorAdapter);
                }
            }
        }
        if (cla == UserCompanyBean.class && gvLifeGet != null) {
            ArrayList<UserCompanyBean> userLifesBeans = (ArrayList<UserCompanyBean>) t;
            // Each result replaces the adapter, so a pull-down refresh shows only the new first
            // page. onPullUpSuccess later appends to this adapter.
            indexLifeGetAdapter = new IndexLifeGetAdapter(getActivity(), userLifesBeans);
            gvLifeGet.setAdapter(indexLifeGetAdapter);
            gvLifeGet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read back from the adapter at click time, so a click after a
                    // page has been appended still resolves to the right merchant.
                    UserCompanyBean bean1 = (UserCompanyBean) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
                    intent.putExtra("companyid", bean1.getCompanyid());
                    intent.putExtra("evendid", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)).getBid_N());
                    startActivity(intent);
                }
            });
        }
        if (cla == AdDataBeans.class) {
            // The click listener reads from this captured list, so a tap opens the ad that was
            // shown even after later loads.
            final ArrayList<AdDataBeans> AdBeans = (ArrayList<AdDataBeans>) t;
            if (AdBeans.size() > 0 && tvNews != null) {
                tvNews.setVisibility(View.VISIBLE);
                tvNews.setText(AdBeans.get(0).getTitle());
                tvNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MyWebActivity.class);
                        intent.putExtra(MyWebActivity.WEB_URL, AdBeans.get(0).getFromurl());
                        intent.putExtra(MyWebActivity.WEB_TITLE, AdBeans.get(0).getTitle());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    // 首页本地服务
    ArrayList<LocalSubscriberBean> localBean;//数据库全部
    ArrayList<LocalSubscriberBean> localList;//数据库前七个

    private SQLiteDatabase db;

    // 首页本地服务
    private void getLocalDbData() {
        // Both lists are rebuilt on every call, so after the drag or subscribe screens return they
        // match the current table.
        localBean = new ArrayList<>();
        DbUtil dbUtil = new DbUtil();
        // The helper is opened with the context saved in onCreateView, so this must run after that
        // assignment.
        DBHelper dbHelper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
        db = dbHelper.getReadableDatabase();
        Cursor cursor = dbUtil.queryIndexLocal(db);
        ArrayList<LocalSubscriberBean> localSubscribers = new ArrayList<>();
        while (cursor.moveToNext()) {
            LocalSubscriberBean bean1 = new LocalSubscriberBean(cursor.getString(cursor.getColumnIndex("id_N")), cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("link")), cursor.getString(cursor.getColumnIndex("imgurl")),
                    cursor.getString(cursor.getColumnIndex("tag")), cursor.getInt(cursor.getColumnIndex("position")));
            localSubscribers.add(bean1);
        }
        // The cursor and database are closed once all rows have been copied into beans, so nothing
        // below touches the database.
        cursor.close();
        db.close();
        localBean.addAll(localSubscribers);
        localList = new ArrayList<>();
        // The collapsed grid shows at most the first seven rows. For example, 10 rows give 7 items
        // and 4 rows give all 4.
        if (localBean.size() < 7) {
            localList.addAll(localBean);
        } else {
            for (int i = 0; i < localBean.size() && i < 7; i++) {
                localList.add(localBean.get(i));
            }
        }

        IndexServiceLocalAdapter indexServiceLocalAdapter = new IndexServiceLocalAdapter(localList, getActivity());
        // The grid's height is set by hand after the adapter is set, so it sizes itself to its
        // rows.
        gvServiceLocal.setAdapter(indexServiceLocalAdapter);
        setListViewHeightBasedOnChildren(gvServiceLocal);


        // 重新排序
        gvServiceLocal.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), DragActivity.class);
                // The full list is sent, not the collapsed seven, so the drag screen can reorder
                // every subscribed item. A result code equal to DRAG triggers a reload in
                // onActivityResult.
                intent.putExtra("array", localBean);
                startActivityForResult(intent, DRAG);
                return true;
            }
        });

        gvServiceLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position in whatever adapter is shown opens the subscribe screen
                // instead of a web page.
                if (position == parent.getAdapter().getCount() - 1) {
                    // 跳转订阅
                    Intent intent = new Intent(getActivity(), ToSubscribeActivity.class);
                    intent.putExtra("isAdd", false);
                    startActivityForResult(intent, SUBSCRIBE);
                } else {
                    LocalSubscriberBean bean1 = (LocalSubscriberBean) parent.getAdapter().getItem(position);
                    String title = bean1.getTitle();
                    String url = bean1.getLink();
                    Intent intent = new Intent(getActivity(), MyWebActivity.class);
                    intent.putExtra(MyWebActivity.WEB_TITLE, title);
                    intent.putExtra(MyWebActivity.WEB_URL, url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onError(int status, String message, Class cla) {
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // refreshView has been set by onPullDownToRefresh before this request was sent. The result
        // is then handled exactly like a first load.
        refreshView.onRefreshComplete();
        onSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        refreshView.onRefreshComplete();
        // Only a merchant page moves pageIndex forward, and only after it arrives, so a failed
        // pull-up asks for the same page again.
        if (cla == UserCompanyBean.class) {
            pageIndex++;
            if (indexLifeGetAdapter != null)
                indexLifeGetAdapter.loadMoreDatas((ArrayList<UserCompanyBean>) t);
        }
    }

    /**
     * Sums the height of the first item in each row, with four columns assumed. For example, 7
     * items measure items 0 and 4, giving two rows. It then applies 10-pixel margins on every
     * side, which requires the grid's layout params to be MarginLayoutParams.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A grid with no adapter keeps its current height.
        if (listAdapter == null) {
            return;
        }
        int col = 4;
        int totalHeight = 0;
        // 计算每行首个Item的高度总和
        for (int i = 0; i < listAdapter.getCount(); i += col) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem != null) {
                // Measuring with 0, 0 lets the item report its natural height, without limits from
                // the parent.
                listItem.measure(0, 0); //计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); //累加行高
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 设置ListView的实际高度
        params.height = totalHeight;

        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);

        // 设置ListView的布局参数
        listView.setLayoutParams(params);
    }

    /**
     * Parity of the expand toggle. Even means the next tap expands to every row, and odd means it
     * collapses back to seven.
     */
    int gridTag = 0;

    @OnClick(R.id.iv_gridview_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gridview_add:
                // Taps do nothing when the table is empty, and gridTag is left unchanged.
                if (localBean != null && localBean.size() > 0) {
                    if (gridTag % 2 == 0) {
                        setServiceGridNoticichange(localBean);
                        ivGridviewAdd.setImageResource(R.drawable.icon_img_top);
                    } else {
                        setServiceGridNoticichange(localList);
                        ivGridviewAdd.setImageResource(R.drawable.icon_an);
                    }
                    gridTag++;
                }
                break;
        }
    }

    private void setServiceGridNoticichange(List<LocalSubscriberBean> beanGes) {
        // A new adapter is set each time, and the height is recalculated because the number of
        // rows changes.
        gvServiceLocal.setAdapter(new IndexServiceLocalAdapter(beanGes, getActivity()));
        setListViewHeightBasedOnChildren(gvServiceLocal);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        getServiceTwo(OkhttpUtil.GetUrlMode.PULL_DOWN);
        // Refresh restarts paging at 1. Pull-up asks for the next page and increments once it
        // arrives, so the first pull-up asks for page 2.
        pageIndex = 1;
        getLife(pageIndex, "6", OkhttpUtil.GetUrlMode.PULL_DOWN);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // The request asks for pageIndex + 1, but pageIndex itself only moves in onPullUpSuccess.
        getLife(pageIndex + 1, "6", OkhttpUtil.GetUrlMode.PULL_UP);
    }

    /**
     * Forces the collapsed state. It shows the first seven items, sets the expand icon and resets
     * gridTag to 0, so the next tap expands again.
     */
    public void toShouSuo() {
        if (localList != null && localList.size() > 0) {
            setServiceGridNoticichange(localList);
            ivGridviewAdd.setImageResource(R.drawable.icon_an);
            gridTag = 0;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK reloads the grid. getLocalDbData sets the collapsed list, so gridTag
            // goes back to 0 to match.
            case SUBSCRIBE: {
                if (resultCode == Activity.RESULT_OK) {
                    getLocalDbData();
                    gridTag = 0;
                }
            }
            break;
            case DRAG:
                // The drag screen's result is recognised by a result code equal to DRAG, not
                // RESULT_OK.
                if (resultCode == DRAG) {
                    getLocalDbData();
                    gridTag = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the list from the last service response. It is null until one arrives, or when
     * getServiceTwo skipped the request.
     */
    public ArrayList<ParentServiceBean> getParentServiceBeens() {
        return parentServiceBeens;
    }
}
