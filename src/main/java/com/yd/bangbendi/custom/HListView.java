/*
 * Builds a horizontally scrolling row of item views, one per bean title, and responds to a touch
 * on that row by toasting and highlighting the touched item. The constructor prepares full-width,
 * wrap-height layout params, and initView wraps a horizontal LinearLayout in a
 * HorizontalScrollView using them. setDate fills that shared linearLayout from the list and
 * installs a touch listener. The listener maps the touch x coordinate back to an index in
 * arrayList.
 */
package com.yd.bangbendi.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SquareAndForumCatBean;

import java.util.ArrayList;

public class HListView {
    private Context context;
    private FrameLayout.LayoutParams fLayoutParams;
    private LinearLayout linearLayout;
    ArrayList<SquareAndForumCatBean> arrayList;
    public HListView(Context context){
        this.context = context;
        fLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        initView(context);
    }

    private void initView(Context context) {
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        horizontalScrollView.setLayoutParams(fLayoutParams);
        
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams hLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        horizontalScrollView.addView(linearLayout,hLayoutParams);
        horizontalScrollView.setVerticalScrollBarEnabled(false);
    }
    
    private void setDate(final ArrayList<SquareAndForumCatBean> arrayList){
        this.arrayList = arrayList;
        // Old items are removed first, so repeated calls replace the row instead of appending to
        // it.
        linearLayout.removeAllViews();
        for (SquareAndForumCatBean bean : arrayList){
            View inflate = View.inflate(context, R.layout.item_square_forum, null);
            TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
            tv_content.setText(bean.getTitle());
            linearLayout.addView(inflate);
        }

        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int width = linearLayout.getWidth();
                int childCount = linearLayout.getChildCount();
                // Every item is taken to have the same width, and the integer division truncates
                // first: width 1000 with 3 children gives w = 333.0.
                float w = (width/childCount)*1.0f;

                // With w = 333.0, x = 700 gives index 2, and x = 999 gives 3, which the clamp to
                // childCount - 1 turns back into 2.
                float x_vlaue = event.getX(0);
                // index of the item under the touch point
                int position = Math.min((int) (x_vlaue/w), childCount - 1);
                Toast.makeText(context, arrayList.get(position).getTitle(), Toast.LENGTH_SHORT).show();

                // Every item is reset to a transparent background (color 0), so only the touched
                // one stays grey.
                for (int i = 0; i < childCount; i++) {
                    linearLayout.getChildAt(i).setBackgroundColor(0);
                }
                linearLayout.getChildAt(position).setBackgroundColor(Color.rgb(120,120,120));



                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });

    }



}
