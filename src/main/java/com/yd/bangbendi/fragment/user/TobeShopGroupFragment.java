/*
 * Shows the signed-in user's team-purchase orders as a list and opens a detail screen when an
 * order is tapped. fetchData reads the stored user and asks the MyShopGroupPresenter for the list.
 * That presenter is built with this fragment as its view, so it answers through the callbacks
 * below: getLIstData with rows, or the loading, error and no-network hooks. onAttach runs before
 * onCreateView and saves the context that the progress dialog, adapters and toasts all use.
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

public class TobeShopGroupFragment extends MyBaseFragment implements IMyShopGrouopView {


    private Context context;
    @Bind(R.id.lv_list)
    ListView lvList;
    /**
     * Built with the fragment itself as the view, so presenter results come back to getLIstData
     * and to the loading and error methods below.
     */
    private MyShopGroupPresenter presenter = new MyShopGroupPresenter(this);
    /**
     * Progress dialog shown during requests. It stays null until onCreateView, and showLoading and
     * hideLoading skip it while it is null.
     */
    private ProgressDialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the layout's root layout parameters are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_tobeshopfragment, null);
        ButterKnife.bind(this, view);
        dialog = GetProgressDialog.getProgressDialog(context);
        return view;
    }


    @Override
    public void getLIstData(ArrayList<MyShopGroupBean> beans) {
        // Builds a fresh adapter over the delivered list on each call, so every result replaces
        // the shown rows rather than adding to them.
        CommonAdapter<MyShopGroupBean> mAdapter = new CommonAdapter<MyShopGroupBean>(context, beans,
                R.layout.item_my_shopgroup) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, final MyShopGroupBean item) {
                holder.setText(R.id.tv_title, item.getCompanyname());
                holder.setText(R.id.tv_content, item.getProductname());
                // Raw values are wrapped in currency and unit text; a price of 9.9 shows as ￥9.9元.
                holder.setText(R.id.tv_price, "￥" + item.getPrice() + "元");
                holder.setText(R.id.tv_spec, item.getBuyspec());
                holder.setText(R.id.tv_number, "x" + item.getBuynum());
                holder.setText(R.id.tv_orderno, "订单编号：" + item.getOrderno());
                // The buy count appears twice, so a count of 3 shows as x3 beside the spec and as
                // 共3件商品 in the summary line.
                holder.setText(R.id.tv_real_number, "共" + item.getBuynum() + "件商品");
                holder.setText(R.id.tv_real_price, "实付款：￥" + item.getOrderamount() + "元");
                holder.setImageWithUrl(R.id.iv_img, item.getProductimg());
                // Background for the detail button, built from white and #e5e5e5 and rebuilt on
                // every row bind.
                GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(0, Color.parseColor("#ffffff"), 1, Color.parseColor("#e5e5e5"));
                TextView tv_go_detail = holder.getView(R.id.tv_go_detail);
                tv_go_detail.setBackgroundDrawable(drawable);

                tv_go_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes both the team id and the whole order bean, so the detail screen
                        // receives the row's data along with its id.
                        Intent intent = new Intent(context, JoinGroupSuccessActivity.class);
                        intent.putExtra(JoinGroupSuccessActivity.TEAM_ID, item.getTeamid());
                        intent.putExtra(JoinGroupSuccessActivity.DATA, item);
                        startActivity(intent);
                    }
                });

            }
        };
        // lvList is null before binding and again after onDestroyView unbinds, so a result that
        // arrives while the view is gone is dropped.
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog only when it is not already showing, so repeated loading calls don't
        // show it again.
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    @Override
    public void hideLoading() {
        // Closes with cancel, and only while the dialog is showing, so an extra hide does nothing.
        if (dialog != null && dialog.isShowing()) dialog.cancel();
    }

    @Override
    public void noNetWork() {
        // Hides the dialog first, then reuses showError with status 10004 and the matching
        // resource text.
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String message) {
        // message must not be null because isEmpty is called on it, and an empty message shows
        // nothing. 失败 takes precedence: a message containing it, or one lacking 成功, shows as an
        // error, and only 成功 without 失败 shows as success.
        if (!message.isEmpty()) {
            if (message.indexOf("失败") != -1) {
                GetProgressDialog.showError(context, message, 1000);
            } else {
                if (message.indexOf("成功") != -1) {
                    GetProgressDialog.showSuccess(context, message, 1000);
                } else {
                    GetProgressDialog.showError(context, message, 1000);
                }
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears lvList, which is why getLIstData checks it for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void fetchData() {
        // Loads the saved user into a new UserBean. The request then sends its uid together with
        // the action name APP_GetTeamOrderList, the shared token and a fixed "0" argument.
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        presenter.getListData(context, ConstansYdt.tokenBean, "APP_GetTeamOrderList", userBean.getUid(), "0");
    }
}
