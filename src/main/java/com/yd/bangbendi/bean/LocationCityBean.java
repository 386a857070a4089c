/*
 * Stores a coordinate pair as text and hands it out as doubles, turning missing or unparsable text
 * into 0.
 */
package com.yd.bangbendi.bean;

import android.text.TextUtils;

public class LocationCityBean {

	private String longitude;

	private String latitude;

	public LocationCityBean() {
	}

	public LocationCityBean(String longitude, String latitude) {
		this.longitude = longitude;
		this.latitude = latitude;
	}

	/**
	 * Null, empty or text such as "abc" yields 0.0, and "113.26" yields 113.26, so 0.0 also stands
	 * for failure.
	 */
	public double getLongitude() {
		double douLng = 0;
		if (!TextUtils.isEmpty(longitude)) {
			try {
				douLng = Double.parseDouble(longitude);
			} catch (NumberFormatException e) {
			}
		}
		return douLng;
	}

	public double getLatitude() {
		double douLat = 0;
		if (!TextUtils.isEmpty(latitude)) {
			try {
				douLat = Double.parseDouble(latitude);
			} catch (NumberFormatException e) {

			}
		}
		return douLat;
	}

}
