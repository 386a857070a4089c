/*
 * Collects a service-requirement post and sends it through the presenter: title, description,
 * budget, contact, phone, address, service mode, an optional uploaded photo and a set of category
 * tags. getCatData and PublishOk are view callbacks that receive the category list and the publish
 * status. The IDataChange callbacks addData and removeData maintain arrayList, the chosen tags
 * shown in the top grid, and its titles become part of the posted category string. A location
 * client, started in onResume and stopped on its first callback, fills longitude and latitude;
 * when that fails it falls back to the location bean. upDone records the uploaded image URL, which
 * is sent with the post.
 */
package com.yd.bangbendi.activity.user;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.PublishRequGridAdapter;
import com.yd.bangbendi.adapter.PublishRequirePopAdapter;
import com.yd.bangbendi.adapter.PublishRequirementChoosedAdapter;
import com.yd.bangbendi.adapter.PublishrequireCatAdapter;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.IDataChange;
import com.yd.bangbendi.mvp.presenter.PublishrequirementPresenter;
import com.yd.bangbendi.mvp.view.IPublishRequirementView;
import com.yd.bangbendi.utils.AMapUtil;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;
import utils.SeclectorAndCornerUtils;

import view.FinalToast;

/**
 * 发布需求时填写的界面
 */
public class PublishRequirementActivity extends ParentActivity implements UpLoadFileListener,IPublishRequirementView,AMapLocationListener,MyRequestPermission.OnCheckedRequestPermissionListener,IDataChange{
    /**
     * These fields are filled by the generated view binder when onCreate calls ButterKnife.bind.
     * Until that call they are null, as Java fields are by default.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack; //返回箭头
    @Bind(R.id.tv_title)
    TextView tvTitle; //标题
    @Bind(R.id.et_input_title)
    EditText etInputTitle;// 输入标题
    @Bind(R.id.et_input_content)
    EditText etInputContent; //描述
    @Bind(R.id.iv_photo)
    ImageView ivPhoto; //图片
    @Bind(R.id.tv_count)
    TextView tvCount; //计数
    @Bind(R.id.et_price)
    EditText etPrice;//预算金额
    @Bind(R.id.tv_cat)
    TextView tvCat; //分类
    @Bind(R.id.iv_cat)
    ImageView ivCat; //类别右面点击的图标
    @Bind(R.id.ll_cat)
    LinearLayout llCat; //分类点击
    @Bind(R.id.et_contact)
    EditText etContact; //联系人
    @Bind(R.id.et_phone)
    EditText etPhone; //手机号
    @Bind(R.id.tv_commit)
    TextView tvCommit; //发布
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.mygridview_top)
    GridView mygridviewTop; //上面的分类选中
    @Bind(R.id.gridview_bottom)
    GridView gridviewBottom; //下面的分类
    @Bind(R.id.rl_type_more)
    RelativeLayout rlTypeMore; //更多
    @Bind(R.id.et_user_input)
    EditText etUserInput; //手动输入标签或其他
    @Bind(R.id.et_user_address)
    EditText etUserAddress; //服务地址
    @Bind(R.id.rbt_go_door)
    RadioButton rbtGoDoor; //上门服务
    @Bind(R.id.rbt_go_shop)
    RadioButton rbtGoShop;  //到店服务
    @Bind(R.id.rg_choose)
    RadioGroup rgChoose; //选中的服务类型 
    @Bind(R.id.btn_commit) //发布
            Button btnCommit;

    // 弹出框
    private View v;
    /**
     * The category popup is rebuilt with a fresh content view on every open by initPopuwindow. The
     * cancel and confirm buttons dismiss whichever instance is current.
     */
    private PopupWindow popup; //分类
    private View OKView; //发布完成回到显示过来的
    /**
     * Full-screen success popup built by REsultOkPopuWindow. Outside touches are set not to close
     * it; its close row dismisses it.
     */
    private PopupWindow OkPoup;//发布完成
    //Presenter
    private PublishrequirementPresenter presenter = new PublishrequirementPresenter(this);
    private Context context;
    PublishrequireCatAdapter mAdapter; //整个商品列表
    PublishRequGridAdapter grisAdapter;
    private MyRequestPermission permission; //请求权限
    private boolean isCall; //是否有权限
    private UserBean userBean;
    LocationCityBean locationBean;
    /**
     * Holds the URL returned by the last finished upload. It starts empty in onCreate, so a post
     * made without a photo sends an empty string.
     */
    String uploadimageurl;
    //输入框的内容
    private String inputTitle,inputContent,inputPrice,inpurContact,inputPhone;
    //经纬度
    double longitude, latitude;
    PublishRequirePopAdapter PopAdapter; //分类popupwindow的适配器
    String classId; //分类标签的id
    /**
     * FirstID, SecondID, MySeclectTag and MyFristTag come from the launching intent in onCreate
     * and stay null if an extra is absent. All four are sent with the post, and FirstID and
     * MyFristTag are also handed to the success screen.
     */
    String FirstID; //第一分类id
    String  SecondID; //第二分类id
    String MySeclectTag; //下面选中的标签名字，即分类名字
    String  MyFristTag; //上面选中的tag标签名称
    /**
     * Service-mode text sent with the post. It holds the door-visit label until the radio group
     * reports a change.
     */
    String MyMessage = "上门服务"; //上门服务或到店服务


