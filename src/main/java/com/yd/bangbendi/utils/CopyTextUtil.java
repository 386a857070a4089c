/*
 * Copies text to and reads text from the system clipboard through the older text-only clipboard
 * calls; copying trims the text first and confirms with a long toast taken from a string resource.
 */
package com.yd.bangbendi.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.yd.bangbendi.R;

public class CopyTextUtil {
    @SuppressWarnings("deprecation")
    public static void copy(String content, Context context) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        Toast.makeText(context,
                context.getResources().getString(R.string.copy_text_ok), Toast.LENGTH_LONG)
                .show();
    }
    @SuppressWarnings("deprecation")
	public static String paste(Context context) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard yields an empty string rather than null, and any text read back is
        // trimmed.
        return cmb.getText() == null ? "" : cmb.getText().toString().trim();
    }
}
