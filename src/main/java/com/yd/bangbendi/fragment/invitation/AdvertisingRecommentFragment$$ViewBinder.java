/*
 * Finds the four views an AdvertisingRecommentFragment keeps and stores them in its fields. Taps
 * on the add-image view and on the ll_good_url view both go to the fragment's onClick(View),
 * through debouncing listeners. The tapped view is passed on, so the fragment tells the two apart
 * by id. unbind clears the four stored fields.
 */
package com.yd.bangbendi.fragment.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class AdvertisingRecommentFragment$$ViewBinder<T extends AdvertisingRecommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_relevance, "field 'tvRelevance'");
    target.tvRelevance = finder.castView(view, R.id.tv_relevance, "field 'tvRelevance'");
    // This view fills a field and also gets the click listener, so the lookup description names
    // both uses.
    view = finder.findRequiredView(source, R.id.img_add_advertisement, "field 'imgAddAdvertisement' and method 'onClick'");
    target.imgAddAdvertisement = finder.castView(view, R.id.img_add_advertisement, "field 'imgAddAdvertisement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_advertisement_title, "field 'edtAdvertisementTitle'");
    target.edtAdvertisementTitle = finder.castView(view, R.id.edt_advertisement_title, "field 'edtAdvertisementTitle'");
    view = finder.findRequiredView(source, R.id.edt_advertisement_brief_introduction, "field 'edtAdvertisementBriefIntroduction'");
    target.edtAdvertisementBriefIntroduction = finder.castView(view, R.id.edt_advertisement_brief_introduction, "field 'edtAdvertisementBriefIntroduction'");
    // ll_good_url is looked up only to attach the listener. It has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ll_good_url, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvRelevance = null;
    target.imgAddAdvertisement = null;
    target.edtAdvertisementTitle = null;
    target.edtAdvertisementBriefIntroduction = null;
  }
}
