/*
 * Screen for writing and posting a comment on a group item that arrives in the intent as glsBean.
 * onCreate binds the views, shows a title bar with a publish button, loads the stored user and
 * attaches a 500-character counter to the input. Tapping publish reloads the user. With an empty
 * uid it opens login with REQUEST_CODE; otherwise it shows loading and calls postCommentContent,
 * which sends the text through PostGroupsImpl. The network result is handled in onError: code 0
 * sets result 3 and finishes, and any other code shows a failure toast.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.PostGroupsImpl;
import com.yd.bangbendi.mvp.presenter.GroupsCommentPresenter;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class ActivityComment extends ParentActivity {


    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.edt_comment)
    EditText edtComment;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.tv_count)
    TextView tvCount;
    private UserBean userBean;
    /**
     * Kept so the anonymous watcher and callback can use the activity as their Toast context.
     */
    ActivityComment mActivity;
    private GroupsListBean glsBean;
    private PostGroupsImpl postGroupsImpl;
    private GroupsCommentPresenter gcPresenter;
    Intent intent;
    /**
     * Request code passed to LoginActivity.toLoging when the stored user has no uid.
     */
    public static int REQUEST_CODE=5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        mActivity = this;
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText("评论");
        tvTitleRight.setText("发表");
        userBean = new UserBean();
        new MySharedData();
        // The bean returned by MySharedData replaces the fresh one; its uid decides later whether
        // posting needs a login first.
        userBean = MySharedData.getAllDate(this, userBean);
        intent = getIntent();
        // glsBean must be present in the intent, because postCommentContent and the publish click
        // both dereference it.
        glsBean = (GroupsListBean) intent.getSerializableExtra("glsBean");
        postGroupsImpl = new PostGroupsImpl();
        setinputCount();
    }

    /**
     * 显示输入的字体
     */
    private void setinputCount() {

        edtComment.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the current text so afterTextChanged can measure its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edtComment.getSelectionStart();
                editEnd = edtComment.getSelectionEnd();
                // The counter shows the current length against the limit, for example 123/500.
                tvCount.setText(temp.length() + "/500");
                // Over the limit, one character before the cursor is removed; typing a 501st
                // character at cursor 501 deletes the range 500 to 501, which brings the length
                // back to 500.
                if (temp.length() > 500) {
                    Toast.makeText(mActivity, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edtComment.setText(s);
                    edtComment.setSelection(tempSelection);
                }

            }
        });


    }

    /**
     * Posts the comment with the shared token and city, the stored uid, and glsBean's event id and
     * id, passing title, cid and the four upload slots through. The noNetWork and onError
     * callbacks hide loading, but onSuccess does nothing.
     */
    public void postCommentContent(String content, String title, String cid,
                                   String upload1, String upload2,
                                   String upload3, String upload4) {

        postGroupsImpl.postGroups(this, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T object, Class clasz) {

            }

            // The outcome is decided here by code: 0 counts as success, so result 3 is set for the
            // caller and the screen finishes. Any other code keeps the screen open with a failure
            // toast.
            @Override
            public void onError(int code, String msg, Class clazz) {
                super.onError(code, msg, clazz);
                if (code == 0) {
                    hideLoading();
                    Toast.makeText(mActivity, "评论成功", Toast.LENGTH_LONG).show();
                    ActivityComment.this.setResult(3);
                    ActivityComment.this.finish();
                } else {
                    hideLoading();
                    Toast.makeText(mActivity, "评论失败", Toast.LENGTH_LONG).show();
                }
            }
        }, ConstansYdt.tokenBean, userBean.getUid(),
                glsBean.getEventid_N() + "", glsBean.getId(), content, title, cid, upload1, upload2, upload3, upload4,
                ConstansYdt.city);


    }

    @OnClick({R.id.img_title_left, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The user is re-read on every publish, so a login done through LoginActivity is
                // seen without restarting the screen.
                userBean = new UserBean();
                userBean = MySharedData.getAllDate(this, userBean);
                // getUid must return a non-null value here; an empty uid means no login, so login
                // is opened instead of posting.
                if (userBean.getUid().isEmpty()) {
                    LoginActivity.toLoging(this,REQUEST_CODE);
                } else {
                    showLoading();
                    // Only the typed text and the group title are sent; cid and the four upload
                    // slots go out as empty strings.
                    postCommentContent(edtComment.getText().toString(), glsBean.getTitle(), "", "", "", "", "");
                    break;
                }

        }
    }


}
