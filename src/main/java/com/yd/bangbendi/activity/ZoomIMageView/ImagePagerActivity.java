/*
 * Full-screen image viewer opened with start(context, position, list). onCreate reads the
 * BusinessAtlasBean list, finishes if the list is empty, clamps the start index and fills a
 * ViewPager whose adapter loads each URL into a new ZoomImageView. The page indicator and caption
 * follow page changes. Each ZoomImageView draws through two matrices, a fit-to-view base and a
 * user zoom and pan, driven by ScaleDragDetector, which turns touch events into scale, drag and
 * fling calls. While zoomed, the view asks the pager not to intercept, and it releases the pager
 * at the image's edge, so paging and panning share one gesture stream.
 */
package com.yd.bangbendi.activity.ZoomIMageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.photoview.gestures.GestureDetector;
import com.yd.bangbendi.activity.photoview.gestures.OnGestureListener;
import com.yd.bangbendi.activity.photoview.log.Logger;
import com.yd.bangbendi.bean.BusinessAtlasBean;

import java.util.ArrayList;

/**
 * 全屏图片浏览：左右滑动切换，双指缩放，放大后可拖动，单击关闭。
 * 由 ImagePagerActivity.start(context, position, array) 打开，position 为首先显示的图片下标。
 */
public class ImagePagerActivity extends ParentActivity {

    /**
     * These are the extra keys read by onCreate: the starting index and a Serializable ArrayList
     * of BusinessAtlasBean.
     */
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_IMAGES = "array";

    private static final String TAG = "ImagePagerActivity";
    /**
     * This logger writes the per-page debug line in instantiateItem.
     */
    private static final Logger LOG = new AndroidLogger();

    private ViewPager vpImagePager;
    private TextView tvIndicator;
    private TextView tvImageTitle;
    /**
     * Starts as an empty list so that onCreate can finish when the extra is missing or of another
     * type.
     */
    private ArrayList<BusinessAtlasBean> images = new ArrayList<>();

