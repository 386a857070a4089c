/*
 * Shows a list of strings in a RecyclerView and marks one row as selected with green text and a
 * visible underline, while every other row gets grey text and a hidden underline. The selected
 * index is kept in one field that starts at 0. Tapping a row moves that index, asks the
 * RecyclerView to redraw the old and new rows, and then passes the position and text to the
 * listener. Because the click handler calls the listener directly, setOnItemClickListener must be
 * called before any row can be tapped.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yd.bangbendi.R;

import java.util.ArrayList;

public class HomeRecycleviewCatAdapter extends RecyclerView.Adapter<HomeRecycleviewCatAdapter.MyViewHolder>
{
    private Context context;
    private ArrayList<String> beans;
    /**
     * Index of the highlighted row; starting at 0 means the first row is drawn as selected before
     * any tap happens.
     */
    private int seclectPos = 0;
    //内部接口，接口方法onItemClick抽象方法，没有具体实现
    public interface OnRecyclerViewItemClickListener
    {
        void onItemClick(int position, String content);
    }
    //设置给外界访问的接口变量
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public HomeRecycleviewCatAdapter(Context context, ArrayList<String> beans)
    {
        this.context = context;
        this.beans = beans;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tvName;
        public View viewLine;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            viewLine = itemView.findViewById(R.id.view_line);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //实例化自定义的ViewHolder
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_recyleviewcat, parent, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        //为ViewHolder中的控件赋值
        holder.tvName.setText(beans.get(position));

        // The selected look is decided here on every bind, so a recycled holder always ends up
        // with the color and underline for its new position.
        if (seclectPos == position)
        {
            holder.tvName.setTextColor(Color.parseColor("#38B264"));
            holder.viewLine.setVisibility(View.VISIBLE);
        } else
        {
            holder.tvName.setTextColor(Color.parseColor("#6b6b6b"));
            holder.viewLine.setVisibility(View.GONE);
        }
        //单击响应事件，交给调用者去执行
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Redrawing the old row first removes its highlight, and redrawing the new row
                // after the field changes draws its highlight; for example, moving from 0 to 3
                // rebinds only rows 0 and 3.
                notifyItemChanged(seclectPos);
                seclectPos = position;
                notifyItemChanged(seclectPos);
                // position is the value captured when this holder was bound, so the text sent to
                // the listener is read from beans at that index.
                mOnItemClickListener.onItemClick(position, beans.get(position));
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return beans.size();
    }
}
