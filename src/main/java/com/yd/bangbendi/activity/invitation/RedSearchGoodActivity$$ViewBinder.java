/*
 * Looks up the search activity's views by ID, stores them in its fields, and routes clicks from
 * six views to the activity's single onClick, which picks its branch by view ID. The six click
 * sources are the back row, the goods tab, the confirm row, the search text, the business tab and
 * the custom tab. bind must run after the layout is set, and unbind clears the twelve view fields
 * but leaves the listeners on the views.
 */
package com.yd.bangbendi.activity.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class RedSearchGoodActivity$$ViewBinder<T extends com.yd.bangbendi.activity.invitation.RedSearchGoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws, with the quoted description
    // in its message, if the layout lacks that ID, so each ID listed here must exist in the
    // activity's layout.
    View view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // This row is both stored in a field and given a click listener, and the description string
    // names both for the error message.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops extra taps that arrive before the first one has been
    // handled. It then passes the view to the activity's onClick, which branches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.plv_search_data, "field 'plvSearchData'");
    target.plvSearchData = finder.castView(view, R.id.plv_search_data, "field 'plvSearchData'");
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onClick'");
    target.rlGoods = finder.castView(view, R.id.rl_goods, "field 'rlGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_custom_url, "field 'llCustomUrl'");
    target.llCustomUrl = finder.castView(view, R.id.ll_custom_url, "field 'llCustomUrl'");
    // The ll_url_search view lands in the field llSearch, which the activity shows or hides
    // opposite to llCustomUrl.
    view = finder.findRequiredView(source, R.id.ll_url_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_url_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.edt_input_custom_url, "field 'edtInputCustomUrl'");
    target.edtInputCustomUrl = finder.castView(view, R.id.edt_input_custom_url, "field 'edtInputCustomUrl'");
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
    // The search text, business tab and custom tab are bound only for clicks. The activity keeps
    // no field for them, so unbind has nothing to clear for these three.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_business, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_custom, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Drops the activity's references to the twelve bound views. The click listeners set in bind
    // remain attached to the views.
    target.rlTitle = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.edtSearch = null;
    target.plvSearchData = null;
    target.rlGoods = null;
    target.llCustomUrl = null;
    target.llSearch = null;
    target.edtInputCustomUrl = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
  }
}
