/*
 * Builds a cancelable dialog that lists map apps and, when one is picked, launches that app with
 * driving directions from a start point to a destination. getDialog inflates the layout, lets init
 * fill in the title and list, and returns the dialog without showing it. The list adapter and the
 * click handler both read the same appInfos list, so a row's position selects the matching entry.
 */
package com.yd.bangbendi.activity.map;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.yd.bangbendi.R;
import com.yd.bangbendi.appinfo.AppInfo;

import java.net.URISyntaxException;
import java.util.List;

import view.MyListView;

public class SelectMapDialog
{
	/**
	 * latLonPoint is the start position, latLng and toAdd describe the destination, froAdd names
	 * the start and city is the destination region; the caller must show the returned dialog.
	 */
	public static Dialog getDialog(final Context context, final List<AppInfo> appInfos,final String city,final LatLonPoint latLonPoint,final LatLng latLng,final String froAdd,final String toAdd)
	{
		final Dialog dialog = new Dialog(context, R.style.ShareDialog);
		View rootView = View.inflate(context, R.layout.layout_pop_memu, null);
		init(context, appInfos,city,latLonPoint,latLng,froAdd, toAdd,rootView);
		dialog.setContentView(rootView);
		dialog.setCancelable(true);
		return dialog;
	}

	private static void init(final Context context, final List<AppInfo> appInfos, final String city, final LatLonPoint latLonPoint, final LatLng latLng, final String froAdd, final String toAdd, View rootView) {
		TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_map_title);
		tvTitle.setText("请选择地图");
		tvTitle.setTextColor(context.getResources().getColor(R.color.app_title));
		MyListView myListView = (MyListView) rootView.findViewById(R.id.my_list);
		SelectMapAdapter mapAdapter = new SelectMapAdapter(context,appInfos);
		myListView.setAdapter(mapAdapter);
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				// The click position indexes appInfos directly, in the same order the adapter was
				// given.
				AppInfo info=appInfos.get(i);
				try {
					// The choice rests on the package name string; a package not listed here falls
					// through and launches nothing.
					switch (info.getPackagename())
					{
						case "com.baidu.BaiduMap":
							// Intent.getIntent parses an intent: URI and can throw
							// URISyntaxException. Only latLonPoint, toAdd and city are used here,
							// and the text values are URI-encoded before concatenation.
							Intent intentDh = Intent.getIntent("intent://map/direction?origin=latlng:"+latLonPoint.getLatitude()+","+latLonPoint.getLongitude()+"|name:我的位置&destination="+Uri.encode(toAdd)+"&mode=driving&destination_region="+Uri.encode(city)+"&coord_type=gcj02&src=thirdapp.navi.zctS#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
							context.startActivity(intentDh);
							break;
						case "com.autonavi.minimap":
							 intentDh = new Intent();
							intentDh.setAction(Intent.ACTION_VIEW);
							intentDh.addCategory(Intent.CATEGORY_DEFAULT);
							// Unlike the Baidu branch, this one uses latLng for the destination
							// coordinates and froAdd as the start name, with both names
							// URI-encoded.
							intentDh.setData(Uri.parse("androidamap://route?sourceApplication=GDDemo&slat="+latLonPoint.getLatitude()+"&slon="+latLonPoint.getLongitude()+"&sname="+Uri.encode(froAdd)+"&dlat="+latLng.latitude+"&dlon="+latLng.longitude+"&dname="+Uri.encode(toAdd)+"&dev=0&m=0&t=2"));
							// setPackage sends the intent only to that app rather than to any app
							// that handles the scheme.
							intentDh.setPackage("com.autonavi.minimap");
							context.startActivity(intentDh);
							break;
						case "tengxun":
							break;
					}

				} catch (URISyntaxException e) {
					// Only the Baidu branch parses a URI that can raise this; the error is printed
					// and nothing is launched.
					e.printStackTrace();
				}
			}
		});

	}

}
