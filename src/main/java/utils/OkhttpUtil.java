/*
 * Issues HTTP GET and POST requests and file uploads, turns JSON replies into objects of a
 * caller-supplied class with Gson, and hands the results to callback interfaces. The GET paths
 * first ask NetworkUtil for the connection type. When offline they report noNetWork or, in some
 * cases, return data cached by UtilIOSer; when online they run the request inside a TaskExecutor
 * network task and post the results back. Before parsing, getErrorStatus checks whether the body
 * is a bare State/Message object and, if so, routes it to LogUtil.fromNetWorkErrorStatus instead
 * of the success callbacks. Every call builds its own OkHttpClient, and the static timeOut is
 * shared by the GET paths, so set it before issuing requests. Uploads go either through OkHttp
 * multipart bodies or through a hand-written multipart stream on HttpURLConnection that reports
 * percentage progress.
 */
package utils;

import Interface.UpLoadFileListener;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import bean.StatusBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import git.dzc.okhttputilslib.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OkhttpUtil {

    /**
     * Connect timeout in seconds for the clients built by getDate, getArrayClass and getUrlDate;
     * postUrl, post and the uploads set their own values. It is static, so one change affects
     * requests from every caller.
     */
    private static int timeOut = 10;


    /**
     * There is no range check. Only clients built after this call see the new value; requests
     * already in flight keep the timeout their client was built with.
     */
    public static void setTimeOut(int timeOut) {
        OkhttpUtil.timeOut = timeOut;
    }

    /**
     * 请求网络，传输网址
     *
     * @param url
     * @param callBack
     */
    public static void getDate(Context context, final String url, Callback callBack, final ICallBack netCallBack) {
        // Runs synchronously on the calling thread, so it must be called off the Android main
        // thread. Unlike the other GET helpers, it does not check the network state first.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .build();
        LogUtil.fromNetWorkUrl(url, null);
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call newCall = client.newCall(request);

        try {
            // On a 2xx status the raw OkHttp Callback receives the open response and is
            // responsible for reading and closing it; netCallBack is used only for IOException.
            Response response = newCall.execute();
            if (response.isSuccessful()) {
                callBack.onResponse(newCall, response);
            } else {
                // A non-2xx status is closed and reported to neither callback.
                response.close();
            }
        } catch (IOException e) {
            // The class argument is null here because this path has no target type.
            exceptionUtil.netWork(context, null, netCallBack, e);
        }
    }

    /**
     * Chooses which success method fires: PULL_UP goes to onPullUpSuccess, PULL_DOWN to
     * onPullDownSuccess and NORMAL to onSuccess. In getArrayClass, NORMAL is also the only mode
     * that falls back to cached data when offline.
     */
    public enum GetUrlMode {
        PULL_UP(0), PULL_DOWN(1), NORMAL(2);
        private int mIntValue;

        GetUrlMode(int modeInt) {
            mIntValue = modeInt;
        }

        static GetUrlMode getDefault() {
            return NORMAL;
        }
    }

    /**
     * Shortcut that passes an empty appid, an empty path and isCache false to the full overload.
     */
    public static <T> void getArrayClass(Context context, final String url, Class<T> clas, final GetUrlMode gum, final ICallBack callBack) {
        getArrayClass(context, url, "", clas, false, "", gum, callBack);
    }

    /**
     * 请求网络，传输网址
     *
     * @param url
     * @param clas
     * @param callBack
     */
    public static <T> void getArrayClass(final Context context, final String url, String appid, final Class<T> clas, boolean isCache, String path,
                                         final GetUrlMode gum, final ICallBack callBack) {

        // NETWORK_NONE means no network. The mobile, Wi-Fi and other values are treated as
        // connected. Any other value calls noNetWork directly on the caller's thread, without
        // posting to the UI thread.
        switch (NetworkUtil.isNetworkEnabled(context)) {
            // Offline: a NORMAL request tries the cached list first, while pull-up and pull-down
            // requests post noNetWork straight away.
            case NetworkUtil.NETWORK_NONE:
                if (gum == GetUrlMode.NORMAL) {

                    // The cache lookup runs on the caller's thread; a null result is reported as
                    // noNetWork.
                    final ArrayList<T> caCheDdArray = UtilIOSer.getCaCheDdArray(context, url, appid, isCache, path, clas);
                    if (caCheDdArray == null) {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.noNetWork();
                            }
                        });
                    } else {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(caCheDdArray, clas);
                            }
                        });
                    }

                } else {
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.noNetWork();
                        }
                    });
                }

                break;
            case NetworkUtil.NETWORK_MOBILE:
            case NetworkUtil.NETWORK_WIFI:
            case NetworkUtil.NETWORK_OTHER:

                // Results of the network branch are posted through this Handler bound to the
                // context's main looper, while the offline branch uses
                // TaskExecutor.runTaskOnUiThread instead.
                final Handler handler = new Handler(context.getMainLooper());
                // The whole request, parse and cache write run inside this network task, so the
                // caller returns before any callback fires.
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OkHttpClient client = new OkHttpClient.Builder()
                                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                                    .build();
                            final Request request = new Request.Builder()
                                    .get()
                                    .url(url)
                                    .build();
                            LogUtil.fromNetWorkUrl(url, context.getClass());
                            Call newCall = client.newCall(request);

                            Response response = newCall.execute();
                            if (response.isSuccessful()) {
                                // string() reads the whole body into memory and closes it, so this
                                // path needs no separate close.
                                String json = response.body().string();
                                Gson gson = new Gson();
                                // A true result means the body was a State/Message status that has
                                // already been reported, and no list callback follows.
                                if (!getErrorStatus(context, clas, url, callBack, json, gson)) {
                                    try {
                                        final ArrayList<T> list = new ArrayList<>();
                                        // The body must be a top-level JSON array. An object body
                                        // makes this throw JSONException, which is not a
                                        // JsonParseException, so it lands in the outer catch and
                                        // reaches exceptionUtil.netWork.
                                        JSONArray array = new JSONArray(json);

                                        // Each element is turned back into a string and parsed on
                                        // its own into clas. For a body [{"id":1},{"id":2}] the
                                        // list gets two objects in array order; an empty array
                                        // yields an empty list that is still cached and delivered.
                                        for (int i = 0; i < array.length(); i++) {
                                            LogUtil.e(array.get(i).toString(), clas);
                                            T t = gson.fromJson(array.get(i).toString(), clas);
                                            list.add(t);
                                        }
                                        // The list is cached on this worker thread, with the mode
                                        // passed along, before the success callback is posted.
                                        UtilIOSer.cacheDate(gum, context, url, appid, isCache, path, list, clas);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                switch (gum) {
                                                    case PULL_UP:
                                                        callBack.onPullUpSuccess(list, clas);
                                                        break;
                                                    case PULL_DOWN:
                                                        callBack.onPullDownSuccess(list, clas);
                                                        break;
                                                    case NORMAL:
                                                        callBack.onSuccess(list, clas);
                                                        break;
                                                    default:
                                                        callBack.onSuccess(list, clas);
                                                        break;
                                                }
                                            }
                                        });
                                    } catch (JsonParseException e) {
                                        // A Gson failure on any element drops the whole list, so
                                        // nothing is cached or delivered.
                                        exceptionUtil.netWork(context, clas, callBack, e);
                                    }
                                }
                            } else {
                                // The status code is copied into a final local before close
                                // because the posted Runnable runs later and needs it.
                                final int code = response.code();
                                response.close();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onError(code, "数据异常", clas);
                                    }
                                });
                                // The URL is logged again after an HTTP error, so the failing
                                // address shows in the log.
                                LogUtil.fromNetWorkUrl(url, context.getClass());
                            }
                        } catch (Exception e) {
                            // Catches everything else, including IOException from execute and the
                            // JSONException from a non-array body, and reports it through
                            // exceptionUtil.netWork with the target class.
                            exceptionUtil.netWork(context, clas, callBack, e);
                        }
                    }
                });
                break;
            default:
                callBack.noNetWork();
                break;
        }
    }

    /**
     * Raw-typed variant that does not read the cache. It passes a null appid, a null path and
     * isCache false to getUrlDate inside a network task.
     */
    public static void getClass(final Context context, final String url, final Class cla, final GetUrlMode gum, final ICallBack callBack) {
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                OkhttpUtil.getUrlDate(context, url, null, cla, false, null, gum, callBack);
            }
        });
    }

    /**
     * 清求网络，传输网址及接口类，返回接口实现类函数中的数据单元
     *
     * @param url      请求网址
     * @param cla      接口的实现类类型
     * @param callBack 回调接口
     */
    public static <T> void getClass(final Context context, final String url, String appid, final Class<T> cla, boolean isCache, String path,
                                    final GetUrlMode gum, final INetWorkCallBack callBack) {
        // INetWorkCallBack is passed where getUrlDate takes an ICallBack, so it is a subtype of
        // ICallBack. The cache is consulted only when isCache is true and the device is offline;
        // otherwise getUrlDate is called directly.
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                if (isCache && NetworkUtil.isNetworkEnabled(context) == NetworkUtil.NETWORK_NONE) {

                    final T t = UtilIOSer.getCaChe(context, url, appid, isCache, path, cla, UtilIOSer.CacheMode.CACHE_DB, gum);
                    if (t == null) {
                        // Cache miss while offline: getUrlDate re-checks the network, sees
                        // NETWORK_NONE and posts noNetWork, so the caller still gets a callback.
                        OkhttpUtil.getUrlDate(context, url, appid, cla, isCache, path, gum, callBack);
                    } else {
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(t, cla);
                            }
                        });
                    }
                } else {
                    OkhttpUtil.getUrlDate(context, url, appid, cla, isCache, path, gum, callBack);
                }
            }
        });

    }

    /**
     * 请求网络，传输URl
     *
     * @param url
     * @param cla
     * @param callBack
     */
    private static <T> void getUrlDate(final Context context, final String url, String appid, final Class<T> cla, boolean isCache, String path,
                                       final GetUrlMode gum, final ICallBack callBack) {
        // Runs on the calling thread; both getClass overloads invoke it from a TaskExecutor
        // network task. Unlike getArrayClass, both the offline state and any unknown state post
        // noNetWork through TaskExecutor.runTaskOnUiThread.
        switch (NetworkUtil.isNetworkEnabled(context)) {
            case NetworkUtil.NETWORK_NONE:

                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.noNetWork();
                    }
                });
                break;
            case NetworkUtil.NETWORK_MOBILE:
            case NetworkUtil.NETWORK_WIFI:
            case NetworkUtil.NETWORK_OTHER:
                try {

                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(timeOut, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder()
                            .get()
                            .url(url)
                            .build();
                    LogUtil.fromNetWorkUrl(url, context.getClass());
                    Call newCall = client.newCall(request);

                    // The boolean from result is ignored because its callbacks have already been
                    // issued.
                    result(context, url, appid, cla, isCache, path, gum, callBack, newCall);

                } catch (Exception e) {
                    // Catches IOException from execute and runtime failures, such as a URL that
                    // Request.Builder.url rejects, and reports them through exceptionUtil.netWork.
                    exceptionUtil.netWork(context, cla, callBack, e);
                }
                break;
            default:
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.noNetWork();
                    }
                });
                break;
        }
    }

    /**
     * Executes the prepared call synchronously and dispatches the outcome. It returns true only
     * when getErrorStatus reported a State/Message body. A parsed success, a parse failure and an
     * HTTP error all return false, and an IOException from execute propagates to the caller.
     */
    private static <T> boolean result(final Context context, final String url, String appid, final Class<T> cla, boolean isCache, String path, final GetUrlMode gum, final ICallBack callBack, Call newCall) throws IOException {
        Response response = newCall.execute();
        // The code is logged before the success check, so failed statuses appear in the log too.
        int code = response.code();

        LogUtil.e("response_code" + code, OkhttpUtil.class);
        if (response.isSuccessful()) {
            String json = response.body().string();
            Log.e("tag_data=", "json=" + json);
            LogUtil.fromNetWorkUrlDate(json, context.getClass());
            Gson gson = new Gson();
            // A status body stops here before Gson parsing, so the success callbacks do not see
            // it.
            if (getErrorStatus(context, cla, url, callBack, json, gson)) {
                return true;
            }

            try {
                // The whole body is parsed as one object of cla; list bodies go through
                // getArrayClass instead.
                final T t = gson.fromJson(json, cla);
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (gum) {
                            case PULL_UP:
                                callBack.onPullUpSuccess(t, cla);
                                break;
                            case PULL_DOWN:
                                callBack.onPullDownSuccess(t, cla);
                                break;
                            case NORMAL:
                                callBack.onSuccess(t, cla);
                                break;
                            default:
                                callBack.onSuccess(t, cla);
                                break;
                        }
                    }
                });
                // The cache write happens on this worker thread after the success Runnable is
                // posted, so the callback may run before or during the write. Unlike in
                // getArrayClass, the mode is not passed to the cache.
                UtilIOSer.cacheDate(context, url, appid, isCache, path, t);
            } catch (JsonParseException e) {
                // A parse failure is reported twice: once through exceptionUtil.netWork and again
                // through onError just below.
                exceptionUtil.netWork(context, cla, callBack, e);
                // CODE_DATA is the code for a body that Gson could not parse. This call is made
                // directly on the worker thread, not posted to the UI thread.
                callBack.onError(exceptionUtil.CODE_DATA, "数据异常", cla);
                LogUtil.fromNetWorkUrl("error_Url: " + url, context.getClass());
                LogUtil.fromNetWorkUrlDate(json, context.getClass());
            }
            return false;
        } else {
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // response.code() is read when the Runnable runs, after the close below. The
                    // status code is held on the Response object rather than in the body, so
                    // closing does not affect it.
                    callBack.onError(response.code(), "数据异常", cla);
                }
            });
            response.close();
            LogUtil.fromNetWorkUrl(url, context.getClass());
            return false;
        }
    }

    /**
     * Unlike the rest, this is an instance method. It runs synchronously on the calling thread
     * with OkHttp's default timeouts rather than timeOut, and it skips both the network check and
     * getErrorStatus.
     */
    public <T> void post(Context context, String url, Class<T> clas, INetWorkCallBack callBack, RequestBody body) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String json = response.body().string();
                LogUtil.fromNetWorkUrlDate(json, context.getClass());
                Gson gson = new Gson();
                // Only IOException is caught below, so a Gson parse failure here propagates to the
                // caller.
                final T t = gson.fromJson(json, clas);
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(t, clas);
                    }
                });
            } else {
                // A non-2xx status closes the response and logs the URL without notifying the
                // callback.
                response.close();
                LogUtil.fromNetWorkUrl(url, context.getClass());
            }
            // Prints the request body object after either response outcome; an IOException skips
            // this line.
            System.out.println(request.body());
        } catch (IOException e) {
            exceptionUtil.netWork(context, clas, callBack, e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the string as a JSON body with a fixed 10 s connect timeout. An IOException from the
     * call is printed and reported to the callback through exceptionUtil.netWork.
     */
    public static <T> void postUrl(final Context context, final String url, final String json, final Class<T> clas, final GetUrlMode mode, final INetWorkCallBack callBack) {
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .build();
                Request.Builder buider = new Request.Builder();
                // The charset in the media type decides how json is encoded, so the string is sent
                // as UTF-8.
                RequestBody requestBodyPost = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                Request request = buider
                        .url(url)
                        .post(requestBodyPost)
                        .build();
                // Logs the outgoing JSON, prefixed with json_, in place of the URL.
                LogUtil.fromNetWorkUrl("json_" + json, context.getClass());
                Call call = client.newCall(request);

                try {
                    // result receives isCache false with a null appid and path, so replies reach
                    // the cache call with caching turned off.
                    result(context, url, null, clas, false, null, mode, callBack, call);
                } catch (IOException e) {
                    e.printStackTrace();
                    exceptionUtil.netWork(context, clas, callBack, e);
                }

            }
        });
    }

    /**
     * Returns true after reporting a status and false otherwise. A body that is not a JSON object,
     * such as an array, makes the constructor throw JSONException, which is swallowed and gives
     * false, so getArrayClass can go on to parse arrays.
     */
    public static boolean getErrorStatus(Context context, Class cla, String url, ICallBack callBack, String json, Gson gson) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            int num = 2;
            cla.getName();

            // One specific bean class raises the key limit from 2 to 3.
            if (cla.getName().equals("com.yd.ydzhichengshi.activity.bean.BusinessLoginBean")) {
                num = 3;
            }

            // only a small object made of "State"/"Message" keys counts as an error status
            int i = 0;
            // Trace: for {"State":"0","Message":"bad"} the loop reads State (i=1) and Message
            // (i=2), finds no more keys and parses StatusBean; both fields are non-null, so the
            // status is reported and true is returned. {"State":"0"} gives a null message and
            // false, {} gives false, and {"State":"0","data":[]} returns false at the data key.
            while (true) {
                if (!keys.hasNext()) {
                    StatusBean bean1 = gson.fromJson(json, StatusBean.class);
                    if (bean1.getState() != null && bean1.getMessage() != null) {
                        LogUtil.fromNetWorkErrorStatus(context, cla, callBack, bean1.getState(), bean1.getMessage() == null ? "" : bean1.getMessage(), json);
                        return true;
                    }
                    return false;
                }

                String strKey = keys.next().toString();
                if (!strKey.equals("State") && !strKey.equals("Message")) {
                    return false;
                }
                if (++i > num) {
                    break;
                }
            }
        } catch (JsonSyntaxException e) {
            // A Gson failure while building StatusBean is printed, and the body is treated as not
            // being a status body.
            e.printStackTrace();
        } catch (JSONException e1) {
        }
        return false;
    }

    /**
     * Looks only at fields declared on t's own class, not inherited ones, and returns true if any
     * field's generic type string contains c's simple name. For a field List<Item>, the string
     * java.util.List<pkg.Item> contains Item, so the result is true. Because this is a substring
     * test, a field of type ItemDetail also matches Item.
     */
    public static <T> boolean isClass(T t, Class c) {
        boolean isClass = false;

        //获取当前类的属性
        Field[] filds = t.getClass().getDeclaredFields();
        for (Field f : filds) {
            f.setAccessible(true);
            Type type = f.getGenericType();
            String string = type.toString();
            int i = string.indexOf(c.getSimpleName());
            if (i != -1) {
                return true;
            }
        }
        return isClass;
    }

    /**
     * Asynchronous multipart upload: enqueue returns at once, and the listener hears back through
     * TaskExecutor.runTaskOnUiThread. The file part is named file and carries the full path from
     * getPath as its filename.
     */
    public static <T> void upLoadFileOK3(Context context, final Class<T> cla, final String uploadUrl, File file, final UpLoadFileListener upLoadFileListener) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getPath(), fileBody)
                .build();
        final Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();

        final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // A 15 s connect timeout and a 1000 s write timeout leave room for slow uploads of large
        // files.
        OkHttpClient okHttpClient = httpBuilder
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(1000, TimeUnit.SECONDS)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.toString();
                // A failure reports code 10003 with a fixed message, and only when a listener was
                // given.
                Log.d("upOk", "onFailure: " + e.getMessage());
                if (upLoadFileListener != null) {
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            upLoadFileListener.error(10003, "图片上传失败");
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed into cla whatever the HTTP status, and getErrorStatus is not
                // consulted. A Gson failure throws out of onResponse on OkHttp's thread, and the
                // listener is not told.
                String body = response.body().string();
                Gson gson = new Gson();
                final T t = gson.fromJson(body, cla);
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (upLoadFileListener != null)
                            upLoadFileListener.upDone(t);
                    }
                });
            }

        });
    }

    public static <T> void uploadFile(final Context context, final Class<T> cla, final String uploadUrl, final String srcPath, final UpLoadFileListener upLoadFileListener) {

        // The offline check runs on the caller's thread and calls error directly with code 10004
        // and a string-resource message. When online, the file is streamed with HttpURLConnection
        // inside a network task.
        if (NetworkUtil.isNetworkEnabled(context) == NetworkUtil.NETWORK_NONE) {
            upLoadFileListener.error(10004, context.getResources().getString(R.string.nw_error_10004));
        } else {
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    // These build the multipart delimiters; the same boundary must appear in the
                    // Content-Type header and in the delimiter lines that getString writes.
                    String end = "\r\n";
                    String twoHyphens = "--";
                    String boundary = "******";
                    try {
                        URL url = new URL(uploadUrl);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                        // Chunked mode streams the body in 128 KiB pieces without a
                        // Content-Length, so the file is not buffered whole in memory.
                        httpURLConnection.setChunkedStreamingMode(128 * 1024);// 128K
                        //允许输入输出流
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setUseCaches(false);
                        //使用POST方法
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                        httpURLConnection.setRequestProperty("Charset", "UTF-8");
                        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                        // Writes the multipart body and returns the first line of the reply, or
                        // the fixed fallback text set in getString if the reply could not be read.
                        String s = getString(end, twoHyphens, boundary, httpURLConnection, srcPath, upLoadFileListener);

                        Gson gson = new Gson();
                        // The fallback text goes through Gson like any reply; a parse failure
                        // falls into the catch below and reaches error with code -1.
                        final T t = gson.fromJson(s, cla);
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upLoadFileListener.upDone(t);
                            }
                        });
                    } catch (final Exception e) {
                        // Failures here are printed and reported to the listener through error.
                        e.printStackTrace();
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upLoadFileListener.error(-1, e.getMessage());
                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * Writes one form part named file, whose filename is the full srcPath, then reads the reply.
     * The body is: --******, CRLF, the Content-Disposition line, a blank line, the file bytes,
     * CRLF, then --******-- and CRLF.
     */
    private static String getString(String end, String twoHyphens, String boundary, HttpURLConnection httpURLConnection, String srcPath, final UpLoadFileListener upLoadFileListener) throws IOException {
        // Returned unchanged when reading the reply fails.
        String result = "上传图片失败";
        // Opening the output stream starts sending the request, so every header must be set before
        // this call.
        DataOutputStream dos = new DataOutputStream(httpURLConnection.getOutputStream());
        dos.writeBytes(twoHyphens + boundary + end);
        dos.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + srcPath + "\"" + end);
        dos.writeBytes(end);
        FileInputStream fis = new FileInputStream(srcPath);
        // The byte count from available() is used as the total for the progress percentage.
        int fileSize1 = fis.available();
        byte[] buffer = new byte[8192]; // 8k
        int count = 0;
        int fileSize = 0;

        try {
            while ((count = fis.read(buffer)) != -1) {
                dos.write(buffer, 0, count);
                // Progress is the number of written bytes over the total, times 100, truncated. A
                // 20000-byte file read in 8192-byte chunks posts 40, 81 and then 100. An empty
                // file ends the loop before any division.
                fileSize += count;
                //回调上传百分比
                final int progress = (int) (((float) fileSize / fileSize1) * 100);
                TaskExecutor.runTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadFileListener.upProgress(progress);
                    }
                });
            }
        } catch (IOException e) {
            // The file is closed before the error is rethrown to uploadFile, which reports it with
            // code -1.
            fis.close();
            throw e;
        }
        try {
            fis.close();
        } catch (final Exception ex) {
            Log.e("tag", "error: " + ex.getMessage(), ex);
            // A failure to close the file is reported to the listener, but the upload carries on
            // and may still report success afterwards.
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    upLoadFileListener.error(-1, ex.getMessage());
                }
            });

        }
        fis.close();
        // The trailing CRLF and the closing delimiter end the multipart body; without them the
        // server cannot find the end of the part.
        dos.writeBytes(end);
        dos.writeBytes(twoHyphens + boundary + twoHyphens + end);
        dos.flush();

        try {
            // Waits for the reply. HttpURLConnection throws here for 4xx and 5xx statuses, so
            // those leave the fallback result in place.
            InputStream is = httpURLConnection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            // Only the first line of the reply is kept, so a multi-line reply would be cut short.
            result = br.readLine();
            dos.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // The finally block closes the output stream and drops the connection whether or not
            // reading succeeded.
            dos.close();
            httpURLConnection.disconnect();
        }
        return result;
    }

    /**
     * Every file sent by uploadMultiFile is labelled image/png, whatever its content.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Fire-and-forget upload. It returns at once, uses the file's bare name as the part filename,
     * runs with OkHttp's default timeouts and only logs the reply; the caller gets no result or
     * error.
     */
    public static void uploadMultiFile/* 上传单个文件 */(String url, File file) {
        MultipartBody.Builder mMultipartBodyBuilder = new MultipartBody.Builder();
        mMultipartBodyBuilder.setType(MultipartBody.FORM); // 文件表单
        // 创建 RequestBody
        mMultipartBodyBuilder.addFormDataPart("file", file.getName(),
                RequestBody.create(MEDIA_TYPE_PNG, file));
        RequestBody mRequestBody = mMultipartBodyBuilder.build();
        Request.Builder mBuilder = new Request.Builder();
        mBuilder.url(url);
        mBuilder.post(mRequestBody);
        Request mRequest = mBuilder.build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply body is read and closed by string() and is only written to the log.
                String str = response.body().string();
                Log.i("TAG", "uploadMultiFile() response=" + str);
                call.cancel();
            }
        });
    }
}
