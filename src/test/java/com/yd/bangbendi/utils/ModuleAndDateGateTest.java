package com.yd.bangbendi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Two helpers: the module lookup over the app's part list (PratGetUtil) and the upload date gate (UploadMarketUtil). */
@RunWith(RobolectricTestRunner.class)
public class ModuleAndDateGateTest {
    @Rule
    public Backend backend = new Backend();

    /** After the main screen has loaded the parts (part_get), a module is found by its type id, or by type id and title. */
    @Test
    public void modulesAreLookedUpInThePartsTheAppLoaded() {
        assertNull("nothing before the parts are loaded", PratGetUtil.getModule(16));
        AppState.startMain();
        Ui.waitFor("parts", () -> ConstansYdt.partGetBeans != null);
        PartGetBean.Module area = PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS));
        assertEquals("商圈", area.getTitle());
        assertEquals("16", area.getBid_N());
        assertEquals("5", PratGetUtil.getModule(5, "生活卡券").getBid_N());
        assertNull(PratGetUtil.getModule(5, "生活相册"));        // the title must match too
        assertNull(PratGetUtil.getModule(99));
    }

    /** A context whose upload_data_time is the given text. */
    private static Context uploadDate(final String date) {
        final Resources real = RuntimeEnvironment.getApplication().getResources();
        @SuppressWarnings("deprecation")
        final Resources res = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.upload_data_time ? date : real.getString(id);
            }
        };
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return res;
            }
        };
    }

    /** Open from the configured day on (the day itself counts); a later day or an unreadable date keeps it shut. */
    @Test
    public void uploadsOpenFromTheConfiguredDay() {
        assertTrue(UploadMarketUtil.isUpload(RuntimeEnvironment.getApplication()));       // shipped: 2017-01-01
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(UploadMarketUtil.isUpload(uploadDate(today)));
        assertFalse(UploadMarketUtil.isUpload(uploadDate("2999-01-01")));
        assertFalse(UploadMarketUtil.isUpload(uploadDate("不是日期")));
    }
}
