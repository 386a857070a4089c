package view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.yd.bangbendi.R;

/**
 * 提示信息 (toasts)
 */
public class FinalToast {

    /**
     * Shows the text as a short toast; null or empty text shows nothing.
     */
    public static void ErrorContext(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a string resource as a short toast.
     */
    public static void ErrorStrId(Context context, int strId) {
        if (context == null) {
            return;
        }
        ErrorContext(context, context.getResources().getString(strId));
    }

    /**
     * 网络连接超时/不可用 toast.
     */
    public static void netTimeOutMakeText(Context context) {
        ErrorStrId(context, R.string.nw_error_10004);
    }

    /**
     * True when the field holds only blanks; then its hint is shown as a toast ("请填写完整信息"
     * when it has none) and the field gets the focus.
     */
    public static boolean isEmptyContent(Context context, EditText editText) {
        if (editText == null) {
            return true;
        }
        if (editText.getText().toString().trim().isEmpty()) {
            CharSequence hint = editText.getHint();
            ErrorContext(context, TextUtils.isEmpty(hint) ? "请填写完整信息" : hint.toString());
            editText.requestFocus();
            return true;
        }
        return false;
    }
}
