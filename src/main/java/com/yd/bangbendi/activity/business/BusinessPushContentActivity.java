/*
 * Lets a business user type a message and send it as a push to one recipient, whose id arrives in
 * the PUSH_ID intent extra. onCreate reads that id and creates the PushPostImpl business object. A
 * commit tap reads the text and the saved login data and passes both to pustPost. The reply
 * callback toasts the outcome and closes the screen on status 0.
 */
package com.yd.bangbendi.activity.business;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IPushPostBiz;
import com.yd.bangbendi.mvp.impl.PushPostImpl;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class BusinessPushContentActivity extends ParentActivity {


    public static String PUSH_ID="jpushid";

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    IPushPostBiz iPushPostBiz;
    /**
     * Recipient id from the intent. It becomes null if the extra is absent, because getStringExtra
     * then returns null and replaces the empty default.
     */
    String uid="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_push_content);
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra(PUSH_ID);
        iPushPostBiz=new PushPostImpl();

    }

    @OnClick({R.id.back, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commint:
                String content = edtContent.getText().toString();
                BusinessLoginBean businessLoginBean = new BusinessLoginBean();
                // The saved login data supplies the uuid, which is joined to the appid with an
                // underscore. For example, appid "a1" and uuid "u9" give "a1_u9", which is passed
                // alongside uid and content.
                businessLoginBean=  MySharedData.getAllDate(this,businessLoginBean);
                // Empty text never reaches the network. Text made only of spaces is not empty, so
                // it is sent.
                if(!content.isEmpty()){
                    iPushPostBiz.pustPost(this, OkhttpUtil.GetUrlMode.NORMAL, ConstansYdt.tokenBean, new INetWorkCallBack() {
                        @Override
                        public void noNetWork() {

                        }

                        @Override
                        public <T> void onSuccess(T t, Class cla) {

                        }
                        @Override
                        public void onError(int status, String message, Class cla) {
                            super.onError(status, message, cla);
                            // Status 0 is the success signal here. Any other status only toasts
                            // and keeps the screen open so the user can retry.
                            if(status==0){
                                makeToast("推送成功");
                                finish();
                            }else {
                                makeToast("推送失败");
                            }
                        }
                    },ConstansYdt.tokenBean.getAppid()+"_"+businessLoginBean.getUuid(),
                            uid,content
                    );
                }else {
                    makeToast("请输入推送的消息");
                }
                break;
        }
    }


}
