/*
 * Connects a LifeServiceAddActivity to its form layout. bind finds seventeen views by id in the
 * source, casts each to the type of the target field it is stored in, and gives three of them (the
 * title bar's left area, the icon image and the button) debouncing click listeners. All three
 * listeners call the target's one onClick. unbind clears the same seventeen fields. Binding runs
 * from ButterKnife.bind in the activity's onCreate, after the layout has been set.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class LifeServiceAddActivity$$ViewBinder<T extends LifeServiceAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: a missing id throws with the quoted field description. castView
     * throws likewise when the view's class does not fit the field, for example if
     * lifeservice_name stopped being an EditText.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // Attached while view still holds ll_title_left. The next line reassigns view, so a
        // listener for any element must be set right after its own lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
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
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.lifeservice_name, "field 'lifeserviceName'");
        target.lifeserviceName = finder.castView(view, R.id.lifeservice_name, "field 'lifeserviceName'");
        view = finder.findRequiredView(source, R.id.label, "field 'label'");
        target.label = finder.castView(view, R.id.label, "field 'label'");
        view = finder.findRequiredView(source, R.id.lifeservice_link, "field 'lifeserviceLink'");
        target.lifeserviceLink = finder.castView(view, R.id.lifeservice_link, "field 'lifeserviceLink'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon' and method 'onClick'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
        // Taps on the icon image are forwarded to onClick with this view, whose id selects the
        // img_icon case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.photoll, "field 'photoll'");
        target.photoll = finder.castView(view, R.id.photoll, "field 'photoll'");
        // Cast to Button to match the field's type; its clicks reach onClick's btn_login case
        // through the same forwarding.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // add is bound last and, unlike the three clickable views, gets no listener, so taps on it
        // are not routed to onClick.
        view = finder.findRequiredView(source, R.id.add, "field 'add'");
        target.add = finder.castView(view, R.id.add, "field 'add'");
    }

    /**
     * Sets each of the seventeen fields back to null so the target no longer holds the views; keep
     * this list matched to bind.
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
        target.lifeserviceName = null;
        target.label = null;
        target.lifeserviceLink = null;
        target.tv = null;
        target.imgIcon = null;
        target.photoll = null;
        target.btnLogin = null;
        target.add = null;
    }
}
