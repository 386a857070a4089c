package utils;

import android.content.Context;
import android.util.Log;

/**
 * 日志工具。
 * Every switch starts on; MyApplication turns them all off at start-up. fromNetWorkErrorStatus is
 * not a log line: it hands a server status reply to the request's callback.
 */
public class LogUtil {

    private static final String TAG = "bangbendi";

    /** master switch: when false nothing is logged */
    private static boolean allStatus = true;
    /** e / d / i lines */
    private static boolean log = true;
    /** request urls */
    private static boolean urlLog = true;
    /** response bodies */
    private static boolean urlDateLog = true;

    /**
     * A callback that wants the raw body of a status reply whose State is not a number.
     */
    public interface AnUnknownError {
        void toAnUnknownError(String jsons);
    }

    public static void setAllStatus(boolean allStatus) {
        LogUtil.allStatus = allStatus;
    }

    public static void setLog(boolean log) {
        LogUtil.log = log;
    }

    public static void setUrlLog(boolean urlLog) {
        LogUtil.urlLog = urlLog;
    }

    public static void setUrlDateLog(boolean urlDateLog) {
        LogUtil.urlDateLog = urlDateLog;
    }

    private static String tag(Class cla) {
        return cla == null ? TAG : TAG + "_" + cla.getSimpleName();
    }

    private static boolean canLog() {
        return allStatus && log;
    }

    public static void e(String msg, Class cla) {
        if (canLog()) {
            Log.e(tag(cla), String.valueOf(msg));
        }
    }

    public static void d(String msg, Class cla) {
        if (canLog()) {
            Log.d(tag(cla), String.valueOf(msg));
        }
    }

    public static void i(String msg, Class cla) {
        if (canLog()) {
            Log.i(tag(cla), String.valueOf(msg));
        }
    }

    /**
     * 打印请求地址
     */
    public static void fromNetWorkUrl(String url, Class cla) {
        if (allStatus && urlLog) {
            Log.i(tag(cla), "url=" + url);
        }
    }

    /**
     * 打印返回数据
     */
    public static void fromNetWorkUrlDate(String json, Class cla) {
        if (allStatus && urlDateLog) {
            Log.i(tag(cla), "date=" + json);
        }
    }

    /**
     * A {State, Message} reply. Called on the network thread; the callback runs on the UI thread.
     * A numeric State goes to onError(State, Message). Any other State goes to toAnUnknownError
     * with the whole body when the callback implements AnUnknownError, else to onError(-1, Message).
     */
    public static void fromNetWorkErrorStatus(Context context, final Class cla, final ICallBack callBack,
                                              Object state, String message, final String json) {
        final String msg = message == null ? "" : message;
        if (allStatus && urlDateLog) {
            Log.i(tag(cla), "status=" + state + " message=" + msg);
        }
        if (callBack == null) {
            return;
        }
        Integer code = null;
        try {
            code = Integer.valueOf(String.valueOf(state).trim());
        } catch (NumberFormatException e) {
            code = null;
        }
        final Integer status = code;
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status != null) {
                    callBack.onError(status, msg, cla);
                } else if (callBack instanceof AnUnknownError) {
                    ((AnUnknownError) callBack).toAnUnknownError(json);
                } else {
                    callBack.onError(-1, msg, cla);
                }
            }
        });
    }
}
