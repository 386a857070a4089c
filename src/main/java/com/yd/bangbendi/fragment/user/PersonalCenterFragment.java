/*
 * Chooses between the user and business centre fragments and places the chosen one in R.id.fll
 * through the host activity's support fragment manager. The login type comes from the stored
 * "login_type" value, or from the "login" argument when the stored value names neither type, or
 * defaults to USER. replace, through IPersonalCenterView, turns EXIT into USER, saves the new
 * type, and swaps the child only when the type actually changes. The host activity is held in a
 * static field that is set on attach and cleared on destroy.
 */
package com.yd.bangbendi.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.mvp.view.IPersonalCenterView;

import utils.LogUtil;
import utils.MySharedData;

/**
 * 【个人中心】
 * 该Fragment中包含两个个人中心Fragment的切换
 */
public class PersonalCenterFragment extends Fragment implements IPersonalCenterView {

    /**
     * Activity
     */
    private static FragmentActivity context;

    /**
     * 切换登录
     */
    private ELogin loginType = ELogin.USER;

    /**
     * The default child. If loginType matches neither switch case, addFragment reuses whatever
     * this field already holds.
     */
    private Fragment fragment = new UserFragment();

    /*********************************************************************
     * Life
     *********************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.e("onAttach()", PersonalCenterFragment.class);
        // The cast throws if the host is not a FragmentActivity. Because the field is static,
        // every instance shares the most recently attached activity.
        PersonalCenterFragment.context = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("onCreate()", PersonalCenterFragment.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_user, null);
        LogUtil.e("onCreateView()", PersonalCenterFragment.class);

        /**
         * 获取参数
         */
        Bundle bundle = getArguments();
        // The stored value takes priority over the argument. A null value would throw on equals.
        String lt = MySharedData.sharedata_ReadString(context, "login_type");
        if (lt.equals(ELogin.BUSINESS.name())) {
            loginType = ELogin.BUSINESS;
        } else if (lt.equals(ELogin.USER.name())) {
            loginType = ELogin.USER;
        } else {
            if (bundle != null) {
                // getSerializable may return null, which addFragment turns into USER.
                loginType = (ELogin) bundle.getSerializable("login");
            }
        }

        addFragment();

        return view;
    }

    /**
     * 添加Fragment
     */
    private void addFragment() {
        /**
         * 获取参数
         */
        Bundle bundle = getArguments();
        // This fragment's own arguments are passed on to the child, or an empty bundle when there
        // are none.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (context != null) {
            // The activity's manager is used instead of getChildFragmentManager, so the child goes
            // into fll inside the activity's hierarchy. Nothing happens while context is null.
            FragmentManager sfm = context.getSupportFragmentManager();
            FragmentTransaction ft = sfm.beginTransaction();
            if (loginType == null) {
                loginType = ELogin.USER;
            }
            switch (loginType) {
                case USER:
                    fragment = new UserFragment();
                    break;
                case BUSINESS:
                    fragment = new BusinessCenterFragment();
                    break;
                default:
                    break;
            }
            fragment.setArguments(bundle);
            ft.replace(R.id.fll, fragment);
            // This commit is still allowed after the activity has saved its state, but the change
            // may then be lost when that state is restored.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void replace(ELogin loginType) {
        // EXIT is saved as USER. For example, from BUSINESS it switches to UserFragment, while
        // from USER the child stays the same and only the stored value is rewritten.
        if (loginType == ELogin.EXIT){
            loginType = ELogin.USER;
            MySharedData.sharedata_WriteString(context, "login_type", loginType.name());
        }
        /**
         * 不相等，属于切换
         */
        if (this.loginType != loginType) {
            this.loginType = loginType;
            if (context != null) {
                MySharedData.sharedata_WriteString(context, "login_type", loginType.name());
            }
            addFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the field is static, destroying any instance also clears it for every other
        // instance.
        context = null;
    }
}
