/*
 * Adds long-press drag reordering to a grid whose adapter is an IndexServiceLocalAdapter. A touch
 * down installs the long-click listener, and a long press snapshots the pressed item into a
 * translucent overlay window that follows the finger on each move. When the finger is over another
 * cell, each item between the dragged cell and that cell slides one cell toward the dragged item's
 * old place. When the last slide ends, the adapter is told to reorder and startPosition moves to
 * the new cell. Lifting or cancelling the touch removes the overlay.
 */
package com.yd.bangbendi.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.IndexServiceLocalAdapter;
import com.yd.bangbendi.bean.PointFloat;
import com.yd.bangbendi.intInterface.IDragOnLongClickListener;
import com.yd.bangbendi.utils.DataTools;

import utils.LogUtil;

public class TestGridTwo extends GridView {
   private String TAG = "tag_"+getClass().getSimpleName();
    private IDragOnLongClickListener dragOnLongClickListener;
    private Context context;
    private Vibrator vibrator;//震动
    private WindowManager windowManager;//窗口管理者
    private WindowManager.LayoutParams winLp;//窗口管理者布局
    private View dragView;//状态变化显示的对象
    private ViewGroup viewGroup;

    /**
     * Points start at -1 until an event fills them. rawPoint holds screen coordinates for placing
     * the overlay, and the others hold grid-local coordinates for hit testing.
     */
    private PointFloat downPoint = new PointFloat(-1, -1);
    private PointFloat movePoint = new PointFloat(-1, -1);
    private PointFloat upPoint = new PointFloat(-1, -1);
    private PointFloat rawPoint = new PointFloat(-1, -1);

    /**
     * Adapter position of the item being dragged. It is updated after each completed reorder, so
     * the next move is measured from the new cell.
     */
    private int startPosition = -1;//开始拖动时候的位置
    private int nColumns = 4;//总列数
    private int row;//总行数
    private int lastRowColumn = 0;//最后一行的列数
    private String LastAnimationID;

    /**
     * Given in dp; init converts both to pixels.
     */
    private int mHorizontalSpacing =5;
    private int mVerticalSpacing = 5;

    /**
     * True from the start of a slide animation until the last one of that step ends, and blocks
     * new moves while items are animating.
     */
    private boolean isMoving = false;//移动中
    /**
     * True from the long press until the finger lifts. Moves only reorder items while it is set.
     */
    private boolean isOnLongClick = false;//是否为长时间点击

    public void setDragOnLongClickListener(IDragOnLongClickListener dragOnLongClickListener) {
        this.dragOnLongClickListener = dragOnLongClickListener;
    }


    public TestGridTwo(Context context) {
        super(context);
        init(context);
    }

