/*
 * Lets a merchant create or edit an activity listing: the screen fills its form from intent
 * extras, then answers the presenter's getter calls when the submit button is tapped. onCreate
 * binds views, sizes the picture, reads the "dateBean" and "TAG" extras and calls initView.
 * initView sets default dates and, in "EDIT" mode, copies the existing bean into the form. Tapping
 * the picture offers camera or gallery, and the upload callback upDone stores the uploaded path in
 * imgs. The getters hand the form fields, STATE and imgs to ReviseActivePresenter, and
 * receiveSuccess returns RESULT_OK and closes the screen.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.BusinessInsertImg;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantActiveBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.DateTimePickDialogUtil;
import com.yd.bangbendi.mvp.presenter.ReviseActivePresenter;
import com.yd.bangbendi.mvp.view.IReviseActiveActView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;

import view.NoSlidingWebView;

/**
 * 活动编辑页面
 */
public class ReviseActiveActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener ,UpLoadFileListener,IReviseActiveActView{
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
    @Bind(R.id.ad_img)
    ImageView adImg;
    @Bind(R.id.active_name)
    EditText activeName;
    @Bind(R.id.active_num)
    EditText activeNum;
    @Bind(R.id.active_tel)
    EditText   activeTel;
    @Bind(R.id.tv_begin_time)
    EditText tvBeginTime;
    @Bind(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @Bind(R.id.tv_end_time)
    EditText tvEndTime;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    @Bind(R.id.active_content)
    EditText activeContent;
    @Bind(R.id.wv_content)
    NoSlidingWebView wvContent;
    @Bind(R.id.state)
    ImageView state;
    @Bind(R.id.ll_adimg)
    LinearLayout llAdimg;
    @Bind(R.id.img_view)
    ImageView imgView;

    /**
     * The presenter holds this activity as its view and calls back the IReviseActiveActView
     * getters below. It is created at construction, before any view is bound.
     */
    private ReviseActivePresenter presenter = new ReviseActivePresenter(this);
    /**
     * Compared against "ADD" and "EDIT" to choose the form mode in initView and getContent, and
     * returned unchanged as the action.
     */
    String Tag;
    private Activity context;
    private Intent intent;
    /**
     * Stays empty when adding; in edit mode it holds the bean's activity id as text.
     */
    String eventid = "";
    private MerchantActiveBean dateBean;
    private BusinessLoginBean BLBean;
    private MyRequestPermission permission;
    private boolean isCall;
    /**
     * Default end date, thirty days after today in yyyy-MM-dd form; stays null if parsing fails.
     */
    private String fEndTime;   //结束时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_active);
        // Views must be bound before setImageViewHight and initView run, because both touch them.
        ButterKnife.bind(this);
        context = this;
        intent = getIntent();
        setImageViewHight();
        // Both extras are read before initView, because initView reads Tag on every path and its
        // EDIT branch dereferences dateBean.
        dateBean = (MerchantActiveBean) getIntent().getSerializableExtra("dateBean");
        Tag = getIntent().getStringExtra("TAG");
        initView();
        MySharedData mySharedData =new MySharedData();
        BLBean = new BusinessLoginBean();
        // Loads the logged-in merchant's stored values; getUuid and getSecret read uuid and secret
        // from this bean.
        BLBean = mySharedData.getAllDate(this,BLBean);
        permission =MyRequestPermission.getInstance(this);
        getCallpermission(permission);
    }

    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissionNames ={
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // isCall records whether camera and storage access are already granted; isCheckedOK and
        // isCheckError update it later.
        isCall =permission.isCheckPermission(permissionNames);
    }

