/*
 * Shows goods beans as list rows in the item_business_circle_tejia layout, reusing the ViewHolder
 * type from BusinessCircleTeJiaAdapter. getView either inflates a row and tags a new holder or
 * takes the holder from a recycled row. It then loads the image with rounded-corner options and
 * writes the name, stock and price.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import bean.ShoppingCartBean;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BsGoodsBean;

import java.util.ArrayList;

import utils.ShoppingCartSqliteImpl;

public class BsGoodsAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<BsGoodsBean> beans;
	private Callback mCallback;
	String companyid;
	int number =1;
	ShoppingCartSqliteImpl shoppingCartSqliteImpl;
	ShoppingCartBean shoppingCartBean;
	String companyname;

	public BsGoodsAdapter(ArrayList<BsGoodsBean> beans,Context context,String companyid,String companyname, Callback callback) {
		this.beans = beans;
		this.context = context;
		this.companyid = companyid;
		this.companyname = companyname;
		mCallback = callback;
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		final BsGoodsBean bean = beans.get(position);
		final BusinessCircleTeJiaAdapter.ViewHolder holder;

		if(convertView == null){
			// Inflating with the parent but attachToRoot false applies the parent's layout params
			// to the row without adding it; the list adds the row itself.
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_business_circle_tejia, parent, false);
			holder = new BusinessCircleTeJiaAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (BusinessCircleTeJiaAdapter.ViewHolder)convertView.getTag();
		}


		// Memory and disk caching are on, and a missing or failing image shows icon_no. Images are
		// decoded as RGB_565 with sampled downscaling and drawn with corners rounded by 5 pixels.
		DisplayImageOptions defaultDisplayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)//启用内存缓存
				.cacheOnDisc(true)//启动SD卡缓存
				.showImageForEmptyUri(R.drawable.icon_no)//设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.icon_no)//设置图片发送错误后显示的图片
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)//设置图片的缩放方式
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
				.showImageOnLoading(null)//设置图片在加载中的显示图片
				.displayer(new RoundedBitmapDisplayer(5))
				.build();//构建生成
		ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg, defaultDisplayImageOptions);

		holder.tvTitle.setText(bean.getName());

		// Stock comes only from the first spec. With no specs the row shows a stock of 0 instead
		// of reading index 0.
		if(bean.getSpec().size()>0){
			holder.tvNumber.setText("库存:" + bean.getSpec().get(0).getStock());
		}else{
			holder.tvNumber.setText("库存:" + 0);

		}
		holder.tvPrice.setText(bean.getPrice());

		return convertView;
	}


	public interface Callback {
		void click(int position, BsGoodsBean bean);
	}
}
