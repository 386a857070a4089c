/*
 * Opens the wallet screen by inflating activity_wallet; it binds no views and keeps no state of
 * its own.
 */
package com.yd.bangbendi.activity.wallet;

import android.os.Bundle;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;

/**
 * 钱包模块界面
 */

public class WalletActivity extends ParentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
    }
}
