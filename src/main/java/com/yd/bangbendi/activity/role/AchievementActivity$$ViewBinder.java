/*
 * ButterKnife binder that wires AchievementActivity's annotated fields to views in its layout.
 * bind looks up each view by id through the Finder, casts it into the target field, and for the
 * three clickable containers installs a listener that forwards to the activity's onClick. unbind
 * clears the same thirteen fields so the activity stops referencing the destroyed view tree.
 */
package com.yd.bangbendi.activity.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class AchievementActivity$$ViewBinder<T extends AchievementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is assigned to its field before the
    // next lookup replaces it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing view stops binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The description names both the field and onClick, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener lets quick repeated taps reach target.onClick only once; the left,
    // date and right containers all share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = finder.castView(view, R.id.ll_select_date, "field 'llSelectDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_commission_price, "field 'tvCommissionPrice'");
    target.tvCommissionPrice = finder.castView(view, R.id.tv_commission_price, "field 'tvCommissionPrice'");
    // The layout id plv_commission binds to the field lvCommission; the id and the field name
    // differ.
    view = finder.findRequiredView(source, R.id.plv_commission, "field 'lvCommission'");
    target.lvCommission = finder.castView(view, R.id.plv_commission, "field 'lvCommission'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'");
    // The field is spelled rgOderShop while the id is rg_order_shop, and the activity uses this
    // spelling.
    view = finder.findRequiredView(source, R.id.rg_order_shop, "field 'rgOderShop'");
    target.rgOderShop = finder.castView(view, R.id.rg_order_shop, "field 'rgOderShop'");
  }

  /**
   * Every field set in bind is reset here; a field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llSelectDate = null;
    target.tvTotalPrice = null;
    target.tvCommissionPrice = null;
    target.lvCommission = null;
    target.imgTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.llDate = null;
    target.rgOderShop = null;
  }
}
