package com.yd.bangbendi.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed-app probe. Its job, offering the installed map apps for a route, is
 * reached from the business map in BusinessJobsTest; these are the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoImplTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private void install(String pkg, String label, String version, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.versionName = version;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = label;
        p.applicationInfo.flags = flags;
        shadowOf(ctx.getPackageManager()).installPackage(p);
    }

    /** Only apps labelled with 地图 or 帮帮商圈 are listed, with package, version and whether the user installed (or updated) them. */
    @Test
    public void listsOnlyMapAppsAndTheCircleAppAndTellsUserAppsFromSystemOnes() {
        install("com.baidu.BaiduMap", "百度地图", "10.1.0", 0);
        install("com.example.circle", "帮帮商圈", "2.0", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        install("com.example.sysmap", "系统地图", "1.0", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.calc", "计算器", "1.0", 0);

        List<String> found = new ArrayList<>();
        for (AppInfo a : new AppInfoImpl(ctx).getAppInfos()) {
            found.add(a.getApp_name() + "|" + a.getPackagename() + "|" + a.getApp_version() + "|" + a.isUserApp());
        }
        assertEquals(3, found.size());
        assertTrue(found.toString(), found.contains("百度地图|com.baidu.BaiduMap|10.1.0|true"));
        assertTrue(found.toString(), found.contains("帮帮商圈|com.example.circle|2.0|true"));
        assertTrue(found.toString(), found.contains("系统地图|com.example.sysmap|1.0|false"));
    }
}
