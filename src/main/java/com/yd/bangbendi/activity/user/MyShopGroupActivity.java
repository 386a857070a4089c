/*
 * Hosts three fragments in a ViewPager, with a row of three tab titles above it and an underline
 * view that slides under the selected tab. onCreate binds the views and builds the title list and
 * the fragment list in the same order, 0 to 2. It then attaches the pager adapter, installs the
 * page listener and sizes the underline to a third of the screen width. A tap on a tab row and a
 * swipe both end in the same state: seclectPosition holds the page index, and selectItem disables
 * that tab's title. The page listener keeps the underline at offsetWidth times the page index and
 * follows the finger while the user drags.
 */
package com.yd.bangbendi.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.adapter.MyFragmentPagerAdapter;
import com.yd.bangbendi.fragment.user.FailedShopGroupFragment;
import com.yd.bangbendi.fragment.user.HasDoneShopGroupFragment;
import com.yd.bangbendi.fragment.user.TobeShopGroupFragment;

import java.util.ArrayList;
import java.util.List;

public class MyShopGroupActivity extends ParentFragmentActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_to_group)
    TextView tvToGroup;
    @Bind(R.id.tv_to_group_line)
    TextView tvToGroupLine;
    @Bind(R.id.rl_to_group)
    RelativeLayout rlToGroup;
    @Bind(R.id.tv_has_group)
    TextView tvHasGroup;
    @Bind(R.id.tv_has_group_line)
    TextView tvHasGroupLine;
    @Bind(R.id.rl_has_group)
    RelativeLayout rlHasGroup;
    @Bind(R.id.tv_fail_grouop_line)
    TextView tvFailGrouopLine;
    @Bind(R.id.tv_fail_grouop)
    TextView tvFailGrouop;
    @Bind(R.id.rl_fail_grouop)
    RelativeLayout rlFailGrouop;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.line)
    View vline;

    /**
     * Index i of textList and lineList belongs to the fragment at index i of mFragments.
     */
    private ArrayList<TextView> textList;
    private ArrayList<TextView> lineList;
    private List<Fragment> mFragments;
    /**
     * Current page index, from 0 to 2, written both by onClick and by onPageSelected.
     */
    private int seclectPosition = 0;
    Fragment mCurFragment;
    MyFragmentPagerAdapter mAdaptyer;
    /**
     * Width of the underline, which is also its shift per page. For example, a 1080 px screen
     * gives 360, so page 2 places the underline at 720.
     */
    private int offsetWidth = 0;
    /**
     * 屏幕的宽
     */
    private int screenWith = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shopgroup);
        ButterKnife.bind(this);
        textList = new ArrayList<>();
        lineList = new ArrayList<>();
        textList.add(tvToGroup);
        textList.add(tvHasGroup);
        textList.add(tvFailGrouop);
        lineList.add(tvToGroupLine);
        lineList.add(tvHasGroupLine);
        lineList.add(tvFailGrouopLine);

        mFragments = new ArrayList<>();
        mFragments.add(new TobeShopGroupFragment());
        mFragments.add(new HasDoneShopGroupFragment());
        mFragments.add(new FailedShopGroupFragment());
        mCurFragment = mFragments.get(seclectPosition);
        // The cast succeeds because mFragments was created as an ArrayList a few lines above.
        mAdaptyer = new MyFragmentPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) mFragments);
        mViewPager.setAdapter(mAdaptyer);
        // A limit of count minus one, here 2, keeps all three fragments attached, so switching
        // pages does not recreate them.
        mViewPager.setOffscreenPageLimit(mAdaptyer.getCount() - 1);
        mViewPager.setCurrentItem(seclectPosition);
        initListener();
        screenWith = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams lp = vline.getLayoutParams();
        // Integer division drops any remainder; for example, a 1081 px width still gives 360.
        offsetWidth = screenWith / 3;
        lp.width = offsetWidth;
        vline.setLayoutParams(lp);
        vline.setTag("0");
    }

    /**
     * Compares by reference: only the passed title is disabled and every other title is enabled. A
     * null argument returns and leaves every title as it was.
     */
    private void selectItem(TextView textView) {
        if (textView == null) {
            return;
        }
        for (TextView tv : textList) {
            if (tv == textView) {
                tv.setEnabled(false);
            } else {
                tv.setEnabled(true);
            }
        }
    }

    /**
     * For iv_back the index does not change, so the setCurrentItem after the switch leaves the
     * pager where it is. For a tab, the page change also fires onPageSelected, which runs
     * selectItem again with the same title.
     */
    @OnClick({R.id.iv_back, R.id.rl_to_group, R.id.rl_has_group, R.id.rl_fail_grouop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_to_group:
                seclectPosition = 0;
                selectItem(tvToGroup);
                break;
            case R.id.rl_has_group:
                seclectPosition = 1;
                selectItem(tvHasGroup);
                break;
            case R.id.rl_fail_grouop:
                seclectPosition = 2;
                selectItem(tvFailGrouop);
                break;
        }
        mViewPager.setCurrentItem(seclectPosition);
    }


    private void initListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // isAnim is true only from the start of a drag until settling begins. pos remembers
            // the last selected page for snapping.
            private boolean isAnim = false;
            private int pos = 0;

            @Override
            public void onPageSelected(int position) {
                // Jumps the underline straight to the new page's slot, so a page change without a
                // drag still moves it.
                vline.setTranslationX(offsetWidth * position);
                pos = position;
                seclectPosition = position;
                switch (seclectPosition) {
                    case 0:
                        selectItem(tvToGroup);
                        break;
                    case 1:
                        selectItem(tvHasGroup);
                        break;
                    case 2:
                        selectItem(tvFailGrouop);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Only a drag moves the underline smoothly. Its position is offsetWidth times
                // (position + positionOffset); for example, 360 × (0 + 0.5) = 180. Frames with an
                // offset of 0 are skipped.
                if (isAnim) {
                    if (positionOffset == 0) {
                        return;
                    }
                    vline.setTranslationX(offsetWidth * positionOffset + offsetWidth * position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isAnim = true;
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    isAnim = false;
                    vline.setTranslationX(pos * offsetWidth);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    vline.setTranslationX(pos * offsetWidth);
                }
            }
        });
    }

}
