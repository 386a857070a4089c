/*
 * The index of the shown page is the only state that changes. The constructor commits the first
 * page. Each valid getRadioGroup call then builds one transaction that hides the current page and
 * shows or adds the target, and only after that updates the index. The title bar and the listener
 * are handled on every valid call, even when the index stays the same.
 */
package com.yd.bangbendi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.util.List;

/**
 * 底部导航的页面切换: 容器 fragmentContentId 中一次只显示 fragments 里的一个。
 * 第一次切到的页面才被加入, 之后切换只隐藏/显示, 页面状态保留; 离开的页面收到 onPause,
 * 再次显示的页面收到 onResume, 让页面刷新登录状态、停止或恢复轮播。
 */
public class FragmentTabAdapter {

    private List<Fragment> fragments;
    private FragmentActivity fragmentActivity;
    private int fragmentContentId;
    /**
     * 当前显示的页面下标
     */
    private int currentTab;

    /**
     * @param position 一开始显示的页面, 越界时显示第一个
     */
    public FragmentTabAdapter(List<Fragment> fragments, FragmentActivity fragmentActivity, int fragmentContentId, int position) {
        this.fragments = fragments;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        // Example: with four pages, a start position of 4 or -1 falls back to page 0.
        if (position < 0 || position >= fragments.size()) {
            position = 0;
        }
        currentTab = position;
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        ft.add(fragmentContentId, fragments.get(position));
        // Lets the commit go through even after the activity has saved its state, so setup does
        // not throw when run late; such a change can be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 切换到第 index 个页面。
     *
     * @param index     页面下标
     * @param titleView 宿主的标题栏, 可为 null
     * @param showTitle 标题栏是否显示(宿主随后还可以自己改)
     * @param listener  切换完成的回调, 可为 null
     */
    public void getRadioGroup(int index, View titleView, boolean showTitle, OnTabChangedListener listener) {
        // An out-of-range index returns at once, so neither the title bar nor the listener is
        // touched.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        if (titleView != null) {
            titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
        if (index != currentTab) {
            Fragment current = getCurrentFragment();
            Fragment target = fragments.get(index);
            FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
            // onPause is called directly, and only on a page that is attached and resumed, because
            // hiding a fragment does not pause it.
            if (current.isAdded() && current.isResumed()) {
                current.onPause();
            }
            ft.hide(current);
            if (target.isAdded()) {
                ft.show(target);
                // A page added earlier but not resumed is shown without onResume. A page never
                // added is attached in the else branch and goes through its normal start-up
                // instead.
                if (target.isResumed()) {
                    target.onResume();
                }
            } else {
                ft.add(fragmentContentId, target);
            }
            ft.commitAllowingStateLoss();
            // Recorded right after the commit call, but the transaction runs later on the main
            // thread, so getCurrentFragment reports the target before it is actually visible.
            currentTab = index;
        }
        if (listener != null) {
            // Also runs when index equals the current page, where no transaction is made.
            listener.onTabChanged(index);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    /**
     * 页面切换后的回调
     */
    public interface OnTabChangedListener {
        void onTabChanged(int index);
    }
}
