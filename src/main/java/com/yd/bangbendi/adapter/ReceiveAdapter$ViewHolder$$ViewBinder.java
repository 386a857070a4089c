/*
 * Links a claim-record row holder to its avatar and three text views, and unlinks them. bind finds
 * each id under source and casts it to the field's type, so the avatar id must resolve to a
 * CircleImageView and the rest to TextViews; otherwise binding fails with the quoted field name.
 * unbind sets all four fields back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.CircleImageView;

public class ReceiveAdapter$ViewHolder$$ViewBinder<T extends ReceiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_receive_user, "field 'imgReceiveUser'");
    target.imgReceiveUser = finder.castView(view, R.id.img_receive_user, "field 'imgReceiveUser'");
    view = finder.findRequiredView(source, R.id.tv_receive_name, "field 'tvReceiveName'");
    target.tvReceiveName = finder.castView(view, R.id.tv_receive_name, "field 'tvReceiveName'");
    view = finder.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime'");
    target.tvReceiveTime = finder.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'");
    view = finder.findRequiredView(source, R.id.tv_receive_money, "field 'tvReceiveMoney'");
    target.tvReceiveMoney = finder.castView(view, R.id.tv_receive_money, "field 'tvReceiveMoney'");
  }

  @Override public void unbind(T target) {
    target.imgReceiveUser = null;
    target.tvReceiveName = null;
    target.tvReceiveTime = null;
    target.tvReceiveMoney = null;
  }
}
