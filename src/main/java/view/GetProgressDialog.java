package view;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 加载框与结果提示
 */
public class GetProgressDialog {

    /**
     * How long (ms) a result message stays up; a short toast lasts this long. Callers that act
     * after the message wait longTime + a little.
     */
    public static final int longTime = 2000;

    /**
     * 加载框: a spinner with "加载中...", not cancelled by a touch outside. Not shown yet. null when
     * there is no context (a fragment not attached yet).
     */
    public static ProgressDialog getProgressDialog(Context context) {
        if (context == null) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("加载中...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 上传进度框: a 0-100 bar, already shown; the caller sets the progress and dismisses it.
     */
    public static ProgressDialog getUpDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("图片上传中...");
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 错误提示, centred, for about time ms (at most a long toast).
     */
    public static void showError(Context context, String msg, int time) {
        show(context, msg, time);
    }

    /**
     * 成功提示, centred, for about time ms (at most a long toast).
     */
    public static void showSuccess(Context context, String msg, int time) {
        show(context, msg, time);
    }

    private static void show(Context context, String msg, int time) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, time > longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