    /**
     * 打开图片浏览
     *
     * @param context  上下文(非 Activity 时以新任务打开)
     * @param position 首先显示第几张, 超出范围时取最近的一张
     * @param array    图片列表(imgurl 为地址, title 非空时显示在底部)
     */
    public static void start(Context context, int position, ArrayList<BusinessAtlasBean> array) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_IMAGES, array);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so the flag is added only in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        vpImagePager = (ViewPager) findViewById(R.id.vp_image_pager);
        tvIndicator = (TextView) findViewById(R.id.tv_indicator);
        tvImageTitle = (TextView) findViewById(R.id.tv_image_title);
        vpImagePager.setBackgroundColor(Color.BLACK);

        Object extra = getIntent().getSerializableExtra(EXTRA_IMAGES);
        // Anything other than an ArrayList leaves images empty. The elements themselves are not
        // checked, which is why the cast is unchecked.
        if (extra instanceof ArrayList) {
            images = (ArrayList<BusinessAtlasBean>) extra;
        }
        if (images.isEmpty()) {
            // 没有图片可看
            finish();
            return;
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // For example, 5 with three images becomes 2, and -1 becomes 0.
        if (position < 0) {
            position = 0;
        } else if (position >= images.size()) {
            position = images.size() - 1;
        }

        vpImagePager.setAdapter(new ImagePagerAdapter());
        vpImagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // The listener is not called for the item that is already current, such as position 0, so
        // the indicator is filled in directly.
        vpImagePager.setCurrentItem(position, false);
        showIndicator(position);
    }

    /**
     * 显示 "当前/总数" 和图片标题
     */
    private void showIndicator(int position) {
        // For example, position 0 of 5 images shows "1/5".
        tvIndicator.setText((position + 1) + "/" + images.size());
        String title = images.get(position).getTitle();
        if (TextUtils.isEmpty(title)) {
            tvImageTitle.setVisibility(View.GONE);
        } else {
            tvImageTitle.setVisibility(View.VISIBLE);
            tvImageTitle.setText(title);
        }
    }

    /**
     * Builds one ZoomImageView per page with no view reuse. The view itself serves as the page
     * key, which isViewFromObject compares by identity and destroyItem removes.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomImageView imageView = new ZoomImageView(ImagePagerActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // A tap on the image closes the viewer. ZoomImageView calls performClick only for a
            // touch that neither moved past the slop nor used a second finger.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            String url = images.get(position).getImgurl();
            LOG.d(TAG, "page " + position + ": " + url);
            ImageLoader.getInstance().displayImage(url, imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 可缩放的图片：图片先按比例居中铺满，双指缩放(1~4 倍)，放大后单指拖动，
     * 拖到边缘时把滑动交还给 ViewPager 翻页。
     */
    static class ZoomImageView extends ImageView implements OnGestureListener {

        /**
         * These limit suppMatrix's scale: 1 is the fitted size and 4 is four times that size.
         */
        private static final float MIN_SCALE = 1.0f;
        private static final float MAX_SCALE = 4.0f;

        /**
         * baseMatrix fits the drawable into the view, suppMatrix holds the user's zoom and pan,
         * and drawMatrix is their product handed to the ImageView. displayRect and values are
         * reused scratch space.
         */
        private final Matrix baseMatrix = new Matrix();
        private final Matrix suppMatrix = new Matrix();
        private final Matrix drawMatrix = new Matrix();
        private final RectF displayRect = new RectF();
        private final float[] values = new float[9];
        private final GestureDetector detector;
        private final int touchSlop;
        /**
         * These hold the down position and whether the touch has moved past touchSlop or used a
         * second finger; together they decide whether ACTION_UP counts as a tap.
         */
        private float downX, downY;
        private boolean moved;

        ZoomImageView(Context context) {
            super(context);
            // The MATRIX scale type makes the view draw with the matrix from setImageMatrix
            // instead of its own fitting.
            setScaleType(ScaleType.MATRIX);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            // The detector reports scale, drag and fling back to this view through
            // OnGestureListener.
            detector = new ScaleDragDetector(context);
            detector.setOnGestureListener(this);
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            // A new drawable or a new view size both discard the current zoom and refit the image.
            resetMatrix();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            resetMatrix();
        }

        /**
         * 图片按比例缩放并居中(相当于 FIT_CENTER)，缩放倍数归 1
         */
        private void resetMatrix() {
            if (baseMatrix == null) {
                // ImageView 的构造函数里就可能调到这里, 此时字段还没初始化
                return;
            }
            Drawable d = getDrawable();
            int vw = getWidth();
            int vh = getHeight();
            suppMatrix.reset();
            baseMatrix.reset();
            // Without a drawable of known size, or before layout gives the view a size, baseMatrix
            // stays the identity; the next size change or drawable calls this again. For example,
            // a 2000×1000 image in a 1080×1920 view is scaled by 0.54 to 1080×540 and moved down
            // 690 pixels.
            if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                RectF dst = new RectF(0, 0, vw, vh);
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
            applyMatrix();
        }

        private float getScale() {
            suppMatrix.getValues(values);
            // Only the user's zoom counts here, so 1 means fitted. The scale is uniform, so the x
            // value stands for both axes.
            return values[Matrix.MSCALE_X];
        }

        private void applyMatrix() {
            drawMatrix.set(baseMatrix);
            // postConcat applies suppMatrix after baseMatrix, so zoom focus points and drag
            // distances act in view pixels.
            drawMatrix.postConcat(suppMatrix);
            setImageMatrix(drawMatrix);
        }

        private RectF getDisplayRect() {
            Drawable d = getDrawable();
            if (d == null) {
                return null;
            }
            // Maps the drawable's bounds through the current matrices into view coordinates. The
            // returned rect is the shared field, so it changes on the next call.
            displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            drawMatrix.mapRect(displayRect);
            return displayRect;
        }

        /**
         * 图片比视图小的方向居中，比视图大的方向不留白边
         */
        private void checkBounds() {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return;
            }
            float dx = 0, dy = 0;
            int vw = getWidth();
            int vh = getHeight();
            // For example, with a 1080-wide view, a 540-wide image at left 0 gets dx = 270 to
            // center it, while a 2160-wide image at left 100 gets dx = -100 so that no gap shows
            // on the left.
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
            applyMatrix();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no drawable, the view behaves as a plain ImageView.
            if (getDrawable() == null) {
                return super.onTouchEvent(event);
            }
            ViewParent parent = getParent();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    moved = false;
                    // 放大时先拦住 ViewPager，拖到边缘(onDrag)再放开
                    if (parent != null && getScale() > MIN_SCALE) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger means a pinch, which is never a tap. The pager is told not
                    // to intercept so that the pinch is not taken as a page swipe.
                    moved = true;
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Movement past touchSlop from the down point on either axis makes the touch a
                    // move, which then no longer counts as a tap.
                    if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        // 单击：交给 OnClickListener(关闭页面)
                        performClick();
                    }
                    break;
            }
            // The detector sees every event after this bookkeeping, and returning true keeps the
            // whole gesture coming to this view.
            detector.onTouchEvent(event);
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        @Override
        public void onDrag(float dx, float dy) {
            // While a pinch is running, single-finger drags are ignored so that panning does not
            // fight the zoom.
            if (detector.isScaling()) {
                return;
            }
            suppMatrix.postTranslate(dx, dy);
            checkBounds();
            // 未放大，或横向已拖到边缘：让 ViewPager 接手翻页
            ViewParent parent = getParent();
            RectF rect = getDisplayRect();
            if (parent != null && rect != null) {
                // The 1-pixel tolerance absorbs float rounding after checkBounds. atLeft means the
                // left edge is showing and the finger is moving right, so the image cannot pan
                // further and the pager may go to the previous page; atRight is the same case for
                // the next page.
                boolean atLeft = rect.left >= -1 && dx > 0;
                boolean atRight = rect.right <= getWidth() + 1 && dx < 0;
                if (getScale() <= MIN_SCALE || atLeft || atRight) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        @Override
        public void onFling(float startX, float startY, float velocityX, float velocityY) {
            // 放大时按速度再滑一小段(约 1/10 秒的距离)
            if (getScale() > MIN_SCALE) {
                // Velocity is in pixels per second, so a 3000 px/s fling moves the image 300
                // pixels in one jump, without animation, and checkBounds then pulls back any gap.
                suppMatrix.postTranslate(velocityX / 10f, velocityY / 10f);
                checkBounds();
            }
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY) {
            float scale = getScale();
            // Scaling up stops at 4 and scaling down stops at 1; between those limits the product
            // is clamped. For example, at 3.5 with factor 1.5 the product 5.25 becomes 4, so a
            // factor of 4 / 3.5 ≈ 1.14 is applied around the focus point.
            if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE || scaleFactor > 1f)) {
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
                float factor = target / scale;
                suppMatrix.postScale(factor, factor, focusX, focusY);
                checkBounds();
            }
        }
    }

    /**
     * photoview 的手势识别：双指用 ScaleGestureDetector 报告缩放，单指报告拖动和抛掷。
     */
    static class ScaleDragDetector implements GestureDetector {

        private final ScaleGestureDetector scaleDetector;
        private final float minFlingVelocity;
        private OnGestureListener listener;
        private VelocityTracker velocityTracker;
        /**
         * lastX and lastY are the last position reported to onDrag, activePointerId is the finger
         * being followed, and dragging records whether movement has passed touchSlop in this
         * gesture.
         */
        private float lastX, lastY;
        private int activePointerId = -1;
        private boolean dragging;
        private final float touchSlop;

        ScaleDragDetector(Context context) {
            ViewConfiguration config = ViewConfiguration.get(context);
            minFlingVelocity = config.getScaledMinimumFlingVelocity();
            touchSlop = config.getScaledTouchSlop();
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    // A NaN or infinite factor is rejected and not passed on. Returning false
                    // makes ScaleGestureDetector keep measuring from the previous span.
                    if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                        return false;
                    }
                    if (listener != null) {
                        listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                    }
                    return true;
                }
            });
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The scale detector sees every event first, so pinch tracking runs alongside the drag
            // logic.
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = event.getPointerId(0);
                    // A fresh VelocityTracker is obtained for each gesture and released in recycle
                    // on up or cancel.
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    lastX = event.getX();
                    lastY = event.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    int index = event.findPointerIndex(activePointerId);
                    // If the followed finger is not in this event, the first pointer is used
                    // instead.
                    if (index < 0) {
                        index = 0;
                    }
                    float x = event.getX(index);
                    float y = event.getY(index);
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (!dragging) {
                        // Slop is measured from the down point, because lastX and lastY change
                        // only once dragging starts. For example, with touchSlop 24, a move of 15
                        // and 20 pixels gives a distance of 25 and starts the drag.
                        dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                    }
                    if (dragging) {
                        if (listener != null) {
                            listener.onDrag(dx, dy);
                        }
                        // Positions and velocity samples are taken only while dragging, so each
                        // onDrag gets the distance since the previous call.
                        lastX = x;
                        lastY = y;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // 抬起的是当前跟踪的手指时，改跟另一根
                    int index = event.getActionIndex();
                    if (event.getPointerId(index) == activePointerId) {
                        // With two fingers, the other finger is index 1 or 0. Resetting lastX and
                        // lastY to that finger keeps the next onDrag from jumping by the gap
                        // between the fingers.
                        int newIndex = index == 0 ? 1 : 0;
                        activePointerId = event.getPointerId(newIndex);
                        lastX = event.getX(newIndex);
                        lastY = event.getY(newIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    if (dragging && velocityTracker != null) {
                        velocityTracker.addMovement(event);
                        // Passing 1000 gives velocities in pixels per second. A fling is reported
                        // only when the faster axis reaches the system's minimum fling velocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        float vx = velocityTracker.getXVelocity();
                        float vy = velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity && listener != null) {
                            listener.onFling(lastX, lastY, vx, vy);
                        }
                    }
                    recycle();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    recycle();
                    break;
            }
            return true;
        }

        private void recycle() {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            activePointerId = -1;
        }
    }

    /**
     * photoview 的 Logger，写到 android.util.Log
     */
    static class AndroidLogger implements Logger {
        /**
         * Each method forwards to the android.util.Log call of the same level and returns its
         * result.
         */
        public int v(String tag, String msg) { return Log.v(tag, msg); }
        public int i(String tag, String msg) { return Log.i(tag, msg); }
        public int d(String tag, String msg) { return Log.d(tag, msg); }
        public int e(String tag, String msg) { return Log.e(tag, msg); }
        public int w(String tag, String msg) { return Log.w(tag, msg); }
        public int v(String tag, String msg, Throwable tr) { return Log.v(tag, msg, tr); }
        public int i(String tag, String msg, Throwable tr) { return Log.i(tag, msg, tr); }
        public int d(String tag, String msg, Throwable tr) { return Log.d(tag, msg, tr); }
        public int e(String tag, String msg, Throwable tr) { return Log.e(tag, msg, tr); }
        public int w(String tag, String msg, Throwable tr) { return Log.w(tag, msg, tr); }
    }
}
