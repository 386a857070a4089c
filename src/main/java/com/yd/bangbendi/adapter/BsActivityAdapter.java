package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.yd.bangbendi.bean.BsActivityBean;

import java.util.ArrayList;

/**
 * Lists activity beans. Rows use item_bs_activity and are reused through a ViewHolder kept in the
 * view tag.
 */
public class BsActivityAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<BsActivityBean> beans;
	
	public BsActivityAdapter(Context context,ArrayList<BsActivityBean> beans){
		this.context = context;
		// The list is held by reference, not copied, so the removals in notifyDataSetChanged also
		// change the caller's list.
		this.beans = beans;
		notifyDataSetChanged();
	}

	/**
	 * Beans whose state is false are removed from the list before the rows are redrawn, not while
	 * a row is laid out.
	 */
	@Override
	public void notifyDataSetChanged() {
		for (int i = beans.size() - 1; i >= 0; i--) {
			if (!beans.get(i).isState()) {
				beans.remove(i);
			}
		}
		super.notifyDataSetChanged();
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
		
		ViewHolder holder = null;
		
		BsActivityBean bean = beans.get(position);
		
		if (convertView == null){
			convertView = View.inflate(context, R.layout.item_bs_activity, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		// notifyDataSetChanged has already removed the beans whose state is false, so this
		// branch is reached only when the caller changed the list without notifying.
		if(!bean.isState()){
			beans.remove(position);
			notifyDataSetChanged();
		}else{

			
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
			ImageLoader.getInstance().displayImage(bean.getPicurl(),holder.imgActivityIcon);
			holder.tvActivityName.setText(bean.getTitle());
			// Shows the total number of places. For example, num 20 gives "总计20个名额".
			holder.tvJoinPlaces.setText("总计" + bean.getNum() + "个名额");
			holder.tvActivityAddress.setText("有效期至：" + bean.getEndtime());
		}
		return convertView;
	}
	
	/**
	 * Fields are filled from the row layout by ButterKnife when the holder is created.
	 */
	static class ViewHolder{
		@Bind(R.id.img_activity_icon)
		ImageView imgActivityIcon;
		@Bind(R.id.tv_activity_name)
		TextView tvActivityName;
		@Bind(R.id.tv_activity_address)
		TextView tvActivityAddress;
		@Bind(R.id.tv_join)
		TextView tvJoin;
		@Bind(R.id.tv_join_places)
		TextView tvJoinPlaces;
		ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
	}

}
