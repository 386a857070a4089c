/*
 * Binds each view of the personal profile screen into the target activity's fields and sends
 * clicks on its clickable rows to the activity's single onClick handler. bind looks up each id in
 * source through the finder, casts the view to the field's declared type and stores it. For nine
 * of the views it also installs a debouncing listener that forwards the clicked view, so onClick
 * must tell the actions apart by view id. unbind nulls the same 23 fields, so the fields can only
 * be used between a bind and the next unbind.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The bound T lets this binder write the package-private fields of PersonalProfileActivity or any
 * of its subclasses.
 */
public class PersonalProfileActivity$$ViewBinder<T extends PersonalProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in layout-field order, and findRequiredView throws when an id is absent. A layout
   * missing any of these ids stops binding at that point, and only the fields bound before it stay
   * set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is a scratch variable reused for every lookup, so each listener must be attached before
    // view is reassigned to the next lookup.
    View view;
    // The quoted description is used only to name the field in the error raised when the id is
    // missing.
    view = finder.<View>findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    // castView converts to the field's type, here ImageView; a layout view of another type raises
    // an error that names imgTitleLeft.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.<View>findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description also names 'onClick' because this view gets a click listener as well as a
    // field.
    view = finder.<View>findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener shares one enabled flag across all such listeners, so two taps on
    // any bound views in the same frame produce only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is captured as final, and passing p0 through lets onClick switch on its id to
        // pick the action.
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.<View>findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.<View>findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.<View>findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The right title area is clickable; the activity treats a tap on it as submitting the edited
    // profile.
    view = finder.<View>findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.<View>findRequiredView(source, R.id.img_user, "field 'imgUser'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    // The avatar row, not the image inside it, receives the click.
    view = finder.<View>findRequiredView(source, R.id.img_user_rl, "field 'imgUserRl' and method 'onClick'");
    target.imgUserRl = finder.castView(view, R.id.img_user_rl, "field 'imgUserRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.<View>findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    // Clicking the sex row opens the gender popup; the sex TextView itself has no listener.
    view = finder.<View>findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.adress, "field 'adress'");
    target.adress = finder.castView(view, R.id.adress, "field 'adress'");
    // The adress field is bound here only as a field; clicks go to the rlAddress row.
    view = finder.<View>findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.<View>findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // password is only displayed; the rlPassword row is what responds to clicks.
    view = finder.<View>findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onClick'");
    target.rlPassword = finder.castView(view, R.id.rl_password, "field 'rlPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.pay, "field 'pay'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    // Field and id names are used exactly as the layout declares them.
    view = finder.<View>findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onClick'");
    target.rlZhifubao = finder.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // exit is a Button bound and clicked directly, with no wrapping row.
    view = finder.<View>findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = finder.castView(view, R.id.exit, "field 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // rlPhone is bound last, so its listener is attached only after every earlier lookup has
    // succeeded.
    view = finder.<View>findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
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
   * unbind clears every field bind set, all 23, and does not remove the listeners already attached
   * to the views.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.imgUser = null;
    target.imgUserRl = null;
    target.userName = null;
    target.sex = null;
    target.rlSex = null;
    target.adress = null;
    target.rlAddress = null;
    target.phonenum = null;
    target.password = null;
    target.rlPassword = null;
    target.pay = null;
    target.rlZhifubao = null;
    target.exit = null;
    target.rlPhone = null;
  }
}
