/*
 * Draws a fixed column of 27 index letters over the padded height and turns a touch on the column
 * into a letter selection. onDraw and dispatchTouchEvent share the same slot math (padded height
 * divided by LETTERS.length), so the slot that is touched is the slot drawn there. choose is the
 * state they share: touch handling sets it and drawing reads it to colour the highlight. The
 * listener and the optional TextView are told only when the touched slot changes.
 */
package com.yd.bangbendi.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条: the letters A-Z and # down the side of a sorted list. Touching or sliding over a
 * letter reports it to the listener and shows it big in the text view given by setTextView.
 */
public class SideBar extends View {

    /**
     * Array order is the top-to-bottom drawing order and gives the strings passed to the listener,
     * so "#" is the last slot.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;
    /**
     * Slot of the highlighted letter, or -1 when no finger is down; dispatchTouchEvent compares
     * against it so the listener fires once per slot change, not once per move event.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView textDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The view that shows the touched letter while a finger is on the bar (hidden otherwise).
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        // Height is zero or negative before layout or when padding fills the view; nothing is
        // drawn then.
        if (height <= 0) {
            return;
        }
        float singleHeight = height / (float) LETTERS.length;
        // The font is 80% of a slot, capped at 12sp; a 20px slot gives 16px unless 12sp is smaller
        // on that screen.
        float textSize = Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(textSize);
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // ascent is negative, so subtracting half of (descent + ascent) lowers the baseline
            // until the glyph's middle sits on the slot's centre line.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: with 540px of padded height and y 105px below the top padding, 105/540*27 =
        // 5.25, which truncates to 5, "F". The cast truncates toward zero, so a point less than
        // one slot above the top also gives 0; values further out are filtered below.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            invalidate();
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            // Every event is consumed, ACTION_DOWN included, so the rest of the gesture keeps
            // coming to this view.
            return true;
        }
        setBackgroundColor(Color.parseColor("#22000000"));
        if (index != choose && index >= 0 && index < LETTERS.length) {
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            choose = index;
            invalidate();
        }
        return true;
    }
}
