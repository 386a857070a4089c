/*
 * Lists reviews of a business, with the reviewer's name, the date, the note, a star rating and an
 * avatar in each row. getView reuses the holder kept in a recycled view's tag. When there is no
 * view or no tag, it inflates a new row and looks up its five children by id.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessReviewDetailBean;

import java.util.ArrayList;

public class BusinessReviewAdapter extends BaseAdapter {

	/**
	 * The empty list set here is always replaced by the constructor's argument, which is kept as
	 * given.
	 */
	ArrayList<BusinessReviewDetailBean> bean = new ArrayList<>();
	private Context context;

	public BusinessReviewAdapter(Context context,
			ArrayList<BusinessReviewDetailBean> bean) {
		super();
		this.context = context;
		this.bean = bean;
	}

	@Override
	public int getCount() {
		return bean.size();
	}

	@Override
	public BusinessReviewDetailBean getItem(int position) {
		return bean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view is reused only if it already carries a holder; a view without a tag is
		// replaced by a new row rather than cast.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = View
					.inflate(context, R.layout.item_business_review, null);
			holder = new ViewHolder();
			holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.rb_stars = (RatingBar) convertView.findViewById(R.id.rb_stars);
			convertView.setTag(holder);
		}
		BusinessReviewDetailBean mbean = getItem(position);
		holder.tv_title.setText(mbean.getUsername());
		holder.tv_time.setText(mbean.getCreatedate_D());
		holder.tv_content.setText(mbean.getNote());
		// The score is narrowed to float and then halved for the bar. A score of 7 becomes 3.5
		// stars, and 10 becomes 5.
		double score_n =  mbean.getScore_N();
		float score_2 = (float) score_n;

		// the rating bar shows half of the score
		holder.rb_stars.setRating( score_2 / 2);

		ImageLoader.getInstance().displayImage(mbean.getUserface(),
				holder.iv_head);
		return convertView;
	}

	/**
	 * Plain holder whose fields getView fills with findViewById once, when the row is inflated.
	 */
	public static class ViewHolder {
		public ImageView iv_head;
		public TextView tv_title, tv_time, tv_content;
		public RatingBar rb_stars;
	}
}
