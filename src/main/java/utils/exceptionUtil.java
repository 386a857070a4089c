/*
 * Sorts a failed request's exception by its type, logs it with the calling class, then hands the
 * code, the message and that class to the callback's onError through TaskExecutor.
 */
package utils;

import android.content.Context;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns an exception thrown by a request into the callback's onError, posted to the UI thread.
 * Client codes: 10000 timeout, 10001 server unreachable, 10008 reply could not be parsed,
 * 10005 any other failure.
 */
public class exceptionUtil {

    public static final int CODE_TIME_OUT = 10000;
    public static final int CODE_NO_SERVER = 10001;
    public static final int CODE_OTHER = 10005;
    public static final int CODE_DATA = 10008;

    public static void netWork(Context context, final Class cla, final ICallBack callBack, Exception e) {
        if (e != null) {
            LogUtil.e("netWork error: " + e, cla);
        }
        // With no callback there is nothing to notify, but the error has already been logged
        // above.
        if (callBack == null) {
            return;
        }
        final int code;
        final String msg;
        // SocketTimeoutException extends InterruptedIOException, so the second test alone would
        // match both, and any interrupted I/O also reports as a timeout.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            code = CODE_TIME_OUT;
            msg = "网络连接超时";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            code = CODE_NO_SERVER;
            msg = "无法连接服务器";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            code = CODE_DATA;
            msg = "数据异常";
        } else {
            code = CODE_OTHER;
            msg = "网络请求失败";
        }
        // Posting to the main looper makes onError run after netWork returns, even when it is
        // called on the main thread.
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, msg, cla);
            }
        });
    }
}
