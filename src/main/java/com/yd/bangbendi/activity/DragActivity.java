/*
 * Loads the subscriptions once into a list handed to IndexServiceLocalAdapter, then reorders
 * through two shared fields. A long press sets dragPosition and dragView, the grid's touch
 * listener consumes events while dragPosition is set, and on release or cancel moveTo clears both
 * and asks the adapter to change the data. save reads the adapter's list back and rewrites the
 * table in one transaction. Leaving by the back button calls finish without setResult, so nothing
 * is written and the caller gets the default canceled result.
 */
package com.yd.bangbendi.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.LocalSubscriberBean;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.IndexServiceLocalAdapter;

import java.util.ArrayList;
import java.util.List;

import db.DBHelper;

import utils.DbUtil;

import view.FinalToast;

/**
 * 生活盒子: 整理首页的本地订阅服务。长按一项后拖到另一项的位置松手即换到那里, 点右上角 × 删除,
 * "完成"按新顺序写回本地订阅表并以结果码 DRAG(18) 返回, 调用方据此重新读取。
 * 数据取 extra "array"(ArrayList&lt;LocalSubscriberBean&gt;), 没有时读本地订阅表。
 */
public class DragActivity extends ParentActivity {

    /**
     * 整理完成时的结果码, 与 IndexLocalFragment 的请求码相同
     */
    public static final int DRAG = 18;
    /**
     * This is the table that save empties and refills; loading goes through DbUtil.queryIndexLocal
     * instead.
     */
    private static final String TABLE = "LocalSubscriberBean";

    private Context context;
    private GridView gvDrag;
    private IndexServiceLocalAdapter adapter;
    private List beans;
    /**
     * 正在拖动的项, -1 表示没有
     */
    private int dragPosition = -1;
    /**
     * This is the cell dimmed on long press, kept so that moveTo can restore its full opacity.
     */
    private View dragView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag);
        // context must be set before loadBeans runs, because loadBeans builds its DBHelper from
        // it.
        context = this;
        LinearLayout llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        ImageView imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        TextView tvDragHint = (TextView) findViewById(R.id.tv_drag_hint);
        gvDrag = (GridView) findViewById(R.id.gv_drag);

        tvTitle.setText("生活盒子");
        tvDragHint.setText("长按拖动可调整顺序，点击×可删除");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // One listener serves both the left layout and its icon, so a tap on either closes the
        // screen.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        llTitleLeft.setOnClickListener(back);
        imgTitleLeft.setOnClickListener(back);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        beans = loadBeans();
        // 不显示"添加订阅"格(它由适配器加在末尾), 显示删除按钮
        adapter = new IndexServiceLocalAdapter(beans, context, false, true, true);
        gvDrag.setAdapter(adapter);
        initDrag();
    }

    /**
     * 取要整理的订阅: 优先用调用方传来的列表
     */
    private List loadBeans() {
        List list = new ArrayList();
        // A missing extra is not an ArrayList, so it falls through to the database; an ArrayList
        // extra, even an empty one, is used as it is. For example, three beans, one with an empty
        // id, give a list of two.
        Object extra = getIntent().getSerializableExtra("array");
        if (extra instanceof ArrayList) {
            for (Object o : (ArrayList) extra) {
                if (o instanceof LocalSubscriberBean && !TextUtils.isEmpty(((LocalSubscriberBean) o).getId_N())) {
                    list.add(o);
                }
            }
            return list;
        }
        DBHelper helper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = new DbUtil().queryIndexLocal(db);
        while (cursor.moveToNext()) {
            list.add(new LocalSubscriberBean(cursor.getString(cursor.getColumnIndex("id_N")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("link")),
                    cursor.getString(cursor.getColumnIndex("imgurl")),
                    cursor.getString(cursor.getColumnIndex("tag")),
                    cursor.getInt(cursor.getColumnIndex("position"))));
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 长按选中一项, 手指在另一项上松开时把选中项移到那里
     */
    private void initDrag() {
        gvDrag.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so no item click follows it. The half
                // alpha marks the chosen cell.
                dragPosition = position;
                dragView = view;
                view.setAlpha(0.5f);
                return true;
            }
        });
        gvDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no drag in progress the grid handles touches itself, so scrolling and taps
                // work normally.
                if (dragPosition == -1) {
                    return false;
                }
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    // pointToPosition gives INVALID_POSITION when the finger lifts over no cell,
                    // for example past the last item. moveTo then leaves the order unchanged.
                    int target = gvDrag.pointToPosition((int) event.getX(), (int) event.getY());
                    moveTo(target);
                    return true;
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    moveTo(AdapterView.INVALID_POSITION);
                    return true;
                }
                // Consuming MOVE keeps the grid from scrolling while a cell is held; DOWN and
                // other actions still pass through.
                return action == MotionEvent.ACTION_MOVE;
            }
        });
    }

    /**
     * 把正在拖动的项移到 target; target 无效时放回原处
     */
    void moveTo(int target) {
        if (dragView != null) {
            dragView.setAlpha(1f);
        }
        // The drag state is cleared before the move, so a later UP without a new long press does
        // nothing.
        int from = dragPosition;
        dragPosition = -1;
        dragView = null;
        // Only a real change reaches the adapter. Moving from 2 to 5 in a grid of 8 calls
        // changeDate(2, 5), while dropping on the same cell, outside any cell or beyond getCount
        // does nothing.
        if (from >= 0 && target != AdapterView.INVALID_POSITION && target < adapter.getCount() && target != from) {
            adapter.changeDate(from, target);
        }
    }

    /**
     * 按当前顺序重写本地订阅表(位置从 0 起), 返回 DRAG
     */
    private void save() {
        // Reads the adapter's list rather than beans, so the saved order is the one the grid
        // shows.
        List data = adapter.getmDatas();
        DBHelper helper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
        SQLiteDatabase db = helper.getWritableDatabase();
        // The delete and the inserts commit together. If anything throws before
        // setTransactionSuccessful, endTransaction rolls back and the old rows remain.
        db.beginTransaction();
        try {
            db.delete(TABLE, null, null);
            // position counts only the rows actually written, so skipped entries leave no gap: A,
            // B and the empty-id cell are saved as 0 and 1.
            int position = 0;
            for (Object o : data) {
                if (!(o instanceof LocalSubscriberBean)) {
                    continue;
                }
                LocalSubscriberBean bean = (LocalSubscriberBean) o;
                // 末尾的"添加订阅"格没有 id, 不保存
                if (TextUtils.isEmpty(bean.getId_N())) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("id_N", bean.getId_N());
                values.put("title", bean.getTitle());
                values.put("link", bean.getLink());
                values.put("imgurl", bean.getImgurl());
                values.put("tag", bean.getTag());
                values.put("position", position++);
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        // Reached only when the transaction block did not throw, so the caller sees DRAG only
        // after a completed rewrite.
        FinalToast.ErrorContext(context, "保存成功");
        setResult(DRAG);
        finish();
    }
}
