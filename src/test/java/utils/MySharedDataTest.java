/*
 * Checks that MySharedData stores a UserBean field by field, reads it back into a fresh bean and,
 * after cleanDate, reads back a bean whose uid is empty.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yd.bangbendi.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySharedDataTest {

    @Test
    public void storesAUserBeanReadsItBackAndForgetsItOnClean() {
        Context ctx = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setUid("10001");
        user.setUsername("张小明");
        user.setPhone("13800000001");
        MySharedData.putAllDate(ctx, user);

        UserBean read = MySharedData.getAllDate(ctx, new UserBean());
        assertEquals("10001", read.getUid());
        assertEquals("张小明", read.getUsername());
        assertEquals("13800000001", read.getPhone());

        MySharedData.cleanDate(ctx, new UserBean());
        // After cleanDate the uid reads back as an empty string rather than null, since isEmpty is
        // called on it directly.
        assertTrue(MySharedData.getAllDate(ctx, new UserBean()).getUid().isEmpty());
    }
}
