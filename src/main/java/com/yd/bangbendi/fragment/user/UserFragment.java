/*
 * Shows the saved user's face, name and phone, and routes every entry on the page through one
 * click handler. Each time the page shows or the user taps, it re-reads the saved user, so the
 * screen and the login check follow whatever was last saved. Taps other than back first check
 * login and send a logged-out user to LoginActivity. Screens opened for a result refresh the
 * header when they return RESULT_OK, and onResume refreshes it on every return regardless of
 * result.
 */
package com.yd.bangbendi.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.MyActiveActivity;
import com.yd.bangbendi.activity.MyBBsActivity;
import com.yd.bangbendi.activity.MyCommentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.MyCollectionaActivity;
import com.yd.bangbendi.activity.user.PersonalProfileActivity;
import com.yd.bangbendi.bean.UserBean;

import utils.MySharedData;

import view.CircleImageView;

/**
 * 个人中心(我的, 个人模式): 头像、昵称和手机号, 未登录时显示登录按钮。
 * 入口只给自己的代码表明从个人中心打开的页面: 个人资料(结果交回个人中心, 含退出登录), 以及
 * 读取个人中心传来的 "userBean" 的我的收藏、我的评论、我的活动、我的帖子;
 * 都要先登录, 未登录时打开登录页(REQUEST_CODE_LOGIN),
 * 登录结果由宿主 MainActivity 处理, 本页回来时重新读取用户。
 * 参数 "noback" 为 true 或 "from" 为 MainActivity(底部标签)时不显示返回键。
 */
public class UserFragment extends Fragment implements View.OnClickListener {

    /**
     * 打开登录页的请求码(商家设置里的"切换账号"也用它)
     */
    public static final int REQUEST_CODE_LOGIN = 1000;
    /**
     * 打开个人资料的请求码
     */
    public static final int REQUEST_CODE_PROFILE = 1001;

    /**
     * Set in onAttach; showUser checks it for null before using it.
     */
    private Context context;
    private CircleImageView imgUserFace;
    private TextView tvUserName;
    private TextView tvUserPhone;
    private Button btnUserLogin;
    /**
     * Re-read from MySharedData in showUser and in onClick, never kept across taps.
     */
    private UserBean userBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ImageView ivUserBack = (ImageView) view.findViewById(R.id.iv_user_back);
        TextView tvUserTitle = (TextView) view.findViewById(R.id.tv_user_title);
        RelativeLayout rlUserInfo = (RelativeLayout) view.findViewById(R.id.rl_user_info);
        imgUserFace = (CircleImageView) view.findViewById(R.id.img_user_face);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        tvUserPhone = (TextView) view.findViewById(R.id.tv_user_phone);
        btnUserLogin = (Button) view.findViewById(R.id.btn_user_login);
        RelativeLayout rlMyCollection = (RelativeLayout) view.findViewById(R.id.rl_my_collection);
        RelativeLayout rlMyComment = (RelativeLayout) view.findViewById(R.id.rl_my_comment);
        RelativeLayout rlMyActive = (RelativeLayout) view.findViewById(R.id.rl_my_active);
        RelativeLayout rlMyBbs = (RelativeLayout) view.findViewById(R.id.rl_my_bbs);
        TextView tvMyCollection = (TextView) view.findViewById(R.id.tv_my_collection);
        TextView tvMyComment = (TextView) view.findViewById(R.id.tv_my_comment);
        TextView tvMyActive = (TextView) view.findViewById(R.id.tv_my_active);
        TextView tvMyBbs = (TextView) view.findViewById(R.id.tv_my_bbs);

        tvUserTitle.setText("我的");
        btnUserLogin.setText("登录/注册");

        Bundle bundle = getArguments();
        // The back arrow hides if either condition holds: "noback" true, or "from" equal to
        // "MainActivity", the simple class name.
        boolean noBack = bundle != null && (bundle.getBoolean("noback", false)
                || MainActivity.class.getSimpleName().equals(bundle.getString("from")));
        ivUserBack.setVisibility(noBack ? View.GONE : View.VISIBLE);
        ivUserBack.setOnClickListener(this);
        btnUserLogin.setOnClickListener(this);