    public TestGridTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestGridTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mHorizontalSpacing = DataTools.dip2px(context,mHorizontalSpacing);
        mVerticalSpacing = DataTools.dip2px(context,mVerticalSpacing);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rawPoint.x = ev.getRawX();
                rawPoint.y = ev.getRawY();
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();
                // The listener is installed on each touch down so that the long press the base
                // class detects starts a drag.
                setOnLongItem();
                break;
            case MotionEvent.ACTION_MOVE:
                rawPoint.x = ev.getRawX();
                rawPoint.y = ev.getRawY();
                movePoint.x = ev.getX();
                movePoint.y = ev.getY();
                //拖动
                onDrag(rawPoint, downPoint, movePoint);
                //移动;长距离
                if (!isMoving && isOnLongClick) {
                    onMove(movePoint);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                upPoint.x = (int) ev.getX();
                upPoint.y = (int) ev.getY();
                stopDrag(upPoint);
                break;
        }
        // Passing every event to the base class keeps its scrolling and long-press detection
        // working, and that detection is what calls the listener set in setOnLongItem.
        return super.onTouchEvent(ev);
    }

    /**
     * 设置items点击监听
     */
    private void setOnLongItem() {
        this.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (dragOnLongClickListener != null) {
                    dragOnLongClickListener.dragOnLongClick(view, position);
                }
                startPosition = position;
                isOnLongClick = true;

                //获取列
                nColumns = getNumColumns();
                int itemTotalCount = getCount();
                //获取行与列
                row = itemTotalCount / 4;
                lastRowColumn = itemTotalCount % nColumns;
                // With 4 columns, 10 items give row 2 and remainder 2, so row becomes 3. 8 items
                // give remainder 0, which becomes 4, and row stays 2.
                lastRowColumn = (lastRowColumn == 0 ? nColumns : lastRowColumn);
                if (lastRowColumn != nColumns){
                    row = row +1;
                }


                // Grid children are indexed from the first visible item, so the adapter position
                // is offset by getFirstVisiblePosition to reach the pressed item's view.
                viewGroup = (ViewGroup) getChildAt(position - getFirstVisiblePosition());
                LinearLayout ll_itemll = (LinearLayout) viewGroup.findViewById(R.id.ll_itemll);

                // The old cache is destroyed before caching is enabled, so the snapshot shows the
                // item as it looks now.
                viewGroup.destroyDrawingCache();
                viewGroup.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(viewGroup.getDrawingCache());//得到item的一个快照

                //震动50ms
                vibrator.vibrate(50);
                // The overlay is placed from the touch-down point stored by onTouchEvent, which
                // ran before the long press fired.
                CreateDragView(bitmap, rawPoint, downPoint);
                // Returning true consumes the long press, so the release performs no item click.
                return true;
            }
        });
    }


    /**
     * 拖动
     *
     * @param raw       移动点
     * @param downPoint 点击点坐标
     */
    private void onDrag(PointFloat raw, PointFloat downPoint, PointFloat movePoint) {
        // Moves do nothing until a long press has created the overlay.
        if (winLp != null && windowManager != null && dragView != null) {
            // Current raw x minus the touch-down local x gives the grid's screen left plus the
            // finger's travel, and getLeft adds the item's offset. Example: the grid at screen x
            // 20, an item at left 100 and a touch down at local x 130. Raw 150 puts the overlay at
            // 120, and raw 200 puts it at 170, so it follows the finger by 50 px.
            winLp.x = (int) (raw.x - downPoint.x + viewGroup.getLeft());
            winLp.y = (int) (raw.y - downPoint.y + viewGroup.getTop());
            windowManager.updateViewLayout(dragView, winLp);
        }
    }

    /**
     * 移动；交换
     *
     * @param movePoint 移动点坐标
     */
    private void onMove(PointFloat movePoint) {
        // pointToPosition gives a negative value when the point is over no item, such as the
        // spacing, and such moves are ignored.
        final int itemPosition = pointToPosition((int) movePoint.x, (int) movePoint.y);
        if (itemPosition < 0) {
            return;
        }
        final int moveCount = itemPosition - startPosition;
        // The finger is still over the dragged item's own cell, so nothing needs to shift.
        if (moveCount == 0) {
            return;
        }
        int moveCountAbs = Math.abs(moveCount);
        // The dragged item's cell is hidden while the overlay stands in for it.
        getChildAt(startPosition - getFirstVisiblePosition()).setVisibility(GridView.INVISIBLE);
        // Shifts are in RELATIVE_TO_SELF units, so 1.2 means 1.2 times the item's own width or
        // height.
        float x_vlaue = 1.2f;
        float y_vlaue = 1.2f;
        // Each pass animates one item, from the one after the dragged cell up to and including the
        // target cell.
        for (int i = 0; i < moveCountAbs; i++) {
            int holdPosition;//需要移动的位置
            float to_x;
            float to_y;
            if (moveCount > 0) {//向右，前移
                // With 4 columns, dragging from 1 to 5 shifts items 2 and 3 left by one cell. Item
                // 4, in column 0, goes to the end of the row above with to_x 3.6 and to_y -1.2,
                // and item 5 shifts left again.
                holdPosition = startPosition + i + 1;
                if (itemPosition / nColumns == holdPosition / nColumns && holdPosition % nColumns != 0) {//在同一行
                    //往前移动即可
                    to_x = -x_vlaue;
                    to_y = 0;
                } else {
                    //holdPosition % nColumns = 0 说明是整行的第一列,移到上一行的末尾
                    if (holdPosition % nColumns == 0) {
                        // The first column of a row moves to the end of the row above, nColumns - 1
                        // cells right and one row up.
                        to_x = (float)(nColumns - 1) * x_vlaue;
                        to_y = -y_vlaue;
                    } else {
                        //往前移动即可
                        to_x = -x_vlaue;
                        to_y = 0;
                    }
                }
            } else {//向左，后移
                // With 4 columns, dragging from 5 to 2 shifts item 4 right. Item 3, in the last
                // column, goes to the start of the row below with to_x -3.6 and to_y 1.2, and item
                // 2 shifts right.
                holdPosition = startPosition - i - 1;
                if (itemPosition / nColumns == holdPosition / nColumns && (holdPosition + 1) % nColumns != 0) {//在同一行
                    //往后移动即可
                    to_x = x_vlaue;
                    to_y = 0;

                } else {
                    //(holdPosition+1) % nColumns = 0 说明是整行的最后一列
                    if ((holdPosition + 1) % nColumns == 0) {
                        // The last column of a row moves to the start of the row below, nColumns - 1
                        // cells left and one row down.
                        to_x = -(float)(nColumns - 1) * x_vlaue;
                        to_y = y_vlaue;
                    } else {
                        //往后移动即可
                        to_x = x_vlaue;
                        to_y = 0;
                    }
                }
            }
            LogUtil.e("to_x= "+to_x, getClass());
            LogUtil.e("to_y= "+to_y, getClass());
            ViewGroup moveViewGroup = (ViewGroup) getChildAt(holdPosition - getFirstVisiblePosition());
            Animation moveAnimation = getMoveAnimation(to_x, to_y);
            moveViewGroup.startAnimation(moveAnimation);

            if (holdPosition == itemPosition) {
                LastAnimationID = moveAnimation.toString();//记录最后一个动画的ID，在onAnimationEnd中用到．
            }
            moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isMoving = true;
                    Log.e(TAG, "onAnimationStart: ");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the animation recorded in LastAnimationID, the one on the target cell,
                    // finishes the step. The earlier ones end without touching the data.
                    if (animation.toString().equalsIgnoreCase(LastAnimationID)) {
                        IndexServiceLocalAdapter adapter = (IndexServiceLocalAdapter) getAdapter();
                        // The adapter's changeDate gets the old and new positions, so the data
                        // follows the shifted views. Those views snap back to their own cells
                        // because fill-after is off.
                        adapter.changeDate(startPosition, itemPosition);
                        ViewGroup startViewGroup = (ViewGroup) getChildAt(startPosition - getFirstVisiblePosition());
                        startViewGroup.setVisibility(GridView.VISIBLE);
                        // Later moves are measured from the new cell, and clearing isMoving lets
                        // onTouchEvent call onMove again.
                        startPosition = itemPosition;
                        isMoving = false;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * 获取移动动画
     */
    public Animation getMoveAnimation(float toXValue, float toYValue) {
        // Translates from 0 to the given multiple of the view's own size on each axis, over 300
        // ms.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, toXValue,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, toYValue);
        mTranslateAnimation.setFillAfter(false);
        mTranslateAnimation.setDuration(300);
        return mTranslateAnimation;
    }

    /**
     * 停止拖动
     */
    private void stopDrag(PointFloat upPoint) {
        // Clearing the long-click flag means later moves reorder nothing until another long press.
        // isMoving is left for the running animations to clear.
        clearDragView();
        isOnLongClick = false;

    }

    /**
     * 创建触摸移动显示布局
     *
     * @param raw       移动点
     * @param downPoint 触摸点
     */
    private void CreateDragView(Bitmap bitmap, PointFloat raw, PointFloat downPoint) {
        // Any earlier overlay is removed, so only one floats at a time.
        clearDragView();

        winLp = new WindowManager.LayoutParams();
        // Top-left gravity makes x and y plain offsets from the top-left corner, matching the raw
        // coordinates onDrag uses.
        winLp.gravity = Gravity.TOP | Gravity.LEFT;

        winLp.x = (int) (raw.x - downPoint.x + viewGroup.getLeft());
        winLp.y = (int) (raw.y - downPoint.y + viewGroup.getTop());
        // The overlay is 1.2 times the item's size, so the snapshot appears enlarged.
        winLp.width = (int) (viewGroup.getWidth() * 1.2);
        winLp.height = (int) (viewGroup.getHeight() * 1.2);
        // Not focusable and not touchable let touches reach the grid beneath, so it keeps
        // receiving the drag. Layout in screen keeps the coordinates screen-based.
        winLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Translucent format lets the 0.6 alpha show through, and windowAnimations 0 makes the
        // overlay appear without a window animation.
        winLp.format = PixelFormat.TRANSLUCENT;
        winLp.windowAnimations = 0;
        winLp.alpha = 0.6f;//透明
        ImageView im = new ImageView(getContext());
        im.setImageBitmap(bitmap);
        dragView = im;
        windowManager.addView(dragView, winLp);

    }

    private void clearDragView() {
        // The null check makes repeated calls harmless once the overlay is gone.
        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
    }


}
