/*
 * Lists an account's money records in one of two modes chosen by the "title" extra: the
 * transaction-record title loads consume records for one action at a time, while the
 * balance-of-payments and recharge-record titles load one MoneyBean holding both income and
 * expense lists. The presenter answers through getConsumeSuccess or getMoney, which build
 * TransactionRecordAdapter instances and pass them to setAdapter. A RadioGroup switches between
 * the income and expense tabs, and action together with the two cached adapters decides whether a
 * switch reuses data or fetches it.
 */
package com.yd.bangbendi.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.TransactionRecordAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.ConsumeBean;
import com.yd.bangbendi.bean.MoneyBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.TransactionRecordPresenter;
import com.yd.bangbendi.mvp.view.ITransactionRecordView;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * 交易明细界面
 */

public class TransactionRecordActivity extends ParentActivity implements ITransactionRecordView {


    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;
    @Bind(R.id.tv_empy)
    TextView tvEmpy;
    @Bind(R.id.lv_record)
    ListView lvRecord;
    @Bind(R.id.rg_top)
    RadioGroup radioGroup;
    /**
     * Created with this activity as its view, so its results come back through the
     * ITransactionRecordView methods below.
     */
    private TransactionRecordPresenter presenter = new TransactionRecordPresenter(this);
    private TransactionRecordAdapter incomeAdapter;
    private TransactionRecordAdapter expendAdapter;
    private Context context;
    private String title = "";//标题
    /**
     * Current tab, "INCOME" or "EXPEND"; it is sent to getConsume and decides which adapter a
     * consume response fills.
     */
    private String action = "INCOME";//区分两个模块
    /**
     * Intent key whose value 0 (the default) prefers the personal user's credentials and 1 forces
     * the business ones.
     */
    public static String USER_TAG = "user_tag";//user  0，员工1
    private UserBean userBean;
    private BusinessLoginBean businessLoginBean;
    String uuid = "";
    String secret = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        String recordTitle = this.getResources().getString(R.string.transaction_record_title);
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        businessLoginBean = new BusinessLoginBean();
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
        // Tag 0 with a non-empty uid uses uid and ukey; tag 0 with an empty uid, or tag 1, falls
        // back to the business uuid and secret.
        int user_tag = getIntent().getIntExtra(USER_TAG, 0);
        if (user_tag == 0) {
            if (!userBean.getUid().isEmpty()) {
                uuid = userBean.getUid();
                secret = userBean.getUkey();
            } else {
                uuid = businessLoginBean.getUuid();
                secret = businessLoginBean.getSecret();
            }
        } else {
            uuid = businessLoginBean.getUuid();
            secret = businessLoginBean.getSecret();
        }
        // Any other title starts no request, and checking a tab then just shows the empty view.
        if (title.equals(recordTitle)) {
            tvEmpy.setText(context.getResources().getString(R.string.no_transaction_record));  //设置列表为空的文字内容
            presenter.getConsume(context, uuid, secret, action);
        } else if (title.equals(getString(R.string.balance_of_payments_title)) || title.equals(getString(R.string.recharge_record))) {
            presenter.getMoney(context, uuid, secret);
            tvEmpy.setText(context.getResources().getString(R.string.no_recharge_record));//设置充值记录消息列表空内容
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_left:  //收入
                        action = "INCOME";
                        setAdapter(incomeAdapter);
                        break;
                    case R.id.rbt_right:   //支出
                        action = "EXPEND";
                        setAdapter(expendAdapter);
                        break;
                }
            }
        });
    }

    /**
     * In consume mode a null adapter means that tab was never loaded, so it is fetched and the
     * response calls back here; in money mode both adapters come from one response, so null just
     * shows the empty view.
     */
    private void setAdapter(TransactionRecordAdapter adapter) {
        String transAction = this.getResources().getString(R.string.transaction_record_title);
        if (title.equals(transAction)) {
            if (adapter == null) {
                presenter.getConsume(context, uuid, secret, action);
            } else {
                if (adapter.getCount() == 0) {
                    llEmpy.setVisibility(View.VISIBLE);
                    lvRecord.setVisibility(View.GONE);
                } else {
                    llEmpy.setVisibility(View.GONE);
                    lvRecord.setVisibility(View.VISIBLE);
                    lvRecord.setAdapter(adapter);
                }
            }
        } else {
            if (adapter == null || adapter.getCount() == 0) {
                llEmpy.setVisibility(View.VISIBLE);
                lvRecord.setVisibility(View.GONE);
            } else {
                llEmpy.setVisibility(View.GONE);
                lvRecord.setVisibility(View.VISIBLE);
                lvRecord.setAdapter(adapter);
            }
        }
    }

    @OnClick(R.id.ll_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void getConsumeSuccess(ArrayList<ConsumeBean> consumeBeen) {
        // Made visible first; setAdapter hides it again if the list turns out empty.
        lvRecord.setVisibility(View.VISIBLE);
        // The response is filed under whatever action is current when it arrives: "INCOME" builds
        // the adapter with last argument 1, "EXPEND" with -1.
        if (action.equals("INCOME")) {
            incomeAdapter = new TransactionRecordAdapter(context, consumeBeen, null, 1);
            setAdapter(incomeAdapter);
        } else if (action.equals("EXPEND")) {
            expendAdapter = new TransactionRecordAdapter(context, consumeBeen, null, -1);
            setAdapter(expendAdapter);
        }
    }

    @Override
    public void getMoney(MoneyBean moneyBean) {
        ArrayList<MoneyBean.IncomeListBean> IncomeList = moneyBean.getIncomeList();
        ArrayList<MoneyBean.IncomeListBean> expendList = moneyBean.getExpendList();
        // In recharge-record mode no expense adapter is built, so checking the right tab shows the
        // empty view.
        if (!title.equals(getString(R.string.recharge_record))) {
            expendAdapter = new TransactionRecordAdapter(context, null, expendList, -1);
        }
        lvRecord.setVisibility(View.VISIBLE);
        // The income list is shown whichever tab is checked when the response arrives.
        incomeAdapter = new TransactionRecordAdapter(context, null, IncomeList, 1);
        setAdapter(incomeAdapter);

    }
}
