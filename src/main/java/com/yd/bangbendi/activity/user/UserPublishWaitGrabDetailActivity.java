/*
 * Shows one published order passed in through the launching intent, and shows or hides sections
 * depending on which list opened it. From this screen the user can cancel the order, confirm it
 * finished, pick a business, or phone the business. onCreate binds the views, loads the stored
 * user, fills the text from the "data" extra, and then sets section visibility from the "type"
 * extra. Cancel and confirm go through the presenter, which calls back deleteOk or confirm. Each
 * of those closes the order list activity, starts a new one, and closes this screen. Phoning needs
 * the CALL_PHONE runtime permission; if it is missing, the call continues in
 * onRequestPermissionsResult.
 */
package com.yd.bangbendi.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.PublishRequirementListBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.UserPublishDetailPresenter;
import com.yd.bangbendi.mvp.view.IUserPublishDetailView;
import com.yd.bangbendi.utils.ActivityManager;

import utils.MySharedData;

import view.FinalToast;

public class UserPublishWaitGrabDetailActivity extends ParentActivity implements IUserPublishDetailView {
    /**
     * Tags the call-permission request, so onRequestPermissionsResult can recognise its answer.
     */
    private final int REQUEST_CODE = 108;
    private Context context;
    /**
     * The shown item's order number, set in setDate and sent to the presenter for both cancel and
     * confirm.
     */
    private String order = "";

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_ordernum)
    TextView tvOrdernum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_oredernum)
    RelativeLayout rlOredernum;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_businessname)
    TextView tvBusinessname;
    @Bind(R.id.tv_businessphone)
    TextView tvBusinessphone;
    @Bind(R.id.tv_businesscat)
    TextView tvBusinesscat;
    @Bind(R.id.tv_businessprice)
    TextView tvBusinessprice;
    @Bind(R.id.tv_businessaddress)
    TextView tvBusinessaddress;
    @Bind(R.id.tv_businessdesc)
    TextView tvBusinessdesc;
    @Bind(R.id.ll_orders)
    LinearLayout llOrders;
    @Bind(R.id.ll_noorders)
    LinearLayout llNoorders;
    @Bind(R.id.rl_telephone_contact)
    RelativeLayout rlTelephoneContact;
    @Bind(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @Bind(R.id.tv_bottom_select_business)
    TextView tvBottomSelectBusiness;
    @Bind(R.id.ll_ordering)
    LinearLayout llOrdering;
    @Bind(R.id.ll_has_done)
    LinearLayout llHasDone;
    /**
     * The presenter is given this activity as its view, so it reports results through deleteOk and
     * confirm.
     */
    private UserPublishDetailPresenter presenter = new UserPublishDetailPresenter(this);
    /**
     * Replaced in onCreate with the stored user's data; its uid is sent with both cancel and
     * confirm.
     */
    UserBean userBean = new UserBean();
    private int companyId;
    /**
     * The order read from the "data" extra. setDate, the phone call, and the choose-business
     * action all read it.
     */
    PublishRequirementListBean.ItemListsBean item;
    @Bind(R.id.tv_bottom_cancel_order)
    TextView tvBottomCancelOrder;
    /**
     * Holds the most recently created instance in a static field. It is set in onCreate and never
     * cleared in this class.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_no_hasdone_graborder);
        // Binding must come after setContentView, because it searches the inflated layout. It must
        // also come before setDate, which writes into the bound views.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        String type = getIntent().getStringExtra("type");
        userBean = MySharedData.getAllDate(context, userBean);
        // Runs before the switch, so the order details are filled in for every type.
        setDate();
        // Each case only changes the visibility of some sections. A type that matches no case
        // leaves the layout as it was inflated.
        switch (type) {
            case "UserNoGrabOrderFragment":   //未抢单
                llOrders.setVisibility(View.GONE);
                llNoorders.setVisibility(View.VISIBLE);
                tvBottomSelectBusiness.setVisibility(View.GONE);
                break;
            case "UserHasDoneGrabOrderFragment":   //已抢单
                llHasDone.setVisibility(View.VISIBLE);
                llOrdering.setVisibility(View.GONE);
                break;
            case "UserIsGoingFragment":   //正在进行
                llOrdering.setVisibility(View.VISIBLE);
                tvBottomCancelOrder.setVisibility(View.GONE);
                break;
            case "UserIsFinishFragment":   //已经完成
                llHasDone.setVisibility(View.GONE);
                break;
        }

    }

    private void setDate() {
        // The "data" extra is expected to hold the item, since every line below reads from it.
        item = (PublishRequirementListBean.ItemListsBean) getIntent().getSerializableExtra("data");
        order = item.getOrderno();
        companyId = item.getCompany_id();
        tvOrdernum.setText("订单编号" + item.getOrderno());
        tvTime.setText(item.getBuytime());               //抢单时间
        // The image view is shown and loaded only when the URL is non-empty. Otherwise it keeps
        // the visibility it has in the layout.
        if (!TextUtils.isEmpty(item.getImgurl())) {
            ivImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getImgurl(), ivImg);      //图片
        }
        // The old price is wrapped in a currency sign and unit, so an oldprice of 50 displays as
        // "￥50元".
        tvBusinessprice.setText("￥" + item.getOldprice() + "元");                       //旧款价格
        tvBusinessname.setText(item.getCompany_name());           //商家名称
        tvBusinessphone.setText(item.getCompany_telno());              //手机号
        tvBusinesscat.setText(item.getSortname());      //分类
        tvBusinessaddress.setText(item.getAddress());            //地址
        tvBusinessdesc.setText(item.getContent());        //描述
    }


    @OnClick({R.id.rl_confirm, R.id.rl_telephone_contact, R.id.iv_back, R.id.tv_bottom_select_business, R.id.tv_bottom_cancel_order})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. These are the same five ids listed in the
        // annotation and wired up in the binder.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bottom_select_business:     //选择商家
                Intent intent = new Intent(context, ChooseGrabOrderCompanyActivity.class);
                // The whole item is passed under the key that the chooser activity defines.
                intent.putExtra(ChooseGrabOrderCompanyActivity.ORDERITEM, item);
                startActivity(intent);
                break;
            case R.id.tv_bottom_cancel_order:     //取消订单
                // Only starts the request; a successful deletion comes back through deleteOk.
                presenter.deleteOrder(context, userBean.getUid(), order);
                break;
            case R.id.rl_telephone_contact:      //商家联系方式
                // If CALL_PHONE is not yet granted, it asks for the permission and returns without
                // calling. The call is then placed in onRequestPermissionsResult once the
                // permission is granted. The cast works because context holds this activity.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((UserPublishWaitGrabDetailActivity) context, new String[]{Manifest.permission.CALL_PHONE},
                            REQUEST_CODE);
                    return;
                }
                Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getCompany_telno()));
                startActivity(intent1);
                break;
            case R.id.rl_confirm:     //确认完成
                // companyId is turned into a string by concatenation, so 42 is sent as "42".
                presenter.confirmFinishResult(context, userBean.getUid(), companyId + "", order);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the answer to REQUEST_CODE can lead to a call, and only the first result is
        // checked, since a single permission was requested. Any other outcome, including a
        // different request code, shows the same denial toast.
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Checks the permission again before placing the ACTION_CALL to the business
                // number.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getCompany_telno()));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called by the presenter after a cancel succeeds. It shows a message, finishes the list
     * activity through its static reference, starts a new list activity, and then closes this
     * screen.
     */
    @Override
    public void deleteOk() {
        FinalToast.ErrorContext(context, "删除成功");
        ActivityManager.finish(PublishRequirementListActivity.activity);
        context.startActivity(new Intent(context, PublishRequirementListActivity.class));
        finish();
    }

    /**
     * Called by the presenter after a confirm succeeds; it runs the same steps as deleteOk but
     * calls finish first. finish only marks the activity to close, so the lines after it still
     * run.
     */
    @Override
    public void confirm() {
        finish();
        FinalToast.ErrorContext(context, "商家确认成功");
        ActivityManager.finish(PublishRequirementListActivity.activity);
        context.startActivity(new Intent(context, PublishRequirementListActivity.class));
    }
}
