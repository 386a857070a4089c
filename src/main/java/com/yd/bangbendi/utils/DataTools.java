package com.yd.bangbendi.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 表单与尺寸工具
 */
public class DataTools {

    /**
     * True when the field holds only blanks; then its hint is shown as a toast ("请填写完整信息"
     * when it has none) and the field gets the focus.
     */
    public static boolean isEmpty(Context context, EditText editText) {
        if (editText == null) {
            return true;
        }
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (context != null) {
                CharSequence hint = editText.getHint();
                Toast.makeText(context, TextUtils.isEmpty(hint) ? "请填写完整信息" : hint.toString(),
                        Toast.LENGTH_SHORT).show();
            }
            editText.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
