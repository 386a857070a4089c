/*
 * Lists institutions, one row per InstitutionListBean, recycling rows through a holder stored in
 * each view's tag. Each bind fills name, phone, address and category, shows a rounded image only
 * when an image URL is present, and sets a click that opens either a web page or a detail screen.
 * The constructor keeps the caller's list itself, so loadMoreDatas grows that list.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.yd.bangbendi.activity.YellowPages.YellowDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.InstitutionListBean;

import java.util.ArrayList;

public class IndexInstitutionListAdapter extends BaseAdapter {

	ArrayList<InstitutionListBean> mDatas = new ArrayList<InstitutionListBean>();
	Context mContext;

	public IndexInstitutionListAdapter(ArrayList<InstitutionListBean> mDatas, Context mContext) {
		this.mDatas = mDatas;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView != null && convertView.getTag() != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.institution_list_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		final InstitutionListBean bean = mDatas.get(position);
		viewHolder.name.setText(bean.getTitle());
		viewHolder.tel.setText(bean.getTelno());
		viewHolder.address.setText(bean.getAddress());
		// "[-]" is a regex class matching one dash, the same as "-": "A-B" shows "B", while a name
		// that yields a single part shows whole.
		String[] strs = bean.getCatname().split("[-]");
		viewHolder.mclass.setText(strs.length > 1 ? strs[1] : bean.getCatname());
		// The URL must be non-null since length() is called on it; an empty URL hides the image so
		// the text fills the row.
		if (bean.getImgurl().length() > 0) {
			viewHolder.img.setVisibility(View.VISIBLE);
			// Built on each bind: cached in memory and on disk, stretched to the view, decoded as
			// RGB_565, no loading placeholder, corners rounded with radius 5.
			DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null)// 空图片
					.displayer(new RoundedBitmapDisplayer(5)).build();
			ImageLoader.getInstance().displayImage(bean.getImgurl(), viewHolder.img, options);
		} else {
			viewHolder.img.setVisibility(View.GONE);
		}
		// Set on the whole row each bind and capturing this row's bean; a non-empty fromurl opens
		// the web page with the title, otherwise the bean itself is put in the intent, which
		// requires InstitutionListBean to be Serializable or Parcelable.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(TextUtils.isEmpty(bean.getFromurl())){
					Intent intent = new Intent(mContext, YellowDetailActivity.class);
					intent.putExtra("Beans", bean);
					mContext.startActivity(intent);
				}else{
					Intent intent = new Intent(mContext, MyWebActivity.class);
					intent.putExtra(MyWebActivity.WEB_TITLE, bean.getTitle());
					intent.putExtra(MyWebActivity.WEB_URL,bean.getFromurl());
					mContext.startActivity(intent);
				}

			}
		});
		return convertView;
	}

	public void loadMoreDatas(ArrayList<InstitutionListBean> list) {
		mDatas.addAll(list);
		notifyDataSetChanged();
	}

	static class ViewHolder {
		@Bind(R.id.img)
		ImageView img;
		@Bind(R.id.name)
		TextView name;
		@Bind(R.id.tel)
		TextView tel;
		@Bind(R.id.address)
		TextView address;
		@Bind(R.id.mclass)
		TextView mclass;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
