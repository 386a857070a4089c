/*
 * Base class for plain activities that combines a loading dialog, status messages, chat listeners
 * and image upload. onCreate builds the dialog and registers the page with ActivityManager.
 * onResume and onStop add and remove the chat message and connection listeners. Upload runs from
 * onActivityResult: the camera or gallery uri is kept for getImgUri, getUploadFile shrinks the
 * image into a cache file, and OkhttpUtil posts that file. UpLoadResult then shows any failure on
 * the page before passing the outcome to the registered listener.
 */
package com.yd.bangbendi.activity;

import Interface.UpLoadFileListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.custom.MyConnectionListener;
import com.yd.bangbendi.mvp.view.IParentView;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.CaptureImageUtil;
import com.yd.bangbendi.utils.EMUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import utils.LogUtil;
import utils.OkhttpUtil;

import view.FinalToast;
import view.GetProgressDialog;

/**
 * 普通activity的父类: 加载框、错误提示、环信消息与连接监听, 以及拍照/相册选图后的图片上传。
 * 子类调用 setUpLoadFileListener(this) 后, CaptureImageUtil 打开的相机或相册返回时, 图片会上传到
 * UPLOAD_URL, 结果(UpLoadBean)经 upDone 交给子类, 子类再用 getImgUri() 显示刚选的图片。
 */
public class ParentActivity extends Activity implements IParentView, EMMessageListener {

    /**
     * 图片上传地址(multipart 字段 file, 回复 UpLoadBean: upload 相对路径, imgUrl 完整地址)
     */
    public static final String UPLOAD_URL = "http://api.localhub.example/jpg_streamfile_post.php";
    /**
     * 上传图片的默认最大宽高(像素)与默认最大字节数
     */
    static final int DEFAULT_WIDTH = 720;
    static final int DEFAULT_HEIGHT = 1280;
    /**
     * 1024 * 200 = 204800 bytes. getUploadFile lowers JPEG quality until the file fits this limit
     * or the quality reaches 10.
     */
    static final int DEFAULT_SCAL_SIZE = 1024 * 200;

    /**
     * 上传前图片压缩到的最大字节数, 子类可改(例如证件照 100KB)
     */
    protected int scalSize = DEFAULT_SCAL_SIZE;
    /**
     * These per-page bounds are passed to getUploadFile by the instance upLoadImage;
     * setDefaultWith and setDefaultHeight change them.
     */
    private int defaultWith = DEFAULT_WIDTH;
    private int defaultHeight = DEFAULT_HEIGHT;