    /**
     * Order matters here. The layout is set and the views bound before any view field is touched,
     * and the saved user data then prefills contact and phone. initData creates the location
     * client that onResume starts right after onCreate.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishrequirement);
        ButterKnife.bind(this);
        uploadimageurl  = "";
        context = this;
        permission = MyRequestPermission.getInstance(this);
        // Asks for camera and storage permission up front. The outcome arrives later through
        // isCheckedOK or isCheckError.
        getCallpermission(permission);
        // Passes this activity as the UpLoadFileListener; its upDone stores the uploaded image
        // URL.
        setUpLoadFileListener(this);
        userBean = new UserBean();
        // The bean returned by getAllDate is kept, and its truename and phone prefill the contact
        // fields.
        userBean = MySharedData.getAllDate(context,userBean);
        etContact.setText(userBean.getTruename());
        etPhone.setText(userBean.getPhone());
        locationBean = new LocationCityBean();
        MySharedData.getAllDate(context,locationBean);
        initData();
        //设置text字符长度
        etInputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        //设置圆角矩形
        GradientDrawable gd = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#FFA900"), 1, Color.parseColor("#FFA900"));  //发布按钮
        tvCommit.setBackground(gd);
        //需要上门还是到店
        rgChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known ids change MyMessage. Any other checked id, including -1 when
                // the group is cleared, leaves the previous text in place.
                switch (i){
                    case R.id.rbt_go_door:  //选择上门
                        MyMessage = "上门服务" ;
                        break;
                    case R.id.rbt_go_shop: //到店
                        MyMessage = "到店服务";
                        break;
                }
            }
        });
        // These are read after initData, but nothing reads them until publish time or the success
        // callback.
        FirstID = getIntent().getStringExtra("FirstID");
        SecondID = getIntent().getStringExtra("SecondID");
        MySeclectTag = getIntent().getStringExtra("MySeclectTag");
        MyFristTag = getIntent().getStringExtra("MyFristTag");

    }
    /**
     * Installs the two text watchers and creates the location client. When
     * AMapUtil.initGpsOrNetWork returns false, it also shows a dialog whose confirm button opens
     * the system location settings.
     */
    private void initData(){
        etInputTitle.addTextChangedListener(new TextWatcher() { //标题
            private int editStart ;
            private int editEnd ;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editStart = etInputTitle.getSelectionStart();
                editEnd = etInputTitle.getSelectionEnd();


            }
        });
        etInputContent.addTextChangedListener(new TextWatcher() { //内容
            private CharSequence temp;//当前输入的文本
            private int editStart ;
            private int editEnd ;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged runs before afterTextChanged for each edit, so temp holds the
                // current text when the counter is updated.
                temp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editStart = etInputContent.getSelectionStart();
                editEnd = etInputContent.getSelectionEnd();
                // Shows the current length against the 500 limit; for example, 37 characters
                // display as 37/500.
                tvCount.setText(temp.length()+"/500"); //显示当前字数
                if (temp.length() > 500) {
                    Toast.makeText(context, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    editable.delete(editStart-1, editEnd);
                    int tempSelection = editStart;
                    etInputContent.setText(editable);
                    etInputContent.setSelection(tempSelection);
                }
            }
        });

