package com.yd.bangbendi.fragment.user;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.bean.BusinessInfoBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import utils.MySharedData;

/** Test helper: the app as a merchant finds it after a merchant login (stored shop account, login_type BUSINESS), opened on Tab5. */
public final class MerchantMode {
    public final ActivityController<MainActivity> main;
    public final BusinessCenterFragment centre;

    private MerchantMode(ActivityController<MainActivity> main, BusinessCenterFragment centre) {
        this.main = main;
        this.centre = centre;
    }

    /** Stores the shop account as the merchant login does, opens the main screen and Tab5, and waits for the silent re-login. */
    public static MerchantMode open(String account, String password) {
        BusinessInfoBean info = new BusinessInfoBean();
        info.setShopName(account);
        info.setShopPassord(password);
        info.setIsPassrod(true);
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), info);
        MySharedData.sharedata_WriteString(RuntimeEnvironment.getApplication(), "login_type", "BUSINESS");
        final ActivityController<MainActivity> main = AppState.startMain();
        main.get().findViewById(R.id.ll_bottom_five).performClick();
        Ui.waitFor("merchant centre", () -> centre(main) != null && centre(main).getView() != null);
        final BusinessCenterFragment c = centre(main);
        Ui.waitFor("merchant re-login", () -> ((TextView) c.getView().findViewById(R.id.nickname)).getText().length() > 0);
        return new MerchantMode(main, c);
    }

    private static BusinessCenterFragment centre(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessCenterFragment) return (BusinessCenterFragment) f;
        }
        return null;
    }

    public View view(int id) {
        return centre.getView().findViewById(id);
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Clicks a row of the centre. */
    public void click(int id) {
        view(id).performClick();
    }
}
