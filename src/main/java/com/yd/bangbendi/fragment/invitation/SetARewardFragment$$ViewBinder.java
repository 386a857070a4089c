/*
 * Binds the reward form's money and people-count inputs and its date text into the fragment's
 * fields, and sends taps on the date text to the fragment's onClick. unbind clears the three
 * fields but leaves the click listener set on the view.
 */
package com.yd.bangbendi.fragment.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class SetARewardFragment$$ViewBinder<T extends SetARewardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_input_money, "field 'edtInputMoney'");
    target.edtInputMoney = finder.castView(view, R.id.edt_input_money, "field 'edtInputMoney'");
    view = finder.findRequiredView(source, R.id.edt_max_people_num, "field 'edtMaxPeopleNum'");
    target.edtMaxPeopleNum = finder.castView(view, R.id.edt_max_people_num, "field 'edtMaxPeopleNum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // The debouncing listener ignores a second tap that comes before the view's next posted task
    // runs, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtInputMoney = null;
    target.edtMaxPeopleNum = null;
    target.tvDate = null;
  }
}