    /**
     * Holds the Activity itself and is used for dialogs, toasts and resources.
     */
    private Context context;
    private ProgressDialog dialog;
    private UpLoadFileListener upLoadFileListener;
    /**
     * 最近一次选取(拍照或相册)的图片
     */
    private Uri imgUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // The dialog is built once and reused by showLoading and hideLoading. ActivityManager.add
        // here is paired with ActivityManager.finish in onDestroy.
        dialog = GetProgressDialog.getProgressDialog(context);
        ActivityManager.add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume()", getClass());
        // 只有前台的activity处理聊天消息和账号冲突, onStop 时移除
        EMClient.getInstance().chatManager().addMessageListener(this);
        EMClient.getInstance().addConnectionListener(MyConnectionListener.getIntance(this, true));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop()", getClass());
        // Removal here mirrors onResume, so a page that is stopped but not destroyed no longer
        // receives chat messages.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().removeConnectionListener(MyConnectionListener.getIntance(this, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.finish(this);
        // Hiding the dialog on destruction keeps it from staying attached to the closed window.
        hideLoading();
    }

    /*********************************  环信消息  *********************************/

    @Override
    public void onMessageReceived(final List<EMMessage> list) {
        // 回调可能不在主线程
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EMUtil.getInstance().refresh(context, list);
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /*********************************  IParentView  *********************************/

    @Override
    public void showLoading() {
        // Showing is skipped while the page is finishing, since a dialog cannot attach to a window
        // that is going away. It is also skipped when the dialog is already visible, so repeated
        // calls do nothing.
        if (dialog != null && !dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            // cancel dismisses the dialog and also runs any cancel listener set on it.
            dialog.cancel();
        }
    }

    @Override
    public void noNetWork() {
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    /**
     * 含"失败"的文字按错误显示, 含"成功"的按成功显示, 其他文字也按错误显示, 空文字不显示。
     * Presenters read the form (and so raise its errors) on their network thread too: the
     * message is then shown on the main thread.
     */
    @Override
    public void showError(final int status, final String msg) {
        // Off the main thread the call is posted back to this method with the same arguments; that
        // second run passes this check and shows the message.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showError(status, msg);
                }
            });
            return;
        }
        // Both styles show for 1000 ms through GetProgressDialog, and the status code plays no
        // part in choosing the style.
        if (msg != null && !msg.isEmpty()) {
            if (msg.indexOf("失败") != -1) {
                GetProgressDialog.showError(context, msg, 1000);
            } else if (msg.indexOf("成功") != -1) {
                GetProgressDialog.showSuccess(context, msg, 1000);
            } else {
                GetProgressDialog.showError(context, msg, 1000);
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    /**
     * 短提示
     */
    public void makeToast(String msg) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public ProgressDialog getParentDialog() {
        return dialog;
    }

    /**
     * 按服务器状态码显示对应的错误文字, 未列出的状态码显示 msg 本身。
     */
    public void showDialog(int status, String msg) {
        int strId;
        // Resource ids are never 0, so 0 marks an unlisted status. For example, status 101 shows
        // R.string.nw_error_101, while status 500 shows msg unchanged. The text then goes through
        // showError, so text containing neither 失败 nor 成功 appears as an error.
        switch (status) {
            case 0: strId = R.string.nw_error_0; break;
            case 100: strId = R.string.nw_error_100; break;
            case 101: strId = R.string.nw_error_101; break;
            case 102: strId = R.string.nw_error_102; break;
            case 103: strId = R.string.nw_error_103; break;
            case 104: strId = R.string.nw_error_104; break;
            case 105: strId = R.string.nw_error_105; break;
            case 106: strId = R.string.nw_error_106; break;
            case 107: strId = R.string.nw_error_107; break;
            case 201: strId = R.string.nw_error_201; break;
            case 202: strId = R.string.nw_error_202; break;
            case 203: strId = R.string.nw_error_203; break;
            case 301: strId = R.string.nw_error_301; break;
            case 302: strId = R.string.nw_error_302; break;
            case 303: strId = R.string.nw_error_303; break;
            case 304: strId = R.string.nw_error_304; break;
            default: strId = 0; break;
        }
        showError(status, strId != 0 ? context.getResources().getString(strId) : msg);
    }

    /*********************************  图片上传  *********************************/

    /**
     * 注册上传结果的接收者; 之后相机或相册返回的图片都会上传, 结果交给它。
     */
    public void setUpLoadFileListener(UpLoadFileListener upLoadFileListener) {
        this.upLoadFileListener = upLoadFileListener;
    }

    /**
     * 上传图片的最大宽度(像素), 超出时按比例缩小
     */
    public void setDefaultWith(int defaultWith) {
        this.defaultWith = defaultWith;
    }

    /**
     * 上传图片的最大高度(像素), 超出时按比例缩小
     */
    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    /**
     * 最近一次选取并上传的图片, 供 upDone 中预览
     */
    public Uri getImgUri() {
        return imgUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Only the camera and gallery request codes are handled;
        // any other code was meant for the subclass, which receives it by overriding this method.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == CaptureImageUtil.GET_IMAGE_BY_CAMERA) {
            // The camera result is read from CaptureImageUtil.imageUriFromCamera rather than from
            // data, while the gallery returns the chosen uri in data.
            uri = CaptureImageUtil.imageUriFromCamera;
        } else if (requestCode == CaptureImageUtil.GET_IMAGE_FROM_PHONE) {
            uri = data != null ? data.getData() : null;
        } else {
            return;
        }
        if (uri == null) {
            showError(10003, "图片上传失败");
            return;
        }
        // imgUri is updated even when no listener is registered, although nothing is uploaded in
        // that case.
        imgUri = uri;
        upLoadImage(uri);
    }

    /**
     * 把选中的图片上传, 结果经 upLoadFileListener 返回; 没有接收者时不上传。
     */
    private void upLoadImage(Uri uri) {
        if (upLoadFileListener == null) {
            return;
        }
        upLoadImage(this, this, uri, defaultWith, defaultHeight, scalSize, upLoadFileListener);
    }

    /**
     * 缩小并上传图片; 失败或空回复时先由 view 提示"图片上传失败", 再交给页面自己的监听 target。
     * GroupFragmentActivity 也用它上传所托管页面的图片。
     */
    static void upLoadImage(Activity activity, IParentView view, Uri uri, int maxWidth, int maxHeight, int maxBytes,
                            UpLoadFileListener target) {
        // target must not be null, because it receives the failure directly, after view has shown
        // the message, when no file could be made.
        File file = getUploadFile(activity, uri, maxWidth, maxHeight, maxBytes);
        if (file == null) {
            view.showError(10003, "图片上传失败");
            target.error(10003, "图片上传失败");
            return;
        }
        // Responses come back through UpLoadResult, which turns a null result into the same
        // failure.
        OkhttpUtil.upLoadFileOK3(activity, UpLoadBean.class, UPLOAD_URL, file, new UpLoadResult(activity, view, target));
    }

    /**
     * 包一层监听: 失败或空回复时先提示"图片上传失败", 再交给页面自己的监听。
     */
    private static class UpLoadResult implements UpLoadFileListener {
        private final Activity activity;
        private final IParentView view;
        private final UpLoadFileListener target;

        UpLoadResult(Activity activity, IParentView view, UpLoadFileListener target) {
            this.activity = activity;
            this.view = view;
            this.target = target;
        }

        @Override
        public void upProgress(int progress) {
            target.upProgress(progress);
        }

        @Override
        public <T> void upDone(T t) {
            // A null result counts as a failure, so the page sees error instead of upDone and gets
            // no 100 progress.
            if (t == null) {
                error(10003, "图片上传失败");
                return;
            }
            // upLoadFileOK3 reports no progress; pages that open their progress box in
            // upProgress (e.g. AuthenticationActivity) get 100 before the result
            target.upProgress(100);
            target.upDone(t);
        }

        @Override
        public void error(int errorCode, String errorMsg) {
            // The page's own listener is always told about the error, but the message is shown
            // only while the activity is not finishing.
            if (!activity.isFinishing()) {
                view.showError(errorCode, errorMsg);
            }
            target.error(errorCode, errorMsg);
        }
    }

    /**
     * 取得要上传的文件: 图片缩小到 maxWidth×maxHeight 以内(保持比例), 再降低 JPEG 质量直到不超过
     * maxBytes, 存进缓存目录; 解码不了时原样复制。读不到内容返回 null。
     */
    static File getUploadFile(Context context, Uri uri, int maxWidth, int maxHeight, int maxBytes) {
        try {
            // Each call gets a new name based on the current time, placed in the app's cache
            // directory.
            File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the image size. That uses up the stream, so it is closed
            // and a fresh stream is opened for the real decode.
            InputStream in = openImage(context, uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();

            Bitmap bitmap = null;
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // For example, with a 4000×3000 photo and 720×1280 bounds, halving gives 2000 and
                // 1500, which both pass, so inSampleSize becomes 2. At 4 the height would be 750,
                // which is below 1280, so the loop stops and decodes 2000×1500.
                opts.inSampleSize = 1;
                // 先按 2 的幂缩小解码, 解出的图仍不小于目标尺寸
                while (bounds.outWidth / (opts.inSampleSize * 2) >= maxWidth
                        && bounds.outHeight / (opts.inSampleSize * 2) >= maxHeight) {
                    opts.inSampleSize *= 2;
                }
                in = openImage(context, uri);
                bitmap = BitmapFactory.decodeStream(in, null, opts);
                in.close();
                if (bitmap != null && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                    // Continuing the example, scale = min(720/2000, 1280/1500) = 0.36, which gives
                    // 720×540 with the aspect ratio kept; each side is at least 1 pixel.
                    float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                            Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                    // createScaledBitmap can return the same bitmap when the size is unchanged,
                    // and recycling it then would destroy the image that is about to be written.
                    if (scaled != bitmap) {
                        bitmap.recycle();
                        bitmap = scaled;
                    }
                }
            }
            OutputStream os = new FileOutputStream(out);
            try {
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality starts at 90 and drops by 10 per try while the JPEG exceeds
                    // maxBytes. It stops at 10, so the file can still end up larger than maxBytes.
                    // With a 204800-byte limit, a 300 KB result at 90 is retried at 80, then 70,
                    // and so on.
                    int quality = 90;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    while (baos.size() > maxBytes && quality > 10) {
                        quality -= 10;
                        baos.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    baos.writeTo(os);
                    bitmap.recycle();
                } else {
                    // 不是能解码的图片, 原样上传
                    in = openImage(context, uri);
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        os.write(buffer, 0, count);
                    }
                    in.close();
                }
            } finally {
                os.close();
            }
            // An empty file counts as a failure; any exception along the way is logged and also
            // returns null.
            return out.length() > 0 ? out : null;
        } catch (Exception e) {
            LogUtil.e("upload file: " + e.getMessage(), ParentActivity.class);
            return null;
        }
    }

    /**
     * file:// 直接打开; content:// 先查媒体库的真实路径, 查不到再用 ContentResolver 读。
     */
    private static InputStream openImage(Context context, Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        String path = null;
        Cursor cursor = null;
        try {
            // A DATA path from the media store is used only if that file can be read. Query errors
            // are swallowed, and in that case the content resolver opens the uri instead.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            path = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path != null && new File(path).canRead()) {
            return new java.io.FileInputStream(path);
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
