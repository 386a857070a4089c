/*
 * Lists business-circle goods beans, each row built from item_business_circle_tejia with a
 * TejiaViewHolder and opening GoodDetailsActivity when tapped. getView reuses a recycled row's
 * tagged holder or inflates a new one. It fills image, name, price and stock from the bean's first
 * spec, then sets the click listener. setMoreData appends a page of beans to the same list and
 * refreshes the rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.bean.BusinessCicleListBean;

import java.util.ArrayList;

public class BusinessCircleListAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<BusinessCicleListBean> beans;

	public BusinessCircleListAdapter(Context context,ArrayList<BusinessCicleListBean> beans){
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// Final so the anonymous click listener can capture it; the listener keeps the bean of the
		// position it was bound for.
		final BusinessCicleListBean item = beans.get(position);
		View view;
	    TejiaViewHolder tejiaholder;

		if (convertView == null) {
			view = View.inflate(context, R.layout.item_business_circle_tejia, null);
			tejiaholder = new TejiaViewHolder(view);
			view.setTag(tejiaholder);
		} else {
			view = convertView;
			tejiaholder = (TejiaViewHolder) view.getTag();
		}

		ImageLoader.getInstance().displayImage(item.getImgurl(), tejiaholder.ivImg);
		tejiaholder.tvTitle.setText(item.getPname());
		// Price and stock read spec index 0, so every bean must carry at least one spec or this
		// line throws.
		tejiaholder.tvPrice.setText(item.getSpec().get(0).getShop_price() + "元");
		tejiaholder.tvNumber.setText("库存" + item.getSpec().get(0).getShop_num());

		// Set on every bind, replacing the listener a recycled row had for its previous bean.
		view.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,GoodDetailsActivity.class);
				intent.putExtra("id",item.getSpec().get(0).getShop_id());
				// bid_N must be a decimal integer string, or parseInt throws NumberFormatException
				// inside the click.
				intent.putExtra("eventid",Integer.parseInt(item.getBid_N()));
				context.startActivity(intent);
			}
		});
		
		return view;
	}
	
	static class TejiaViewHolder{
		@Bind(R.id.iv_img)
		ImageView ivImg;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_rmb)
		TextView tvRmb;
		@Bind(R.id.tv_price)
		TextView tvPrice;
		@Bind(R.id.tv_price_after)
		TextView tvPriceAfter;
		@Bind(R.id.tv_number)
		TextView tvNumber;
		TejiaViewHolder(View view){
            ButterKnife.bind(this,view);
        }
	}
	static class TeseViewHolder{
		@Bind(R.id.iv_img)
		ImageView ivImg;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_content)
		TextView tvContent;
		@Bind(R.id.tv_yuanjia)
		TextView tvYuanjia;
		@Bind(R.id.tv_price)
		TextView tvPrice;
		TeseViewHolder(View view){
            ButterKnife.bind(this,view);
        }
	}
	/**
	 * Adds to the list object passed to the constructor, so the caller's list grows too, then
	 * redraws the rows.
	 */
	public void setMoreData(ArrayList<BusinessCicleListBean> mDatas) {
		this.beans.addAll(mDatas);
		notifyDataSetChanged();
	}

}
