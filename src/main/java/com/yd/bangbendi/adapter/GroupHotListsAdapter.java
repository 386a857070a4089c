/*
 * Renders a forum hot list. Each GroupsListBean becomes a row with its content as the title, its
 * creation date formatted as year-month-day, a read count built from its hits, and up to three
 * rounded images. Rows are reused through a holder kept in the view's tag. On every call, the
 * three image views are sized from the screen width so that they fit side by side, with margins
 * around the middle one. The data list is held by reference and can be swapped with setmDatas.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

import utils.CodeUtil;
import utils.MyUtils;

/**
 * 类描述：最热列表适配器
 */
public class GroupHotListsAdapter extends BaseAdapter {
	ArrayList<GroupsListBean> mDatas=new ArrayList<GroupsListBean>();
	Context mContext;
	public GroupHotListsAdapter(ArrayList<GroupsListBean> mDatas,
			Context mContext) {
		super();
		this.mDatas = mDatas;
		this.mContext = mContext;
	}

	public GroupHotListsAdapter() {
		super();
	}

	public ArrayList<GroupsListBean> getmDatas() {
		return mDatas;
	}
	public void setmDatas(ArrayList<GroupsListBean> mDatas) {
		this.mDatas = mDatas;
	}
	static
	class ViewHolder {
		@Bind(R.id.tv_hot_title)
		TextView tvHotTitle;//最热标题
		@Bind(R.id.img_icon_one)
		ImageView imgIconOne;//第一张图片
		@Bind(R.id.img_icon_two)
		ImageView imgIconTwo;//第二张图片
		@Bind(R.id.img_icon_three)
		ImageView imgIconThree;//第三张图片
		@Bind(R.id.reading_quantity)
		TextView readingQuantity;//阅读数量
		@Bind(R.id.tv_release_time)
		TextView tvReleaseTime;//发表时间

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	@Override
	public int getCount() {
		return this.mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A reused view that has no tag is inflated again too, because the holder is only ever
		// read back from the tag.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_froum_hot, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final GroupsListBean item_pub = mDatas.get(position);
		// The post's content is used as the row's title text.
		holder.tvHotTitle.setText(item_pub.getContent());
		//发表时间
		holder.tvReleaseTime.setText(MyUtils.getTime(item_pub.getCreatedate(), "yyyy-MM-dd"));
		//3张图片插入
		//获取屏幕宽度
		double screen_Width=CodeUtil.getScreenWidth(mContext);
		//三张图片可用的总宽度
		int width=(int) (screen_Width-mContext.getResources().getDimension(R.dimen.activity_horizontal_margin)*4);
		//单张图片宽度，高宽比 3:4
		int ImageWidth=width/3;
		// The integer division runs before the multiply. Example: a 1080 px screen with a 48 px
		// margin gives width = 1080 - 192 = 888, ImageWidth = 296 and ImageHeight = 74 * 3 = 222.
		// An ImageWidth of 250 would give 62 * 3 = 186.
		int ImageHeight=ImageWidth/4*3;
		// The first and third images share one params object with no margins. The middle image
		// gets its own object with a margin on each side, using two of the four margins subtracted
		// from the screen width.
		LinearLayout.LayoutParams linearParames=new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
		LinearLayout.LayoutParams linearParamesTwo=new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
		int margin=(int) mContext.getResources().getDimension(R.dimen.activity_horizontal_margin);
		holder.imgIconOne.setLayoutParams(linearParames);
		holder.imgIconThree.setLayoutParams(linearParames);
		linearParamesTwo.setMargins(margin, 0, margin, 0);
		holder.imgIconTwo.setLayoutParams(linearParamesTwo);
		//阅读数量
		holder.readingQuantity.setText(item_pub.getHits()+"人阅读");
		// Built on every call: images are cached in memory and on disk, stretched to exactly fill
		// the view, decoded as RGB_565 and drawn with corners rounded to radius 5. Nothing is
		// shown while an image loads.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED) 
				.bitmapConfig(Bitmap.Config.RGB_565) 
				.showImageOnLoading(null)// 在加载的时候显示空图片
				.displayer(new RoundedBitmapDisplayer(5))
				.build();
		ImageLoader.getInstance().displayImage(item_pub.getPicture1(), holder.imgIconOne, options);
		ImageLoader.getInstance().displayImage(item_pub.getPicture2(), holder.imgIconTwo, options);
		ImageLoader.getInstance().displayImage(item_pub.getPicture3(), holder.imgIconThree, options);
		// Visibility is set in both branches because a reused row may still hide a slot from its
		// previous item. GONE makes an empty slot take no space in the row.
		if (item_pub.getPicture1().isEmpty()) {
			holder.imgIconOne.setVisibility(View.GONE);
		}else {
			holder.imgIconOne.setVisibility(View.VISIBLE);
		}
		if (item_pub.getPicture2().isEmpty()) {
			holder.imgIconTwo.setVisibility(View.GONE);
		}else {
			holder.imgIconTwo.setVisibility(View.VISIBLE);
		}
		if (item_pub.getPicture3().isEmpty()) {
			holder.imgIconThree.setVisibility(View.GONE);
		}else {
			holder.imgIconThree.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
