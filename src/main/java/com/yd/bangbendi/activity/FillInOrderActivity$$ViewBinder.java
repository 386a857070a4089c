/*
 * Looks up every view of the order form by id in the source, casts it to the type of the matching
 * field and stores it on the target activity. For the title bar's left container and the next
 * button it also installs a click listener that forwards to the activity's onClick. unbind clears
 * the same twenty fields, so the activity holds no view references after it is released.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type bound lets bind write straight into FillInOrderActivity's package-visible fields, and
 * the same instance is later passed to unbind.
 */
public class FillInOrderActivity$$ViewBinder<T extends FillInOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * bind must run after the layout is set, because every lookup is required and there is no
   * optional path. The single local view is reused, so each listener is attached to the view found
   * just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports when the id is missing or the view cannot
    // be cast to the field's type.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Both listeners pass the clicked view itself, so the activity's onClick must tell the two
        // sources apart by view id.
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.nike_name, "field 'nikeName'");
    target.nikeName = finder.castView(view, R.id.nike_name, "field 'nikeName'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.gold, "field 'gold'");
    target.gold = finder.castView(view, R.id.gold, "field 'gold'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The next button is both a bound field and a click source; the listener goes on the same view
    // object that was cast into target.next.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gold_tv, "field 'goldTv'");
    target.goldTv = finder.castView(view, R.id.gold_tv, "field 'goldTv'");
    view = finder.findRequiredView(source, R.id.rl_bottm, "field 'rlBottm'");
    target.rlBottm = finder.castView(view, R.id.rl_bottm, "field 'rlBottm'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.nikeName = null;
    target.tel = null;
    target.address = null;
    target.img = null;
    target.goodsName = null;
    target.num = null;
    target.gold = null;
    target.content = null;
    target.next = null;
    target.goldTv = null;
    target.rlBottm = null;
  }
}
