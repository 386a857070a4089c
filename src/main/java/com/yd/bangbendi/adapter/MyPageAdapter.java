/*
 * Pairs a fragment list with a module list by index for a tabbed ViewPager. The page count comes
 * from the fragments alone, and each page title is the module title at the same index.
 */
package com.yd.bangbendi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yd.bangbendi.bean.PartGetBean;

import java.util.ArrayList;

/**
 * 栏目页的 ViewPager 适配器：第 i 页是 fragments[i]，标题取 modules[i] 的 title（CategoryTabStrip 显示）。
 */
public class MyPageAdapter extends FragmentPagerAdapter {
    private ArrayList<PartGetBean.Module> modules;
    private ArrayList<Fragment> fragments;

    public MyPageAdapter(FragmentManager fm, ArrayList<PartGetBean.Module> modules, ArrayList<Fragment> fragments) {
        super(fm);
        this.modules = modules;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // A null module list, or pages beyond its end, get an empty title instead of an
        // IndexOutOfBoundsException. For example, 4 fragments and 3 modules give titles for pages
        // 0–2 and "" for page 3.
        if (modules != null && position < modules.size()) {
            return modules.get(position).getTitle();
        }
        return "";
    }
}
