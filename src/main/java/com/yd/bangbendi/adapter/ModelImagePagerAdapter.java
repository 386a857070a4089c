/*
 * Pages a ViewPager over a list of ImageViews built by the caller, one view per page, reusing
 * those same instances instead of creating new ones. instantiateItem adds the view for a position
 * and returns it as the page key. isViewFromObject matches by identity, and destroyItem removes
 * the view again.
 */
package com.yd.bangbendi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 轮播图 ViewPager 适配器：每页就是调用方建好的一个 ImageView（点击、图片都由调用方设置）。
 */
public class ModelImagePagerAdapter extends PagerAdapter {
    private List<ImageView> imageViews;

    public ModelImagePagerAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        // 同一个 ImageView 可能还挂在旧的父布局上，先移除再加入
        ViewGroup oldParent = (ViewGroup) imageView.getParent();
        if (oldParent != null) {
            oldParent.removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the list, so the same instance is added back if this page is
        // instantiated again.
        container.removeView((View) object);
    }
}
