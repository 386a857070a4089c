/*
 * Connects the merchant-center fragment to its inflated layout. bind looks up each view by
 * resource id, casts it to the type of the matching fragment field and stores it there. For most
 * of these views it also attaches a click listener that forwards to the fragment's single
 * onClick(View), whose switch tells the taps apart by view id. unbind sets the same fields back to
 * null. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two calls.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class BusinessCenterFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.user.BusinessCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups top to bottom. findRequiredView throws as soon as an id is missing from the
   * layout, so a view removed from activity_business_center stops binding at that point and leaves
   * only the fields above it filled.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener gets the clicked view as its own
    // argument, so reassigning this variable further down does not change what any listener
    // receives.
    View view;
    // The quoted text names the field and method involved. It only appears in an exception
    // message: here when the id cannot be found, or in castView's message when the view's class
    // does not match the field's declared type, for example a view under nickname that is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    // top_img both fills a field and gets a listener. A tap on the logo reaches onClick, which,
    // after the login and certification checks, opens the logo and gallery popup.
    view = finder.findRequiredView(source, R.id.top_img, "field 'topImg' and method 'onClick'");
    target.topImg = finder.castView(view, R.id.top_img, "field 'topImg'");
    // DebouncingOnClickListener uses a flag shared by all its instances. After one click is
    // delivered, further clicks on any of these views are dropped until the main thread runs the
    // posted re-enable, which keeps a double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener in this method forwards to the same target.onClick with the clicked view,
        // so a new clickable view also needs a matching case in that method's switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tx_rl1, "field 'txRl1'");
    target.txRl1 = finder.castView(view, R.id.tx_rl1, "field 'txRl1'");
    // life_preview and topromote both make the presenter fetch the same H5WAP link. onClick sets
    // type to 1 or 2 so that previewToWeb either opens the page or shares it.
    view = finder.findRequiredView(source, R.id.life_preview, "field 'lifePreview' and method 'onClick'");
    target.lifePreview = finder.castView(view, R.id.life_preview, "field 'lifePreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // release requests the PUBLISH text, which comes back through issue and is shown in a centred
    // popup.
    view = finder.findRequiredView(source, R.id.release, "field 'release' and method 'onClick'");
    target.release = finder.castView(view, R.id.release, "field 'release'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topromote, "field 'topromote' and method 'onClick'");
    target.topromote = finder.castView(view, R.id.topromote, "field 'topromote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Icon and label views such as im_myems and tv_myems are only stored in fields and get no
    // listener. A tap on them passes to any clickable parent that contains them.
    view = finder.findRequiredView(source, R.id.im_myems, "field 'imMyems'");
    target.imMyems = finder.castView(view, R.id.im_myems, "field 'imMyems'");
    view = finder.findRequiredView(source, R.id.tv_myems, "field 'tvMyems'");
    target.tvMyems = finder.castView(view, R.id.tv_myems, "field 'tvMyems'");
    // ll_ordered is a RelativeLayout, unlike most entries here. castView checks against the
    // field's declared type, so the layout element and the field must change together.
    view = finder.findRequiredView(source, R.id.ll_ordered, "field 'llOrdered' and method 'onClick'");
    target.llOrdered = finder.castView(view, R.id.ll_ordered, "field 'llOrdered'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tv_ordered is the notice that init shows while fewer than 21 days of membership remain, or
    // once the membership has expired.
    view = finder.findRequiredView(source, R.id.tv_ordered, "field 'tvOrdered'");
    target.tvOrdered = finder.castView(view, R.id.tv_ordered, "field 'tvOrdered'");
    view = finder.findRequiredView(source, R.id.bg_rl, "field 'bgRl'");
    target.bgRl = finder.castView(view, R.id.bg_rl, "field 'bgRl'");
    view = finder.findRequiredView(source, R.id.coupon, "field 'coupon' and method 'onClick'");
    target.coupon = finder.castView(view, R.id.coupon, "field 'coupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product, "field 'product' and method 'onClick'");
    target.product = finder.castView(view, R.id.product, "field 'product'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bs_link, "field 'bsLink' and method 'onClick'");
    target.bsLink = finder.castView(view, R.id.bs_link, "field 'bsLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diy_photo, "field 'diyPhoto' and method 'onClick'");
    target.diyPhoto = finder.castView(view, R.id.diy_photo, "field 'diyPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fenxiao_ll, "field 'fenxiaoLl' and method 'onClick'");
    target.fenxiaoLl = finder.castView(view, R.id.fenxiao_ll, "field 'fenxiaoLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.school_ll, "field 'schoolLl' and method 'onClick'");
    target.schoolLl = finder.castView(view, R.id.school_ll, "field 'schoolLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_comments, "field 'imComments'");
    target.imComments = finder.castView(view, R.id.im_comments, "field 'imComments'");
    view = finder.findRequiredView(source, R.id.im_collection, "field 'imCollection'");
    target.imCollection = finder.castView(view, R.id.im_collection, "field 'imCollection'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onClick'");
    target.rlComment = finder.castView(view, R.id.rl_comment, "field 'rlComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onClick'");
    target.rlCollection = finder.castView(view, R.id.rl_collection, "field 'rlCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_referrals, "field 'llMyReferrals' and method 'onClick'");
    target.llMyReferrals = finder.castView(view, R.id.ll_my_referrals, "field 'llMyReferrals'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_customer_manage, "field 'imCustomerManage'");
    target.imCustomerManage = finder.castView(view, R.id.im_customer_manage, "field 'imCustomerManage'");
    // Most management entries from here on (customer, invoicing, shop, grab-order, push, ads) open
    // their screen only while days is zero or more. Otherwise they show the renewal popup.
    view = finder.findRequiredView(source, R.id.rl_customer_manage, "field 'rlCustomerManage' and method 'onClick'");
    target.rlCustomerManage = finder.castView(view, R.id.rl_customer_manage, "field 'rlCustomerManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invoicing_manage, "field 'rlInvoicingManage' and method 'onClick'");
    target.rlInvoicingManage = finder.castView(view, R.id.rl_invoicing_manage, "field 'rlInvoicingManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_invoicing_manage, "field 'imInvoicingManage'");
    target.imInvoicingManage = finder.castView(view, R.id.im_invoicing_manage, "field 'imInvoicingManage'");
    view = finder.findRequiredView(source, R.id.im_get_money, "field 'imGetMoney'");
    target.imGetMoney = finder.castView(view, R.id.im_get_money, "field 'imGetMoney'");
    view = finder.findRequiredView(source, R.id.rl_get_money, "field 'rlGetMoney' and method 'onClick'");
    target.rlGetMoney = finder.castView(view, R.id.rl_get_money, "field 'rlGetMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The chat and add icons in the title bar are the only two ids onClick handles before its
    // login check. They respond even when no merchant is stored.
    view = finder.findRequiredView(source, R.id.img_title_chat, "field 'imgTitleChat' and method 'onClick'");
    target.imgTitleChat = finder.castView(view, R.id.img_title_chat, "field 'imgTitleChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_add, "field 'imgTitleAdd' and method 'onClick'");
    target.imgTitleAdd = finder.castView(view, R.id.img_title_add, "field 'imgTitleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_introduction, "field 'businessIntroduction' and method 'onClick'");
    target.businessIntroduction = finder.castView(view, R.id.business_introduction, "field 'businessIntroduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yuyue, "field 'yuyue' and method 'onClick'");
    target.yuyue = finder.castView(view, R.id.yuyue, "field 'yuyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ll_title_right is wired to onClick, but that method's switch has no case for it. A tap there
    // only runs the login and certification checks.
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_circle_up, "field 'tvCircleUp'");
    target.tvCircleUp = finder.castView(view, R.id.tv_circle_up, "field 'tvCircleUp'");
    view = finder.findRequiredView(source, R.id.rl_user_icon, "field 'rlUserIcon'");
    target.rlUserIcon = finder.castView(view, R.id.rl_user_icon, "field 'rlUserIcon'");
    // my_money, tv_yue and tv_money are plain fields. init writes the stored balance into tv_money
    // and shows "0.00" when the stored value is "0".
    view = finder.findRequiredView(source, R.id.my_money, "field 'myMoney'");
    target.myMoney = finder.castView(view, R.id.my_money, "field 'myMoney'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    // rl_money opens the balance screen. Unlike the management entries, it is not held back when
    // the membership has expired.
    view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onClick'");
    target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // time receives the membership expiry date text in init.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.rl_ad, "field 'rlad' and method 'onClick'");
    target.rlad = finder.castView(view, R.id.rl_ad, "field 'rlad'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // rl_data and rl_system show the renewal popup when days is negative. Otherwise onClick does
    // nothing with them.
    view = finder.findRequiredView(source, R.id.rl_data, "field 'rldata' and method 'onClick'");
    target.rldata = finder.castView(view, R.id.rl_data, "field 'rldata'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_system, "field 'rlsystem' and method 'onClick'");
    target.rlsystem = finder.castView(view, R.id.rl_system, "field 'rlsystem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_authentication, "field 'llAuthentication' and method 'onClick'");
    target.llAuthentication = finder.castView(view, R.id.ll_authentication, "field 'llAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_shop_manage, "field 'imShopManage'");
    target.imShopManage = finder.castView(view, R.id.im_shop_manage, "field 'imShopManage'");
    view = finder.findRequiredView(source, R.id.rl_shop_manage, "field 'rlShopManage' and method 'onClick'");
    target.rlShopManage = finder.castView(view, R.id.rl_shop_manage, "field 'rlShopManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_graborder_service, "field 'imGraborderService'");
    target.imGraborderService = finder.castView(view, R.id.im_graborder_service, "field 'imGraborderService'");
    view = finder.findRequiredView(source, R.id.rl_graborder_service, "field 'rlGraborderService' and method 'onClick'");
    target.rlGraborderService = finder.castView(view, R.id.rl_graborder_service, "field 'rlGraborderService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_push_service, "field 'imPushService'");
    target.imPushService = finder.castView(view, R.id.im_push_service, "field 'imPushService'");
    view = finder.findRequiredView(source, R.id.rl_push_service, "field 'rlPushService' and method 'onClick'");
    target.rlPushService = finder.castView(view, R.id.rl_push_service, "field 'rlPushService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_ad, "field 'imAd'");
    target.imAd = finder.castView(view, R.id.im_ad, "field 'imAd'");
    view = finder.findRequiredView(source, R.id.im_data, "field 'imData'");
    target.imData = finder.castView(view, R.id.im_data, "field 'imData'");
    view = finder.findRequiredView(source, R.id.im_system, "field 'imSystem'");
    target.imSystem = finder.castView(view, R.id.im_system, "field 'imSystem'");
    // The pullToRefresh id is bound to a ScrollView field, so the layout element must be a
    // ScrollView or a subclass of one.
    view = finder.findRequiredView(source, R.id.pullToRefresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pullToRefresh, "field 'pullToRefresh'");
    // tv_graborder_other leads to the same grab-order screen as rl_graborder_service. It is held
    // back by the same expiry check.
    view = finder.findRequiredView(source, R.id.tv_graborder_other, "field 'tvGraborderOther' and method 'onClick'");
    target.tvGraborderOther = finder.castView(view, R.id.tv_graborder_other, "field 'tvGraborderOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order. The listeners are not removed.
   * Fragment code that runs after onDestroyView, such as a late network callback that calls init,
   * finds these fields null.
   */
  @Override
  public void unbind(T target) {
    target.nickname = null;
    target.topImg = null;
    target.txRl1 = null;
    target.lifePreview = null;
    target.release = null;
    target.topromote = null;
    target.imMyems = null;
    target.tvMyems = null;
    target.llOrdered = null;
    target.tvOrdered = null;
    target.bgRl = null;
    target.coupon = null;
    target.product = null;
    target.order = null;
    target.bsLink = null;
    target.diyPhoto = null;
    target.fenxiaoLl = null;
    target.schoolLl = null;
    target.imComments = null;
    target.imCollection = null;
    target.rlComment = null;
    target.rlCollection = null;
    target.llMyReferrals = null;
    target.imCustomerManage = null;
    target.rlCustomerManage = null;
    target.rlInvoicingManage = null;
    target.imInvoicingManage = null;
    target.imGetMoney = null;
    target.rlGetMoney = null;
    target.imgTitleChat = null;
    target.imgTitleAdd = null;
    target.businessIntroduction = null;
    target.yuyue = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvCircleUp = null;
    target.rlUserIcon = null;
    target.myMoney = null;
    target.tvYue = null;
    target.tvMoney = null;
    target.imageView = null;
    target.rlMoney = null;
    target.time = null;
    target.rlad = null;
    target.rldata = null;
    target.rlsystem = null;
    target.llAuthentication = null;
    target.imShopManage = null;
    target.rlShopManage = null;
    target.imGraborderService = null;
    target.rlGraborderService = null;
    target.imPushService = null;
    target.rlPushService = null;
    target.imAd = null;
    target.imData = null;
    target.imSystem = null;
    target.pullToRefresh = null;
    target.tvGraborderOther = null;
  }
}
