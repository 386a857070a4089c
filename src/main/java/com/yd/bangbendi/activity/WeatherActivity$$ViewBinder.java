/*
 * Connects the weather screen's title bar, location, temperature, icon and date views to the
 * activity's fields. Clicks on the left title image and on the address text are routed to its
 * onClick. bind looks up each id in source in a fixed order, casts the view to the field's type
 * and stores it on target. unbind nulls every field that bind set.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class WeatherActivity$$ViewBinder<T extends WeatherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only this view and address get a click listener; the other twenty views are bound as fields
    // alone.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The debounced listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap on the back image calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each findRequiredView fails with its quoted description if the layout lacks the id, so a
    // missing view stops binding there and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The description names both the field and the method, so a failure here points at either
    // binding.
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // This listener forwards to the same onClick as the back image; the activity tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.temperature, "field 'temperature'");
    target.temperature = finder.castView(view, R.id.temperature, "field 'temperature'");
    view = finder.findRequiredView(source, R.id.temp, "field 'temp'");
    target.temp = finder.castView(view, R.id.temp, "field 'temp'");
    view = finder.findRequiredView(source, R.id.txt_img, "field 'txtImg'");
    target.txtImg = finder.castView(view, R.id.txt_img, "field 'txtImg'");
    view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt, "field 'txt'");
    view = finder.findRequiredView(source, R.id.weather_1, "field 'weather1'");
    target.weather1 = finder.castView(view, R.id.weather_1, "field 'weather1'");
    view = finder.findRequiredView(source, R.id.weather_2, "field 'weather2'");
    target.weather2 = finder.castView(view, R.id.weather_2, "field 'weather2'");
    view = finder.findRequiredView(source, R.id.weather_3, "field 'weather3'");
    target.weather3 = finder.castView(view, R.id.weather_3, "field 'weather3'");
    view = finder.findRequiredView(source, R.id.weather_4, "field 'weather4'");
    target.weather4 = finder.castView(view, R.id.weather_4, "field 'weather4'");
    // The lookup order only decides which missing id is reported first; each assignment is
    // independent of the others.
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.weather_5, "field 'weather5'");
    target.weather5 = finder.castView(view, R.id.weather_5, "field 'weather5'");
    view = finder.findRequiredView(source, R.id.date1, "field 'date1'");
    target.date1 = finder.castView(view, R.id.date1, "field 'date1'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the two listeners stay attached to their views.
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.address = null;
    target.temperature = null;
    target.temp = null;
    target.txtImg = null;
    target.txt = null;
    target.weather1 = null;
    target.weather2 = null;
    target.weather3 = null;
    target.weather4 = null;
    target.date = null;
    target.weather5 = null;
    target.date1 = null;
    target.top = null;
  }
}
