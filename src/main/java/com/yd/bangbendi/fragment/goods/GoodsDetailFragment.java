/*
 * Shows one product taken from the fragment arguments, with its reviews and, for group-buy
 * products, a list of open groups fetched by ShopGroupListPresenter. The presenter answers through
 * the IShopGroupListView callbacks. onAttach keeps the context, and onCreateView binds the views
 * and runs initDate, which reads the arguments, starts the group request and fills the views via
 * setDate. A group result of type 0 opens a bottom popup where the buyer picks a quantity and
 * moves on to CreateOrderActivity.
 */
package com.yd.bangbendi.fragment.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.yd.bangbendi.adapter.CommentAdapter;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.bean.ShopGroupListDataBean;
import com.yd.bangbendi.bean.SpecBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.PopHelper;
import com.yd.bangbendi.mvp.presenter.ShopGroupListPresenter;
import com.yd.bangbendi.mvp.view.IShopGroupListView;
import com.yd.bangbendi.utils.ActivityManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import utils.LogUtil;

import view.MyListView;

public class GoodsDetailFragment extends Fragment implements IShopGroupListView {
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.tv_select_name)
    TextView tvSelectName;
    @Bind(R.id.img_to_detail)
    ImageView imgToDetail;
    @Bind(R.id.img_good_icon)
    ImageView imgGoodIcon;
    @Bind(R.id.img_top)
    ImageView imgTop;
    @Bind(R.id.img_to_good_detail)
    ImageView imgToGoodDetail;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.tv_praise_degree)
    TextView tvPraiseDegree;
    @Bind(R.id.tv_g_name)
    TextView tvGname;
    @Bind(R.id.mlv_comment)
    MyListView mlvComment;
    @Bind(R.id.sc)
    ScrollView scv;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.rl_business_go)
    RelativeLayout rlBusinessGo;
    @Bind(R.id.img_to_comment_detail)
    ImageView imgToCommentDetail;
    @Bind(R.id.lv_shopgroup_list)
    MyListView lvShopgroupList;
    @Bind(R.id.ll_shop_group)
    LinearLayout llShopGroup;
    @Bind(R.id.tv_group_playes)
    TextView tvGroupPlayes;
    @Bind(R.id.ll_group_plays)
    LinearLayout llGroupPlays;
    /**
     * Saved in onAttach and used for inflation, adapters and intents in place of getActivity().
     */
    private Context context;
    private LifeShopBean bean;
    private ArrayList<ReviewBean> arrayList;
    private Point point = new Point();
    private int srcMaxHeight;
    /**
     * Built together with the fragment and given the fragment as its view, so results come back
     * through getShopGroupListData and getShopGroupResult.
     */
    private ShopGroupListPresenter presenter = new ShopGroupListPresenter(this);
    /**
     * Set to a new, empty bean in onCreateView, and it is the item getShopGroupResult shows in the
     * join popup.
     */
    private ShopGroupListDataBean ListDataitem;
    PopHelper popHelper;
    PopupWindow pw;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_good_detail_good, null);
        // Binding has to come before initDate, because initDate and setDate write to the bound
        // views right away.
        ButterKnife.bind(this, view);
        initDate();
        ListDataitem = new ShopGroupListDataBean();
        return view;
    }

    private void initDate() {
        LogUtil.e("initDate()", GoodsDetailFragment.class);
        Bundle bundle = getArguments();
        // Precondition: the arguments must hold a LifeShopBean under "shop" and a ReviewBean list
        // under "array". A missing "array" makes addAll throw.
        bean = (LifeShopBean) bundle.getSerializable("shop");
        MyShopBean = bean;
        arrayList = new ArrayList<>();
        arrayList.addAll((ArrayList<ReviewBean>) bundle.getSerializable("array"));

        // Requires at least one spec entry. Its shop_id is what the group-list request is keyed
        // on.
        int shop_id = bean.getSpec().get(0).getShop_id();
        // Only the string "1" shows the group sections and starts the request. Any other value
        // leaves those layouts as the XML sets them.
        if (bean.getIsgroup_N().equals("1")) {
            llShopGroup.setVisibility(View.VISIBLE);
            llGroupPlays.setVisibility(View.VISIBLE);
            presenter.getShopGroupListData(context, ConstansYdt.tokenBean, "APP_GetRecommendTeam", shop_id + "", 5);
        }
        llGroupPlays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopHelper is made on each tap, so onClickListener's closePopwindow always
                // acts on the popup opened most recently.
                popHelper = new PopHelper(context);
                popHelper.ShowSubmitRequirementLeadPopuWindow(v, getActivity(), onClickListener, 5);
            }
        });
        setDate();
    }


    private void setDate() {
        // The name and price must not be null. An empty value keeps whatever text the layout
        // already has.
        if (!bean.getPname().isEmpty()) {
            tvShopName.setText(bean.getPname());
        }
        if (!bean.getPrice().isEmpty()) {
            // A price with no decimal point gets ".00" added, so "12" is shown as "￥12.00" while
            // "12.5" stays "￥12.5".
            if (bean.getPrice().indexOf(".") == -1) {
                tvPrice.setText("￥" + bean.getPrice() + ".00");
            } else {
                tvPrice.setText("￥" + bean.getPrice());
            }
        }
        tvStock.setText("库存:" + bean.getStock());
        tvGname.setText(bean.getCname());
        tvCommentNum.setText("评价（" + bean.getRenum() + "）");
        tvPraiseDegree.setText(bean.getDiscount() + "%");
        ImageLoader.getInstance().displayImage(bean.getCompany_logo(), imgGoodIcon);
        ImageLoader.getInstance().displayImage(bean.getImgurl(), imgTop);
        mlvComment.setAdapter(new CommentAdapter(context, arrayList, 0));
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
        // bean and arrayList are set only in initDate, which runs after binding. Checking them
        // keeps setDate from running before the views exist.
        if (isVisibleToUser && arrayList != null && bean != null) {
            setDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which is why getShopGroupListData checks lvShopgroupList for
        // null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_business_go, R.id.img_to_comment_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_business_go:
                // Hands the static BusinessDetailActivity.activity to ActivityManager.finish
                // before starting a new BusinessDetailActivity. The ids are sent as string extras.
                ActivityManager.finish(BusinessDetailActivity.activity);
                Intent businessIntent = new Intent(context, BusinessDetailActivity.class);
                businessIntent.putExtra("companyid", bean.getCompanyid() + "");
                businessIntent.putExtra("evendid", bean.getCompany_bid() + "");
                startActivity(businessIntent);
                break;
            case R.id.img_to_comment_detail:

                break;
        }
    }


    @Override
    public void getShopGroupListData(ArrayList<ShopGroupListDataBean> beans) {
        // Builds a new adapter for each result. SetDataWithHolder fills one row per
        // ShopGroupListDataBean.
        CommonAdapter<ShopGroupListDataBean> mAdapter = new CommonAdapter<ShopGroupListDataBean>(context, beans, R.layout.item_shopgroup_list) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, ShopGroupListDataBean item) {
                holder.setText(R.id.tv_user_name, item.getUsername() + "(" + item.getGroupspec() + ")");
                holder.setImageWithUrl(R.id.iv_user_heard, "http://api.example/" + item.getFace());
                //剩余时间毫秒
                long time1 = getTimemill(item.getCreatedate(), item.getNowdate(), item.getGrouptime());
                // An expired group is clamped to zero, so the row reads 0时0分0秒 instead of showing
                // negative parts.
                if (time1 < 0) {
                    time1 = 0;
                }
                String formatLongToTimeStr = formatLongToTimeStr((time1 / 1000));
                String str;
                // formatLongToTimeStr always joins hour, minute and second with the full-width
                // colon, so the split yields three parts. For example, 3725 seconds gives "1：2：5"
                // and then 剩余时间：1时2分5秒.
                String[] split = formatLongToTimeStr.split("：");
                str = "剩余时间：" + split[0] + "时" + split[1] + "分" + split[2] + "秒";
                holder.setText(R.id.tv_remain_time, str);

                holder.setText(R.id.tv_remain_count, "还差" + item.getNum() + "人成团");

                TextView tv_go = (TextView) holder.getView(R.id.tv_go);
                tv_go.setBackgroundResource(R.drawable.biankuang_gray_half_solid_other);
            }
        };
        // The presenter can answer after onDestroyView has cleared the bound fields. Returning
        // here keeps a late result from reaching a view that is gone.
        if (lvShopgroupList == null) {
            return;
        }
        lvShopgroupList.setAdapter(mAdapter);
    }

    @Override
    public void getShopGroupResult(int type) {
        // Type 0 opens the join popup and type 1 shows an already-joined toast. Any other value
        // does nothing.
        if (type == 0) {
            initJoinShopGroupPopuWindow(ListDataitem);
        } else if (type == 1) {
            Toast.makeText(context, "您已加入该团了哦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter bean hides the fragment's LifeShopBean field. The code writes this.bean where
     * the product itself is meant.
     */
    private void initJoinShopGroupPopuWindow(ShopGroupListDataBean bean) {
        View popview = View.inflate(context, R.layout.pop_shopgroupspec, null);
        ImageView img_icon = (ImageView) popview.findViewById(R.id.img_icon);
        TextView tv_money = (TextView) popview.findViewById(R.id.tv_money);
        final TextView stock = (TextView) popview.findViewById(R.id.tv_stock);
        GridView gd_spec = (GridView) popview.findViewById(R.id.gd_spec);
        ImageView img_subIcon = (ImageView) popview.findViewById(R.id.img_subicon);
        final EditText edt_num = (EditText) popview.findViewById(R.id.edt_num);
        ImageView img_addIcon = (ImageView) popview.findViewById(R.id.img_addicon);
        Button btn_login = (Button) popview.findViewById(R.id.btn_login);
        TextView tv_choose_menu = (TextView) popview.findViewById(R.id.tv_choose_menu);
        TextView tv_shengyunum = (TextView) popview.findViewById(R.id.tv_shengyunum);
        ImageView iv_shopgroup_sub = (ImageView) popview.findViewById(R.id.iv_shopgroup_sub);
        ImageView iv_shopgroup_add = (ImageView) popview.findViewById(R.id.iv_shopgroup_add);
        EditText et_user_number = (EditText) popview.findViewById(R.id.et_user_number);
        ImageView iv_cancle_pop = (ImageView) popview.findViewById(R.id.iv_cancle_pop);
        Button btn_sure = (Button) popview.findViewById(R.id.btn_sure);
        View tv_standard = popview.findViewById(R.id.tv_standard);
        // The spec label and grid are hidden because the group already fixes the spec, which
        // tv_choose_menu shows as text.
        tv_standard.setVisibility(View.GONE);
        gd_spec.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(this.bean.getImgurl(), img_icon);
        if (bean != null) {
            tv_money.setText("￥" + bean.getPrice() + "元");
            tv_shengyunum.setText("库存：" + bean.getStock());
            tv_choose_menu.setText("已选择" + bean.getGroupspec() + "套餐");
        }
        iv_cancle_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pw is assigned further down in this method, before the popup is visible, so it
                // is set by the time this can be tapped.
                pw.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopbean", MyShopBean);
                bundle.putInt("isPay", 1);
                // Read when the button is tapped, so it holds the count as last set by the minus
                // and plus icons.
                bundle.putInt("goodsnumber", inputnumber);
                bundle.putString("theShopUnitPrice", bean.getPrice());
                bundle.putString("theShopSpec", bean.getGroupspec());
                bundle.putString("theshopgroupid", bean.getShopgroupid());
                bundle.putString("thshopteamid", bean.getTeamid());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        // The starting count is parsed from the field's layout text, and non-numeric text throws
        // NumberFormatException here.
        inputnumber = Integer.parseInt(et_user_number.getText().toString().trim());
        iv_shopgroup_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the count at 1 or more. Tapping minus at 1 just writes 1 back.
                if (inputnumber > 1) {
                    inputnumber--;
                }
                et_user_number.setText("" + inputnumber);
            }
        });
        iv_shopgroup_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputnumber++;
                et_user_number.setText("" + inputnumber);
            }
        });
        // Focusable true lets the quantity field take keyboard input. Each call creates a new
        // window for the new views.
        pw = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Anchored to the activity's decor view so the popup opens at the bottom of the whole
        // screen, whatever the fragment's own bounds are.
        pw.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);// 需要指定Gravity，默认情况是center.
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        //背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window while the popup is open. The dismiss listener below puts alpha
        // back to 1.0 however the popup closes.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        //设置背景颜色变化
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭pw时背景恢复至原样
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * 计算剩余时间
     *
     * @param createdate_T   开团时间
     * @param nowdate        当前时间
     * @param gross_margin_P 拼团时长（小时）
     * @return 毫秒数
     */
    private long getTimemill(String createdate_T, String nowdate, String gross_margin_P) {
        // Stays 0 if either date fails to parse, and the caller then shows zero time left.
        long l = 0;
        //注意format的格式要与日期String的格式相匹配
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long parseLong = Long.parseLong(gross_margin_P);
            // Turns hours into milliseconds, so "24" becomes 86,400,000.
            long time = 3600 * parseLong * 1000;
            // Both strings are parsed with the same pattern and default time zone, so any zone
            // offset cancels out in the difference.
            l = sdf.parse(createdate_T).getTime() + time - sdf.parse(nowdate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * 将长时间格式时间转换为字符串 时：分：秒
     *
     * @param l 秒数
     * @return
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        // The caller passes whole seconds, which fit in an int for any duration shown here.
        int second = l.intValue();
        // There is no zero padding and no day unit. For example, 90000 seconds becomes "25：0：0".
        if (second >= 60) {
            minute = second / 60; //取整
            second = second % 60; //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }

    /**
     * Given to PopHelper when the group-play popup opens, and it closes that popup only when
     * iv_back is the view clicked.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    popHelper.closePopwindow();
                    break;
            }
        }
    };
    /**
     * initDate sets this to the same bean, and the confirm button sends it to CreateOrderActivity
     * as "shopbean".
     */
    LifeShopBean MyShopBean = new LifeShopBean();
    /**
     * The quantity shared by the minus and plus listeners and the confirm button in the join
     * popup.
     */
    int inputnumber;

    /**
     * The presenter's loading, network and error callbacks are accepted but change nothing on
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showNoNetWorkdate() {

    }

    @Override
    public void showError(int code, String text) {

    }
}
