/*
 * RecyclerView version of the category strip: each item shows one name in a cell a fifth of the
 * screen wide. There is no selection highlight here; instead a focus change on an item's title is
 * reported to the listener set through setmOnItemClickListener, with the item's root layout and
 * position.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.bangbendi.R;

import java.util.ArrayList;

import utils.MyUtils;

public class HomeRecommondCatAdapter extends RecyclerView.Adapter {
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private ArrayList<String> beans;
    private int mItemWidth;


    public HomeRecommondCatAdapter(Context context, ArrayList<String> homeListCatBean) {
        this.context = context;
        this.beans = homeListCatBean;
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the RecyclerView add the view
        // itself while the layout params come from parent.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_cat, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        String name = beans.get(position);
        myHolder.tvTitle.setText(name);

        int displayWidth = MyUtils.getDisplayWidth(context);
        // With a 720-pixel display each cell is 144 pixels wide.
        mItemWidth = displayWidth / 5;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mItemWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        myHolder.rlMain.setLayoutParams(layoutParams1);

        // The listener is replaced on each bind and fires on any focus change, gained or lost,
        // since b is not checked; with no listener set nothing happens.
        myHolder.tvTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(myHolder.rlMain, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final RelativeLayout rlMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }
    }


    /**
     * 条目的监听接口
     */

    public interface OnItemClickListener {
        /**
         * Receives the item's root layout and the position it had when bound.
         */
        void OnItemClick(View view, int postion);
    }


}
