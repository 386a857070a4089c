/*
 * Shows invitation categories as a horizontal tab strip above a pull-to-refresh list of
 * invitations, and opens the detail screen for a tapped invitation. initDate reads the starting
 * category and tab from the fragment arguments, sets up both lists and asks the presenter for the
 * categories. The presenter answers through setType, which builds the tabs and requests the first
 * page. It also answers through setItemContent, which replaces the list, and through
 * addItemContent, which appends a page. classId, page and isPic are shared by every request path.
 * initDate uses rcvType and plvContent, so it needs the views bound first.
 */
package com.yd.bangbendi.fragment.invitation;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.invitation.InvitationDetatilActivity;
import com.yd.bangbendi.adapter.InvitationItemAdapter;
import com.yd.bangbendi.bean.IndexViewPageBean;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.bean.ItemClassTitleBean;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.intInterface.OnItemClickListener;
import com.yd.bangbendi.mvp.presenter.InvitationPresenter;
import com.yd.bangbendi.mvp.view.InvitationView;
import com.yd.bangbendi.recyclerAdapter.GoodsShopCatRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.OkhttpUtil;

public class RedInvitationFragment extends GroupItemFragment implements InvitationView {


    @Bind(R.id.rcv_type)
    RecyclerView rcvType;
    @Bind(R.id.plv_content)
    PullToRefreshListView plvContent;
    /**
     * The presenter is built with this fragment as its view, so its results come back through the
     * InvitationView callbacks below.
     */
    InvitationPresenter presenter = new InvitationPresenter(this);
    /**
     * 0 means no category chosen yet; setType then replaces it with the first category's id.
     */
    private int classId = 0;
    private int selectTypePosition = 0;
    /**
     * Sent both with every list request and to the detail screen.
     */
    private int isPic = 1;
    private InvitationItemAdapter invitationAdapter;
    private List<InvitationBean.ListBean> invitationBeen;
    /**
     * 1-based number of the last page loaded into the list.
     */
    private int page = 1;

    @Override
    protected void getDate(Context context) {
    }

    @Override
    protected View getView(LayoutInflater mLayoutInflater, ViewGroup container) {
        return mLayoutInflater.inflate(R.layout.fragment_red_invitation, container, false);
    }


    @Override
    protected void initDate(Context context) {
        // Needs arguments to have been set on the fragment; a missing key falls back to 0.
        classId = getArguments().getInt("classid", 0);
        selectTypePosition = getArguments().getInt("position", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvType.setLayoutManager(layoutManager);

        // BOTH enables pull-down (reload) and pull-up (next page) on the same list.
        plvContent.setMode(PullToRefreshBase.Mode.BOTH);
        // No content is requested here; the first page is loaded only after the categories arrive
        // in setType.
        presenter.getType();
        plvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the list view's own adapter, so the position matches its
                // rows; a row whose item is not an invitation opens nothing.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof InvitationBean.ListBean) {
                    Intent intent = new Intent(getContext(), InvitationDetatilActivity.class);
                    intent.putExtra("title", ((InvitationBean.ListBean) item).getTitle());
                    intent.putExtra("id", ((InvitationBean.ListBean) item).getId());
                    intent.putExtra("ispic",isPic);
                    startActivity(intent);
                }
            }
        });
        plvContent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always starts over, so a later pull-up continues from page 2.
                page = 1;
                presenter.getItemContent("HOME_LIST", classId, isPic, page, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the page after the last loaded one; page moves forward only once it
                // arrives, so after one loaded pull-up the next asks for page 3.
                presenter.getItemContent("HOME_LIST", classId, isPic, page + 1, OkhttpUtil.GetUrlMode.PULL_UP);

            }
        });
    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitle iTitle) {
        // Sets a title with a back image that finishes the host activity.
        iTitle.setTitleText("创客").setTextColor(ContextCompat.getColor(getContext(), R.color.blacks));
        iTitle.setLeftImage(null, ContextCompat.getDrawable(getContext(), R.drawable.return_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        iTitle.getTitleLayout().setBackgroundResource(R.color.white);

    }


    @Override
    public void setType(InvitationTypeBean typeBean) {
        // The adapter and the click listener share this list, so a tab position indexes straight
        // into it.
        final List<ItemClassTitleBean> list = typeBean.getList();
        GoodsShopCatRecyclerAdapter goodsShopCatRecyclerAdapter = new GoodsShopCatRecyclerAdapter(getContext(), list);
        // Highlights the tab index that was passed in the "position" argument.
        goodsShopCatRecyclerAdapter.setSelectPosition(selectTypePosition);
        goodsShopCatRecyclerAdapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // classId is changed before the request so that later pull-down and pull-up use
                // the new category.
                classId = list.get(position).getClassid();
                // a new category starts again from its first page
                page = 1;
                presenter.getItemContent("HOME_LIST", classId, isPic, page, OkhttpUtil.GetUrlMode.NORMAL);

            }
        });
        rcvType.setAdapter(goodsShopCatRecyclerAdapter);
        // With no categories, no tabs are shown and no content is requested, so the list stays
        // empty.
        if (list.size()>0){
            // A category passed in the arguments is kept. For example, with classid 0 and a first
            // category of id 5, page 1 of category 5 is requested.
            if (classId==0){
                classId = list.get(0).getClassid();
            }
            presenter.getItemContent("HOME_LIST", classId, isPic, page, OkhttpUtil.GetUrlMode.NORMAL);

        }

    }

    @Override
    public void setCarouselFigure(ArrayList<IndexViewPageBean> list) {

    }

    @Override
    public void setItemContent(InvitationBean invitationBean) {
        // Stops the refresh indicator whichever pull started this load; a load from a tab tap has
        // none running.
        if (plvContent.isRefreshing()) {
            plvContent.onRefreshComplete();
        }
        // The list reference is kept so that addItemContent can append into the same list the new
        // adapter shows.
        invitationBeen = invitationBean.getList();
        invitationAdapter = new InvitationItemAdapter(getContext(), invitationBeen, 2);
        plvContent.setAdapter(invitationAdapter);

    }

    @Override
    public void addItemContent(InvitationBean invitationBean) {
        // Counts forward before anything else; for example, page 1 becomes 2 after the first
        // pull-up's result arrives.
        page++;
        if (plvContent.isRefreshing()) {
            plvContent.onRefreshComplete();
        }
        if (invitationBeen == null || invitationAdapter == null) {
            // no first page is shown yet, so the next pull-up asks again for page 2
            page = 1;
            return;
        }
        // Appending into the adapter's own list lets notifyDataSetChanged show the new rows
        // without a new adapter.
        invitationBeen.addAll(invitationBean.getList());
        invitationAdapter.notifyDataSetChanged();
    }
}
