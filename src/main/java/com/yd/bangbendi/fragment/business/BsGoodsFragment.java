/*
 * Shows a business's goods in a grid with a horizontal category strip above it, and lets the user
 * add goods to a cart read through ShoppingCartSqliteImpl. Goods come from the fragment arguments,
 * and categories are requested from GoodsShopCatPresenter. Choosing a category either restores the
 * argument list or asks the presenter for that category's goods; the setGoodsDate view callback
 * passes new goods to setDate. Adding goes through a quantity popup and ShopCarUtil, after which
 * ShoppingCartDate rereads this company's cart rows and reports their count, total and rows to the
 * host through showMsgListener. The host must implement that interface, and must be a
 * BusinessDetailActivity for the loading and error callbacks.
 */
package com.yd.bangbendi.fragment.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bean.ShoppingCartBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.activity.business.StandardPopuwindow;
import com.yd.bangbendi.adapter.BsGoodsAdapter;
import com.yd.bangbendi.adapter.GoodsShopCatAdapter;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.OnItemClickListener;
import com.yd.bangbendi.mvp.presenter.GoodsShopCatPresenter;
import com.yd.bangbendi.mvp.view.IGoodsShopCatView;
import com.yd.bangbendi.recyclerAdapter.GoodsShopCatRecyclerAdapter;
import com.yd.bangbendi.utils.ShopCarUtil;

import java.util.ArrayList;
import java.util.List;

import utils.BigDecimalUtils;
import utils.OkhttpUtil;
import utils.SeclectorAndCornerUtils;
import utils.ShoppingCartSqliteImpl;

import view.MyGridView;

/**
 * 商家详情里的商品Fragment
 */

public class BsGoodsFragment extends Fragment implements IGoodsShopCatView, BsGoodsAdapter.Callback {
    /**
     * Built with this fragment as its view when the fragment is constructed, before onAttach
     * supplies a context.
     */
    private GoodsShopCatPresenter presenter = new GoodsShopCatPresenter(this);
    @Bind(R.id.lv_bs_goods)
    MyGridView myGridView;
    private BsGoodsAdapter adapter;
    @Bind(R.id.recycler_type)
    RecyclerView recyclerType;
    private GoodsShopCatAdapter shopCatAdapter;
    /**
     * Categories shown in the strip, with the added 全部 entry at index 0 once categories arrive;
     * click positions index straight into this list.
     */
    private ArrayList<BusinessDetailShopCat> shopBeen = new ArrayList<>();
    /**
     * The goods most recently handed to the grid adapter by setDate.
     */
    private ArrayList<BsGoodsBean> bsGoodsBeen = new ArrayList<>();
    private BusinessBean businessBean;
    private Context context;
    public static int REQUEST_CODE = 5;
    @Bind(R.id.list)
    RelativeLayout list;
    /**
     * Empty until initDate fills it from the arguments or the business bean.
     */
    private String companyid = "";
    private String recipients = "";
    private String phonenum = "";
    private String site = "";
    private String companyname = "";
    UserBean userBean;
    //添加购物车
    private BsGoodsBean addCarGoodsBean;
    int addnum;
    ShoppingCartSqliteImpl p;
    /**
     * Running totals over date, rebuilt by ShoppingCartDate: sum adds price times count for each
     * row, and shopNum adds the counts.
     */
    double sum = 0;
    int shopNum = 0;
    String num;
    @Bind(R.id.ll_nodatas)
    LinearLayout llNodatas;
    /**
     * Cart rows that belong to this company, as passed to showMsg.
     */
    ArrayList<ShoppingCartBean> date = new ArrayList<>();
    ShoppingCartBean tuser = new ShoppingCartBean();
    //显示购物车中条数的接口 标题栏的回调
    private showMsgListener msgListener;
    /**
     * The goods list from the arguments, kept so that the 全部 category can show it again after a
     * filtered request.
     */
    ArrayList<BsGoodsBean>  beans;

