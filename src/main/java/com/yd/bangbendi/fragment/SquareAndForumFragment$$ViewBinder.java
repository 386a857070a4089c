/*
 * Binds the fragment's five view fields to their layout ids and wires the "more" image to the
 * fragment's onClick. bind looks up each view in the source, casts it to the field's type and
 * stores it on the target. unbind nulls the same fields so the fragment holds no views after its
 * view is gone.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.HorizontalListView;

import view.MyListView;

public class SquareAndForumFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.SquareAndForumFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        view = finder.findRequiredView(source, R.id.horizonlist, "field 'horizonlist'");
    target.horizonlist = finder.castView(view, R.id.horizonlist, "field 'horizonlist'");
    // One lookup serves both the field and the click listener; findRequiredView fails if the
    // layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // The debouncing listener ignores a tap that comes right after another, so rapid taps do not
    // open the pop-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.pull_scroll, "field 'pullScroll'");
    target.pullScroll = finder.castView(view, R.id.pull_scroll, "field 'pullScroll'");
  }

  @Override public void unbind(T target) {
    target.horizonlist = null;
    target.ivMore = null;
    target.llTop = null;
    target.lvList = null;
    target.pullScroll = null;
  }
}
