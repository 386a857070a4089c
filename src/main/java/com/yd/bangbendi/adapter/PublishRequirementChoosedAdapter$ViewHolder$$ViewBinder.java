/*
 * Binds the title text and image of one chosen-type row into
 * PublishRequirementChoosedAdapter.ViewHolder, and nulls both fields on unbind so the holder stops
 * pointing at the row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PublishRequirementChoosedAdapter$ViewHolder$$ViewBinder<T extends PublishRequirementChoosedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
        // The image view is required too, even though the adapter only writes the text.
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    }

    @Override
    public void unbind(T target) {
        target.tvText = null;
        target.ivImg = null;
    }
}
