/*
 * Lists PinTypeBean titles in a RecyclerView with one row chosen at a time; the chosen row has its
 * text disabled and its underline visible, and the other rows have the reverse. selectedPosition
 * and lastViewHolder carry the selection between binding and clicks. onBindViewHolder paints each
 * row from selectedPosition, and a click on a row's group layout repaints that row and the
 * previous one directly. The listener is passed in the constructor and hears once about the
 * default first row, guarded by defaultNotified, and then about each click.
 */
package com.yd.bangbendi.recyclerAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PinTypeBean;
import com.yd.bangbendi.intInterface.OnItemClickListener;

import java.util.ArrayList;

public class PinTypeRecyclerAdapter extends RecyclerView.Adapter<PinTypeRecyclerAdapter.ViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PinTypeBean> pinTypeBeen;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holder last painted as selected, kept so that a click can reset its look directly without
     * notifying the adapter.
     */
    private ViewHolder lastViewHolder;
    private int selectedPosition = 0;
    /**
     * Set on the first bind of row 0 while a listener exists, so that the default call happens at
     * most once per adapter.
     */
    private boolean defaultNotified = false;

    public PinTypeRecyclerAdapter(Context context, ArrayList<PinTypeBean> pinTypeBeen, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.pinTypeBeen = pinTypeBeen;
        this.mOnItemClickListener = mOnItemClickListener;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_one_text_width_line, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The selected row (row 0 at first) is shown as selected when it is bound. The first bind
        // of row 0 also calls the listener with position 0.
        if (position == selectedPosition) {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.tvContent.setEnabled(false);
            lastViewHolder = holder;
            if (position == 0 && !defaultNotified && mOnItemClickListener != null) {
                defaultNotified = true;
                mOnItemClickListener.OnItemClick(holder.tvContent, position);
            }
        } else {
            holder.vLine.setVisibility(View.GONE);
            holder.tvContent.setEnabled(true);
        }

        final PinTypeBean pinTypeBean = pinTypeBeen.get(position);
        holder.tvContent.setText(pinTypeBean.getTitle());

        holder.rlItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Unlike the default call, which passes position 0, a click passes the bean's
                    // id as the second argument.
                    mOnItemClickListener.OnItemClick(v, pinTypeBean.getId());
                }
                holder.tvContent.setEnabled(false);
                holder.vLine.setVisibility(View.VISIBLE);
                // The previously selected row, if it is another one, gets its normal look back.
                selectedPosition = holder.getAdapterPosition();
                if (lastViewHolder != null && lastViewHolder != holder) {
                    lastViewHolder.tvContent.setEnabled(true);
                    lastViewHolder.vLine.setVisibility(View.GONE);
                }
                lastViewHolder = holder;
            }
        });

    }

    @Override
    public int getItemCount() {
        return pinTypeBeen.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.rl_item_group)
        RelativeLayout rlItemGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
