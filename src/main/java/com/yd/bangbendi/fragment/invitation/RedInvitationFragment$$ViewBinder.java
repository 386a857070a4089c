/*
 * Binds the red invitation fragment's two layout views into its fields. bind looks each one up by
 * id and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.yd.bangbendi.fragment.invitation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class RedInvitationFragment$$ViewBinder<T extends RedInvitationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the error raised when the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.rcv_type, "field 'rcvType'");
    target.rcvType = finder.castView(view, R.id.rcv_type, "field 'rcvType'");
    view = finder.findRequiredView(source, R.id.plv_content, "field 'plvContent'");
    target.plvContent = finder.castView(view, R.id.plv_content, "field 'plvContent'");
  }

  @Override
  public void unbind(T target) {
    target.rcvType = null;
    target.plvContent = null;
  }
}
