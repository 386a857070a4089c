/*
 * Feeds a list of ReviewBean reviews to an AdapterView as item_comment_adapter rows. getView
 * reuses a recycled row's ViewHolder from its tag, loads the avatar through ImageLoader, and fills
 * in the name and note. It shows the score in one of two ways, chosen by the type given to the
 * constructor. Type 0 picks a star image and keeps the trimmed date; any other type hides the date
 * and star image and shows a RatingBar at half the score.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ReviewBean;

import java.util.ArrayList;

import utils.LogUtil;

import view.CircleImageView;

/**
 * type : 0 显示星级图片，其他 显示评分条并隐藏日期
 * */
public class CommentAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<ReviewBean> arrayList;
	private int type;
	
	public CommentAdapter(Context context, ArrayList<ReviewBean> arrayList,int type) {
		this.context = context;
		this.arrayList = arrayList;
		this.type = type;
	}
	
	
	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
	    ReviewBean reviewBean = arrayList.get(position);
		// Only a fresh row is inflated and given a holder; a recycled row already carries one in
		// its tag.
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_comment_adapter, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		//获取头像
		ImageLoader.getInstance().displayImage(reviewBean.getUserface(), viewHolder.imgCommentIcon);
		//昵称
		viewHolder.tvCommentName.setText(reviewBean.getUsername());
        //日期
		String date = reviewBean.getCreatedate_D();
		// Drops the trailing 9-character time part by length alone. A 19-character value keeps its
		// first 10 characters, and a value of 9 characters or fewer becomes empty.
		if(!date.isEmpty()&& date.length()>" 17:21:05".length())
		date = date.substring(0,date.length()-" 17:21:05".length());
		else
		date = "";
		
	    viewHolder.tvCommentTime.setText(date);
	    //评分
		Double sou = reviewBean.getScore_N();
		
		//(星)
		if(type==0){
			// A score strictly between two integers picks a half-star image; for example, 3.7
			// falls between 3 and 4 and shows star_comment_3_5. Exact integers 0 to 5 are matched
			// by the equality checks below. A score below 0 or above 5 matches no branch, so the
			// image is not set.
			if(sou>0&&sou<1){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_0_5);
			}
			if(sou>1&&sou<2){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_1_5);
			}
			if(sou>2&&sou<3){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_2_5);
			}
			if(sou>3&&sou<4){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_3_5);
			}
			if(sou>4&&sou<5){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_4_5);
			}
			if(sou==0){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_0);
			}
			if(sou==1){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_1);
			}
			if(sou==2){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_2);
			}
			if(sou==3){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_3);
			}
			if(sou==4){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_4);
			}
			if(sou==5){
				viewHolder.imgStarComment.setImageResource(R.drawable.star_comment_5);
			}
		}else{
			viewHolder.tvCommentTime.setVisibility(View.GONE);
			viewHolder.imgStarComment.setVisibility(View.GONE);
			viewHolder.ratingBar.setVisibility(View.VISIBLE);
			// The rating bar gets half the score, so a score of 8 shows 4 stars.
			LogUtil.e(sou/2+"", getClass());
			viewHolder.ratingBar.setRating((float) (sou/2));
		}
		
		//评论
		viewHolder.tvCommentContent.setText(reviewBean.getNote());
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.img_comment_icon)
		CircleImageView imgCommentIcon;
		@Bind(R.id.tv_comment_name)
		TextView tvCommentName;
		@Bind(R.id.tv_comment_time)
		TextView tvCommentTime;
		@Bind(R.id.img_star_comment)
		ImageView imgStarComment;
		@Bind(R.id.tv_comment_content)
		TextView tvCommentContent;
		@Bind(R.id.rating_bar)
		RatingBar ratingBar;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
