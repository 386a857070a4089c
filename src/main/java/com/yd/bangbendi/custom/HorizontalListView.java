/*
 * Implements a horizontally scrolling list by doing all the placement work in onLayout. Touch
 * events feed a GestureDetector whose scroll and fling handlers only move the target offset nextX,
 * a fling doing so through the Scroller, and then request layout. onLayout clamps nextX to
 * 0..maxX. It then detaches the children that the shift dx = currentX - nextX moves past either
 * edge into removedViewQueue, attaches adapter views on both sides until the width is covered, and
 * lays all children side by side from displayOffset. Adapter changes either set dataChanged or
 * reset the state; the gesture, observer and layout code change the shared fields under the view's
 * monitor.
 */
package com.yd.bangbendi.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向列表: an AdapterView that lays its items out left to right and scrolls horizontally by drag
 * and fling. Only the visible items are attached; views that leave the screen are reused.
 * Item clicks go to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Adapter index of the item just left of the first attached child; -1 when the first attached
     * child is item 0.
     */
    private int leftViewIndex = -1;
    /**
     * Adapter index of the next item to attach on the right, one past the last attached child.
     */
    private int rightViewIndex = 0;
    /**
     * The scroll offset already laid out; nextX is the offset the next layout pass moves to.
     */
    private int currentX;
    private int nextX;
    /**
     * The largest scroll offset; it stays Integer.MAX_VALUE until the last item has been attached,
     * and fillListRight then sets it.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Left coordinate of the first attached child before this pass's shift; removals on the left
     * add the removed width, and additions on the left subtract theirs.
     */
    private int displayOffset = 0;
    private Scroller scroller;
    private GestureDetector gesture;
    /**
     * Detached children kept for reuse as convertView; poll returns null when the queue is empty,
     * so the adapter then creates a new view.
     */
    private final Queue<View> removedViewQueue = new LinkedList<>();
    /**
     * Set by the observer and consumed in onLayout, which rebuilds the children at the old scroll
     * offset.
     */
    private boolean dataChanged = false;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            synchronized (HorizontalListView.this) {
                dataChanged = true;
            }
            invalidate();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data drops all children and scroll state and starts again at item 0.
            reset();
            invalidate();
            requestLayout();
        }
    };

    private final GestureDetector.OnGestureListener onGesture = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops a running fling; returning true lets the detector receive the rest of
            // the gesture.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            synchronized (HorizontalListView.this) {
                // The velocity is negated because a leftward swipe, with negative velocityX, must
                // increase the offset; the fling is bounded to 0..maxX.
                scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
            }
            requestLayout();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            synchronized (HorizontalListView.this) {
                // distanceX is positive when the finger moves left, which scrolls toward later
                // items; onLayout clamps the result.
                nextX += (int) distanceX;
            }
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Rect viewRect = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                viewRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                if (viewRect.contains((int) e.getX(), (int) e.getY())) {
                    // The first attached child is item leftViewIndex + 1, so with leftViewIndex 2
                    // a tap on child 1 is item 4.
                    int position = leftViewIndex + 1 + i;
                    OnItemClickListener listener = getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(HorizontalListView.this, child, position, adapter.getItemId(position));
                    }
                    OnItemSelectedListener selected = getOnItemSelectedListener();
                    if (selected != null) {
                        selected.onItemSelected(HorizontalListView.this, child, position, adapter.getItemId(position));
                    }
                    break;
                }
            }
            return true;
        }
    };

    public HorizontalListView(Context context) {
        super(context);
        initView();
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Also used by reset and by onLayout on a data change; the Scroller and GestureDetector are
     * created only on the first call.
     */
    private synchronized void initView() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        if (scroller == null) {
            scroller = new Scroller(getContext());
            gesture = new GestureDetector(getContext(), onGesture);
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // selection is not shown
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering keeps the old adapter from marking this view as changed.
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        reset();
    }

    private synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        removedViewQueue.clear();
        requestLayout();
    }

    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        // Positive sizes are exact; WRAP_CONTENT and MATCH_PARENT, which are negative, become
        // AT_MOST the view's own size.
        int heightSpec = params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST);
        int widthSpec = params.width > 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // with wrap_content height, take the height of the first item
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            // A fresh view for item 0 is measured without limits only to find the height: an item
            // 120 high with padding 8 + 8 gives 136, cut to 100 under AT_MOST 100.
            View child = adapter.getView(0, null, this);
            if (child != null) {
                if (child.getLayoutParams() == null) {
                    child.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
                setMeasuredDimension(getMeasuredWidth(), height);
            }
        }
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Rebuilds from item 0 while keeping the scroll position: after initView currentX is 0 and
        // nextX is the old offset, so the fills below add items from the start up to that offset
        // plus the width.
        if (dataChanged) {
            int oldCurrentX = currentX;
            initView();
            removeAllViewsInLayout();
            nextX = oldCurrentX;
            dataChanged = false;
        }
        // While a fling runs, the Scroller supplies the offset for this frame.
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        // Clamping at either end also ends any fling.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }
        if (nextX >= maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }
        // dx is negative when scrolling toward later items: currentX 0 and nextX 30 give dx -30,
        // which moves every child 30 pixels left.
        int dx = currentX - nextX;
        // Removal runs first so that the fills can reuse the removed views.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        currentX = nextX;
        // Each frame of a fling is a separate layout pass; posting another requestLayout keeps the
        // fling going until the Scroller finishes.
        if (!scroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    /**
     * Both edges are 0 when there are no children, so an empty view is filled from its left edge.
     */
    private void fillList(final int dx) {
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        fillListRight(edge, dx);
        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        fillListLeft(edge, dx);
    }

    private void fillListRight(int rightEdge, final int dx) {
        // Adds items while the shifted right edge is still inside the width.
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, removedViewQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (rightViewIndex == adapter.getCount() - 1) {
                // Once the last item is attached, the content width is known: at width 500 with
                // three 200-wide items from offset 0 the edge reaches 600, so maxX = 100; with two
                // items it is max(0, -100) = 0 and the list cannot scroll.
                maxX = Math.max(0, currentX + rightEdge - getWidth());
            }
            rightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, final int dx) {
        // Adds earlier items at child index 0 while a gap shows on the left.
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, removedViewQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            leftViewIndex--;
            // Keeps displayOffset at the new first child's left edge.
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(final int dx) {
        View child = getChildAt(0);
        // A child is removed only when it lies entirely outside the view after the shift.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            removedViewQueue.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            removedViewQueue.offer(child);
            removeViewInLayout(child);
            // rightViewIndex steps back so that the removed item is attached again when it comes
            // back into view.
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(final int dx) {
        if (getChildCount() > 0) {
            // dx is applied once, here, after the removals and fills.
            displayOffset += dx;
            int left = displayOffset;
            // Children start at the top padding, and each is placed right after the previous one
            // at its measured size.
            int top = getPaddingTop();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
                left += childWidth;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Both the children and the gesture detector see every event; it counts as handled if
        // either takes it.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= gesture.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // keep a surrounding vertical scroller from taking a horizontal drag
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // The same defaults that addAndMeasureChild uses for children without layout params.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
