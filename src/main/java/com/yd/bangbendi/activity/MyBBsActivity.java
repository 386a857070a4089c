/*
 * Shows one user's forum page with three tabs: posts, replies and a personal-data panel. onCreate
 * reads a UserBean from the intent, and initDate asks MyBBsPresenter for that user's forum lists
 * and profile. Results arrive through the IMyBBsView callbacks setPostAdapterDate,
 * setReplyAdapterDate and setUserDate. Tab clicks go through onClick, which marks the tab with
 * pitchOn and then shows either lvBbs with a new adapter over the stored list or the BBS panel.
 * The marked tab is the one whose TextView is disabled, and the data callbacks check tvReply's
 * enabled state to decide whether to swap the list's adapter at once.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.content.Intent;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.MyPostBBsAdapter;
import com.yd.bangbendi.adapter.MyReplyBBsAdapter;
import com.yd.bangbendi.bean.MyBBsBean;
import com.yd.bangbendi.bean.MyBBsUserBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.chat.ChatActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MyBBsPresenter;
import com.yd.bangbendi.mvp.view.IMyBBsView;

import java.util.ArrayList;

import view.CircleImageView;
import view.FinalToast;

public class MyBBsActivity extends ParentActivity implements IMyBBsView {
    @Bind(R.id.bbs_return)
    ImageView bbsReturn;
    @Bind(R.id.bbs_theletter)
    ImageView bbsTheletter;
    @Bind(R.id.lyout_title)
    RelativeLayout lyoutTitle;
    @Bind(R.id.bbs_img)
    CircleImageView bbsImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.bbs_hook)
    ImageView bbsHook;
    @Bind(R.id.fading_bar)
    RelativeLayout fadingBar;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv_post_line)
    TextView tvPostLine;
    @Bind(R.id.rl_post)
    RelativeLayout rlPost;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.tv_reply_line)
    TextView tvReplyLine;
    @Bind(R.id.rl_reply)
    RelativeLayout rlReply;
    @Bind(R.id.tv_personal_data)
    TextView tvPersonalData;
    @Bind(R.id.tv_personal_data_line)
    TextView tvPersonalDataLine;
    @Bind(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @Bind(R.id.lv_bbs)
    ListView lvBbs;
    @Bind(R.id.my_name)
    TextView myName;
    @Bind(R.id.my_sex)
    TextView mySex;
    @Bind(R.id.my_site)
    TextView mySite;
    @Bind(R.id.my_time)
    TextView myTime;
    @Bind(R.id.tv_abstract)
    TextView tvAbstract;
    @Bind(R.id.BBS)
    LinearLayout BBS;
    private Context context;
    private MyBBsUserBean myUserBean;

    /**
     * tvs and tvLines hold the tab labels and their underlines for pitchOn, which matches by
     * identity, so their different orders do not matter.
     */
    private ArrayList<TextView> tvs = new ArrayList<TextView>();
    private ArrayList<TextView> tvLines = new ArrayList<TextView>();
    /**
     * Holds the latest lists so that switching tabs rebuilds an adapter without a new request;
     * they start empty, so a tab opened before data arrives shows an empty list.
     */
    ArrayList<MyBBsBean.NEWLISTBean> postBean = new ArrayList<>();
    ArrayList<MyBBsBean.RELISTBean> replyBean = new ArrayList<>();
    private MyBBsPresenter presenter = new MyBBsPresenter(this);

    private MyReplyBBsAdapter replyAdapter;
    private MyPostBBsAdapter postAdapter;
    UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybbs);
        ButterKnife.bind(this);
        context = this;
        // The caller must supply a UserBean under the "userBean" extra, because initDate reads its
        // uid, face and truename right away.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        initDate();
    }

    private void initDate() {
        showLoading();
        presenter.getBBsDate(this, ConstansYdt.tokenBean, userBean.getUid());
        presenter.getBBsUserDate(this, ConstansYdt.tokenBean, userBean.getUid());

        tvs.add(tvPost);
        tvs.add(tvReply);
        tvs.add(tvPersonalData);
        tvLines.add(tvPersonalDataLine);
        tvLines.add(tvPostLine);
        tvLines.add(tvReplyLine);

        ImageLoader.getInstance().displayImage(userBean.getFace(), bbsImg);
        name.setText(userBean.getTruename());
    }

    // Marks the chosen tab as selected and shows only its underline.
    private void pitchOn(TextView textView, TextView tvLine) {
        // A null argument skips that half, leaving the current labels or underlines as they are.
        if (textView != null) {
            for (TextView tv : tvs) {
                if (tv == textView) {
                    // A disabled label marks the selected tab; the data callbacks read tvReply's
                    // enabled state to tell whether the reply tab is current.
                    tv.setEnabled(false);
                } else {
                    tv.setEnabled(true);
                }
            }
        }
        if (tvLine != null) {
            for (TextView tl : tvLines) {
                if (tl == tvLine) {
                    tl.setVisibility(View.VISIBLE);
                } else {
                    tl.setVisibility(View.INVISIBLE);
                }
            }
        }


    }

    @OnClick({R.id.bbs_return, R.id.bbs_theletter, R.id.rl_post, R.id.rl_reply, R.id.rl_personal_data,R.id.bbs_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bbs_return:
                finish();
                break;
            case R.id.bbs_theletter:
                FinalToast.ErrorContext(this, "即将上线，敬请期待！");
                break;
            case R.id.bbs_img:
                // The avatar opens ChatActivity with a fixed userId and display name in the
                // extras, not values taken from userBean.
                Intent intent = new Intent(context, ChatActivity.class);
                Bundle bunlde = new Bundle();
                bunlde.putString("userId", "p10000000");
                bunlde.putString("showname", "测试");
                intent.putExtras(bunlde);
                startActivity(intent);
                break;
            case R.id.rl_post:
                pitchOn(tvPost, tvPostLine);
                postAdapter = new MyPostBBsAdapter(postBean, this);
                lvBbs.setAdapter(postAdapter);
                // GONE rather than INVISIBLE, so only the visible one of BBS and lvBbs takes up
                // layout space.
                BBS.setVisibility(View.GONE);
                lvBbs.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_reply:
                pitchOn(tvReply, tvReplyLine);
                // A fresh adapter picks up whatever list setReplyAdapterDate last stored.
                replyAdapter = new MyReplyBBsAdapter(replyBean, this);
                lvBbs.setAdapter(replyAdapter);
                BBS.setVisibility(View.GONE);
                lvBbs.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_personal_data:
                pitchOn(tvPersonalData, tvPersonalDataLine);
                BBS.setVisibility(View.VISIBLE);
                lvBbs.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void setPostAdapterDate(ArrayList<MyBBsBean.NEWLISTBean> postDate) {
        postBean = postDate;
        // Only a non-empty list is copied into a new ArrayList. The loop rewrites the label on
        // every pass and ends with the total, so three posts leave the tab reading 发帖(3). An empty
        // list keeps the passed reference and leaves the label unchanged.
        if (postDate.size() > 0) {
            postBean = new ArrayList<>();
            for (int i = 0; i < postDate.size(); i++) {
                postBean.add(postDate.get(i));
                tvPost.setText("发帖(" + (i+1 )+ ")");
            }
        }
        postAdapter = new MyPostBBsAdapter(postBean, this);
        // An enabled tvReply means the reply tab is not the marked one, so the post adapter
        // replaces the list contents. This also happens while the personal-data panel is shown,
        // where lvBbs is hidden.
        if (tvReply.isEnabled()) {
            lvBbs.setAdapter(postAdapter);
        }
    }

    @Override
    public void setReplyAdapterDate(ArrayList<MyBBsBean.RELISTBean> replyDate) {
        // The reference is stored and shown at once if the reply tab is marked.
        replyBean = replyDate;
        // Unlike the post callback, this one neither copies the list nor updates a tab count.
        if (!tvReply.isEnabled()) {
            replyAdapter = new MyReplyBBsAdapter(replyBean, this);
            lvBbs.setAdapter(replyAdapter);
        }
    }

    @Override
    public void setUserDate(MyBBsUserBean userDate) {
        myUserBean = userDate;
        myName.setText(myUserBean.getTruename());
        mySex.setText(myUserBean.getGender());
        mySite.setText(myUserBean.getAddress());
        myTime.setText(myUserBean.getCreatedate());
        // Only null content gets the placeholder text; any other value is shown as it is.
        if (myUserBean.getContent()==null){
            tvAbstract.setText("暂无个人简介");
        }else {
            tvAbstract.setText(myUserBean.getContent());
        }

    }
}
