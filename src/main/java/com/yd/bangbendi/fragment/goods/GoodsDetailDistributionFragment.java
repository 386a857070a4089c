/*
 * Shows the detail page of one shop item that arrives as a serialized LifeShopBean: its name,
 * price, text, company logo and an HTML body in a WebView, plus a distributor count with up to six
 * avatars. On view creation the arguments are read, a distribution-count request goes to
 * GoodsDistributionPresenter when the item has a spec, and the views are filled. Clicking the
 * business row opens BusinessDetailActivity, and the call icon and all loading and error callbacks
 * are handed to the host, which must be a GoodDistributionDetaileActivity. A group result of
 * status 0 opens a bottom popup whose quantity stepper leads to CreateOrderActivity.
 */
package com.yd.bangbendi.fragment.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.business.CreateOrderActivity;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.bean.FenxiaoBean;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ShopGroupListDataBean;
import com.yd.bangbendi.bean.SpecBean;
import com.yd.bangbendi.mvp.presenter.GoodsDistributionPresenter;
import com.yd.bangbendi.mvp.view.IGoodsDistributionView;
import com.yd.bangbendi.mvp.view.IShopGroupListView;
import com.yd.bangbendi.utils.ActivityManager;

import java.util.ArrayList;

import utils.LogUtil;

import view.CircleImageView;

