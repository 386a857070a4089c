/*
 * Serves a ViewPager from a fixed list of Fragment instances supplied by the caller. It returns
 * the fragment at each position, and a null list means zero pages. FragmentPagerAdapter keeps
 * fragments it has already added, so getItem is consulted only when a page is first created.
 */
package com.yd.bangbendi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 以一组现成的 Fragment 作为 ViewPager 各页（我的拼团：待成团 / 已成团 / 未成团）。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
