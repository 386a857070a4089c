/*
 * Shows the business's payment-receipt records in a list. onCreate binds the views, shows the back
 * controls and sets the title, then calls getLog. getLog builds a query from the shared app token
 * and the company id in the stored login data and fetches the records through OkhttpUtil. The
 * success callback fills the ListView with a MoneyLogAdapter and hides the empty-state text when
 * at least one record comes back.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.EPayType;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.MoneyLogAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MoneyPayLogBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;

import java.util.ArrayList;
import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class BusinessMoneyLogActivity extends Activity {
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
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.tv_zfb)
    TextView tvZfb;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.none)
    TextView none;
    @Bind(R.id.lv_listview)
    ListView lvListview;

    EPayType payType;
    /**
     * Keeps this activity so the anonymous network callback can pass it to the adapter as its
     * Context.
     */
    BusinessMoneyLogActivity content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_records);
        ButterKnife.bind(this);
        // Must be set before getLog, which uses it to read stored login data and to make the
        // request.
        content = this;
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("收款记录");
        getLog();
    }

    @OnClick(R.id.img_title_left)
    public void onClick() {
        finish();
    }

    public void getLog() {
        BusinessLoginBean loginBean = new BusinessLoginBean();
        // getAllDate fills the bean from stored data; the company id sent below comes from it.
        loginBean = MySharedData.getAllDate(content, loginBean);
        HashMap<String, String> map = new HashMap<>();
        // ConstansYdt.tokenBean must already be set; if it is null, this line throws before any
        // request is made.
        map.put("appid", ConstansYdt.tokenBean.getAppid());
        map.put("token", ConstansYdt.tokenBean.getToken());
        map.put("sendtype", "APP_GetList");
        map.put("cid", loginBean.getCompanyid());
        // Builds the request URL from the endpoint and the four parameters in the map.
        String url = AppendUrls.getUrl("http://manage.example/API/Receipt.ashx", map);

        OkhttpUtil.getArrayClass(content, url, "", MoneyPayLogBean.class, false, "", OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T result, Class clazz) {
                ArrayList<MoneyPayLogBean> beans = (ArrayList<MoneyPayLogBean>) result;
                // With zero records the empty text stays visible, and the adapter is still set
                // with the empty list.
                if (beans.size() > 0) {
                    none.setVisibility(View.GONE);
                }
                MoneyLogAdapter payLogAdapter = new MoneyLogAdapter(beans, content);
                lvListview.setAdapter(payLogAdapter);
            }

            @Override
            public void noNetWork() {

            }
        });
    }


}