        // The client must exist before onResume calls startLocation, which the lifecycle runs
        // after onCreate.
        initLocation();
        //显示系统Dilaog
        if(!AMapUtil.initGpsOrNetWork(context)){ //如果没定位
            AlertDialog.Builder buider = new AlertDialog.Builder(context);
            buider.setTitle("提示");
            buider.setMessage("是否开启定位?");
            buider.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            buider.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
            buider.show();
        }
    }

    /**
     * Builds three adapters over the same category list. Only grisAdapter is attached here, to the
     * bottom grid, and the category popup reuses that same instance. Until this callback runs,
     * grisAdapter is null and the popup grid shows nothing.
     */
    @Override
    public void getCatData(ArrayList<PublishrequirementBean> catBean) {
        mAdapter = new PublishrequireCatAdapter(context,catBean); //分类整个的
        grisAdapter = new PublishRequGridAdapter(context,catBean,false); //关于描述，下面二级，分类的分类
        gridviewBottom.setAdapter(grisAdapter);
        PopAdapter = new PublishRequirePopAdapter(context,catBean); //分类的

    }

    /**
     * 发布结果回调，成功后跳转到发布成功页
     * @param status 状态码，0为成功
     */
    @Override
    public void PublishOk(int status) {
        // On success it starts the success screen with the first category id and name but leaves
        // this screen open. Any other status only shows a toast with the code.
        if(status == 0){
            FinalToast.ErrorContext(context,"发布成功");
            Intent intent = new Intent(context,PublishRequireSuccessActivity.class);
            intent.putExtra(PublishRequireSuccessActivity.SORT_ID, FirstID);
            intent.putExtra(PublishRequireSuccessActivity.SORT_NAME, MyFristTag);
            startActivity(intent);

        }else{
            FinalToast.ErrorContext(context,"发布失败，状态码为 :"+status);

        }
    }
    /**
     * 转换成UTF-8编码
     * @param str
     * @return
     */
    public static String strtoUtf8(String str) {
        // Encodes the text to UTF-8 bytes and decodes them with the same charset, so well-formed
        // text comes back unchanged. Every Java runtime must support UTF-8, so the empty default
        // is returned only if that lookup fails. A null argument throws NullPointerException,
        // which is not caught here.
        String strret = "";
        try {
            strret = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return strret;
    }


    /**
     * One handler serves all seven click bindings, which the generated binder wires with
     * debouncing. Dispatch is by view id.
     */
    @OnClick({R.id.iv_back,R.id.btn_commit,R.id.iv_photo,R.id.rl_type_more,R.id.ll_cat,R.id.iv_cat,R.id.tv_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back: //返回箭头
                finish();
                break;
            case R.id.btn_commit: //发布
                //一系列输入信息
                inputTitle = etInputTitle.getText().toString(); //标题
                inputContent = etInputContent.getText().toString(); //内容
                inputPrice = etPrice.getText().toString(); //预算金额
                inpurContact = etContact.getText().toString();
                inputPhone = etPhone.getText().toString();
                // The service type and address typed by the user. The address goes to the
                // presenter as typed, even when empty.
                String UserInputType = etUserInput.getText().toString(); //手动输入的服务类别
                String UserAddress = etUserAddress.getText().toString(); //手动输入的服务地址
                String name = ""; //名字
                // Joins the chosen tag titles, each preceded by a full-width comma, then cuts
                // everything up to and including the first comma. With tags A and B this builds
                // ，A，B and then A，B. With no tags the name stays empty; indexOf returns -1 and
                // substring(0) keeps it empty.
                for (int i = 0;i < arrayList.size();i++){ //名字集合
                    name = name+ "，" +arrayList.get(i).getTitle(); //名称
                }
                //截取第一个逗号之后的
                name = name.substring(name.indexOf("，")+1);
                name = strtoUtf8(name);
                LogUtil.e("选中的标签为：" + name,PublishRequirementActivity.class);
                //关键字+全角逗号+选中的标签
                if(!TextUtils.isEmpty(UserInputType)){ //如果有用户输入的关键字
                    UserInputType = UserInputType + "，" + name;
                }else{
                    UserInputType = name;
                }

                // The checks run in this order, and only the first failing one is reported. The
                // description needs at least 10 UTF-16 chars, then the budget must be non-empty
                // and accepted by MyUtils.isNumeric, then contact and phone must each be
                // non-empty.
                if(inputContent.toCharArray().length < 10){ //描述不能小于10个字
                    FinalToast.ErrorContext(context,"描述不能少于10个字哦o(*￣▽￣*)ブ");

                }else if(TextUtils.isEmpty(inputPrice)){ //预算金额
                    FinalToast.ErrorContext(context,"请输入价格");
                }else if(!MyUtils.isNumeric(inputPrice)){ //输入价钱
                    FinalToast.ErrorContext(context,"请输入合法的价钱");
                }else if(TextUtils.isEmpty(inpurContact)){ //联系人
                    FinalToast.ErrorContext(context,"请输入联系人以方便商家与您联系");
                }else if(TextUtils.isEmpty(inputPhone)){
                    FinalToast.ErrorContext(context,"请输入联系电话以方便商家与您联系");
                }else{
                    //提交发布信息
                    String address = this.longitude + "|" + this.latitude;
                    // The category string joins the two intent tags, then the typed type and the
                    // chosen tags, with full-width commas. A null tag is concatenated as the text
                    // null.
                    presenter.getPublishResult(context, ConstansYdt.tokenBean,MyFristTag +"，"+ MySeclectTag
                            + (TextUtils.isEmpty(UserInputType) ? "" : "，" + UserInputType),
                            inputContent,address,inputPrice,FirstID,SecondID,
                            inpurContact,inputPhone,UserAddress,
                            uploadimageurl,userBean.getUid(),"TASKPOST",MyMessage);
                }
                break;
            case R.id.iv_photo:
                makeToast("选择图片");
                showImagePickDialog();
                break;
            // All three category entry points open the same popup, and each click builds a new
            // PopupWindow.
            case R.id.rl_type_more: //出现分类
            case R.id.ll_cat: //分类点击
            case R.id.iv_cat:
                initPopuwindow();
                break;
        }
    }
    /**
     * 初始化定位信息
     */
    private void initLocation(){
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setInterval(2000);
        // Requests a fix every 2000 ms. onLocationChanged stops the client after its first
        // callback, so each start yields one fix.
        mLocationOption.setOnceLocation(false);
        mlocationClient.setLocationOption(mLocationOption);
    }
    /**
     * Camera and external-storage write permission are checked together. isCall holds that result
     * and is later overwritten by the listener callbacks.
     */
    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] str = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        isCall = permission.isCheckPermission(str);
    }
    //发布完成后弹出退出框
    private void REsultOkPopuWindow(){
        OKView  = getLayoutInflater().inflate(R.layout.popu_publishsucess,null);
        setPublishSuccessPopopuWindow(OKView);
        setPublishSucessData(OKView);
    }
    //设置OkPopowindow的大小
    private void setPublishSuccessPopopuWindow(View v){
        // The popup matches the parent in both directions, is focusable and is shown at 0,0
        // relative to v. Outside touches are set not to dismiss it.
        OkPoup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,true);
        OkPoup.setFocusable(true);
        OkPoup.setTouchable(true);
        OkPoup.setOutsideTouchable(false);
        OkPoup.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
    }
    private void setPublishSucessData(View v){
        LinearLayout ll_title_left = (LinearLayout) v.findViewById(R.id.ll_title_left);
        ImageView img_title_left = (ImageView) v.findViewById(R.id.img_title_left);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView GotoSubmitList = (TextView) v.findViewById(R.id.tv_gotosubmitlist);
        tv_title.setText("发布成功");
        ll_title_left.setVisibility(View.VISIBLE);
        img_title_left.setVisibility(View.VISIBLE);
        ll_title_left.setOnClickListener(new View.OnClickListener() { //点击关闭弹窗
            @Override
            public void onClick(View view) {
                OkPoup.dismiss();
            }
        });
        // Finishes this screen and the list screen held in
        // PublishRequirementListActivity.activity, then opens a new list screen.
        GotoSubmitList.setOnClickListener(new View.OnClickListener() { //查看发布情况
            @Override
            public void onClick(View view) {
                finish(); //关闭本页
                ActivityManager.finish(PublishRequirementListActivity.activity);
                startActivity(new Intent(context,PublishRequirementListActivity.class));
            }
        });
    }


    /**
     * Each call inflates a new content view into v and creates a new popup, so listeners and the
     * grid adapter are set again on every open.
     */
    private void initPopuwindow() {
        v = getLayoutInflater().inflate(R.layout.popupwindow_release_order, null);
        setPopopuWindow(v);
        initIssusUI(v);
    }

    public void setPopopuWindow(View v) {
        //PopupWindow(View contentView,int width,int height, 是否获取焦点)
        popup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        // A background drawable is set so that the outside-touchable flag can dismiss the popup on
        // touches outside it.
        popup.setBackgroundDrawable(new ColorDrawable(0));//设置透明背景
        popup.setOutsideTouchable(true);//设置点击别的地方此界面消失
        popup.setTouchable(true);
        // Window alpha is set to fully opaque both before showing and on dismiss, so the screen
        // behind the popup stays undimmed.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=1.0f;
        getWindow().setAttributes(lp);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popup.setFocusable(true);
        popup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);

    }
    /**
     * The popup grid shares grisAdapter with the bottom grid and switches it into popup mode with
     * setPopou(true). Cancel and confirm run the same two steps: dismiss, then refresh the
     * adapter.
     */
    private void initIssusUI(View v) {
        GridView gvList = (GridView) v.findViewById(R.id.gd_release);
        TextView  tvConfirm = (TextView) v.findViewById(R.id.tv_true);
        TextView  tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {  //取消
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Guarded because grisAdapter stays null until getCatData has run.
                if (grisAdapter != null) grisAdapter.notifyDataSetChanged();
            }
        });
        if( grisAdapter != null){
            gvList.setAdapter(grisAdapter);
            grisAdapter.setPopou(true);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() { //确认
            @Override
            public void onClick(View view) {
                //点击之后的监听事件，
                popup.dismiss();
                if (grisAdapter != null) grisAdapter.notifyDataSetChanged(); //通知数据更换了，
            }
        });

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) { //获取定位信息
        // Stopping on the first callback turns the repeating request into a single fix per start,
        // and onResume starts it again.
        mlocationClient.stopLocation(); // 停止定位
        if (amapLocation != null) {
            // Error code 0 marks a good fix. Any other code, or a null location, falls back to the
            // coordinates in locationBean. Both values stay 0.0 until the first callback.
            // Publishing joins them as longitude|latitude, for example 113.26|23.13.
            if (amapLocation.getErrorCode() == 0) {
                longitude = amapLocation.getLongitude();//获取经度
                latitude = amapLocation.getLatitude();//获取纬度
                LogUtil.e(longitude + "===%%%%%%%====" + latitude,getClass());
            } else {
                //定位失败，使用上次保存的定位信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                longitude = locationBean.getLongitude();
                latitude = locationBean.getLatitude();
                LogUtil.e(longitude + "===$$$$$$$$$$$====" + latitude,getClass());
            }
        } else {
            //定位失败
            longitude = locationBean.getLongitude();
            latitude = locationBean.getLatitude();
        }
    }
    /**
     * 权限请求结果交给permission处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper decides the outcome and reports it back through isCheckedOK or isCheckError,
        // which getCallpermission registered.
        permission.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void isCheckedOK() { //权限被通过
        isCall = true;
    }

    @Override
    public void isCheckError() { //权限被拒绝
        isCall = false;
    }

    //定位参数和定位客户端
    private AMapLocationClientOption mLocationOption;
    /**
     * Created in initLocation, which runs from onCreate. onResume, onPause and onDestroy call it
     * without a null check.
     */
    private AMapLocationClient mlocationClient;
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts locating each time the screen returns to the foreground, refreshing the
        // coordinates used at publish time.
        mlocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location requests while the screen is not in the foreground.
        mlocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, so it must not be used after this.
        mlocationClient.onDestroy();
    }

    public void showImagePickDialog() { //显示对话框选择。
        String title = "获取图片方式";
        String[] choices = new String[]{"拍照","从手机中选择"};
        new android.app.AlertDialog.Builder(this).setTitle(title).setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Item 0 is the camera and item 1 the gallery, matching the order of choices. The
                // dialog is dismissed before either one is opened.
                switch (i) {
                    case 0: //拍照
                        CaptureImageUtil.openCameraImage(PublishRequirementActivity.this);
                        break;
                    case 1: //从手机中选择
                        CaptureImageUtil.openLocalImage(PublishRequirementActivity.this);
                        break;
                }

            }
        }).setNegativeButton("返回",null).show();
    }

    @Override
    public void upProgress(int percent) {

    }

    @Override
    public <T> void upDone(T t) {
        // The upload result must be an UpLoadBean; any other type makes this cast throw
        // ClassCastException. The preview shows the image from getImgUri, while the field keeps
        // the returned upload URL that is sent with the post.
        UpLoadBean upLoadBean = (UpLoadBean) t;
        ivPhoto.setImageURI(getImgUri());
        uploadimageurl = upLoadBean.getUpload(); //保存上传后的图片地址
    }

    @Override
    public void error(int errorCode, String msg) {

    }

    //MyAdapter 数据接口回调
    private PublishRequirementChoosedAdapter ChoosedAdapter;
    /**
     * Chosen tags in the order they were added. This order sets the order of names in the
     * published category string, and the top grid shows this same list.
     */
    private ArrayList<PublishrequirementBean> arrayList = new ArrayList<>();
    @Override
    public void addData(PublishrequirementBean bean) {

        // ArrayList allows duplicates, so adding the same bean twice lists it twice. After each
        // change, a new PublishRequirementChoosedAdapter over the list, also given grisAdapter,
        // replaces the top grid's adapter.
        arrayList.add(bean); //点击后加入集合
        int size = arrayList.size();
        LogUtil.e(""+size,PublishRequirementActivity.class);
        ChoosedAdapter = new PublishRequirementChoosedAdapter(context,arrayList,grisAdapter);
        mygridviewTop.setAdapter(ChoosedAdapter);
    }
    ArrayList<PublishrequirementBean> tempList = new ArrayList<>();
    @Override
    public void removeData(PublishrequirementBean bean) {
        // remove drops only the first element equal to bean and does nothing if none matches. The
        // top grid is then rebuilt as in addData.
        arrayList.remove(bean);
        ChoosedAdapter = new PublishRequirementChoosedAdapter(context,arrayList,grisAdapter);
        mygridviewTop.setAdapter(ChoosedAdapter);
    }

}
