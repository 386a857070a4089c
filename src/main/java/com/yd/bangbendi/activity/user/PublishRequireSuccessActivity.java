/*
 * Shows a page after a requirement is published, with three tabs, each backed by its own fragment
 * inside fl_layout. onCreate reads a sort id and name from the launching Intent. It then builds
 * parallel lists of tab labels, tab indicator images and fragments, and shows the first fragment.
 * Tab clicks update seclectPosition, toggle the label and indicator states, and swap fragments
 * with hide/show so each fragment is created only once. Both fragment-showing paths copy the sort
 * id and name into a fragment's arguments before it is attached. Back presses go to the
 * PubSucBaiduFragment when it is current, and otherwise close or pass through normally.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.fragment.user.PubSuc58Fragment;
import com.yd.bangbendi.fragment.user.PubSucBaiduFragment;
import com.yd.bangbendi.fragment.user.PubSucLocalFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utils.SeclectorAndCornerUtils;

/**
 * 发布需求成功
 */
public class PublishRequireSuccessActivity extends ParentFragmentActivity {

    /**
     * Keys the launching Intent must use for its string extras; an absent extra gives null, which
     * is then passed on to the fragments as is.
     */
    public static String SORT_ID = "sortid";
    public static String SORT_NAME = "sortName";
    String mySortid;
    String mySortName;

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.tv_contine_publish)
    TextView tvContinePublish;
    @Bind(R.id.tv_read_list)
    TextView tvReadList;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.tv_local)
    TextView tvLocal;
    @Bind(R.id.iv_local)
    ImageView ivLocal;
    @Bind(R.id.rl_local)
    RelativeLayout rlLocal;
    @Bind(R.id.tv_baidu)
    TextView tvBaidu;
    @Bind(R.id.iv_baidu)
    ImageView ivBaidu;
    @Bind(R.id.rl_baidu)
    RelativeLayout rlBaidu;
    @Bind(R.id.tv_58)
    TextView tv58;
    @Bind(R.id.iv_58)
    ImageView iv58;
    @Bind(R.id.rl_58)
    RelativeLayout rl58;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    @Bind(R.id.ll_topinfo)
    LinearLayout llTopinfo;
    @Bind(R.id.rl_success_topinfo)
    RelativeLayout rlSuccessTopinfo;

    /**保存所有的fragment**/
    private List<Fragment> mFragments;
    /**
     * textList, imageviewList and mFragments are parallel lists: index 0, 1 and 2 each refer to
     * the same tab.
     */
    private ArrayList<TextView> textList = new ArrayList<TextView>();
    private ArrayList<ImageView> imageviewList = new ArrayList<ImageView>();

    /**当前处于选中状态的fragmnet**/
    Fragment mCurFragment;
    /**
     * Index into the three parallel lists, 0 to 2, set by the tab clicks in onClick.
     */
    private int seclectPosition = 0;
    int topinfoHeight=0;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishrequire_success);
        // Must come after setContentView and before initList, because initList stores the bound
        // widgets in its lists.
        ButterKnife.bind(this);
        context = this;
        mySortid = getIntent().getStringExtra(SORT_ID);
        mySortName = getIntent().getStringExtra(SORT_NAME);
        initList();
        setButtonCorner();
    }

    /**
     * 准备各种数据
     */
    private void initList() {
        // This order must match the fragment order below and the positions assigned in onClick.
        textList.add(tvLocal);
        textList.add(tvBaidu);
        textList.add(tv58);
        imageviewList.add(ivLocal);
        imageviewList.add(ivBaidu);
        imageviewList.add(iv58);

        // 将三个Fragment放在一个集合中
        mFragments = new ArrayList<>();
        mFragments.add(new PubSucLocalFragment());
        mFragments.add(new PubSucBaiduFragment());
        mFragments.add(new PubSuc58Fragment());

        // 选择显示第一个Fragmennt
        mCurFragment = mFragments.get(seclectPosition);
        // Only the first fragment is attached here; the other two are added the first time their
        // tab is clicked, in showFragment.
        replaceFragment(mCurFragment);
    }

    /**
     * 替换fragment
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle=new Bundle();
        // The fragments read these exact key strings, including their different capitalisation.
        bundle.putString("MySortId",mySortid);
        bundle.putString("mySortName",mySortName);
        // The bundle is set on mCurFragment; the only caller passes mCurFragment as the fragment
        // argument, so both refer to the same object.
        mCurFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_layout, fragment).commit();
    }

    /**
     *
     * 隐藏fragment(from)，显示fragment(to)
     */
    private void showFragment(Fragment from, Fragment to) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // On a fragment's first visit it is added next to the hidden one; later visits only hide
        // and show, so each fragment instance and its state are kept, not recreated.
        if (!to.isAdded()) {
            // 先判断是否被add过
            FragmentTransaction add = transaction.hide(from).add(R.id.fl_layout, to);
            // 隐藏from,添加to
            Bundle bundle=new Bundle();
            bundle.putString("MySortId",mySortid);
            bundle.putString("mySortName",mySortName);
            // Arguments are attached only on this not-yet-added path, before commit.
            to.setArguments(bundle);
            add.commit();
        } else {
            transaction.hide(from).show(to).commit(); // 隐藏from，显示to
        }
    }

    /**
     * 改变选项卡的选择状态
     */
    private void selectItem(TextView text, ImageView image) {
        // A null argument skips that half of the update, leaving those views untouched.
        if (text != null) {
            Iterator<TextView> textIt = textList.iterator();
            while (textIt.hasNext()) {
                TextView tv = textIt.next();
                if (tv == text) {
                    // The selected tab's label is disabled and all others are enabled, so the
                    // selected label is the one marked by the disabled state.
                    tv.setEnabled(false);
                } else {
                    tv.setEnabled(true);
                }
            }
        }
        if (image != null) {
            Iterator<ImageView> imageIt = imageviewList.iterator();
            while (imageIt.hasNext()) {
                ImageView iv = imageIt.next();
                if (iv == image) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps each indicator's space, so the tab layout
                    // doesn't shift when the selection changes.
                    iv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void setButtonCorner() {
        // Both buttons get their background from the same helper, with one colour used for both
        // colour arguments; they differ only in colour.
        tvContinePublish.setBackgroundDrawable(SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#ffa900"), 1, Color.parseColor("#ffa900")));
        tvReadList.setBackgroundDrawable(SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#16c334"), 1, Color.parseColor("#16c334")));
    }

    @OnClick({R.id.iv_back, R.id.tv_contine_publish, R.id.tv_read_list, R.id.rl_local, R.id.rl_baidu, R.id.rl_58})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // While the PubSucBaiduFragment tab is current, the back arrow is handed to that
                // fragment's goback instead of closing the page.
                if (mCurFragment instanceof PubSucBaiduFragment) {//点击顶部的返回键
                    PubSucBaiduFragment fragment=(PubSucBaiduFragment) mCurFragment;
                    fragment.goback();
                }else{
                    finish();
                }
                break;
            case R.id.tv_contine_publish:
                finish();
                break;
            case R.id.tv_read_list:
                startActivity(new Intent(context,PublishRequirementListActivity.class));
                break;
            case R.id.rl_local:   //本地
                seclectPosition = 0;
                selectItem(tvLocal, ivLocal);
                break;
            case R.id.rl_baidu:   //百度
                seclectPosition = 1;
                selectItem(tvBaidu, ivBaidu);
                break;
            case R.id.rl_58:  //58
                seclectPosition = 2;
                selectItem(tv58, iv58);
                break;
        }
        // Runs after every case. For the back, continue and list ids seclectPosition is unchanged,
        // so `to` is the fragment already current.
        Fragment to = mFragments.get(seclectPosition);
        showFragment(mCurFragment, to);
        // The new current fragment is remembered so the next click hides it, and so the back
        // handling can check its type.
        mCurFragment = to;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Mirrors the back-arrow case: only while PubSucBaiduFragment is current is the key
        // consumed and handed to its goback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCurFragment instanceof PubSucBaiduFragment) {
                PubSucBaiduFragment fragment=(PubSucBaiduFragment) mCurFragment;
                fragment.goback();
                result = true;
            }
        }
        // Any other key, and back on the other two tabs, falls through to the default handling.
        if (!result)
            result = super.onKeyDown(keyCode, event);
        return result;
    }
}
