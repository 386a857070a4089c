/*
 * Shows the partner home screen: the signed-in user's total achievement and commission from
 * ConstansYdt.userBean, plus entries to a business card tab, achievement details, subordinates and
 * a bottom account menu. onClick routes taps by view id, always letting back through and gating
 * everything else on CacheUtil.islogin. The account menu dims the window while open and offers a
 * password change or a logout that clears stored business data and opens LoginActivity.
 * exitBy2Click holds a two-second double-back exit keyed on the static isExit flag.
 */
package com.yd.bangbendi.activity.role;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.BusinessUpdatePwdActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.BusinessInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.CacheUtil;

import java.util.Timer;
import java.util.TimerTask;

import utils.MySharedData;

public class RoleActivity extends ParentActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_total_achievement)
    TextView tvTotalAchievement;
    @Bind(R.id.tv_total_commission)
    TextView tvTotalCommission;
    @Bind(R.id.v_title_line)
    View vTitleLine;
    private Context context;
    /**
     * It is static, so the pending-exit state is shared by every instance of this activity. A
     * timer thread writes it back to false.
     */
    private static Boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);
        ButterKnife.bind(this);
        context = this;
        tvTitle.setText("合伙人主页");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        vTitleLine.setVisibility(View.GONE);
        imgTitleLeft.setImageResource(R.drawable.back);
        // The totals are only filled when a user is cached; otherwise the text views keep what the
        // layout gives them.
        if (ConstansYdt.userBean != null) {
            tvTotalAchievement.setText(ConstansYdt.userBean.getZongyeji());
            tvTotalCommission.setText(ConstansYdt.userBean.getZongti());
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_business_card, R.id.ll_achievement, R.id.ll_title_right, R.id.ll_subordinate})
    public void onClick(View view) {
        // Back always works. Any other tap is silently ignored while CacheUtil.islogin reports
        // false, so none of the screens below open for a signed-out user.
        if (view.getId() == R.id.ll_title_left || CacheUtil.islogin(context)) {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_business_card:
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("position", 2);
                    startActivity(intent);
                    break;
                case R.id.ll_achievement:
                    intent = new Intent(context, AchievementActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_subordinate:
                    intent = new Intent(context, SubordinateActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_title_right:
                    View inflatePop = LayoutInflater.from(context).inflate(R.layout.role_bottom_progess, null);
                    // A new PopupWindow is built on each tap. It spans the full width, wraps its
                    // content height, and is shown at the bottom centre of tvTitle's window.
                    final PopupWindow popupWindow = new PopupWindow(inflatePop, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setContentView(inflatePop);
                    popupWindow.setAnimationStyle(R.style.mypopwindow_anim_alpha_style);
                    // ARGB 0 is fully transparent, so the popup's own layout supplies all of its
                    // look.
                    ColorDrawable cd = new ColorDrawable(0x0000);
                    popupWindow.setBackgroundDrawable(cd);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    // This dims the whole activity window to 40% opacity while the menu shows. The
                    // dismiss listener restores 1f, so the alpha only comes back when the popup
                    // goes through dismiss.
                    lp.alpha = 0.4f;
                    getWindow().setAttributes(lp);
                    popupWindow.setFocusable(true);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAtLocation(tvTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                        }
                    });
                    inflatePop.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The steps run in this order: stored data is cleared via
                            // MySharedData.cleanDate with a fresh BusinessInfoBean, LoginActivity
                            // starts, the popup is dismissed (which restores the alpha), and this
                            // activity finishes.
                            BusinessInfoBean businessInfo = new BusinessInfoBean();
                            MySharedData.cleanDate(context, businessInfo);
                            startLogin();
                            popupWindow.dismiss();
                            finish();
                        }
                    });
                    inflatePop.findViewById(R.id.tv_modify).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The password screen opens on top, while the popup stays shown and
                            // the window stays dimmed.
                            Intent intentPsd = new Intent(context, BusinessUpdatePwdActivity.class);
                            startActivity(intentPsd);
                        }
                    });
                    break;
            }
        }

    }

    /**
     * 跳转登录界面
     */
    private void startLogin() {
        Intent intentPwd = new Intent(context, LoginActivity.class);
        // The login request is tagged with "RoleActivity" under the from key.
        intentPwd.putExtra("from",RoleActivity.class.getSimpleName());
        startActivity(intentPwd);
    }

    /**
     * Only KEYCODE_BACK is handled. On the first press, isExit goes true, a toast asks for another
     * press, and a Timer resets the flag after 2000 ms. A second press inside that window logs out
     * of EMClient, finishes all activities tracked by ActivityManager including the main one, then
     * calls System.exit(0). Example: presses at 0 ms and 1500 ms exit the app; presses at 0 ms and
     * 2500 ms only open a new window.
     */
    private void exitBy2Click(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Timer tExit = null;
            if (isExit == false) {
                isExit = true; // 准备退出
                Toast.makeText(this, getResources().getString(R.string.align_back), Toast.LENGTH_SHORT).show();
                tExit = new Timer();
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false; // 取消退出
                    }
                }, 2000); // 2秒内未再次按下返回键则取消退出

            } else {
                EMClient.getInstance().logout(true);
                ActivityManager.finishAllContainMain(true);

                System.exit(0);
            }
        }
    }

}
