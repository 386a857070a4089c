/*
 * Lists coupons passed in by the caller and lets the user verify one with an SMS code before
 * handing it back. Tapping an item records it as selected and opens a popup showing its phone
 * number, with send-code and confirm buttons; both buttons call CouponsProvingPresenter with the
 * coupon id, phone and order number. When the presenter reports a sent code through getCode, a
 * 60-second countdown locks the send button. When it reports success through receiveSuccess, the
 * selected coupon is returned as the result extra "data" and the screen finishes. The activity
 * window is dimmed while the popup is open.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.CouponsAdapter;
import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.CouponsProvingPresenter;
import com.yd.bangbendi.mvp.view.ICouponsProvingView;

import java.util.ArrayList;

import view.FinalToast;

/*
   可用优惠券
 */

public class CouponsActivity extends ParentActivity implements ICouponsProvingView {

    @Bind(R.id.lv_coupons)
    ListView lvCoupons;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Reassigned each time a popup is inflated. TimeCount reads this field and the one below at
     * every tick, so it updates the views of the most recent popup.
     */
    TextView mSend;
    Button time;
    private Context context;
    private CouponsAdapter adapter;
    /**
     * Root of the current popup layout; setPopopuWindow and initIssusUI both read this field.
     */
    private View v;
    private PopupWindow popup;
    private CouponsProvingPresenter presenter = new CouponsProvingPresenter(this);
    /**
     * Coupon tapped most recently. The popup's phone text and both presenter calls take their
     * values from it.
     */
    MyCouponBean bean;
    private TimeCount timec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        context = this;
        // Built once for 60,000 ms, ticking every 1,000 ms. getCode starts it and onDestroy
        // cancels it.
        timec = new TimeCount(60000, 1000);

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(this.getString(R.string.use_withdrawals));
        Intent intent = getIntent();
        // The caller supplies the coupons as a serializable ArrayList under "data". When it is
        // absent, no adapter is set and the list stays empty.
        ArrayList<MyCouponBean> beans = (ArrayList<MyCouponBean>) intent.getSerializableExtra("data");
        intent.getIntExtra("cid", 0);
        if (beans != null) {
            setDate(beans);
        }
        lvCoupons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position in the adapter before reading the item back, so
                // receiveSuccess later returns the same item.
                adapter.setSelectItemPosition(position);
                bean = (MyCouponBean) adapter.getItem(adapter.getSelectItemPosition());
                showPopuwindow();
            }
        });
    }

    public void setDate(ArrayList<MyCouponBean> datas) {
        // A null or empty list shows a toast instead and leaves adapter null, which receiveSuccess
        // checks for.
        if (datas != null && datas.size() > 0) {
            adapter = new CouponsAdapter(context, datas);
            lvCoupons.setAdapter(adapter);
        } else {
            FinalToast.ErrorContext(context, "暂无可用优惠券");
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from touching popup views after the screen is gone.
        if (timec != null) {
            timec.cancel();
        }
        super.onDestroy();
    }

    /**
     * Each call inflates a fresh layout and builds a new PopupWindow. v must be set before the two
     * calls below, because both read it.
     */
    private void showPopuwindow() {
        //设置contentView
        v = getLayoutInflater().inflate(R.layout.proving_coupon_pop, null);
        //实例化pop
        setPopopuWindow(v);
        //初始化pop
        initIssusUI();

    }

    private void initIssusUI() {
        ImageView close = (ImageView) v.findViewById(R.id.close);
        final TextView phone = (TextView) v.findViewById(R.id.phonenum);
        mSend = (TextView) v.findViewById(R.id.send);
        final EditText code = (EditText) v.findViewById(R.id.code);
        time = (Button) v.findViewById(R.id.time);
        Button next = (Button) v.findViewById(R.id.next);

        phone.setText(bean.getPhone());

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CODE = code.getText().toString();
                // An empty code only shows a toast; any non-empty text is sent with the action
                // "USE".
                if (CODE.length() == 0) {
                    FinalToast.ErrorContext(context,"请输入验证码");
                } else {
                    presenter.getReceiveCoupons(context,ConstansYdt.tokenBean,bean.getCoupinid()+"",bean.getPhone(),bean.getOrderno(),CODE,"USE");
                }
            }
        });

        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests an SMS code for the selected coupon. The countdown starts only when the
                // presenter calls getCode.
                presenter.getCode(context,ConstansYdt.tokenBean,bean.getCoupinid()+"",bean.getPhone(),bean.getOrderno(),"SMS");
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the listener set in setPopopuWindow, which restores full window
                // opacity.
                popup.dismiss();
            }
        });

    }

    public void setPopopuWindow(View view) {
        //宽和高会按布局的wrap_content设置,touch=true不允许被盖掉的popoupwindow会自动消失
        popup = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //为了不显示系统默认黑边
        ColorDrawable cd = new ColorDrawable(0x000000);
        // The color 0x000000 has zero alpha, so the popup background is fully transparent.
        popup.setBackgroundDrawable(cd);

        //调节遮罩层（数字越小越透明）
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity's own window to 40% opacity behind the popup; onDismiss below sets it
        // back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popup.setFocusable(true);
        popup.setTouchable(true);
        // With setOutsideTouchable(false), a tap outside the popup does not dismiss it, so the
        // close icon or receiveSuccess closes it.
        popup.setOutsideTouchable(false);

        //显示的位置自定义，这样不会有手机适配问题（注意：popo不支持fill_parent）
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void getCode(String msg) {
        FinalToast.ErrorContext(context,"验证码已发送");
        // Starts the 60-second countdown and shows the time button that onTick writes into.
        timec.start();
        time.setVisibility(View.VISIBLE);
    }

    @Override
    public void receiveSuccess(String msg) {
        Intent intent = new Intent();
        if (adapter!=null) {
            // Reads the coupon at the selected position again. It is the same item the field bean
            // holds, since both are set from the last tap.
            MyCouponBean bean = (MyCouponBean) adapter.getItem(adapter.getSelectItemPosition());
            intent.putExtra("data",bean);
        }
        // RESULT_OK is set even when there is no adapter, in which case the intent carries no
        // "data".
        setResult(Activity.RESULT_OK,intent);
        // Dismissing the popup before finish also restores the window's opacity through its
        // dismiss listener.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        finish();
    }

    /**
     * An inner class, so its callbacks can reach the activity's mSend and time fields.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables and recolors the send button and hides the countdown once the 60 seconds
            // are up.
            mSend.setClickable(true);
            mSend.setBackgroundResource(R.drawable.proving_orange_solid);
            time.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mSend.setClickable(false);
            mSend.setBackgroundResource(R.drawable.proving_gray_solid);
            // Integer division drops the fraction; for example, 42,700 ms left shows as "42s".
            time.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
