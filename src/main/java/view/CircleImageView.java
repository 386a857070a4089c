/*
 * Draws the set image as a circle with an optional ring. Every image setter turns its input into a
 * Bitmap kept in a field, and setup() wraps that bitmap in a BitmapShader. setup() also turns the
 * view size, the padding and the border settings into a centred square, two radii and a shader
 * matrix, which onDraw then uses. setup() does nothing while the view has no size, and
 * onSizeChanged runs it again once it does. onDraw replaces ImageView's own drawing and paints
 * nothing while the bitmap is null.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像: the image cropped to a circle (centre crop), with an optional border ring.
 */
public class CircleImageView extends ImageView {

    /**
     * The side of the bitmap a ColorDrawable is painted into, since a colour has no intrinsic
     * size. The shader stretches this small bitmap over the whole circle.
     */
    private static final int COLOR_DRAWABLE_SIZE = 2;

    /**
     * borderRect is the centred square the ring sits in. drawableRect is the square the image
     * fills, inset by the border unless the border overlays the image.
     */
    private final RectF drawableRect = new RectF();
    private final RectF borderRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = Color.BLACK;
    private int borderWidth = 0;
    private boolean borderOverlay = false;

    private Bitmap bitmap;
    private float drawableRadius;
    private float borderRadius;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setScaleType(ScaleType.CENTER_CROP);
        bitmapPaint.setAntiAlias(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        setup();
    }

    /**
     * Any requested scale type is replaced by CENTER_CROP, which matches the crop setup() computes
     * itself.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // always centre crop inside the circle
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // The shader fills the circle with the scaled bitmap, so the drawable's bounds play no
        // part here.
        canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius, bitmapPaint);
        if (borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setup();
    }

    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Only the colour changes, so a redraw is enough. Width and overlay change the radii and
     * therefore go through setup().
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        setup();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        setup();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The bitmap is kept in its own field because onDraw paints from it, not from ImageView's
        // drawable.
        bitmap = bm;
        setup();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = getBitmapFromDrawable(drawable);
        setup();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // super has already resolved the resource into a drawable, so it is read back with
        // getDrawable().
        bitmap = getBitmapFromDrawable(getDrawable());
        setup();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = getBitmapFromDrawable(getDrawable());
        setup();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's bitmap is used directly, with no drawing step.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap result;
            if (drawable instanceof ColorDrawable) {
                result = Bitmap.createBitmap(COLOR_DRAWABLE_SIZE, COLOR_DRAWABLE_SIZE, Bitmap.Config.ARGB_8888);
            } else {
                // Drawables without an intrinsic size report -1, so each side is at least 1 px.
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return result;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Rebuilds the shader and the circle sizes from the bitmap, the view size and the border.
     */
    private void setup() {
        // Init and the setters can call this before layout. onSizeChanged runs it again once the
        // view has a size.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        if (bitmap == null) {
            invalidate();
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(shader);

        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle fits the shorter side of the padded area and is centred along the longer one.
        // For example, 120x100 content gives a 100 square offset by 10 px horizontally.
        int side = Math.min(availableWidth, availableHeight);
        float left = getPaddingLeft() + (availableWidth - side) / 2f;
        float top = getPaddingTop() + (availableHeight - side) / 2f;
        borderRect.set(left, top, left + side, top + side);
        // The stroke is centred on the circle's path, so taking the border width off the diameter
        // keeps the ring inside the square. For example, side 100 with border 4 gives radius 48,
        // and the ring runs from 46 to 50.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2f, (borderRect.width() - borderWidth) / 2f);

        drawableRect.set(borderRect);
        if (!borderOverlay && borderWidth > 0) {
            // Without overlay the image shrinks to sit inside the ring: a 100 square becomes 92,
            // with radius 46.
            drawableRect.inset(borderWidth, borderWidth);
        }
        drawableRadius = Math.min(drawableRect.height() / 2f, drawableRect.width() / 2f);

        // centre crop the bitmap into drawableRect
        float scale;
        float dx = 0;
        float dy = 0;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        shaderMatrix.set(null);
        // A cross-multiplied aspect test. A bitmap relatively wider than the square is scaled to
        // its height and shifted left by half the overflow. For example, 200x100 into 92x92 gives
        // scale 0.92, a width of 184 and dx -46.
        if (bw * drawableRect.height() > drawableRect.width() * bh) {
            scale = drawableRect.height() / (float) bh;
            dx = (drawableRect.width() - bw * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / (float) bw;
            dy = (drawableRect.height() - bh * scale) * 0.5f;
        }
        shaderMatrix.setScale(scale, scale);
        // The centring shift is rounded to whole pixels, then offset by the square's top-left
        // corner inside the view.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + drawableRect.left, (int) (dy + 0.5f) + drawableRect.top);
        shader.setLocalMatrix(shaderMatrix);
        invalidate();
    }
}
