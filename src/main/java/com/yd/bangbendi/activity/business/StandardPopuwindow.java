/*
 * Builds a popup that shows a product's image and lets the user pick one of its specifications,
 * updating the shown price and stock and the public selection fields. Either getProdectPopupWindow
 * overload inflates a new view and popup through setSpecDate and preselects the first
 * specification. The caller can then read TheShopName, TheShopUnitPrice, TheShopSpec and
 * selectIndex, reach the inflated view through getPopView, and pass one click listener for the
 * buy, add-to-cart, minus, plus and close controls. setOnClickListeners needs an earlier
 * getProdectPopupWindow call, because the controls are looked up there.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.GoodProductItemAdapter;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.SpecBean;
import com.yd.bangbendi.utils.PopupWindowPay;

import java.util.ArrayList;

public class StandardPopuwindow {
    Context mContext;
    TextView tvMoney, tvStock;
    ImageView imgIcon, imgSubicon, imgAddicon;
    TextView tvNum, money, tvClose;
    GridView gdSpec;
    ViewGroup llViewGroup;
    Button btnBuyNow;
    Button btnAddCar;
    public String TheShopName = "";//所选商品的名字
    public String TheShopUnitPrice = "";//所选商品的单价
    public String TheShopSpec = "";//所选商品的规格
    public int selectIndex = 0; //选中第一个规格

    public StandardPopuwindow(Context context) {
        this.mContext = context;
    }

    private View popView;
    private PopupWindow popupWindow;
    /**
     * Only the LifeShopBean overload replaces this value; the BsGoodsBean overload leaves it
     * unchanged.
     */
    private LifeShopBean MyShopBean = new LifeShopBean();
    /**
     * The price of the specification that setMoneyAndStock last showed.
     */
    String shopMoney = "";

    public void getProdectPopupWindow(LifeShopBean shopBean) {
        MyShopBean = shopBean;
        setSpecDate(MyShopBean.getImgurl(), MyShopBean.getSpec());
    }

    public void getProdectPopupWindow(BsGoodsBean bsGoodsBean){
        setSpecDate(bsGoodsBean.getImgurl(), bsGoodsBean.getSpec());
    }

    /**
     * Needs a non-empty specification list, because the first entry is read unconditionally. The
     * Context must be an Activity, because it is cast to one for the popup.
     */
    private void setSpecDate(String Url, final ArrayList<SpecBean> specBeen) {
        popView = View.inflate(mContext, R.layout.pop_good_spec, null);
        imgIcon = (ImageView) popView.findViewById(R.id.img_icon);
        tvClose = (TextView) popView.findViewById(R.id.tv_close);
        tvStock = (TextView) popView.findViewById(R.id.tv_stock);
        gdSpec = (GridView) popView.findViewById(R.id.gd_spec);

        tvMoney = (TextView) popView.findViewById(R.id.tv_money);
        imgSubicon = (ImageView) popView.findViewById(R.id.img_subicon);
        imgAddicon = (ImageView) popView.findViewById(R.id.img_addicon);
        btnBuyNow = (Button) popView.findViewById(R.id.btn_buy_now);
        btnAddCar = (Button) popView.findViewById(R.id.btn_add_cart);
        final EditText edt_num = (EditText) popView.findViewById(R.id.edt_num);
        edt_num.getText().toString().trim();

        // Shows the first specification's price and stock and copies its details, in line with
        // selectIndex 0.
        setMoneyAndStock(specBeen.get(0));
        TheShopName = specBeen.get(0).getShop_name();
        TheShopUnitPrice = specBeen.get(0).getShop_price();
        TheShopSpec = specBeen.get(0).getShop_spec() + "";
        selectIndex = 0;

        ImageLoader.getInstance().displayImage(Url, imgIcon);

        final GoodProductItemAdapter adapter = new GoodProductItemAdapter(mContext, specBeen);
        gdSpec.setAdapter(adapter);
        // A tap on the grid marks that position in the adapter, copies that specification's name,
        // price and spec into the public fields, and refreshes the shown price and stock.
        gdSpec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectPosition(position);

                TheShopName = specBeen.get(position).getShop_name();
                TheShopUnitPrice = specBeen.get(position).getShop_price();
                TheShopSpec = specBeen.get(position).getShop_spec() + "";
                selectIndex = position;
                adapter.notifyDataSetChanged();
                setMoneyAndStock(specBeen.get(position));
            }
        });
        popupWindow = PopupWindowPay.getPopupWindow(popView, (Activity) mContext, ViewGroup.LayoutParams.MATCH_PARENT, null);
    }

    /**
     * 点击规格设置不同的库存和商品价格
     */
    private void setMoneyAndStock(SpecBean specBean) {
        // A null specification leaves the shown price, the stock and shopMoney unchanged.
        if (specBean != null) {
            shopMoney = specBean.getShop_price();
            tvMoney.setText("￥" + shopMoney);
            tvStock.setText("库存：" + specBean.getStock());
        }
    }

    /**
     * Does nothing if no popup has been built or if it is already hidden.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * All five controls share one listener, so the listener must tell them apart by view id.
     */
    public void setOnClickListeners(View.OnClickListener onClickListener) {
        btnBuyNow.setOnClickListener(onClickListener);
        imgSubicon.setOnClickListener(onClickListener);
        imgAddicon.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
        btnAddCar.setOnClickListener(onClickListener);
    }

    /**
     * Null until getProdectPopupWindow has run.
     */
    public View getPopView() {
        return popView;
    }

}
