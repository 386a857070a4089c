package com.yd.bangbendi.appinfo;

import android.content.pm.ApplicationInfo;

import java.util.List;

/**
 * 操作APP的统一接口
 * 
 */
public interface AppInfoBiz {

	/**
	 * 获取手机中应用程序的基础信息 ：应用程序的名字，图标，包名，类型
	 * 
	 */
	public List<AppInfo> getAppInfos();

	/**
	 * 判断当前的应用程序是否是用户的应用程序
	 * 
	 */
	public boolean filterApp(ApplicationInfo info);
}
