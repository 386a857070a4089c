/*
 * ButterKnife view binder for ActivityComment. Its bind method finds each required view by
 * resource id in source and casts it into the matching field of target. It also gives the left
 * title image and the right title text debounced click listeners, and both listeners forward to
 * target.onClick. Every lookup is required, so the layout must contain all seven ids or binding
 * fails. The unbind method nulls the same seven fields after the screen is done.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class ActivityComment$$ViewBinder<T extends ActivityComment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // A DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // dispatched, so a quick double tap on the title reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The same debouncing applies to the publish text, which keeps a double tap from posting the
    // comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'edtComment'");
    target.edtComment = finder.castView(view, R.id.edt_comment, "field 'edtComment'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay on the
    // views.
    target.imgTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.edtComment = null;
    target.llTitleLeft = null;
    target.llTitleRight = null;
    target.tvCount = null;
  }
}
