/*
 * Binds MainFragmentOne's view fields to the views of its inflated layout, using the ButterKnife
 * runtime. bind resolves each resource id under the source view, casts it to the field's declared
 * type and assigns it to the target. For the ids that also carry a click method, it attaches a
 * debouncing listener that forwards to the target's single onClick(View). unbind sets every one of
 * those fields back to null. bind must run once a view hierarchy exists, and unbind must run when
 * that hierarchy is torn down; the fragment does both, in onCreateView and onDestroyView.
 */
package com.yd.bangbendi.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.HorizontalListView;

import view.MyGridView;
import view.MyListView;

/**
 * The type parameter lets this binder fill MainFragmentOne or a subclass of it. The target's
 * fields have no access modifier, so this binder sits in the same package and assigns them
 * directly.
 */
public class MainFragmentOne$$ViewBinder<T extends MainFragmentOne> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view that ButterKnife.bind(this, view) passes in, and finder
   * resolves each id beneath it. Every lookup here is required, so a layout that lacks any of
   * these ids fails the whole bind instead of leaving a field null. The quoted description names
   * the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached before the
    // next findRequiredView call overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    // castView casts to the declared type of the field, here PullToRefreshScrollView. If the
    // layout holds a view of another class under this id, bind fails and the description names the
    // field.
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The description names both the field and the method because this id is also wired to
    // onClick. The same wording marks every clickable view further down.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The debouncing wrapper calls doClick only when the tap is not being debounced, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binder forwards to the same target.onClick(View), which tells the
        // sources apart by view.getId(). A new clickable view therefore needs both a listener here
        // and a case in that switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_f_one_top, "field 'fOneTop'");
    target.fOneTop = finder.castView(view, R.id.ll_f_one_top, "field 'fOneTop'");
    view = finder.findRequiredView(source, R.id.vp_top_viewPager, "field 'vpTopViewPager'");
    target.vpTopViewPager = finder.castView(view, R.id.vp_top_viewPager, "field 'vpTopViewPager'");
    view = finder.findRequiredView(source, R.id.tv_bendi, "field 'tvBendi'");
    target.tvBendi = finder.castView(view, R.id.tv_bendi, "field 'tvBendi'");
    view = finder.findRequiredView(source, R.id.tv_quanguo, "field 'tvQuanguo'");
    target.tvQuanguo = finder.castView(view, R.id.tv_quanguo, "field 'tvQuanguo'");
    view = finder.findRequiredView(source, R.id.tv_shangquan, "field 'tvShangquan'");
    target.tvShangquan = finder.castView(view, R.id.tv_shangquan, "field 'tvShangquan'");
    view = finder.findRequiredView(source, R.id.tv_institution, "field 'tvInstitution'");
    target.tvInstitution = finder.castView(view, R.id.tv_institution, "field 'tvInstitution'");
    view = finder.findRequiredView(source, R.id.tv_fuwu, "field 'tvFuwu'");
    target.tvFuwu = finder.castView(view, R.id.tv_fuwu, "field 'tvFuwu'");
    view = finder.findRequiredView(source, R.id.ll_fragment, "field 'llFragment'");
    target.llFragment = finder.castView(view, R.id.ll_fragment, "field 'llFragment'");
    view = finder.findRequiredView(source, R.id.ll_index_viewgroup, "field 'llIndexViewgroup'");
    target.llIndexViewgroup = finder.castView(view, R.id.ll_index_viewgroup, "field 'llIndexViewgroup'");
    view = finder.findRequiredView(source, R.id.rl_index_top, "field 'rlIndexTop'");
    target.rlIndexTop = finder.castView(view, R.id.rl_index_top, "field 'rlIndexTop'");
    // rl_home_publish, rl_home_shop, rl_home_jiangli and rl_home_life_box all get identical
    // forwarding listeners. How each one behaves is decided entirely in the target's switch.
    view = finder.findRequiredView(source, R.id.rl_home_publish, "field 'rlHomePublish' and method 'onClick'");
    target.rlHomePublish = finder.castView(view, R.id.rl_home_publish, "field 'rlHomePublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_home_shop, "field 'rlHomeShop' and method 'onClick'");
    target.rlHomeShop = finder.castView(view, R.id.rl_home_shop, "field 'rlHomeShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_home_jiangli, "field 'rlHomeJiangli' and method 'onClick'");
    target.rlHomeJiangli = finder.castView(view, R.id.rl_home_jiangli, "field 'rlHomeJiangli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_home_life_box, "field 'rlHomeLifeBox' and method 'onClick'");
    target.rlHomeLifeBox = finder.castView(view, R.id.rl_home_life_box, "field 'rlHomeLifeBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_treurn_graydark, "field 'ivTreurnGraydark'");
    target.ivTreurnGraydark = finder.castView(view, R.id.iv_treurn_graydark, "field 'ivTreurnGraydark'");
    view = finder.findRequiredView(source, R.id.lv_adget, "field 'lvAdget'");
    target.lvAdget = finder.castView(view, R.id.lv_adget, "field 'lvAdget'");
    view = finder.findRequiredView(source, R.id.lv_home_left, "field 'lvHomeLeft'");
    target.lvHomeLeft = finder.castView(view, R.id.lv_home_left, "field 'lvHomeLeft'");
    view = finder.findRequiredView(source, R.id.lv_home_right, "field 'lvHomeRight'");
    target.lvHomeRight = finder.castView(view, R.id.lv_home_right, "field 'lvHomeRight'");
    // The four quick-entry layouts forward their taps as well. The fragment then passes each
    // tapped layout on to the host's OnButtonClick, if one is set.
    view = finder.findRequiredView(source, R.id.ll_tuangou, "field 'llTuangou' and method 'onClick'");
    target.llTuangou = finder.castView(view, R.id.ll_tuangou, "field 'llTuangou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tejia, "field 'llTejia' and method 'onClick'");
    target.llTejia = finder.castView(view, R.id.ll_tejia, "field 'llTejia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kaquan, "field 'llKaquan' and method 'onClick'");
    target.llKaquan = finder.castView(view, R.id.ll_kaquan, "field 'llKaquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tese, "field 'llTese' and method 'onClick'");
    target.llTese = finder.castView(view, R.id.ll_tese, "field 'llTese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left_large, "field 'tvTitleLeftLarge'");
    target.tvTitleLeftLarge = finder.castView(view, R.id.tv_title_left_large, "field 'tvTitleLeftLarge'");
    view = finder.findRequiredView(source, R.id.tv_title_left_small, "field 'tvTitleLeftSmall'");
    target.tvTitleLeftSmall = finder.castView(view, R.id.tv_title_left_small, "field 'tvTitleLeftSmall'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.horizonlist, "field 'horizonlist'");
    target.horizonlist = finder.castView(view, R.id.horizonlist, "field 'horizonlist'");
    // Here the field name differs from the id (recycler becomes recyclerView), so in errors it is
    // the description string, not the id, that names the field.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The _float ids bind a second set of views, horizonlistF, recyclerViewF, ivMoreF and llTypeF,
    // that mirrors horizonlist, recyclerView, ivMore and llType. ivMoreF shares ivMore's case in
    // onClick.
    view = finder.findRequiredView(source, R.id.horizonlist_float, "field 'horizonlistF'");
    target.horizonlistF = finder.castView(view, R.id.horizonlist_float, "field 'horizonlistF'");
    view = finder.findRequiredView(source, R.id.recycler_float, "field 'recyclerViewF'");
    target.recyclerViewF = finder.castView(view, R.id.recycler_float, "field 'recyclerViewF'");
    view = finder.findRequiredView(source, R.id.iv_more_float, "field 'ivMoreF' and method 'onClick'");
    target.ivMoreF = finder.castView(view, R.id.iv_more_float, "field 'ivMoreF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type_float, "field 'llTypeF'");
    target.llTypeF = finder.castView(view, R.id.ll_type_float, "field 'llTypeF'");
    view = finder.findRequiredView(source, R.id.gv_life_get, "field 'gvLifeGet'");
    target.gvLifeGet = finder.castView(view, R.id.gv_life_get, "field 'gvLifeGet'");
    view = finder.findRequiredView(source, R.id.lv_grab, "field 'lvGrab'");
    target.lvGrab = finder.castView(view, R.id.lv_grab, "field 'lvGrab'");
    // img_index_top is wired to onClick in the same way as the other clickable views.
    view = finder.findRequiredView(source, R.id.img_index_top, "field 'imgIndexTop' and method 'onClick'");
    target.imgIndexTop = finder.castView(view, R.id.img_index_top, "field 'imgIndexTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views hold the tab titles and the category list. The fragment fills horizonlistCat
    // in initAdapter.
    view = finder.findRequiredView(source, R.id.recycleView_cat, "field 'recycleViewCat'");
    target.recycleViewCat = finder.castView(view, R.id.recycleView_cat, "field 'recycleViewCat'");
    view = finder.findRequiredView(source, R.id.horizonlist_cat, "field 'horizonlistCat'");
    target.horizonlistCat = finder.castView(view, R.id.horizonlist_cat, "field 'horizonlistCat'");
  }

  /**
   * ButterKnife.unbind(this) in onDestroyView reaches this method. It clears every field that bind
   * set, in the same order, so the fragment keeps no references into a destroyed view hierarchy.
   * The listeners attached in bind stay on the views themselves; only the fragment's references
   * are dropped.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.llTitleLeft = null;
    target.fOneTop = null;
    target.vpTopViewPager = null;
    target.tvBendi = null;
    target.tvQuanguo = null;
    target.tvShangquan = null;
    target.tvInstitution = null;
    target.tvFuwu = null;
    target.llFragment = null;
    target.llIndexViewgroup = null;
    target.rlIndexTop = null;
    target.rlHomePublish = null;
    target.rlHomeShop = null;
    target.rlHomeJiangli = null;
    target.rlHomeLifeBox = null;
    target.ivTreurnGraydark = null;
    target.lvAdget = null;
    target.lvHomeLeft = null;
    target.lvHomeRight = null;
    target.llTuangou = null;
    target.llTejia = null;
    target.llKaquan = null;
    target.llTese = null;
    target.tvTitleLeftLarge = null;
    target.tvTitleLeftSmall = null;
    target.imgTitleRight = null;
    target.llType = null;
    target.horizonlist = null;
    target.recyclerView = null;
    target.ivMore = null;
    target.horizonlistF = null;
    target.recyclerViewF = null;
    target.ivMoreF = null;
    target.llTypeF = null;
    target.gvLifeGet = null;
    target.lvGrab = null;
    target.imgIndexTop = null;
    target.recycleViewCat = null;
    target.horizonlistCat = null;
  }
}
