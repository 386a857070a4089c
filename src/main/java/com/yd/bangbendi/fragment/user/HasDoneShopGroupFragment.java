/*
 * Lists the user's team-purchase orders requested with token type "1", and opens
 * JoinGroupSuccessActivity for a row when its detail button is tapped. fetchData passes the stored
 * uid to MyShopGroupPresenter, which holds this fragment as its view. The callbacks then put the
 * orders into lvList, show or cancel the progress dialog, or show messages. onAttach must run
 * first to supply context, and onCreateView must run to create the dialog and bind lvList, before
 * the callbacks have any visible effect.
 */
package com.yd.bangbendi.fragment.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.JoinGroupSuccessActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.MyShopGroupBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.MyBaseFragment;
import com.yd.bangbendi.mvp.presenter.MyShopGroupPresenter;
import com.yd.bangbendi.mvp.view.IMyShopGrouopView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.SeclectorAndCornerUtils;

import view.FinalToast;
import view.GetProgressDialog;

public class HasDoneShopGroupFragment extends MyBaseFragment implements IMyShopGrouopView {
    @Bind(R.id.lv_list)
    ListView lvList;
    private Context context;
    /**
     * Built at field initialisation, when context is still null, which is why fetchData passes the
     * context explicitly.
     */
    private MyShopGroupPresenter presenter = new MyShopGroupPresenter(this);
    private ProgressDialog dialog;


    /**
     * 【下方为重写方法】
     */
    public void onAttach(Context $context) {
        super.onAttach($context);
        // Kept for later use by the adapter, the dialogs, the toasts and the shared-data lookup.
        // It stays null before attach.
        context = $context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated without a parent, so its layout_ attributes are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_hasshopfragment, null);
        ButterKnife.bind(this, view);
        // The dialog is created only here. The loading callbacks check it for null because they
        // may come before the view exists.
        dialog = GetProgressDialog.getProgressDialog(context);
        return view;
    }


    /**
     * 获取拼团列表的数据
     *
     * @param beans
     */
    @Override
    public void getLIstData(ArrayList<MyShopGroupBean> beans) {
        // A fresh adapter replaces the previous one on every call, so the list shows only the
        // latest result.
        CommonAdapter<MyShopGroupBean> mAdapter = new CommonAdapter<MyShopGroupBean>(context, beans, R.layout.item_my_shopgroup) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, final MyShopGroupBean item) {
                holder.setText(R.id.tv_title, item.getCompanyname());
                holder.setText(R.id.tv_content, item.getProductname());
                holder.setText(R.id.tv_price,"￥"+item.getPrice()+"元");
                holder.setText(R.id.tv_spec,item.getBuyspec());
                holder.setText(R.id.tv_number,"x"+item.getBuynum());
                holder.setText(R.id.tv_orderno,"订单编号："+item.getOrderno());
                // buynum is shown twice: as "x" plus the count, and inside the total line, so a
                // count of 3 gives "x3" and "共3件商品".
                holder.setText(R.id.tv_real_number,"共"+item.getBuynum()+"件商品");
                holder.setText(R.id.tv_real_price,"实付款：￥"+item.getOrderamount()+"元");
                holder.setImageWithUrl(R.id.iv_img, item.getProductimg());
                // A white fill with a #e5e5e5 border is created for every bound row and applied to
                // the detail button.
                GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(0, Color.parseColor("#ffffff"), 1, Color.parseColor("#e5e5e5"));
                TextView tv_go_detail = (TextView) holder.getView(R.id.tv_go_detail);
                tv_go_detail.setBackgroundDrawable(drawable);
                tv_go_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转小界面
                        Intent intent = new Intent(HasDoneShopGroupFragment.this.context, JoinGroupSuccessActivity.class);
                        intent.putExtra(JoinGroupSuccessActivity.TEAM_ID,item.getTeamid());
                        intent.putExtra(JoinGroupSuccessActivity.DATA,item);
                        startActivity(intent);
                    }
                });
            }
        };
        // lvList is null once onDestroyView has unbound the views, so a result that arrives after
        // that is ignored.
        if (lvList == null) {
            return;
        }
        lvList.setAdapter(mAdapter);
    }


    /**
     * 【下方重写的方法】
     */
    @Override
    public void showLoading() {
        if (dialog != null) {
            // The dialog is shown only when it is not already visible, so repeated calls have no
            // further effect.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    @Override
    public void noNetWork() {
        hideLoading();
        // The status argument is not used by showError; only the message text decides what is
        // shown.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    /**
     * 用于接口返回直接谈信息
     */
    public void showError(int status, String str) {
        // Empty text shows nothing, and null text would throw. Text containing "失败" shows as an
        // error even if it also contains "成功". Only text containing "成功" without "失败" shows as a
        // success, and everything else shows as an error.
        if (!str.isEmpty()) {
            if (str.indexOf("失败") != -1) {
                GetProgressDialog.showError(context, str, 1000);
            } else if (str.indexOf("成功") != -1) {
                GetProgressDialog.showSuccess(context, str, 1000);
            } else {
                GetProgressDialog.showError(context, str, 1000);
            }
        }
    }

    /**
     * 网络情况不明的情况
     */
    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    /**
     * 当销毁时
     */
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the binding from onCreateView, leaving lvList null.
        ButterKnife.unbind(this);
    }


    @Override
    public void fetchData() {
        // 实例化用户对象
        UserBean user = new UserBean();
        // 读取本地对象
        UserBean userBean = MySharedData.getAllDate(context, user);

        String uid, token_type;
        uid = userBean.getUid();
        // Differs from FailedShopGroupFragment, which sends "2". The method name and the token
        // bean are shared.
        token_type = "1";
        //获取 拼团列表
        String method = "APP_GetTeamOrderList";
        presenter.getListData(context, ConstansYdt.tokenBean, method, uid, token_type);

    }
}
