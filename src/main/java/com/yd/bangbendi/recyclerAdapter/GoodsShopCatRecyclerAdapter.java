/*
 * Shows a list of category titles in a RecyclerView, one text row per entry, and draws one
 * selected row disabled. The list may mix BusinessDetailShopCat and ItemClassTitleBean items, and
 * onBindViewHolder reads the title from either type. The selection lives in selectPosition and
 * tvLastSelect. Binding marks the row at selectPosition, and a click moves the disabled state to
 * the tapped row before it calls the listener set by setmOnItemClickListener.
 */
package com.yd.bangbendi.recyclerAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.ItemClassTitleBean;
import com.yd.bangbendi.intInterface.OnItemClickListener;

import java.util.List;

public class GoodsShopCatRecyclerAdapter extends RecyclerView.Adapter<GoodsShopCatRecyclerAdapter.ViewHolder> {


    /**
     * Raw list so that both bean types fit; items of any other type show an empty title.
     */
    private List shopCat;
    private Context context;
    private int selectPosition=0;
    /**
     * TextView of the row currently shown as selected, so a click can re-enable it without a
     * rebind.
     */
    private TextView tvLastSelect;

    public GoodsShopCatRecyclerAdapter(Context context, List shopCat) {
        this.context = context;
        this.shopCat = shopCat;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_text, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    /**
     * Only stores the index; rows already on screen keep their look until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String title="";
        Object objItem=shopCat.get(position);
        if (objItem instanceof BusinessDetailShopCat){
            title=((BusinessDetailShopCat)objItem).getTitle();
        }else if (objItem instanceof ItemClassTitleBean){
            title=((ItemClassTitleBean)objItem).getTitle();
        }

        holder.tvContent.setText(title);
        if (position==selectPosition){
            holder.tvContent.setEnabled(false);
            tvLastSelect=holder.tvContent;
        }else {
            holder.tvContent.setEnabled(true);
        }

        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks change nothing, not even the selection.
                if (mOnItemClickListener != null) {
                    v.setEnabled(false);
                    if (tvLastSelect != null) {
                        tvLastSelect.setEnabled(true);
                    }
                    tvLastSelect = (TextView) v;
                    // position is the value captured when the row was bound, and it is also what
                    // the listener receives.
                    selectPosition=position;
                    mOnItemClickListener.OnItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopCat.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