    private void initView() {
        // Registers this activity with the parent class for upload callbacks, the route by which a
        // picked picture reaches upDone.
        super.setUpLoadFileListener(this);
        tvTitle.setText("添加活动");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setBackgroundResource(R.drawable.next_btn);
        tvTitleRight.setText("  提 交  ");
        tvTitleRight.setGravity(Gravity.CENTER);
        tvTitleRight.setTextColor(getResources().getColor(R.color.feedback_bg_blue));
        tvBeginTime.setText(MyUtils.getCurrentTimeTwo());
        // Parsed with the yyyy-MM-dd pattern, so only the date part counts. Calendar.add carries
        // over month and year, so thirty days past a month's 20th lands in the following month.
        String currentTimeTwo =MyUtils.getCurrentTimeTwo();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date newDate = sdf.parse(currentTimeTwo);
            Calendar ca = Calendar.getInstance();

            //设置时间为当前时间
            ca.setTime(newDate);
            ca.add(Calendar.DATE, 30);//天数30天
            Date newDate2 = ca.getTime();
             fEndTime = sdf.format(newDate2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // After a parse failure fEndTime is still null, and the field shows empty text.
        tvEndTime.setText(fEndTime);
        if (Tag.equals("EDIT")) {
            tvTitle.setText("编辑活动");
            imgView.setVisibility(View.VISIBLE);
            llAdimg.setVisibility(View.GONE);
            wvContent.setVisibility(View.VISIBLE);
            activeContent.setVisibility(View.GONE);
            // In edit mode the stored description is shown as rendered HTML and the plain editor
            // is hidden, so it cannot be changed here; getContent returns the bean's content
            // unchanged.
            wvContent.loadDataWithBaseURL(null, dateBean.getContent(), "text/html", "utf-8",null);
            activeName.setText(dateBean.getTitle());
            activeNum.setText(dateBean.getNum()+"");
            // The quantity cannot be edited once the activity exists.
            activeNum.setFocusable(false);
            activeTel.setText(dateBean.getTelno());
            tvBeginTime.setText(dateBean.getBegintime());
            tvEndTime.setText(dateBean.getEndtime());
            dateBean.getPicurl().indexOf("http://api.app.example/");
            // imgs keeps the picture path with the host prefix removed, the form sent as the
            // upload value unless a new picture replaces it.
            imgs = dateBean.getPicurl().replace("http://api.app.example/","");
            ImageLoader.getInstance().displayImage(dateBean.getPicurl(),imgView);
            eventid = dateBean.getActiveid() +"";
            // STATE mirrors the bean's published flag: 0 with the off icon, 1 with the on icon.
            if (!dateBean.isState()){
                state.setImageResource(R.drawable.state_off);
                STATE = 0;
            }else if (dateBean.isState()){
                state.setImageResource(R.drawable.state_on);
                STATE = 1;
            }
        }
    }
    @Override
    public String getUuid() {
        return BLBean.getUuid();
    }

    @Override
    public String getSecret() {
        return BLBean.getSecret();
    }

    @Override
    public String getAction() {
        return Tag;
    }

    @Override
    public String getEventid() {
        return eventid;
    }

    @Override
    public String getActiveTitle() {
        // Each getter below shows the hint or a message through showError when its field is empty,
        // but still returns the trimmed, possibly empty text.
        String title = activeName.getText().toString().trim();
        if (title.isEmpty()) {
            showError(-1, activeName.getHint().toString());
        }
        return title;
    }

    @Override
    public String getNum() {
        String num = activeNum.getText().toString().trim();
        if (num.isEmpty()) {
            showError(-1, activeNum.getHint().toString());
        }
        return num;
    }
    @Override
    public String getTelno() {
        String tel = activeTel.getText().toString().trim();
        if (tel.isEmpty()) {
            showError(-1, activeTel.getHint().toString());
        }
        return tel;
    }
    @Override
    public String getBegintime() {
        String begintime = tvBeginTime.getText().toString().trim();
        if (begintime.isEmpty()) {
            showError(-1, "请选择开始时间");
        }
        return begintime;
    }
    @Override
    public String getEndtime() {
        String endtime = tvEndTime.getText().toString().trim();
        if (endtime.isEmpty()) {
            showError(-1, "请选择结束时间");
        }
        return endtime;
    }
    @Override
    public String getContent() {
        String content = "";
        // Only add mode reads the editor; any other Tag returns the stored content.
        if (Tag.equals("ADD")) {
            content = activeContent.getText().toString().trim();
            if (content.isEmpty()) {
                showError(-1, activeContent.getHint().toString());
            }
        } else {
            content = dateBean.getContent();
        }
        return content;
    }
    @Override
    public int getState() {
        return STATE;
    }

    @Override
    public String getUpload() {
        return imgs;
    }

    @Override
    public String getRegion() {
        // Region comes from the shared static ConstansYdt.city, not from the form.
        return ConstansYdt.city;
    }

    @Override
    public void receiveSuccess(String msg) {
        Intent intent = new Intent();
        // RESULT_OK tells the caller the save succeeded.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left, R.id.ll_adimg,R.id.img_view,R.id.ll_begin_time, R.id.ll_end_time, R.id.state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                // Submit: the presenter pulls every value through the getters above.
                presenter.postSuggestion(context);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_adimg:
                showImagePickDialog();
                break;
            case R.id.img_view:
                showImagePickDialog();
                break;
            case R.id.ll_begin_time:
                // Each date picker starts at the current time and writes its choice straight into
                // the given field, replacing the default date.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, MyUtils.getCurrentTime());
                dateTimePicKDialog.dateTimePicKDialog(tvBeginTime);
                break;
            case R.id.ll_end_time:
                DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(this, MyUtils.getCurrentTime());
                dateTimePicKDialog1.dateTimePicKDialog(tvEndTime);
                break;
            case R.id.state:
                // Toggle by parity: from 1 the increment gives 2, which is even, so STATE becomes
                // 0 and shows off. From 0 it gives 1, which shows on. The reset keeps STATE at 0
                // or 1.
                STATE++;
                if (STATE%2 ==0){
                    STATE = 0;
                    state.setImageResource(R.drawable.state_off);
                }else {
                    STATE = 1;
                    state.setImageResource(R.drawable.state_on);
                }

                break;
        }
    }
    /** 是否发布 0不发布 1发布，默认1*/
    int STATE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system's answer to the permission helper; getCallpermission registered this
        // activity as the helper's listener.
        permission.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void isCheckedOK() {
        isCall = true;

    }

