/*
 * Connects MyCollectionaActivity's view fields to the views of its content layout and sends the
 * tab and back clicks to its onClick method. bind looks up each id under source, casts the view to
 * the field's type and stores it on the target, and unbind later nulls the same fields. bind has
 * to run after the layout is set, because every lookup is required and fails when an id is absent.
 * The five clickable containers share one onClick, which tells them apart by view id.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Typed to the activity so that bind and unbind can write its package-private fields directly.
 */
public class MyCollectionaActivity$$ViewBinder<T extends com.yd.bangbendi.activity.user.MyCollectionaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it before reading it, so
    // only the listener calls use the value left by the line above them.
    View view;
    // findRequiredView throws when the id is not found under source, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    // castView converts to the declared field type, here ImageView, and fails with the same
    // description if the view has another type.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description mentions onClick as well because this view both fills a field and receives
    // the click handler set just below.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a burst of
    // taps on the back area reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself so onClick can switch on its id; all five listeners set
        // in bind route to this same method.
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
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.tv_news_line, "field 'tvNewsLine'");
    target.tvNewsLine = finder.castView(view, R.id.tv_news_line, "field 'tvNewsLine'");
    // News tab container, whose click makes onClick rebuild the list from the news bucket.
    view = finder.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onClick'");
    target.rlNews = finder.castView(view, R.id.rl_news, "field 'rlNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_line, "field 'tvGoodsLine'");
    target.tvGoodsLine = finder.castView(view, R.id.tv_goods_line, "field 'tvGoodsLine'");
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onClick'");
    target.rlGoods = finder.castView(view, R.id.rl_goods, "field 'rlGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.tv_business_line, "field 'tvBusinessLine'");
    target.tvBusinessLine = finder.castView(view, R.id.tv_business_line, "field 'tvBusinessLine'");
    view = finder.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'onClick'");
    target.rlBusiness = finder.castView(view, R.id.rl_business, "field 'rlBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forum, "field 'tvForum'");
    target.tvForum = finder.castView(view, R.id.tv_forum, "field 'tvForum'");
    view = finder.findRequiredView(source, R.id.tv_forum_line, "field 'tvForumLine'");
    target.tvForumLine = finder.castView(view, R.id.tv_forum_line, "field 'tvForumLine'");
    view = finder.findRequiredView(source, R.id.rl_forum, "field 'rlForum' and method 'onClick'");
    target.rlForum = finder.castView(view, R.id.rl_forum, "field 'rlForum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // plvPublish and llEmpy get fields only and no listener; the activity toggles between them to
    // show either the list or the empty message.
    view = finder.findRequiredView(source, R.id.plv_publish, "field 'plvPublish'");
    target.plvPublish = finder.castView(view, R.id.plv_publish, "field 'plvPublish'");
    view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
  }

  /**
   * Clears every field that bind set, 25 in all, so the activity keeps no view references
   * afterwards; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvNews = null;
    target.tvNewsLine = null;
    target.rlNews = null;
    target.tvGoods = null;
    target.tvGoodsLine = null;
    target.rlGoods = null;
    target.tvBusiness = null;
    target.tvBusinessLine = null;
    target.rlBusiness = null;
    target.tvForum = null;
    target.tvForumLine = null;
    target.rlForum = null;
    target.plvPublish = null;
    target.imgEmpyDescribe = null;
    target.tvEmpyDescribe = null;
    target.llEmpy = null;
  }
}
