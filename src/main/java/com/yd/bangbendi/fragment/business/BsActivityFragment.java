/*
 * Shows a merchant's bookings under a strip of categories that filters them. initDate takes the
 * full booking list and the company id from the fragment arguments, shows the list at once and
 * asks the presenter for the categories. setShopCatDate and setActivityDate are the view callbacks
 * that receive categories and filtered bookings. activityBeenAll keeps the original list for the
 * "All" entry, while activityBeen is the list handed to the adapter and is refilled in place.
 * initDate touches the bound views and creates the adapter, so views must be bound before it runs
 * and setActivityDate must not arrive before it.
 */
package com.yd.bangbendi.fragment.business;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.ActivityDetailsActivity;
import com.yd.bangbendi.adapter.BsActivityAdapter;
import com.yd.bangbendi.adapter.GoodsShopCatAdapter;
import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.mvp.presenter.ActivityShopCatPresenter;
import com.yd.bangbendi.mvp.view.IActivityShopCatView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

public class BsActivityFragment extends GroupItemFragment implements IActivityShopCatView {

    @Bind(R.id.lv_cate)
    MyListView lvCate;
    /**
     * Unfiltered list from the "data" argument; it is never changed after initDate and is restored
     * whenever the "All" category is picked.
     */
    private ArrayList<BsActivityBean> activityBeenAll;
    /**
     * List given to the adapter; it is cleared and refilled rather than replaced, so the reference
     * passed to the adapter stays the one being updated.
     */
    private ArrayList<BsActivityBean> activityBeen = new ArrayList<>();
    private BsActivityAdapter adapter;
    private ActivityShopCatPresenter presenter = new ActivityShopCatPresenter(this);
    @Bind(R.id.lv_bs_coupons)
    MyListView lvBsActivity;
    @Bind(R.id.ll_nodatas)
    LinearLayout llNodatas;
    @Bind(R.id.img_activity)
    ImageView imgActivity;
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    private String companyid;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bs_coupons_lv, container, false);
    }

    @Override
    protected void initDate(final Context context) {
        // Placeholder image and the text "暂无商家预约" (no merchant bookings yet) are set first; the
        // placeholder stays visible unless a non-empty list hides it.
        imgActivity.setImageResource(R.drawable.activity_wireframe);
        tvActivity.setText("暂无商家预约");
        // The arguments and their "data" entry must be present; a missing list fails at size()
        // just below.
        activityBeenAll = (ArrayList<BsActivityBean>) getArguments().getSerializable("data");
        companyid = getArguments().getString("companyid");
        if (activityBeenAll.size() > 0) {
            llNodatas.setVisibility(View.GONE);
        }
        presenter.getShopCatDate(context, ConstansYdt.tokenBean, companyid, OkhttpUtil.GetUrlMode.NORMAL);
        UserBean userBean = new UserBean();
        MySharedData.getAllDate(context, userBean);

        // Copying into the displayed list keeps later category filtering from touching
        // activityBeenAll.
        activityBeen.addAll(activityBeenAll);
        adapter = new BsActivityAdapter(context, activityBeen);
        lvBsActivity.setAdapter(adapter);
        lvBsActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ActivityDetailsActivity.class);
                // The fragment's own argument bundle is reused, so the detail screen also gets
                // "data" and "companyid". actId and eventid are written into it as strings by
                // joining each value onto an empty string.
                Bundle bundle = getArguments();
                bundle.putString("actId", "" + activityBeen.get(position).getActiveid());
                bundle.putString("eventid", "" + activityBeen.get(position).getEventid());
                intent.putExtra("bundle", bundle);
                intent.putExtra("TAG", "BUSINESS");
                startActivity(intent);

            }
        });
    }

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitle title) {
        title.setTitleText("预约");
        title.setLeftImage(null, getResources().getDrawable(R.drawable.back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


    //接收发送过来的数据，并动态显示
    @Override
    public void setActivityDate(ArrayList<BsActivityBean> couponDate) {
        // An empty couponDate leaves the list blank; llNodatas keeps whatever visibility it had
        // before.
        activityBeen.clear();
        activityBeen.addAll(couponDate);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setShopCatDate(ArrayList<BusinessDetailShopCat> shopCats) {
        // With no categories, the strip is hidden and the full list stays as shown.
        if (shopCats.size() == 0) {
            lvCate.setVisibility(View.GONE);
        } else {
            // A blank bean titled "全部" (All) goes in at index 0 of the caller's list, which moves
            // the server categories to positions 1..n.
            BusinessDetailShopCat bean = new BusinessDetailShopCat();
            bean.setTitle("全部");
            shopCats.add(0, bean);
            // Hide the placeholder only when there are bookings to show.
            if (activityBeenAll.size() > 0) {
                llNodatas.setVisibility(View.GONE);
            }
            final GoodsShopCatAdapter shopCatAdapter = new GoodsShopCatAdapter(shopCats, getContext());

            lvCate.setAdapter(shopCatAdapter);
            // "All" starts out checked, which matches the unfiltered list already on screen.
            shopCatAdapter.setChecked(0);
            lvCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GoodsShopCatAdapter madapter = (GoodsShopCatAdapter) parent.getAdapter();
                    BusinessDetailShopCat catBean = (BusinessDetailShopCat) madapter.getItem(position);
                    // A tap on the entry that is already checked skips the redraw but still
                    // reloads the list below.
                    if (!catBean.isChecked()) {
                        madapter.setChecked(position);
                        madapter.notifyDataSetChanged();
                    }
                    // Example: categories [A, B] give the strip [All, A, B]. A tap on 2 shows the
                    // loading state and requests B's bookings with shopCats.get(2).getId_N(). A
                    // tap on 0 restores activityBeenAll locally with no request.
                    if (position == 0) {
                        activityBeen.clear();
                        activityBeen.addAll(activityBeenAll);
                        adapter.notifyDataSetChanged();
                    } else {
                        showLoading();
                        presenter.getDate(getContext(), ConstansYdt.tokenBean, companyid, shopCats.get(position).getId_N(),
                                "ACTIVE_INFO", OkhttpUtil.GetUrlMode.NORMAL);
                    }
                }
            });
        }
    }
}