    @Override
    public void isCheckError() {
        isCall = false;

    }

    @Override
    public void upProgress(int progress) {

    }

    @Override
    public <T> void upDone(T t) {
        // t is cast to UpLoadBean, so the callback must deliver that type. The preview comes from
        // getImgUri, which is not defined in this class, and imgs takes the server's upload path
        // for submission.
        bean = (UpLoadBean) t;
        imgView.setImageURI(getImgUri());
        imgs= bean.getUpload();
        imgView.setVisibility(View.VISIBLE);
        // The tappable preview replaces the placeholder area, as in edit mode.
        llAdimg.setVisibility(View.GONE);
    }
    private UpLoadBean bean;
    @Override
    public void error(int errorCode, String errorMsg) {
        // Upload failures are only logged, under BusinessInsertImg as the log class; imgs keeps
        // its previous value.
        LogUtil.d("errorMsg=" + errorMsg, BusinessInsertImg.class);
    }

    /**
     * 照片上传
     */
    private String imgs = "";

    private void showImagePickDialog() {
        String title = "获取图片方式";
        String[] choices = new String[]{"拍照", "从手机中选择"};
        new AlertDialog.Builder(this).setTitle(title)
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the index into choices: 0 opens the camera, 1 the gallery.
                        switch (which) {
                            case 0:
                                CaptureImageUtil.openCameraImage(context);
                                break;
                            case 1:
                                CaptureImageUtil.openLocalImage(context);
                                break;
                        }
                    }
                })
                .setNegativeButton("返回", null).show();
    }

    //设置图片高宽比
    private void  setImageViewHight(){

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
        // Integer arithmetic: a 1080-pixel-wide screen gives 1080*3/4 = 810 pixels of height. The
        // cast above requires imgView to sit inside a LinearLayout.
        linearParams.height=width*3/4;// 控件的高强制设成4：3
        imgView.setLayoutParams(linearParams);
        System.out.println("width+"+width+ "-------"+width*3/4);
    }




}
