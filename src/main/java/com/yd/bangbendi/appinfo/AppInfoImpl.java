/*
 * Lists installed applications whose label contains either of two fixed substrings. Each match
 * gets an AppInfo with its label, icon, package name, version name and whether it is a user app.
 * The constructor caches the PackageManager that getAppInfos uses for every lookup.
 */
package com.yd.bangbendi.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class AppInfoImpl implements AppInfoBiz {

    // 上下文
    private Context context;
    // 包管理者对象
    private PackageManager pm;

    public AppInfoImpl(Context context) {
        this.context = context;
        pm = context.getPackageManager();
    }

    /**
     * 获取手机中应用程序的基础信息 ：应用程序的名字，图标，包名，类型
     */
    public List<AppInfo> getAppInfos() {
        List<AppInfo> appInfos = new ArrayList<AppInfo>();
        // 获取应用安装列表
        List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(0);
        // 获取每一个应用程序的信息
        for (ApplicationInfo info : applicationInfos) {
            //过滤我们需要检测的App
            String app_name = info.loadLabel(pm).toString();
            // indexOf returns -1 only when the text is absent, so any label that contains either
            // substring anywhere is kept.
            if(app_name.indexOf("地图")!=-1||app_name.indexOf("帮帮商圈")!=-1){
                // 实例化AppInfo对象
                AppInfo appInfo = new AppInfo();
                appInfo.setApp_name(app_name);
                // 图标
                Drawable app_icon = info.loadIcon(pm);
                appInfo.setApp_icon(app_icon);
                // 包名
                String packageName = info.packageName;
                appInfo.setPackagename(packageName);
                PackageInfo packageInfo;
                // If the package cannot be found by name, the version stays unset but the entry is
                // still added.
                try {
                    packageInfo = pm.getPackageInfo(packageName, 0);
                    String app_version = packageInfo.versionName;
                    appInfo.setApp_version(app_version);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                boolean isUserApp = filterApp(info);
                appInfo.setUserApp(isUserApp);
                appInfos.add(appInfo);
            }

        }
        return appInfos;
    }

    /**
     * 判断当前的应用程序是否是用户的应用程序
     *
     * @param info
     * @return true: 是用户应用程序; false: 不是用户应用程序
     */
    public boolean filterApp(ApplicationInfo info) {
        // An updated system app carries both FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP and returns
        // true in the first branch. An untouched system app carries only FLAG_SYSTEM and returns
        // false. A downloaded app carries neither and returns true.
        if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            // 更新过的系统应用程序，视为用户应用程序
            return true;
        } else if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            // 这就是用户自己安装的应用程序
            return true;
        } else {
            // 这就是系统应用程序
            return false;
        }
    }

}
