/*
 * Shows requirement types as a RecyclerView list of titles. The title at selectPosition is
 * coloured index_select and the rest text_6. The selection is only stored here: callers change it
 * through setSelectPosition and must notify the adapter before rows recolour. Taps on a title go
 * to the registered RecyclerItemOnclickListener along with the holder and the bound position.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.intInterface.RecyclerItemOnclickListener;

import java.util.ArrayList;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<SubmitRequirementTypeBean> beans;
    private RecyclerItemOnclickListener recyclerItemOnclickListener;
    private int selectPosition = 0;

    /**
     * Keeps the raw list without copying it, so every element must be a SubmitRequirementTypeBean.
     * Later changes to the list appear once the adapter is notified.
     */
    public TypeAdapter(Context context, ArrayList beans) {
        this.context = context;
        this.beans = beans;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Set this before rows are bound. onBindViewHolder attaches click handlers only when a
     * listener exists, so rows bound earlier stay unclickable until they are rebound.
     */
    public void setRecyclerItemOnclickListener(RecyclerItemOnclickListener recyclerItemOnclickListener) {
        this.recyclerItemOnclickListener = recyclerItemOnclickListener;
    }

    public int getSeclectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int seclectPosition) {
        this.selectPosition = seclectPosition;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_square_forum, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvContent.setText(beans.get(position).getTitle());
        if (selectPosition == position) {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.index_select));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.text_6));
        }
        if (recyclerItemOnclickListener != null) {
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemOnclickListener.itemOnclick(holder, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_content)
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
