/*
 * Builds and shows a bottom-anchored purchase popup for a group-buy product. It inflates the
 * layout, loads the product image, and fills the price, chosen package and stock text from the
 * first spec in the list. Tapping a grid cell switches the selected spec by updating the shared
 * fields ShopProductId, specprice, choosemenu and shengyunum. The confirm button sends the
 * currently selected ShopProductId with the stored user's uid to the presenter. The plus and minus
 * icons step the counter in inputnumber and copy it into the quantity box, while the activity
 * window is dimmed to 0.4 alpha until dismiss restores it to 1.
 */
package com.yd.bangbendi.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.BusinessShopGroupSpecAdapter;
import com.yd.bangbendi.bean.ShopGropSpecBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ShopGroupListPresenter;

import java.util.ArrayList;

import utils.MySharedData;

public class ShopGroupSpecPopuWindow {
     /**
      * The popup is created on the first call and reused on later calls; the cancel listener reads
      * this field at tap time, after it has been assigned below.
      */
     PopupWindow  pw;
    int addnum;
    String num;
    private String choosemenu = "";//选中的套餐数
    private String shengyunum = "";//剩余的库存
    private String specprice = "";//规格的价格
    private String TheShopName = "";
    /**
     * Id of the currently selected spec. It starts empty and is set from the first spec only when
     * the list is non-empty, so confirming with an empty list sends an empty id.
     */
    String ShopProductId = "";//产品id//规格的id

    /**
     * Current quantity, seeded by parsing the quantity box's initial text, so the inflated box
     * must hold an integer.
     */
    int inputnumber;//输入框的数字
    public PopupWindow initShopGroupSpecPopuWindow(final Activity activity, final ArrayList<ShopGropSpecBean> shopGropSpecBeen,String imgIcon,final ShopGroupListPresenter IsShopGrouppresenter) {
        final   View popview = View.inflate(activity, R.layout.pop_shopgroupspec, null);
        ImageView img_icon = (ImageView) popview.findViewById(R.id.img_icon);
        final TextView tv_money = (TextView) popview.findViewById(R.id.tv_money);
        TextView tv_stock = (TextView) popview.findViewById(R.id.tv_stock);
        GridView gd_spec = (GridView) popview.findViewById(R.id.gd_spec);
        ImageView img_subicon = (ImageView) popview.findViewById(R.id.img_subicon);
        EditText edt_num = (EditText) popview.findViewById(R.id.edt_num);
        ImageView img_addicon = (ImageView) popview.findViewById(R.id.img_addicon);
        Button btn_login = (Button) popview.findViewById(R.id.btn_login);

        final TextView tv_choose_menu = (TextView) popview.findViewById(R.id.tv_choose_menu);
        final TextView tv_shengyunum = (TextView) popview.findViewById(R.id.tv_shengyunum);
        ImageView iv_shopgroup_sub = (ImageView) popview.findViewById(R.id.iv_shopgroup_sub);
        ImageView iv_shopgroup_add = (ImageView) popview.findViewById(R.id.iv_shopgroup_add);
        final EditText et_user_number = (EditText) popview.findViewById(R.id.et_user_number);
        ImageView iv_cancle_pop = (ImageView) popview.findViewById(R.id.iv_cancle_pop);
        Button btn_sure = (Button) popview.findViewById(R.id.btn_sure);
        //商品的图片
        ImageLoader.getInstance().displayImage(imgIcon,img_icon);
        //立即购买点击
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              UserBean userBean = new UserBean();
                userBean = MySharedData.getAllDate(activity, userBean);
                // The user bean is rebuilt on every click rather than captured once. The presenter
                // gets the fixed action name, 0, the uid, an empty string and whichever spec id
                // was selected last.
                IsShopGrouppresenter.getShopGroupResult(activity, ConstansYdt.tokenBean,"APP_CheckJoinTeam",0,userBean.getUid(),"",ShopProductId);

            }
        });
        //隐藏pop
        iv_cancle_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        //改变输入框的数量

        inputnumber = Integer.parseInt(et_user_number.getText().toString().trim());
        //-
        iv_shopgroup_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so at 1 a tap leaves 1 and only rewrites the text; at 3 it
                // becomes 2.
                if(inputnumber>1)
                    inputnumber --;
                et_user_number.setText(""+inputnumber);
            }
        });
        //+
        iv_shopgroup_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds one and rewrites the box, so 1 becomes 2.
                inputnumber ++;
                et_user_number.setText(""+inputnumber);
            }
        });

                // The adapter, its click listener and the initial texts are set only when at least
                // one spec exists; with an empty list the grid has no adapter and the texts keep
                // their layout values.
                if (shopGropSpecBeen.size() > 0) {
                   ShopProductId = shopGropSpecBeen.get(0).getId();//产品id//规格的id默认第一个选中的id
                    //规格的价格
                 specprice = shopGropSpecBeen.get(0).getGroupprice();
                    choosemenu = shopGropSpecBeen.get(0).getGroupspec();
                    shengyunum = shopGropSpecBeen.get(0).getStock();
                    tv_money.setText("￥"+specprice+"元");
                    tv_choose_menu.setText("已选"+choosemenu+"套餐");
                    tv_shengyunum.setText("库存："+shengyunum);

                final BusinessShopGroupSpecAdapter specAdapter = new BusinessShopGroupSpecAdapter(activity, shopGropSpecBeen);
                gd_spec.setAdapter(specAdapter);
                gd_spec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position tells the adapter which cell to highlight, and
                        // notifyDataSetChanged at the end redraws the grid with that choice.
                        specAdapter.setSeclectPosition(position);
                        // These fields are what the confirm listener reads, so the last tapped
                        // spec is the one submitted.
                        ShopProductId = shopGropSpecBeen.get(position).getId();
                     specprice = shopGropSpecBeen.get(position).getGroupprice();
                         choosemenu = shopGropSpecBeen.get(position).getGroupspec();
                         shengyunum = shopGropSpecBeen.get(position).getStock();
                        tv_money.setText(specprice+"元");
                        tv_choose_menu.setText("已选"+choosemenu+"套餐");
                        tv_shengyunum.setText("库存："+shengyunum);
                        specAdapter.notifyDataSetChanged();
                    }
                });
                }
                // Created once with focusable set to true, so the window takes input focus for the
                // quantity box while shown.
                if (pw == null) {
                    pw = new PopupWindow(popview,
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
                }
                // Anchored to the activity's decor view at the bottom, full width, with height
                // wrapping the content.
                pw.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // 设置允许在外点击消失
                pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pw.setOutsideTouchable(true);
                pw.setTouchable(true);
                // 弹窗显示时背景变暗
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Dims the activity behind the popup; the dismiss listener below puts alpha back
                // to 1.
                lp.alpha = 0.4f;
                activity.getWindow().setAttributes(lp);
                //监听弹窗消失，背景恢复不透明
                pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        activity.getWindow().setAttributes(lp);
                    }
                });

        return pw;
    }

}
