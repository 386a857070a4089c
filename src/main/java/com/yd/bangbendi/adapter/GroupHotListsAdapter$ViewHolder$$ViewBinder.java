/*
 * Connects the hot-list row holder to six views by id: the title, three image slots, the reading
 * count and the release time. bind finds each required view in source, casts it to its field's
 * type and fails with the field's description if the layout lacks it. unbind nulls the same six
 * fields so the holder no longer references the row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GroupHotListsAdapter$ViewHolder$$ViewBinder<T extends GroupHotListsAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_hot_title, "field 'tvHotTitle'");
        target.tvHotTitle = finder.castView(view, R.id.tv_hot_title, "field 'tvHotTitle'");
        // The three image views are bound one by one, in the order of the holder's first, second
        // and third picture fields, which getView fills from picture1, picture2 and picture3.
        view = finder.findRequiredView(source, R.id.img_icon_one, "field 'imgIconOne'");
        target.imgIconOne = finder.castView(view, R.id.img_icon_one, "field 'imgIconOne'");
        view = finder.findRequiredView(source, R.id.img_icon_two, "field 'imgIconTwo'");
        target.imgIconTwo = finder.castView(view, R.id.img_icon_two, "field 'imgIconTwo'");
        view = finder.findRequiredView(source, R.id.img_icon_three, "field 'imgIconThree'");
        target.imgIconThree = finder.castView(view, R.id.img_icon_three, "field 'imgIconThree'");
        view = finder.findRequiredView(source, R.id.reading_quantity, "field 'readingQuantity'");
        target.readingQuantity = finder.castView(view, R.id.reading_quantity, "field 'readingQuantity'");
        view = finder.findRequiredView(source, R.id.tv_release_time, "field 'tvReleaseTime'");
        target.tvReleaseTime = finder.castView(view, R.id.tv_release_time, "field 'tvReleaseTime'");
    }

    @Override public void unbind(T target) {
        target.tvHotTitle = null;
        target.imgIconOne = null;
        target.imgIconTwo = null;
        target.imgIconThree = null;
        target.readingQuantity = null;
        target.tvReleaseTime = null;
    }
}
