/*
 * Binds every widget of the goods-editing screen to its field on ReviseGoodsActivity and routes
 * the screen's tappable views to that activity's single onClick method. The bind method runs once
 * over an inflated source: for each id it finds the view, casts it to the field's declared type
 * and stores it on the target. The unbind method later clears the same fields in the same order.
 * The ids, the field names and the onClick handler must match the annotations in
 * ReviseGoodsActivity, because the activity relies on these fields being non-null from the moment
 * its layout is bound.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.NoSlidingWebView;

/**
 * Typed on the concrete activity so that it can write the activity's package-private fields
 * directly, without going through reflection.
 */
public class ReviseGoodsActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MerchantCenter.ReviseGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it before the cast, so
    // it only ever holds the view currently being bound.
    View view;
    // findRequiredView throws if the id is absent from the source, so a layout missing any of
    // these ids fails at bind time rather than later with a null field; the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    // castView casts to the field's declared type, for example ImageView here, and reports the
    // field name if the layout holds a different widget class.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener ignores a second click posted before the first has been handled, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this binder forwards to the same onClick, which tells the views
        // apart by their id; adding a clickable view therefore also needs a matching case there.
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The plain View fields view, view1 and view2 take the found view directly, because no cast is
    // needed for type View.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.goods_money, "field 'goodsMoney'");
    target.goodsMoney = finder.castView(view, R.id.goods_money, "field 'goodsMoney'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.goods_stock, "field 'goodsStock'");
    target.goodsStock = finder.castView(view, R.id.goods_stock, "field 'goodsStock'");
    view = finder.findRequiredView(source, R.id.goods_type, "field 'goodsType'");
    target.goodsType = finder.castView(view, R.id.goods_type, "field 'goodsType'");
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.goods_class, "field 'goodsClass'");
    target.goodsClass = finder.castView(view, R.id.goods_class, "field 'goodsClass'");
    view = finder.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onClick'");
    target.llClass = finder.castView(view, R.id.ll_class, "field 'llClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_content, "field 'goodsContent'");
    target.goodsContent = finder.castView(view, R.id.goods_content, "field 'goodsContent'");
    view = finder.findRequiredView(source, R.id.goods, "field 'goods'");
    target.goods = finder.castView(view, R.id.goods, "field 'goods'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
    // The state toggle is both stored as a field and made clickable; the activity flips its on/off
    // image inside onClick.
    view = finder.findRequiredView(source, R.id.state, "field 'state' and method 'onClick'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_adimg, "field 'llAdimg' and method 'onClick'");
    target.llAdimg = finder.castView(view, R.id.ll_adimg, "field 'llAdimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view, "field 'imgView' and method 'onClick'");
    target.imgView = finder.castView(view, R.id.img_view, "field 'imgView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each bound field so that the target no longer refers to the views; the click listeners
   * set in bind stay attached to the views themselves.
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
    target.adImg = null;
    target.goodsName = null;
    target.tvMoney = null;
    target.view = null;
    target.goodsMoney = null;
    target.tvStock = null;
    target.view1 = null;
    target.goodsStock = null;
    target.goodsType = null;
    target.tvClass = null;
    target.tvProgress = null;
    target.view2 = null;
    target.goodsClass = null;
    target.llClass = null;
    target.goodsContent = null;
    target.goods = null;
    target.wvContent = null;
    target.state = null;
    target.llAdimg = null;
    target.imgView = null;
  }
}
