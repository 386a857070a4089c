/*
 * Binds the atlas screen's title bar views and image grid into the activity's fields and sends
 * clicks on the left title area to the activity's onClick(). Each lookup uses findRequiredView, so
 * a missing id fails with the quoted field description instead of leaving a null field. bind must
 * run after the activity has set its layout. unbind nulls the same five fields so the activity
 * stops holding the views.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessAtlasActivity$$ViewBinder<T extends BusinessAtlasActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // One lookup serves both the field and the click handler, which is why the description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The ButterKnife debouncing listener drops a repeat click that arrives before the first one
    // is handled, so a quick double tap reaches onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = (LinearLayout) finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.gv_business_atlas, "field 'gvBusinessAtlas'");
    target.gvBusinessAtlas = (GridView) finder.castView(view, R.id.gv_business_atlas, "field 'gvBusinessAtlas'");
  }

  /**
   * Clears exactly the fields that bind() set and no others.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.gvBusinessAtlas = null;
  }
}
