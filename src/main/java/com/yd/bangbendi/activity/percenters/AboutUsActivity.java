/*
 * Shows the about screen: the installed version, whether the server offers a newer build, a QR
 * code image, and entry points to rate the app and download an update. onCreate binds the views,
 * fills the title bar and asks UpdatePresenter for version info and the QR code; the results come
 * back through the UpdateView callbacks getVisionData and getQRCode. getVisionData sets the type
 * flag that onClick reads, so the update popup can open only after a newer version code has
 * arrived. The popup's confirm button checks the system download provider, then either hands the
 * APK address to ApkUpdateUtils or opens that provider's settings page.
 */
package com.yd.bangbendi.activity.percenters;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.VisionCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.UpdatePresenter;
import com.yd.bangbendi.mvp.view.UpdateView;
import com.yd.bangbendi.service.UpdateTools.ApkUpdateUtils;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.List;

import utils.OkhttpUtil;

import view.FinalToast;

public class AboutUsActivity extends ParentActivity implements UpdateView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_gotocomment)
    TextView tvGotocomment;
    @Bind(R.id.rl_gotocomment)
    RelativeLayout rlGotocomment;
    @Bind(R.id.tv_current_vision)
    TextView tvCurrentVision;
    @Bind(R.id.rl_current_vision)
    RelativeLayout rlCurrentVision;
    @Bind(R.id.tv_update_vision)
    TextView tvUpdateVision;
    @Bind(R.id.rl_update_vision)
    RelativeLayout rlUpdateVision;
    @Bind(R.id.iv_2code)
    ImageView iv2code;
    @Bind(R.id.tv_vision_code)
    TextView tvVisionCode;
    @Bind(R.id.tv_new_update)
    TextView tvNewUpdate;
    ParentActivity mActivity;
    /**
     * Set to "YES" or "NO" by getVisionData. onClick opens the update popup only on "YES", so taps
     * before the version reply arrives do nothing.
     */
    String type = "";
    UpdatePresenter upresenter;
    private ProgressDialog pd = null;
    private PopupWindow popup;
    /**
     * Root of the inflated update popup. showPopuwindow assigns it before setPopopuWindow and
     * initIssusUI read it.
     */
    private View v;
    /**
     * Server version name, shown in the popup title. It stays empty until getVisionData runs.
     */
    String visionCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        mActivity = this;
        pd = new ProgressDialog(mActivity);
        initUI();
        // The activity serves as both context and view for the presenter. Both requests start at
        // once and answer later through getVisionData and getQRCode.
        upresenter = new UpdatePresenter(this, this);
        upresenter.getUpdateVision(OkhttpUtil.GetUrlMode.NORMAL);
        upresenter.getQRCode("", "", "");
    }

    void initUI() {
        //自定义标题
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.about_zct));
        llTitleRight.setVisibility(View.VISIBLE);

    }


    /**
     * A single handler for the bound click targets, dispatched on view id. rl_current_vision
     * reaches it but matches no case.
     */
    @OnClick({R.id.img_title_left, R.id.rl_gotocomment, R.id.rl_current_vision, R.id.rl_update_vision})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.img_title_left:
                this.finish();
                break;
            // 去评论
            case R.id.rl_gotocomment:
                ToMark();
                break;
            // 版本更新
            case R.id.rl_update_vision:
                // Opens the popup only after getVisionData has found a newer version code.
                if (type == "YES") {
                    showPopuwindow();
                }
                break;

        }
    }

    /**
     * popupWindow
     */
    private void showPopuwindow() {
        // Inflated with no parent. The instance is kept in v for the two calls that follow, which
        // both read it.
        v = getLayoutInflater().inflate(R.layout.update_version, null);
        setPopopuWindow(v);
        initIssusUI();
    }

    /**
     * Builds and shows the popup from the field v, not from its argument. The activity window is
     * dimmed to 0.4 alpha while the popup is open and restored to 1 on dismiss.
     */
    public void setPopopuWindow(View popopuWindow) {
        // 设置popupWindow的布局和大小
        popup = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景变暗
        ColorDrawable cd = new ColorDrawable(0x000000);
        // The background is set so the window has one; ColorDrawable 0x000000 has zero alpha and
        // is fully transparent.
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popup.setFocusable(true);
        popup.setTouchable(true);
        // Touches outside do not close it. The no button, or a started download, calls dismiss.
        popup.setOutsideTouchable(false);
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
        // The dismiss listener undoes the dimming whichever way the popup closes.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fills the popup held in v: a title of "更新：" followed by visionCode, and click handlers on
     * its two buttons. tv_content is looked up but left unchanged.
     */
    private void initIssusUI() {
        TextView title = (TextView) v.findViewById(R.id.tv_title);
        title.setText("更新：" + visionCode);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
        TextView next = (TextView) v.findViewById(R.id.btn_yes);
        TextView no = (TextView) v.findViewById(R.id.btn_no);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FinalToast.ErrorContext(mActivity, "正在下载安装包，通知栏可查看进度");
                // The APK address comes from the global ConstansYdt.appGetBean, not from the
                // version reply. If the download provider is disabled, the user is sent to its
                // settings page and the popup stays open.
                String mApkAddress = ConstansYdt.appGetBean.getApk_url();
                if (!canDownloadState()) {
                    FinalToast.ErrorContext(mActivity, "下载服务不可用,请您启用");
                    showDownloadSetting();
                } else {

                    // An empty address falls back to a fixed URL.
                    if (mApkAddress.length() == 0) {
                        mApkAddress = "http://apk.example/upload/file/app_update.apk";
                    }
                    ApkUpdateUtils.download(mActivity, mApkAddress, getResources().getString(R.string.app_name));
                    // Dismissed only after the download has been handed to ApkUpdateUtils.
                    popup.dismiss();
                }
            }
        });
        no.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }


    /**
     * 本地市场评论
     */
    void ToMark() {
        // Opens this package's store page through a market: URI. If no app handles it,
        // startActivity throws and a toast shows the please_to_dowlod string instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.please_to_dowlod), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Compares the server's version code with the installed one. For example, installed
     * versionCode 12 and getVersionCode_N "13" gives 13 > 12, so type becomes "YES" and the red
     * notice with the new name appears. "12" or lower gives "NO" and the green text. Any
     * exception, such as a non-numeric code, also leaves type "NO".
     */
    @Override
    public void getVisionData(VisionCodeBean bean) {

        try {
            // Stored first, so the popup title has the server's name even if a later step throws.
            visionCode = bean.getVersionName();
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            int version = info.versionCode; // 版本号
            String versionName = info.versionName; // 版本名
            tvVisionCode.setText("V" + versionName);
            int newVersionCode = Integer.parseInt(bean.getVersionCode_N());
            if (newVersionCode > version) {
                type = "YES";
                tvNewUpdate.setText(getResources().getString(R.string.fount_new_app) + "V" + bean.getVersionName() + "【点击可更新】");
                tvNewUpdate.setTextColor(getResources().getColor(R.color.red));
            } else {
                type = "NO";
                tvNewUpdate.setText(getResources().getString(R.string.new_vision) + "V" + versionName);
                tvNewUpdate.setTextColor(getResources().getColor(R.color.lawngreen));
            }
        } catch (Exception e) {
            e.printStackTrace();
            type = "NO";
        }

    }

    /**
     * Loads the QR image URL into iv2code, and only then shows the share icon. Its click passes
     * bean's url, the same image address and the about_zct string twice to the share manager.
     */
    @Override
    public void getQRCode(final QRCodeBean bean) {
        ImageLoader.getInstance().displayImage(bean.getAndroid(), iv2code);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.share);
        imgTitleRight.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                YDShareManager.getInstance(getApplicationContext()).OneKeyShare(bean.getUrl(), bean.getAndroid(), getResources().getString(R.string.about_zct), getResources().getString(R.string.about_zct));
            }
        });
    }

    /**
     * 打开下载管理器的应用详情设置页
     */
    private void showDownloadSetting() {
        // Targets the system download provider's app details page. startActivity runs only if some
        // activity resolves the intent; otherwise nothing happens.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    /**
     * 有可处理该Intent的Activity则为true，反之为false
     */
    private boolean intentAvailable(Intent intent) {
        // True when at least one activity matches with MATCH_DEFAULT_ONLY; an empty list gives
        // false.
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Returns false for the three disabled states and when the lookup throws, for example when the
     * package is absent. Default and enabled states give true.
     */
    private boolean canDownloadState() {
        try {
            int state = this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
