/*
 * Shows an event-id input and syncs the "cityId" extra into the shared ConstansYdt.city. getToken
 * compares that extra with the city already stored. A match sets cityParity true. A change stores
 * the new city, asks the presenter for a token for it, and sets cityParity false. MyOnClick reads
 * the entered event id and checks that it parses as an int.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.SelectUIActPresenter;
import com.yd.bangbendi.mvp.view.ISelectUiView;

public class SelectUiActivity extends ParentActivity implements ISelectUiView {
    @Bind(R.id.edt_event_id)
    EditText edtEventId;
    @Bind(R.id.btn_true)
    Button btnForum;
    @Bind(R.id.tv_title)
    TextView tvTiele;

    private SelectUIActPresenter persenter = new SelectUIActPresenter(this);
    private Context context;
    private String city;//  接收传递过来的city  ---->  赋值给ConstansYdt.city

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_ui);
        ButterKnife.bind(this);
        context = this;
        city = getIntent().getStringExtra("cityId");
        tvTiele.setText("输入EventId选择类型");
        getToken();
    }
    private void getToken() {
        // A null stored city counts as a change, so the first visit always reaches the presenter.
        // A missing extra makes city null, which also takes the else branch and stores null.
        if( ConstansYdt.city != null && ConstansYdt.city.equals(city)){
            ConstansYdt.city = city;
            ConstansYdt.cityParity = true;//  判断city是否相同

        }else {
            ConstansYdt.city = city;
            persenter.getToken(context,city);
            ConstansYdt.cityParity = false;//  判断city是否相同
        }

    }
    @OnClick(R.id.btn_true)
    void MyOnClick(View view) {
        String eventId = edtEventId.getText().toString();
        // Empty input skips the parse check. A non-numeric id such as "12a" makes parseInt throw,
        // and the method returns.
        if(!eventId.isEmpty()){
            try {
                Integer.parseInt(eventId);
            } catch (NumberFormatException e) {
                return;
            }

        }
    }
}
