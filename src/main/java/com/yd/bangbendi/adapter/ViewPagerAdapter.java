/*
 * Serves a fixed list of prebuilt Views as ViewPager pages. instantiateItem attaches the view at a
 * position to the container and returns that view as the page key, isViewFromObject matches by
 * identity, and destroyItem detaches the view again.
 */
package com.yd.bangbendi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 把一组现成的 View 作为 ViewPager 的页面，例如帖子详情里的图片。
 */
public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;

    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views != null ? views : new ArrayList<View>();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // 同一个 View 不能有两个父布局
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached and not discarded, so instantiateItem can add the same
        // instance again later.
        container.removeView((View) object);
    }
}
