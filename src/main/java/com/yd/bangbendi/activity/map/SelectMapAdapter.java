/*
 * Binds each AppInfo in the list to one row inflated from item_select_map. The row's icon and name
 * views are cached in a ViewHolder stored as the view's tag, so they are looked up only when a row
 * is first created.
 */
package com.yd.bangbendi.activity.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.appinfo.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SelectMapDialog 的地图应用列表：每行一个已安装地图应用的图标和名称。
 * 行号与 appInfos 下标一一对应，点击由 SelectMapDialog 处理。
 */
public class SelectMapAdapter extends BaseAdapter
{
	private Context context;
	private List<AppInfo> appInfos;

	public SelectMapAdapter(Context context, List<AppInfo> appInfos)
	{
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		this.appInfos = appInfos != null ? appInfos : new ArrayList<AppInfo>();
	}

	@Override
	public int getCount()
	{
		return appInfos.size();
	}

	@Override
	public Object getItem(int position)
	{
		return appInfos.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		AppInfo info = appInfos.get(position);
		ViewHolder holder;
		if (convertView == null)
		{
			// The row is inflated without a parent; the list attaches the returned view itself.
			convertView = View.inflate(context, R.layout.item_select_map, null);
			holder = new ViewHolder();
			holder.imgMapIcon = (ImageView) convertView.findViewById(R.id.img_map_icon);
			holder.tvMapName = (TextView) convertView.findViewById(R.id.tv_map_name);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// 没有图标时隐藏图标位
		if (info.getApp_icon() != null)
		{
			// Visibility is set again here because a recycled row may still be GONE from an
			// earlier item that had no icon.
			holder.imgMapIcon.setVisibility(View.VISIBLE);
			holder.imgMapIcon.setImageDrawable(info.getApp_icon());
		} else
		{
			holder.imgMapIcon.setVisibility(View.GONE);
		}
		holder.tvMapName.setText(info.getApp_name());
		return convertView;
	}

	static class ViewHolder
	{
		ImageView imgMapIcon;
		TextView tvMapName;
	}
}
