/*
 * Lists GroupsListBean posts as item_elite_message rows and opens GroupsDetailActivity for the
 * tapped post. getView reuses a recycled row's holder, styles the type tag with a bordered
 * background, and fills in name, time, title, content and number. It then loads the first
 * available of the post's four pictures through ImageLoader. setLoadMoreData appends a page to the
 * same list and refreshes, so getCount and getView see the grown list.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

import utils.SeclectorAndCornerUtils;

/*精华帖子
* */
public class ElitePostsAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<GroupsListBean> beans;
	/**
	 * Shared across getView calls, so getView resets it before choosing each row's picture.
	 */
	private String imageurl = "";

	public ElitePostsAdapter(Context context, ArrayList<GroupsListBean> beans) {
		this.context = context;
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final GroupsListBean groupsListBean = beans.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_elite_message, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		//标签设置背景
		GradientDrawable shape = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#ffffff"), 1, Color.parseColor("#fa6910"));
		// The tag background is rebuilt for every row through SeclectorAndCornerUtils, with a
		// white fill and an orange border colour.
		viewHolder.tvType.setBackgroundDrawable(shape);
		int dp2px = SeclectorAndCornerUtils.dp2px(context, 10);//转换dp值为像素值
		int dp2px2 = SeclectorAndCornerUtils.dp2px(context, 1);
		// Tag padding is 10dp left and right and 1dp top and bottom, converted to pixels for this
		// context.
		viewHolder.tvType.setPadding(dp2px, dp2px2, dp2px, dp2px2);

		viewHolder.tvName.setText(groupsListBean.getUsername());
		viewHolder.tvTime.setText(groupsListBean.getCreatedate());
		viewHolder.tvTitle.setText(groupsListBean.getTitle());  //标题
		viewHolder.tvContent.setText(groupsListBean.getContent());  //内容
		viewHolder.tvNumber.setText(groupsListBean.getNumber()+"");

		//帖子的图片
		imageurl = "";
		// Pictures are tried in order 1 to 4 and the first non-empty one wins. When all four are
		// empty the URL stays empty, and the options below show icon_no.
		if(!TextUtils.isEmpty(groupsListBean.getPicture1())){
			imageurl = groupsListBean.getPicture1();
		}else if(!TextUtils.isEmpty(groupsListBean.getPicture2())){
			imageurl = groupsListBean.getPicture2();
		}else if(!TextUtils.isEmpty(groupsListBean.getPicture3())){
			imageurl = groupsListBean.getPicture3();
		}else if(!TextUtils.isEmpty(groupsListBean.getPicture4())){
			imageurl = groupsListBean.getPicture4();
		}

		// RGB_565 uses two bytes per pixel instead of four, and the displayer rounds corners by 8.
		// A failed load also falls back to icon_no.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(8))
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.showImageForEmptyUri(R.drawable.icon_no)  //空资源也显示该图
				.showImageOnLoading(null)
				.showImageOnFail(R.drawable.icon_no)
				.build();
		ImageLoader.getInstance().displayImage(imageurl, viewHolder.ivImg, options);

		//跳转到小组详情
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is set on every call, so a recycled row opens the bean it now
				// shows, passed whole under the GroupsData key.
				Intent intent = new Intent(context,GroupsDetailActivity.class);
				intent.putExtra("GroupsData",groupsListBean);
				context.startActivity(intent);
			}
		});



		return convertView;
	}

	/**
	 * 加载更多
	 * */
	public void setLoadMoreData(ArrayList<GroupsListBean> mDatas){
		// Adds to the list given in the constructor, which the caller also holds, then redraws the
		// rows.
		beans.addAll(mDatas);
		notifyDataSetChanged();

	}

	static class ViewHolder {
		@Bind(R.id.iv_heard)
		ImageView ivHeard;
		@Bind(R.id.tv_name)
		TextView tvName;
		@Bind(R.id.tv_time)
		TextView tvTime;
		@Bind(R.id.iv_img)
		ImageView ivImg;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_type)
		TextView tvType;
		@Bind(R.id.tv_content)
		TextView tvContent;
		@Bind(R.id.iv_meassage)
		ImageView ivMeassage;
		@Bind(R.id.tv_number)
		TextView tvNumber;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}



}
