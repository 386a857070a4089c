/*
 * Shows group categories in a grid and a list of group posts. Both are fetched through ForumImpl,
 * and both answers come back to this fragment's ICallBack methods, told apart by the result class.
 * The grid first shows at most eight categories, and the add image toggles it between that short
 * list and the full list. Pull-down reloads both requests from page one. Pull-up fetches the next
 * page of posts and appends it. refreshView, pageIndex and TAG carry state between the pull
 * callbacks and the result callbacks.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.adapter.IndexBBSAdapter;
import com.yd.bangbendi.adapter.IndexFragmentServiceAdapter;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.ForumListFragment;
import com.yd.bangbendi.mvp.impl.ForumImpl;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.ICallBack;
import utils.MyUtils;
import utils.OkhttpUtil;

import view.MyListView;

public class IndexSerciceFragment extends Fragment implements ICallBack,  PullToRefreshBase.OnRefreshListener2<ScrollView>{
    @Bind(R.id.gv_service_local)
    GridView gvServiceLocal;
    @Bind(R.id.iv_gridview_add)
    ImageView ivGridviewAdd;
    @Bind(R.id.lv_service_local)
    MyListView lvServiceLocal;

    IndexFragmentServiceAdapter inSerAdapter;

    IndexBBSAdapter indexBBSAdapter;

    /**
     * Parity toggle for the grid. When it is even, the next tap on the add image shows the full
     * list; when it is odd, the next tap shows the short list. It is reset to 0 whenever the short
     * list is put back.
     */
    int TAG=0;

    String eventid;

    ForumImpl forum;

    /**
     * Stays null until the first pull, because only onPullDownToRefresh and onPullUpToRefresh set
     * it. The pull-success callbacks use it without a check.
     */
    PullToRefreshBase<ScrollView> refreshView;

    /**
     * The full category list from the latest category answer. groupsCatLitterBeans below holds at
     * most its first eight entries.
     */
    ArrayList<GroupsCatBean> groupsCatBeens;

    /**
     * The last page of posts that has arrived. It starts at 1, because onCreateView loads page 1.
     */
    int pageIndex = 1;

    private ArrayList<GroupsCatBean> groupsCatLitterBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_business, null);

        // Binding has to happen before setOnItemClickListener and the result callbacks touch the
        // view fields.
        ButterKnife.bind(this,view);

        forum = new ForumImpl();

        ((MainActivity)getActivity()).showLoading();

        // The groups module id, looked up once and reused by every category and post request,
        // including the refresh requests.
        eventid = PratGetUtil.getModule(Integer.parseInt(ModleInfo.GROUPS)).getBid_N();

        // Both requests use NORMAL mode. Each answer arrives in onSuccess, and each one hides the
        // loading view shown just above.
        getGroupCat(eventid, OkhttpUtil.GetUrlMode.NORMAL);

        getBBSDatas(eventid, OkhttpUtil.GetUrlMode.NORMAL, 1);

        setOnItemClickListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields. onSuccess checks gvServiceLocal for null, so answers that arrive
        // after this point are dropped.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_gridview_add)
    public void onClick(){
       // The toggle only acts when there are at least eight categories. For example, with 12
       // categories, the first tap (TAG 0) shows all 12 and TAG becomes 1; the next tap shows 8
       // and TAG becomes 2.
       if (groupsCatBeens != null && groupsCatBeens.size() > 7){
        if (TAG%2==0){
            inSerAdapter = new IndexFragmentServiceAdapter(getActivity(),groupsCatBeens );
            gvServiceLocal.setAdapter(inSerAdapter);
            MyUtils.setListViewHeightBasedOnChildren(gvServiceLocal);
        }else {
            inSerAdapter = new IndexFragmentServiceAdapter(getActivity(),groupsCatLitterBeans);
            gvServiceLocal.setAdapter(inSerAdapter);
            MyUtils.setListViewHeightBasedOnChildren(gvServiceLocal);
        }
        TAG++;
       }
    }

    //群组分类
    public void getGroupCat(String eventid, OkhttpUtil.GetUrlMode modle){
        // The token and city come from ConstansYdt statics, and this fragment is the callback.
        // Only the mode differs between the initial load and a refresh.
        forum.getGroupsCatGet(getActivity(), eventid, ConstansYdt.tokenBean, modle, this);

    }

    //获取群组帖子列表
    public void getBBSDatas(String eventid, OkhttpUtil.GetUrlMode modle, int pageIndex){
        forum.getGroups(getActivity(), ConstansYdt.city, eventid, ConstansYdt.tokenBean, pageIndex, modle, this);
    }

    @Override
    public void noNetWork() {
        // Failures may arrive after the fragment has left its activity, hence the null check. A
        // pending pull spinner is also stopped, if a pull started one.
        if (getActivity() != null) ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // A result may arrive after the fragment is detached or its view destroyed; both cases
        // return before any view is touched.
        if (getActivity() == null) return;
        ((MainActivity)getActivity()).hideLoading();
        if (gvServiceLocal == null) return;
        // Categories and posts share this callback, so the result class decides which branch runs.
        // Each class matches exactly one branch.
        if (cla == GroupsCatBean.class){
            groupsCatBeens = (ArrayList<GroupsCatBean>) t;
            groupsCatLitterBeans = new ArrayList<>();
            // Copies indices 0 to 7 only. With 5 categories all 5 are kept; with 12, the first 8
            // are kept.
            for (int i = 0; i < groupsCatBeens.size(); i++) {
                if (i < 8){
                    groupsCatLitterBeans.add(groupsCatBeens.get(i));
                }
            }
            inSerAdapter = new IndexFragmentServiceAdapter(getActivity(), groupsCatLitterBeans);
            gvServiceLocal.setAdapter(inSerAdapter);
            MyUtils.setListViewHeightBasedOnChildren(gvServiceLocal);
            // A fresh category list always shows collapsed, so the next tap expands it.
            TAG = 0;
        }
        if (cla == GroupsListBean.class){
            // A new adapter replaces the whole list. Both the initial load and a pull-down pass
            // through here, so their posts replace what was shown.
            indexBBSAdapter = new IndexBBSAdapter((ArrayList<GroupsListBean>) t, getActivity());
            lvServiceLocal.setAdapter(indexBBSAdapter);
        }

    }

    @Override
    public void onError(int status, String msg, Class cla) {
        if (getActivity() != null) ((MainActivity) getActivity()).hideLoading();
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // A pull-down answer stops the spinner and then takes the normal-load path, which resets
        // both the grid and the list.
        refreshView.onRefreshComplete();
        onSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        refreshView.onRefreshComplete();
        // pageIndex advances only when a page arrives. A pull-up that fails leaves it unchanged,
        // so the next pull-up asks for the same page again.
        pageIndex++;
        // Appended posts are dropped if no first page has arrived yet.
        if (indexBBSAdapter!= null)
        indexBBSAdapter.loadMoreDatas((ArrayList<GroupsListBean>) t);
    }

    /**
     * A grid tap opens GroupFragmentActivity hosting ForumListFragment. It passes the groups
     * module and the tapped position in a bundle under "budle". The short list is a prefix of the
     * full list, so a position means the same category in either view.
     */
    private void setOnItemClickListener(){
        gvServiceLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GroupFragmentActivity.class);
                intent.putExtra("fg_name", ForumListFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.GROUPS)));
                bundle.putInt("position", position);
                intent.putExtra("budle", bundle);
                startActivity(intent);
            }
        });

        lvServiceLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the adapter, so it matches whichever pages have been
                // loaded or appended.
                GroupsListBean groupsListBean = (GroupsListBean)parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), GroupsDetailActivity.class);
                intent.putExtra("GroupsData", groupsListBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        getGroupCat(eventid, OkhttpUtil.GetUrlMode.PULL_DOWN);
        getBBSDatas(eventid, OkhttpUtil.GetUrlMode.PULL_DOWN, 1);
        // Resets paging so that the next pull-up asks for page 2 again.
        pageIndex = 1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the next page, so the first pull-up asks for page 2; pageIndex moves on only
        // once that page arrives.
        getBBSDatas(eventid, OkhttpUtil.GetUrlMode.PULL_UP, pageIndex + 1);
    }

    /**
     * Collapses the grid back to the first eight categories, and resets TAG to match. It does
     * nothing until some categories have arrived.
     */
    public void toShouSuo(){
        if (groupsCatLitterBeans != null && groupsCatLitterBeans.size() > 0){
            inSerAdapter = new IndexFragmentServiceAdapter(getActivity(), groupsCatLitterBeans);
            gvServiceLocal.setAdapter(inSerAdapter);
            MyUtils.setListViewHeightBasedOnChildren(gvServiceLocal);
            TAG = 0;
        }
    }
}
