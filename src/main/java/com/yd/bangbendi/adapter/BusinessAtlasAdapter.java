/*
 * Fills a grid of album images. Each cell is a freshly inflated item_business_atlas view whose
 * ImageView loads the bean's image URL, sized as a square one third of the screen width.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessAtlasBean;

import java.util.ArrayList;

import utils.MyUtils;

/**
 * 描述:图集adapter
 */
public class BusinessAtlasAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<BusinessAtlasBean> arrayList;
	/**
	 * Screen width is read once in the constructor, and every cell uses this stored value.
	 */
	private int displayWidth;

	public BusinessAtlasAdapter(Context context,ArrayList<BusinessAtlasBean> arrayList){
		this.context=context;
		this.arrayList=arrayList;
		displayWidth = MyUtils.getDisplayWidth(context);
	}
	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public BusinessAtlasBean getItem(int i) {
		return arrayList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {

		View view= View.inflate(context,R.layout.item_business_atlas,null);
		BusinessAtlasBean item=getItem(position);
		ImageView iv_atlas= (ImageView) view.findViewById(R.id.iv_atlas);
		ImageLoader.getInstance().displayImage(item.getImgurl(), iv_atlas);
		// Integer division sets the square's side: a 1080-pixel width gives 360 by 360, and 1000
		// gives 333 by 333.
		view.setLayoutParams(new AbsListView.LayoutParams(displayWidth/3, displayWidth/3));
		return view;
	}
}