public class GoodsDetailDistributionFragment extends Fragment implements IShopGroupListView, IGoodsDistributionView {
    private Context  context;
    @Bind(R.id.img_good_icon)
    CircleImageView imgGoodIcon;
    @Bind(R.id.tv_g_name)
    TextView        tvGName;
    @Bind(R.id.rl_business_go)
    RelativeLayout  rlBusinessGo;
    @Bind(R.id.tv_shop_name)
    TextView        tvShopName;
    @Bind(R.id.tv_remark)
    TextView        tvRemark;
    @Bind(R.id.tv_price)
    TextView        tvPrice;
    @Bind(R.id.tv_content)
    TextView            tvContent;
    @Bind(R.id.web_gd_detail)
    WebView             webGdDetail;
    @Bind(R.id.ll_distribution_group)
    LinearLayout        llDistributionGroup;
    @Bind(R.id.tv_distribution_num)
    TextView            tvDistributionNum;
    @Bind(R.id.sc)
    ScrollView          sc;
    /**
     * Holds the item from the "shop" argument. MyShopBean is set to this same object, and the
     * order popup sends MyShopBean.
     */
    private            LifeShopBean                 bean;
    private            GoodsDistributionPresenter   distributionPresenter = new GoodsDistributionPresenter(this);
    @Bind(R.id.ll_viewgroup)
    LinearLayout llViewGroup;
    private String content;
    /**
     * Created empty in onCreateView and handed to the popup when status 0 arrives. This class only
     * creates it and never sets its values.
     */
    private ShopGroupListDataBean ListDataitem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_good_detail_distribution, null);
        ButterKnife.bind(this, view);
        initDate();
        ListDataitem = new ShopGroupListDataBean();
        return view;
    }

    private void initDate() {
        //让外层布局先获取焦点
        llViewGroup.setFocusable(true);
        llViewGroup.setFocusableInTouchMode(true);
        llViewGroup.requestFocus();
        Bundle bundle = getArguments();
        bean = (LifeShopBean) bundle.getSerializable("shop");
        MyShopBean = bean;
        assert bean != null;
        ArrayList<SpecBean> spec = bean.getSpec();
        // Only the first spec's shop_id is sent, as a string. With no spec no count is requested,
        // and tvDistributionNum keeps its layout text.
        if (spec != null && !spec.isEmpty()) {
            int shop_id = spec.get(0).getShop_id();
            this.distributionPresenter.getDistributionNum(shop_id + "");
        }
        // Kept in a field so that both setDate and setUserVisibleHint can load it.
        content = bundle.getString("webcontent");
        setDate();
    }

    private void setDate() {
        webGdDetail.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(content)) {
            // Prepends a style rule that colors links and scales images to full width, capped at
            // 720px. The base URL is null, so relative links in content have no base to resolve
            // against.
            webGdDetail.loadDataWithBaseURL(null, "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>" + content, "text/html", "UTF-8", null);
        }
        // An empty name keeps the layout's text.
        if (!bean.getPname().isEmpty()) {
            tvShopName.setText(bean.getPname());
        }
        String price = bean.getPrice();
        if (!price.isEmpty()) {
            // A whole price gets two decimals appended, so "25" shows as "25.00". Any price with a
            // dot is shown as it is, so "25.5" stays "25.5".
            if (!price.contains(".")) {
                tvPrice.setText(bean.getPrice() + ".00");
            } else {
                tvPrice.setText(bean.getPrice());
            }
        }
        tvGName.setText(bean.getCname());
        // When the text is null or empty, the view is hidden rather than left blank.
        if (TextUtils.isEmpty(bean.getShopTest())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(bean.getShopTest());
        }
        ImageLoader.getInstance().displayImage(bean.getCompany_logo(), imgGoodIcon);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("setUserVisibleHint: ", getClass());
        // Reloads the HTML body each time the fragment becomes visible, the same load setDate does
        // when the view is created.
        if (isVisibleToUser) {
            LogUtil.e("setUserVisibleHint: ", getClass());
            webGdDetail.getSettings().setJavaScriptEnabled(true);
            if (!TextUtils.isEmpty(content)) {
                webGdDetail.loadDataWithBaseURL(null, "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>" + content, "text/html", "UTF-8", null);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.rl_business_go, R.id.img_call})
    public void onClick(View view) {
        // Branches on the id of the clicked view, and ids not listed do nothing.
        switch (view.getId()) {
            case R.id.rl_business_go:
                // Passes the static BusinessDetailActivity.activity to ActivityManager.finish
                // before starting a new one. The new activity gets companyid and, under the key
                // "evendid", the company_bid.
                ActivityManager.finish(BusinessDetailActivity.activity);
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                intent.putExtra("companyid", bean.getCompanyid() + "");
                intent.putExtra("evendid", bean.getCompany_bid() + "");
                startActivity(intent);
                break;
            case R.id.img_call:
                ((GoodDistributionDetaileActivity) getActivity()).call();
                break;
        }
    }

    @Override
    public void getShopGroupListData(ArrayList<ShopGroupListDataBean> beans) {
        //nothing
    }

    @Override
    public void getShopGroupResult(int status) {
        //status 0 初始化popuwindow 1 用户已加入
        if (status == 0) {
            // The popup is filled from ListDataitem, the empty bean made in onCreateView.
            initJoinShopGroupPopuWindow(ListDataitem);
        } else if (status == 1) {
            Toast.makeText(context, "您已加入该团了哦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Built once and reused: later calls only swap in a new content view.
     */
    PopupWindow pw;
    /**
     * Builds a bottom popup for joining a group: item icon, price, stock and the chosen group
     * spec, a quantity stepper, a cancel icon and a confirm button that opens the order screen.
     */
    private void initJoinShopGroupPopuWindow(ShopGroupListDataBean bean1) {
        View popview = View.inflate(context, R.layout.pop_shopgroupspec, null);
        //1. 店铺头像
        ImageView img_icon = (ImageView) popview.findViewById(R.id.img_icon);
        //2. 套餐价格
        TextView tv_money = (TextView) popview.findViewById(R.id.tv_money);
        //3. 明细表格
        GridView gd_spec = (GridView) popview.findViewById(R.id.gd_spec);
        //4. 选择数量
        TextView tv_choose_menu = (TextView) popview.findViewById(R.id.tv_choose_menu);
        //5. 剩余数量
        TextView tv_shengyunum = (TextView) popview.findViewById(R.id.tv_shengyunum);
        ImageView iv_shopgroup_sub = (ImageView) popview.findViewById(R.id.iv_shopgroup_sub);
        ImageView iv_shopgroup_add = (ImageView) popview.findViewById(R.id.iv_shopgroup_add);
        EditText et_user_number = (EditText) popview.findViewById(R.id.et_user_number);
        ImageView iv_cancle_pop = (ImageView) popview.findViewById(R.id.iv_cancle_pop);
        Button btn_sure = (Button) popview.findViewById(R.id.btn_sure);
        // The spec header and grid are hidden, so the popup shows no spec choices.
        popview.findViewById(R.id.tv_standard).setVisibility(View.GONE);
        gd_spec.setVisibility(View.GONE);
        //赋值
        //1.
        ImageLoader.getInstance().displayImage(bean.getImgurl(), img_icon);
        // When bean1 is null, the price, stock and spec views keep their layout text.
        if (bean1 != null) {
            tv_money.setText("￥" + bean1.getPrice() + "元");
            tv_shengyunum.setText("库存：" + bean1.getStock());
            tv_choose_menu.setText("已选择" + bean1.getGroupspec() + "套餐");
        }
        //取消事件
        iv_cancle_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        //确实下单
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order bundle carries the item, isPay 1, the quantity at click time, and the
                // unit price, spec, group id and team id from bean1.
                Intent intent = new Intent(context, CreateOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopbean", MyShopBean);
                bundle.putInt("isPay", 1);
                bundle.putInt("goodsnumber", inputnumber);//购买数量
                assert bean1 != null;
                bundle.putString("theShopUnitPrice", bean1.getPrice());//商品单价
                bundle.putString("theShopSpec", bean1.getGroupspec());// 商品规格
                bundle.putString("theshopgroupid", bean1.getShopgroupid());
                bundle.putString("thshopteamid", bean1.getTeamid());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        // The quantity starts from the field's initial text, which must parse as an integer. After
        // that only the two buttons change inputnumber, so typing into the field does not change
        // the number that is sent.
        inputnumber = Integer.parseInt(et_user_number.getText().toString().trim());
        //用户点击减
        iv_shopgroup_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //减的时候应该是大于1
                if (inputnumber > 1) {
                    inputnumber--;
                }
                // With the floor above, 3 becomes 2, and 1 stays 1 while the field is rewritten
                // with the same value.
                et_user_number.setText(inputnumber + "");
            }
        });
        //用户点击加
        iv_shopgroup_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputnumber++;
                et_user_number.setText(inputnumber + "");
            }
        });

        if (pw == null) {
            // focusable is true, so the popup takes focus and the Back key while it is shown.
            pw = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        } else {
            pw.setContentView(popview);
        }
        pw.showAtLocation(llViewGroup, Gravity.BOTTOM, 0, 0);
        pw.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部可以消失
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        // The whole activity window is dimmed while the popup is open, and the dismiss listener
        // below undoes this.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //给popuwindow 的背景一个半透明度的效果
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        // Runs on every dismiss, whether from the cancel icon or a touch outside, and restores the
        // window to full alpha.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                //恢复背景透明度
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Each of these view callbacks hands the call to the host activity, cast to
     * GoodDistributionDetaileActivity.
     */
    @Override
    public void showLoading() {
        ((GoodDistributionDetaileActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((GoodDistributionDetaileActivity) getActivity()).hideLoading();
    }

    @Override
    public void noNetWork() {
        ((GoodDistributionDetaileActivity) getActivity()).noNetWork();
    }

    @Override
    public void showError(int status, String str) {
        ((GoodDistributionDetaileActivity) getActivity()).showError(status, str);
    }

    @Override
    public void showNoNetWorkdate() {
        ((GoodDistributionDetaileActivity) getActivity()).showNoNetWorkdate();
    }

    @Override
    public void setDistributionNum(FenxiaoBean fenxiaoBean) {
        // The full count is shown, but at most six avatars are filled, so 9 shows "9" and fills
        // children 0 to 5. llDistributionGroup must have at least that many CircleImageView
        // children, and the list must have at least that many entries.
        int count = fenxiaoBean.getCont_List();
        tvDistributionNum.setText(count + "");
        if (count > 6) {
            count = 6;
        }
        for (int i = 0; i < count; i++) {
            String face = fenxiaoBean.getList().get(i).getFace();
            CircleImageView childAt = (CircleImageView) llDistributionGroup.getChildAt(i);
            // Children are only ever made visible here; ones beyond the current count keep
            // whatever visibility they had.
            childAt.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(face, childAt);
        }
    }

    /***********全局参数******************/
    //购买的数量
    int inputnumber;
    //当前页面的参数
    LifeShopBean MyShopBean = new LifeShopBean();
}