    @Override
    public void onAttach(Context context) {
        // context is stored before the cast so that onCreateView and the listeners can use it. A
        // host that is not a showMsgListener is rejected here with a ClassCastException naming it,
        // and a null context skips the cast.
        this.context=context;
        super.onAttach(context);
        if(context!=null){
            try {
                msgListener=(showMsgListener) context;
            }catch (ClassCastException e){
                throw new ClassCastException(context.toString()+ " must implement showMsgListener");
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, using the context saved in onAttach.
        View view = View.inflate(context, R.layout.fragment_bs_goods_gd, null);
        // Binding must come before initDate, because initDate and setDate use recyclerType,
        // myGridView and llNodatas.
        ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    private void initDate() {
        // The arguments must be present, and "data" must be a non-null list because setDate reads
        // its size; "userCompanyBean" may be null.
        beans = (ArrayList<BsGoodsBean>) getArguments().getSerializable("data");
        businessBean = (BusinessBean) getArguments().getSerializable("userCompanyBean");
        companyid=getArguments().getString("companyid");
        if (businessBean != null) {
            if(businessBean.getCompany()!=null){
                // When the business bean has a company, its id replaces the "companyid" argument
                // and its name becomes companyname; otherwise companyname stays empty.
                companyid = businessBean.getCompany().getCompanyid_N() ;//商家id
                companyname = businessBean.getCompany().getCname() ;//商家name
            }

        }
        // Asks for this company's category list.
        presenter.getShopCatDate(context, ConstansYdt.tokenBean, companyid, OkhttpUtil.GetUrlMode.NORMAL);//商品类别列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerType.setLayoutManager(layoutManager);
        // userBean comes from the shared ConstansYdt and must be set, with a non-null uid, before
        // setDate reads it.
        userBean= ConstansYdt.userBean;
        setDate(beans);
    }

    private void setDate(ArrayList<BsGoodsBean> goodsDate) {
        bsGoodsBeen = goodsDate;
        // A fresh adapter is built on every call, so the grid always shows exactly goodsDate.
        adapter = new BsGoodsAdapter(bsGoodsBeen, context, companyid, companyname, this);
        myGridView.setAdapter(adapter);
        // An empty list shows the no-data view and any other list hides it; goodsDate must not be
        // null.
        if (goodsDate.size()==0){
            llNodatas.setVisibility(View.VISIBLE);
        }else {
            llNodatas.setVisibility(View.GONE);
        }
        myGridView.setOnItemClickListener(new MyOnItemClickListener());
        // Cart totals are loaded only when the uid is non-empty.
        if (!userBean.getUid().isEmpty()){
            // Tag 2 clears the current totals before reloading them.
            ShoppingCartDate(2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setGoodsDate(ArrayList<BsGoodsBean> goodsDate) {
        setDate(goodsDate);
    }

    @Override
    public void setShopCatDate(ArrayList<BusinessDetailShopCat> shopCats) {
        // An empty category list hides the strip and adds no 全部 entry.
        if (shopCats.size() == 0) {
            recyclerType.setVisibility(View.GONE);
        } else {
            recyclerType.setVisibility(View.VISIBLE);
            // The 全部 entry is inserted at index 0 of the list passed in, which shifts the received
            // categories to positions 1 and up.
            BusinessDetailShopCat bean = new BusinessDetailShopCat();
            bean.setTitle("全部");
            shopCats.add(0, bean);
            shopBeen = shopCats;
            GoodsShopCatRecyclerAdapter recyclerAdapter = new GoodsShopCatRecyclerAdapter(context, shopBeen);
            recyclerType.setAdapter(recyclerAdapter);
            recyclerAdapter.setmOnItemClickListener(new OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    // typeid is read for every position but used only from position 1 on.
                    String typeid = shopBeen.get(position).getId_N();
                    if(position==0){
                        // Position 0 (全部) shows the argument goods again in a fresh adapter and
                        // makes no network request.
                        adapter=new BsGoodsAdapter(beans,context,companyid,companyname,BsGoodsFragment.this);
                        myGridView.setAdapter(adapter);
                    }else{
                        // Any other position shows the host's loading indicator and requests that
                        // category's goods under "SHOP_INFO".
                        showLoading();
                        presenter.getGoodsDate(context, ConstansYdt.tokenBean, companyid, typeid, "SHOP_INFO", OkhttpUtil.GetUrlMode.NORMAL);//商品列表
                    }
                }
            });
        }
    }
    /**
     * 取得用户购物车数据
     */
    public void ShoppingCartDate(int tag) {
        // Any other tag keeps date, shopNum and sum, so new rows and totals are added on top of
        // the previous ones.
        if (tag == 2) {
            date.clear();// 清空购物车
            shopNum = 0;
            sum = 0;
        }
        p = new ShoppingCartSqliteImpl(context);
        // Reads every stored cart row and keeps those whose businessid equals this company's id,
        // so companyid must parse as an int.
        List<ShoppingCartBean> ListTusers = p.findAll();
        for (int i = 0; i < ListTusers.size(); i++) {
            if (Integer.parseInt(companyid) == ListTusers.get(i).getBusinessid()) {
                date.add(ListTusers.get(i));
            }
        }
        // Example: rows with counts 2 and 3 give shopNum 5, and sum gains BigDecimalUtils.mul of
        // each row's price, parsed from its text, and its count.
        for (int i = 0; i < date.size(); i++) {
            shopNum = shopNum + date.get(i).getNum();
            sum = sum + BigDecimalUtils.mul(Double.parseDouble(date.get(i).getShopprice()), date.get(i).getNum());
        }
        // Reports the totals and rows to the host through the listener set in onAttach.
        msgListener.showMsg(shopNum,sum,date);
    }

    //商品点击加入购物车
    @Override
    public void click(int position, BsGoodsBean addCarGoodsBean) {
        // The bean is kept in a field because the commit handler in setPopOnClickListener adds it
        // to the cart.
        this.addCarGoodsBean = addCarGoodsBean;
        StandardPopuwindow standardPopuwindow = new StandardPopuwindow(context);
        standardPopuwindow.getProdectPopupWindow(addCarGoodsBean);
        setPopOnClickListener(standardPopuwindow);
    }

    /**
     * addnum is read from the popup's initial text, which must be an integer. The +/- buttons
     * step from the field's number and write it back; commit reads it from the field again.
     */
    public void setPopOnClickListener(final StandardPopuwindow popuwindow) {
        if (popuwindow != null) {
            View popView = popuwindow.getPopView();
            final EditText numTxt = (EditText) popView.findViewById(R.id.edt_num);
            Button btnCommit = (Button)popView.findViewById(R.id.btn_buy_now);
            // The popup's buy button is relabelled as add-to-cart for this screen.
            btnCommit.setText(context.getString(R.string.add_car));
            popView.findViewById(R.id.gd_spec);
            addnum = Integer.parseInt(numTxt.getText().toString());
            num = numTxt.getText().toString().trim();
            // One listener serves the popup's buttons and dispatches on the clicked view's id; any
            // other id falls through with no action.
            popuwindow.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_close:
                            popuwindow.dismiss();
                            break;
                        case R.id.img_addicon:
                            // Empty text shows a toast through SeclectorAndCornerUtils.mContext
                            // instead of being parsed.
                            if (numTxt.getText().toString().trim().equals("")) {
                                Toast.makeText(SeclectorAndCornerUtils.mContext, "数量不能为空", Toast.LENGTH_LONG).show();
                            } else {
                                addnum = Integer.parseInt(numTxt.getText().toString().trim()) + 1;
                                numTxt.setText("" + addnum);
                            }
                            break;
                        case R.id.img_subicon:
                            if (numTxt.getText().toString().trim().equals("")) {
                                Toast.makeText(SeclectorAndCornerUtils.mContext, "数量不能为空", Toast.LENGTH_LONG).show();
                            } else if (Integer.parseInt(numTxt.getText().toString().trim()) > 1) {
                                addnum = Integer.parseInt(numTxt.getText().toString().trim()) - 1;
                                numTxt.setText("" + addnum);
                            }
                            break;
                        case R.id.btn_buy_now:
                            // Checks that the field holds a number above zero. The quantity added
                            // is parsed from this text.
                            num = numTxt.getText().toString().trim();
                            if (TextUtils.isEmpty(num) || Integer.parseInt(num) <= 0) {
                                Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                addnum = Integer.parseInt(num);
                                // Adds addnum units of the stored goods with the popup's
                                // selectIndex. ShoppingCartDate(2) then rebuilds the totals so the
                                // host shows the new count before the popup closes.
                                ShopCarUtil.factory().addCar(context, addCarGoodsBean, companyid, companyname, addnum, popuwindow.selectIndex);
                                ShoppingCartDate(2);//重置数据
                                popuwindow.dismiss();
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void showNoNetWorkdate() {

    }

    /**
     * This callback and the next three forward to the host, which must be a BusinessDetailActivity
     * or the cast fails.
     */
    @Override
    public void showLoading() {
        ((BusinessDetailActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BusinessDetailActivity) getActivity()).hideLoading();
    }

    @Override
    public void noNetWork() {
        ((BusinessDetailActivity) getActivity()).noNetWork();
    }

    @Override
    public void showError(int errorType, String msg) {
        ((BusinessDetailActivity) getActivity()).showError(errorType, msg);
    }

    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // The bean comes from whichever adapter the grid has at the moment, so it follows the
            // chosen category.
            BsGoodsAdapter madapter = (BsGoodsAdapter) parent.getAdapter();
            BsGoodsBean bean = (BsGoodsBean) madapter.getItem(position);
            Intent intent = new Intent();
            intent.setClass(context, GoodDetailsActivity.class);
            // companyid, productid and eventid are sent as ints, so each one must parse as an int.
            intent.putExtra("companyId", Integer.parseInt(companyid));
            intent.putExtra("companyName", companyname);
            intent.putExtra("id", Integer.parseInt(bean.getProductid()));
            intent.putExtra("eventid", Integer.parseInt(bean.getEventid()));
            context.startActivity(intent);
        }
    }
    //设置选择的要购买的商品总价格和商品数量的接口
    public interface showMsgListener{
        /**
         * Implemented by the host: num is the total item count, price the summed cost, and date
         * this company's cart rows.
         */
        public void showMsg(int num,double price, ArrayList<ShoppingCartBean> date);
    }
}
