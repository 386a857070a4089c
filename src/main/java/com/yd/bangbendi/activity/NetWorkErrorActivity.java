/*
 * Shows a screen with one button per error code, and each button displays its matching error
 * message. onCreate sets the layout, binds the nine buttons and stores the activity as context.
 * OnMyClick then switches on the clicked id and hands the matching nw_error string resource,
 * together with that context, to FinalToast.ErrorStrId.
 */
package com.yd.bangbendi.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;

import view.FinalToast;

public class NetWorkErrorActivity extends Activity {

    @Bind(R.id.btn_101)
    Button btn101;
    @Bind(R.id.btn_102)
    Button btn102;
    @Bind(R.id.btn_103)
    Button btn103;
    @Bind(R.id.btn_104)
    Button btn104;
    @Bind(R.id.btn_105)
    Button btn105;
    @Bind(R.id.btn_106)
    Button btn106;
    @Bind(R.id.btn_107)
    Button btn107;
    @Bind(R.id.btn_301)
    Button btn301;
    @Bind(R.id.btn_302)
    Button btn302;

    /**
     * Holds this activity itself and is assigned in onCreate, before any click can reach
     * OnMyClick.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work_error);
        ButterKnife.bind(this);
        context = NetWorkErrorActivity.this;


    }

    /**
     * Package-private rather than private so the binder in this package can call it; an id outside
     * the nine listed would fall through the switch and do nothing.
     */
    @OnClick({R.id.btn_101, R.id.btn_102, R.id.btn_103, R.id.btn_104, R.id.btn_105,R.id.btn_106,R.id.btn_107,R.id.btn_301,R.id.btn_302})
    void OnMyClick(View view) {
        switch (view.getId()) {
            // Each case passes the context and one string id, so adding a code means adding a
            // button, a case and its nw_error resource.
            case R.id.btn_101:
                FinalToast.ErrorStrId(context, R.string.nw_error_101);
                break;
            case R.id.btn_102:
                FinalToast.ErrorStrId(context, R.string.nw_error_102);
                break;
            case R.id.btn_103:
                FinalToast.ErrorStrId(context, R.string.nw_error_103);
                break;
            case R.id.btn_104:
                FinalToast.ErrorStrId(context, R.string.nw_error_104);
                break;
            case R.id.btn_105:
                FinalToast.ErrorStrId(context, R.string.nw_error_105);
                break;
            case R.id.btn_106:
                FinalToast.ErrorStrId(context, R.string.nw_error_106);
                break;
            case R.id.btn_107:
                FinalToast.ErrorStrId(context, R.string.nw_error_107);
                break;
            case R.id.btn_301:
                FinalToast.ErrorStrId(context, R.string.nw_error_301);
                break;
            case R.id.btn_302:
                FinalToast.ErrorStrId(context, R.string.nw_error_302);
                break;
        }
    }
}
