/*
 * Starts WalletActivity through Robolectric with a bare intent that has no extras, and checks that
 * it comes up showing its own layout as an empty container without finishing itself.
 */
package com.yd.bangbendi.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WalletActivity: the empty wallet shell, no caller, no extras; it opens with its layout. */
@RunWith(RobolectricTestRunner.class)
public class WalletShellTest {
    @Test
    public void opensWithItsEmptyLayout() {
        // setup() takes the activity through create, start and resume until it is visible, so the
        // checks below see the layout as shown.
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        ViewGroup content = w.findViewById(android.R.id.content);
        // The content frame holds exactly one root view, the activity's layout, and that root has
        // no children.
        assertEquals(1, content.getChildCount());
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        assertFalse(w.isFinishing());
    }
}
