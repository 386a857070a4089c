/*
 * Inflates a layout into a full-screen popup centred on the activity's decor view, dimming the
 * activity to alpha 0.4 until a dismiss restores it.
 */
package com.yd.bangbendi.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupwindowUtil {

	public static PopupWindow setPopopuWindow(final Activity activity, int viewId) {
		View popopuWindow = activity.getLayoutInflater().inflate(viewId, null);

		final PopupWindow popup = new PopupWindow(popopuWindow,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		ColorDrawable cd = new ColorDrawable(0);
		popup.setBackgroundDrawable(cd);
		
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.4f;
		activity.getWindow().setAttributes(lp);
		// Outside touch and focus are both off, so neither outside taps nor the back key close it;
		// the caller must keep the returned window and dismiss it.
		popup.setOutsideTouchable(false);
		popup.setFocusable(false);
		popup.setTouchable(true);
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				WindowManager.LayoutParams lp = activity.getWindow()
						.getAttributes();
				lp.alpha = 1f;
				activity.getWindow().setAttributes(lp);
			}
		});
		
		popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		
		return popup;

	}

}