        rlUserInfo.setOnClickListener(this);
        bindRow(rlMyCollection, tvMyCollection, "我的收藏");
        bindRow(rlMyComment, tvMyComment, "我的评论");
        bindRow(rlMyActive, tvMyActive, "我的活动");
        bindRow(rlMyBbs, tvMyBbs, "我的帖子");
        // The first fill happens here; onResume repeats it on every return to the page.
        showUser();
        return view;
    }

    /**
     * 一行入口: 行内显示名称, 点击这一行打开对应页面
     */
    private void bindRow(View row, TextView label, String text) {
        row.setOnClickListener(this);
        label.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录、退出或修改资料后回到本页时刷新
        showUser();
    }

    /**
     * 读取本地保存的用户并显示
     */
    private void showUser() {
        // Guards calls that come before onCreateView has found the views or before onAttach has
        // set the context.
        if (tvUserName == null || context == null) {
            return;
        }
        userBean = MySharedData.getAllDate(context, new UserBean());
        if (!isLogin()) {
            tvUserName.setText("未登录");
            tvUserPhone.setText("");
            tvUserPhone.setVisibility(View.GONE);
            btnUserLogin.setVisibility(View.VISIBLE);
            // Logged out resets the face to the launcher icon, so a previous user's picture does
            // not remain.
            imgUserFace.setImageResource(R.drawable.ic_launcher);
            return;
        }
        btnUserLogin.setVisibility(View.GONE);
        // 个人资料里编辑的名字是 truename, 没有时用账号的用户名
        String name = !TextUtils.isEmpty(userBean.getTruename()) ? userBean.getTruename() : userBean.getUsername();
        // Name fallback order: truename, then username, then uid. With truename empty and username
        // "abc", the page shows "abc"; with both empty it shows the uid.
        tvUserName.setText(TextUtils.isEmpty(name) ? userBean.getUid() : name);
        if (TextUtils.isEmpty(userBean.getPhone())) {
            tvUserPhone.setVisibility(View.GONE);
        } else {
            tvUserPhone.setVisibility(View.VISIBLE);
            tvUserPhone.setText(userBean.getPhone());
        }
        // An empty face URL leaves the current image in place.
        if (!TextUtils.isEmpty(userBean.getFace())) {
            ImageLoader.getInstance().displayImage(userBean.getFace(), imgUserFace);
        }
    }

    private boolean isLogin() {
        // Login is defined only by a non-empty uid; other fields may be empty.
        return userBean != null && !TextUtils.isEmpty(userBean.getUid());
    }

    private void toLogin() {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(context, LoginActivity.class), REQUEST_CODE_LOGIN);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is handled before the login check, so it works when logged out.
        if (id == R.id.iv_user_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        // Reloaded before the check so that a login or logout done on another screen is seen on
        // this tap.
        userBean = MySharedData.getAllDate(context, new UserBean());
        if (!isLogin()) {
            toLogin();
            return;
        }
        Intent intent = null;
        // Reached only while logged in, where the login button simply refreshes the header.
        if (id == R.id.btn_user_login) {
            showUser();
        } else if (id == R.id.rl_user_info) {
            // Started for a result; the header refreshes on RESULT_OK.
            startActivityForResult(new Intent(context, PersonalProfileActivity.class), REQUEST_CODE_PROFILE);
        } else if (id == R.id.rl_my_collection) {
            intent = new Intent(context, MyCollectionaActivity.class);
            intent.putExtra("userBean", userBean);
        } else if (id == R.id.rl_my_comment) {
            intent = new Intent(context, MyCommentActivity.class);
            intent.putExtra("userBean", userBean);
        } else if (id == R.id.rl_my_active) {
            intent = new Intent(context, MyActiveActivity.class);
            intent.putExtra("userBean", userBean);
        } else if (id == R.id.rl_my_bbs) {
            intent = new Intent(context, MyBBsActivity.class);
            intent.putExtra("userBean", userBean);
        }
        // intent stays null for the login button and the profile row, which are handled above.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the two request codes triggers a refresh; other results rely on
        // onResume.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == REQUEST_CODE_LOGIN || requestCode == REQUEST_CODE_PROFILE)) {
            showUser();
        }
    }
}
