/*
 * Connects SelectUiActivity's event-id box, confirm button and title text to its layout by id,
 * casting each view into target's field. The button gets a DebouncingOnClickListener forwarding to
 * MyOnClick. unbind clears the three fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class SelectUiActivity$$ViewBinder<T extends com.yd.bangbendi.activity.SelectUiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_event_id, "field 'edtEventId'");
    target.edtEventId = finder.castView(view, R.id.edt_event_id, "field 'edtEventId'");
    view = finder.findRequiredView(source, R.id.btn_true, "field 'btnForum' and method 'MyOnClick'");
    target.btnForum = finder.castView(view, R.id.btn_true, "field 'btnForum'");
    // The debounce drops rapid repeat taps, so one tap reaches MyOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.MyOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTiele'");
    target.tvTiele = finder.castView(view, R.id.tv_title, "field 'tvTiele'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the button keeps its listener.
    target.edtEventId = null;
    target.btnForum = null;
    target.tvTiele = null;
  }
}
