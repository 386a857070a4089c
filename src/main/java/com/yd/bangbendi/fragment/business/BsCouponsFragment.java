/*
 * Lists a merchant's coupons under a strip of categories that filters them. initDate reads the
 * coupons and the company id from the arguments, drops coupons whose state is false, shows the
 * rest and requests the categories. setShopCatDate builds the strip with an "All" entry in front,
 * and setDate replaces the shown coupons with one category's results. allCouponsBeen holds the
 * filtered full list, while couponsBeen is the list given to the adapter and is refilled in place.
 * Tapping a coupon with true state opens its detail screen; tapping one with false state only
 * shows a toast.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.CouponsDetailActivity;
import com.yd.bangbendi.adapter.BsCouponsAdapter;
import com.yd.bangbendi.adapter.GoodsShopCatAdapter;
import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.mvp.presenter.CouponsShopCatPresenter;
import com.yd.bangbendi.mvp.view.ICouponsShopCatView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

public class BsCouponsFragment extends GroupItemFragment implements ICouponsShopCatView {
    //接收的所有的优惠券数据
    private ArrayList<BsCouponBean> allCouponsBeen;
    /**
     * Displayed list; it can hold coupons with false state when setDate fills it, because setDate
     * does no filtering.
     */
    private ArrayList<BsCouponBean> couponsBeen = new ArrayList<>();
    private BsCouponsAdapter adapter;
    /**
     * Set in onAttach, which comes before view creation, so getView has a context to inflate with.
     * The category callbacks use it later too.
     */
    private Context context;
    @Bind(R.id.lv_cate)
    MyListView lvCate;
    private CouponsShopCatPresenter presenter = new CouponsShopCatPresenter(this);
    @Bind(R.id.lv_bs_coupons)
    MyListView lvBsCoupons;
    @Bind(R.id.ll_nodatas)
    LinearLayout llNodatas;
    //公司id
    private String companyid;
    /**
     * Starts empty and is replaced by the "evendid" argument, which itself defaults to empty, so
     * it is never null when it goes into the detail bundle.
     */
    private String evendid = "";

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return View.inflate(context, R.layout.fragment_bs_coupons_lv, null);
    }

    @Override
    protected void initDate(final Context context) {
        this.context = context;
        // The "data" argument must be present; the loop below removes entries from this list in
        // place.
        allCouponsBeen = (ArrayList<BsCouponBean>) getArguments().getSerializable("data");
        companyid = getArguments().getString("companyid");
        //删除状态无效的优惠券
        for (int i = 0; i < allCouponsBeen.size(); i++)
            if (!allCouponsBeen.get(i).isState()) {
                // remove(i) shifts later items left, so i-- makes the next pass check the same
                // index again. Example: for [ok, bad, bad, ok], i=1 removes the first bad one, i=1
                // then holds the second bad one and removes it, and the loop ends with [ok, ok].
                allCouponsBeen.remove(i);
                i--;
            }
        // The placeholder is hidden only when at least one usable coupon remains.
        if (allCouponsBeen.size() > 0) {
            llNodatas.setVisibility(View.GONE);
        }

        evendid = getArguments().getString("evendid", "");
        couponsBeen.addAll(allCouponsBeen);
        adapter = new BsCouponsAdapter(context, couponsBeen);
        lvBsCoupons.setAdapter(adapter);
        //获取商品分类
        presenter.getShopCatDate(context, ConstansYdt.tokenBean, companyid, OkhttpUtil.GetUrlMode.NORMAL);

        lvBsCoupons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Lists from setDate are not filtered, so the state is checked again here. The
                // bundle carries the id, evendid and the whole current couponsBeen list under
                // "array".
                if (couponsBeen.get(position).isState()) {
                    Intent intent = new Intent(context, CouponsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + couponsBeen.get(position).getCouponid());
                    bundle.putString("evendid", evendid);
                    bundle.putSerializable("array", couponsBeen);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("TAG", "BUSINESS");
                    startActivity(intent);
                } else {
                    // For a coupon with false state, a long toast shows the disable_coupons string
                    // instead of opening the detail screen.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.disable_coupons), Toast.LENGTH_LONG).show();
                }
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
        title.setTitleText("优惠券");
        title.setLeftImage(null, getResources().getDrawable(R.drawable.back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    //接收发送过来的数据，并动态显示
    @Override
    public void setDate(ArrayList<BsCouponBean> couponDate) {
        // Clearing and then calling addAll keeps the adapter's list object. llNodatas is not
        // touched, so an empty result shows an empty list.
        couponsBeen.clear();
        couponsBeen.addAll(couponDate);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setShopCatDate(ArrayList<BusinessDetailShopCat> shopCats) {
        // With no categories, the strip is hidden and allCouponsBeen stays on screen.
        if (shopCats.size() == 0) {
            lvCate.setVisibility(View.GONE);
        } else {
            BusinessDetailShopCat bean = new BusinessDetailShopCat();
            bean.setTitle("全部");
            // "全部" (All) goes in at index 0 of the caller's list, so the server categories start
            // at position 1.
            shopCats.add(0, bean);
            if (allCouponsBeen.size() > 0) {
                llNodatas.setVisibility(View.GONE);
            }
            final GoodsShopCatAdapter shopCatAdapter = new GoodsShopCatAdapter(shopCats, context);
            lvCate.setAdapter(shopCatAdapter);
            shopCatAdapter.setChecked(0);
            lvCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    GoodsShopCatAdapter madapter = (GoodsShopCatAdapter) parent.getAdapter();
                    BusinessDetailShopCat catBean = (BusinessDetailShopCat) madapter.getItem(position);
                    // A tap on the entry that is already checked skips the redraw but still
                    // reloads.
                    if (!catBean.isChecked()) {
                        madapter.setChecked(position);
                        madapter.notifyDataSetChanged();
                    }
                    // Position 0 restores the filtered full list without a request. Any other
                    // position shows loading and asks for that category's coupons. Example: with
                    // the strip [All, A, B], a tap on 2 fetches B using shopCats.get(2).getId_N().
                    if (position == 0) {
                        couponsBeen.clear();
                        couponsBeen.addAll(allCouponsBeen);
                        adapter.notifyDataSetChanged();
                    } else {
                        showLoading();
                        presenter.getCoupons(BsCouponsFragment.this.context, ConstansYdt.tokenBean, companyid, shopCats.get(position).getId_N(),
                                "COUPON_INFO", OkhttpUtil.GetUrlMode.NORMAL);
                    }
                }
            });
        }


    }
}
