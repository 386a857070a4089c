/*
 * Looks up the media screen's six views by ID into the activity's fields and sends clicks on the
 * back row and both images to the activity's onClick. bind must find every ID or findRequiredView
 * throws, and unbind clears the six fields but leaves the click listeners on the views.
 */
package com.yd.bangbendi.activity.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class WeMediaActivity$$ViewBinder<T extends com.yd.bangbendi.activity.invitation.WeMediaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Each listener drops rapid repeat taps and passes the tapped view on, so onClick tells the
    // three sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // Both images are stored in fields, so onCreate can resize them, and both are clickable.
    view = finder.findRequiredView(source, R.id.img_article, "field 'imgArticle' and method 'onClick'");
    target.imgArticle = finder.castView(view, R.id.img_article, "field 'imgArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_income, "field 'imgIncome' and method 'onClick'");
    target.imgIncome = finder.castView(view, R.id.img_income, "field 'imgIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Drops the activity's references to the six bound views; nothing else is reset.
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.imgArticle = null;
    target.imgIncome = null;
  }
}
