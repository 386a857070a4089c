/*
 * Shows one customer record as a form, either blank for entry or filled from the server for
 * viewing and editing, and sends it back to the server. initUI picks the mode from the TYPE_ID
 * intent extra. With an id, it fetches the record through getDatasInfoAndSetText and setInItText
 * and locks the fields; without one, the fields start editable. On commit, getText copies the
 * field texts into string fields, isCommintOK checks them, and postInfos sends an insert or update
 * request that closes the screen with RESULT_OK when the reply status is 0. The sex and
 * customer-type pickers are popup windows whose option taps write the labels.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.BusinessManageBeanInfo;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.utils.PopupWindowPay;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.MyUtils;
import utils.OkhttpUtil;

public class BusinessPersonInfoActivity extends ParentActivity {


    /**
     * Intent extra key for the customer id. Its presence switches the screen from entry mode to
     * detail mode.
     */
    public static String TYPE_ID = "typeID";
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.edt_business_name)
    EditText edtBusinessName;
    @Bind(R.id.tv_chooese)
    TextView tvChooese;
    @Bind(R.id.edt_tel)
    EditText edtTel;
    @Bind(R.id.edt_business_gongsiname)
    EditText edtBusinessGongsiname;
    @Bind(R.id.edt_region)
    EditText edtRegion;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.edt_qq_name)
    EditText edtQqName;
    @Bind(R.id.edt_email)
    EditText edtEmail;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_updata)
    TextView tvUpdata;
    @Bind(R.id.tv_business_chooese)
    TextView tvBusinessChooese;
    /**
     * Popup and content view for the sex picker. The view is inflated once and reused on later
     * openings, with its listeners reattached each time.
     */
    private PopupWindow gallerypopupWindow;
    private View mypopView;
    /**
     * Same pair for the customer-type picker.
     */
    private PopupWindow customerpupWindow;
    private View mycustomerpopView;
    BusinessPersonInfoActivity mActivity;
    /**
     * Snapshot of the form, taken by getText just before validation. The empty defaults mean a
     * commit never reads null from these.
     */
    String businessName="",tel="",businessgongsiName="",region="",address="",qqName="",email="",content="";
    /**
     * sex is 1 after choosing "男" and 0 after choosing "女". It starts at 0, so a new customer
     * committed without using the picker sends 0; a loaded customer's sex is taken from its label.
     */
    int sex=0,type=0;
    /**
     * Customer id from the intent, or null in entry mode. isCommintOK uses it to choose insert or
     * update, and it becomes the id parameter on update.
     */
    private String commintTypID;
    private BusinessLoginBean businessLoginBean;
    /**
     * Counts taps on tvUpdata. An even count means the next tap enters edit mode; an odd count
     * means it leaves edit mode.
     */
    int tag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_presonerinfo);
        ButterKnife.bind(this);
        mActivity=this;
        initUI();
    }

    /**
     * Detail mode hides commit until the user taps edit. The fetch is asynchronous, so the fields
     * are locked before the data arrives and filled later by setInItText.
     */
    void initUI() {
      commintTypID = getIntent().getStringExtra(TYPE_ID);
        if(commintTypID!=null){
            tvTitle.setText("客户详情");
            btnCommit.setVisibility(View.GONE);
            tvUpdata.setVisibility(View.VISIBLE);
            getDatasInfoAndSetText(commintTypID);
            setTextEnable(false);
        }else {
            setTextEnable(true);
            tvTitle.setText("客户录入");
            btnCommit.setVisibility(View.VISIBLE);
            tvUpdata.setVisibility(View.GONE);
        }
    }
    /**
     * Must run before isCommintOK, which reads only these string fields and never the views.
     */
    private void getText() {
        businessName = edtBusinessName.getText().toString();
        tel = edtTel.getText().toString();
        businessgongsiName = edtBusinessGongsiname.getText().toString();
        region = edtRegion.getText().toString();
        address = edtAddress.getText().toString();
        qqName = edtQqName.getText().toString();
        email = edtEmail.getText().toString();
        content = edtContent.getText().toString();

    }

    /**
     * Name and phone are the only required values. For example, a blank name stops at the first
     * toast without checking the phone. Entry mode passes an empty id, which postInfos leaves out
     * of the request.
     */
    private  void  isCommintOK(){
        if (businessName.isEmpty()){
            makeToast("客户名称不能为空");
            return;
        }
        if ((tel.isEmpty())){
            makeToast("电话号码不能为空");
            return;
        }
        if(commintTypID==null) {
            postInfos("APP_InsertCustomer","");
        }else {
            postInfos("APP_UpdateCustomer",commintTypID);
        }
    }

    /**
     * Inflates the sex picker on first use only, then initGalleryUI rebinds the option listeners.
     * The window assigned from PopupWindowPay replaces the field, and that is the one the option
     * taps later dismiss.
     */
    private void GalleryPopuWindow() {
        if (gallerypopupWindow == null) {
            mypopView = LayoutInflater.from(mActivity).inflate(R.layout.sex_popuwindow, null);
            gallerypopupWindow = new PopupWindow(mypopView,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        initGalleryUI();
        //设置popWindow的显示和消失动画
        gallerypopupWindow =PopupWindowPay.getPopupWindow( mypopView,mActivity, R.style.mypopwindow_anim_style);
    }

    private void initGalleryUI() {
        TextView tvMan = (TextView) mypopView.findViewById(R.id.tv_man);
        tvMan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label and sex are set together, so a later commit sends 1 for this choice.
                tvChooese.setText("男");
                sex=1;
                gallerypopupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });
        TextView tvWoman = (TextView) mypopView.findViewById(R.id.tv_woman);
        tvWoman.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooese.setText("女");
                sex=0;
                gallerypopupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });
        // 取消按钮
        Button btnCancel = (Button) mypopView.findViewById(R.id.btn_cancel);
        // 取消按钮点击监听事件
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gallerypopupWindow.dismiss();
            }
        });
    }

    /**
     * Follows the same pattern as the sex picker, for the customer-type popup and its own layout.
     */
    private void CstomerTypePopuWindow() {
        if (customerpupWindow == null) {
            mycustomerpopView = LayoutInflater.from(mActivity).inflate(R.layout.customer_type_popuwindow, null);
            customerpupWindow = new PopupWindow(mycustomerpopView,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        initCustomerTypeUI();
        customerpupWindow =PopupWindowPay.getPopupWindow( mycustomerpopView,mActivity, R.style.mypopwindow_anim_style);
    }

    private void initCustomerTypeUI() {
        TextView tvMan = (TextView) mycustomerpopView.findViewById(R.id.tv_man);
        tvMan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBusinessChooese.setText("意向客户");
                customerpupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });
        TextView tvWoman = (TextView) mycustomerpopView.findViewById(R.id.tv_woman);
        tvWoman.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBusinessChooese.setText("成交客户");
                customerpupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });
        TextView tvOther = (TextView) mycustomerpopView.findViewById(R.id.tv_other);
        tvOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBusinessChooese.setText("其它");
                customerpupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });
        // 取消按钮
        Button btnCancel = (Button) mycustomerpopView.findViewById(R.id.btn_cancel);
        // 取消按钮点击监听事件
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                customerpupWindow.dismiss();
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_updata, R.id.tv_chooese, R.id.tv_business_chooese, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_updata:
                //编辑
              if(tag%2==0){
                  setTextEnable(true);
                  btnCommit.setVisibility(View.VISIBLE);
                  tvUpdata.setText("取消");
              }else {
                  setTextEnable(false);
                  btnCommit.setVisibility(View.GONE);
                  tvUpdata.setText("编辑");
              }tag++;
                break;
            case R.id.tv_chooese:
                GalleryPopuWindow();
                break;
            case R.id.tv_business_chooese:
                CstomerTypePopuWindow();
                break;
            case R.id.btn_commit:
                // Order matters here: getText must refresh the string fields before isCommintOK
                // validates and posts them.
                getText();
                isCommintOK();
                break;
        }
    }


    /**
     * Sends every form value as a query parameter, plus appid and token from
     * ConstansYdt.tokenBean. cid is the company id from saved shared data, and createdate is the
     * current time. sex and type go as decimal strings, so choosing "男" sends "1".
     */
    private void postInfos(String sendtype,String id) {
        showLoading();
        businessLoginBean = new BusinessLoginBean();
        businessLoginBean = MySharedData.getAllDate(mActivity, businessLoginBean);
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        params.put("token", ConstansYdt.tokenBean.getToken());
        params.put("sendtype",sendtype);
        params.put("name",businessName);
        params.put("mobile",tel);
        params.put("qq",qqName);
        params.put("remark",content);
        params.put("sex",""+sex);
        params.put("type",""+type);
        params.put("username","");
        params.put("address",address);
        params.put("area",region);
        params.put("cid",businessLoginBean.getCompanyid());
        params.put("companyname",businessgongsiName);
        params.put("email",email);
        params.put("createdate",MyUtils.getcurrentlyTime());
        // The id is added only when it is non-empty. So the insert call, made with "", carries no
        // id, and the update call carries commintTypID.
        if(id!=null&&id.length()>0){
            params.put("id",id);
        }
        String url = AppendUrls.getUrl("https://manage.customers.example/API/Customer.ashx", params);
        // The reply is parsed as ResultStateBean, and only onError acts on it, so both of its
        // branches hide the loading indicator.
        OkhttpUtil.getClass(mActivity, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                BusinessPersonInfoActivity.this.noNetWork();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
            }

            @Override
            public void onError(int status, String message, Class cla) {
                // status 0 means the server accepted the data
                if(status==0){
                        hideLoading();
                        Intent intent = new Intent();
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // customer was saved. The intent carries no data.
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                }else {
                    hideLoading();
                    showError(status,message);
                }
            }
        });
    }

    /**
     * Requests one customer by id with sendtype APP_GetCustomer. On success, the parsed
     * BusinessManageBeanInfo fills the form; on error, the loading indicator is hidden and the
     * status and message are shown.
     */
    public  void getDatasInfoAndSetText(final String id){
        showLoading();
        String   consumptionUrl = "https://manage.customers.example/API/Customer.ashx"+"?appid="+ ConstansYdt.tokenBean.getAppid()+"&token=" + ConstansYdt.tokenBean.getToken()+
                "&sendtype=APP_GetCustomer&id="+id;
        OkhttpUtil.getClass(this, consumptionUrl, BusinessManageBeanInfo.class, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                BusinessPersonInfoActivity.this.noNetWork();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                hideLoading();
                BusinessManageBeanInfo businessBeanInfo = (BusinessManageBeanInfo) t;
                setInItText(businessBeanInfo);

            }

            @Override
            public void onError(int status, String message, Class cla) {
                hideLoading();
                showError(status,message);
            }
        });

    }

    /**
     * The server's sex and type text goes straight into the two labels. The sex sent on commit
     * follows the label, as the picker would set it; the type value keeps whatever it holds.
     */
    void  setInItText(BusinessManageBeanInfo bean){
        edtBusinessName.setText(bean.getName());
        tvChooese.setText(bean.getSex());
        // A null sex, or any text other than "男" (for example "女"), yields 0.
        sex = "男".equals(bean.getSex()) ? 1 : 0;
        tvBusinessChooese.setText(bean.getType());
        edtTel.setText(bean.getMobile());
        edtBusinessGongsiname.setText(bean.getCompanyname());
        edtRegion.setText(bean.getArea());
        edtAddress.setText(bean.getAddress());
        edtQqName.setText(bean.getQQ());
        edtEmail.setText(bean.getEmail());
        edtContent.setText(bean.getRemark());
    }

    /**
     * Locks or unlocks all eight text inputs and both picker labels together. The commit button
     * and the edit toggle are handled separately, by initUI and onClick.
     */
    void setTextEnable(boolean isEnable){
        edtBusinessName.setEnabled(isEnable);
        tvChooese.setEnabled(isEnable);
        tvBusinessChooese.setEnabled(isEnable);
        edtTel.setEnabled(isEnable);
        edtBusinessGongsiname.setEnabled(isEnable);
        edtRegion.setEnabled(isEnable);
        edtAddress.setEnabled(isEnable);
        edtQqName.setEnabled(isEnable);
        edtEmail.setEnabled(isEnable);
        edtContent.setEnabled(isEnable);
    }

}
