/*
 * Shows a list of strings as item_feedback rows with at most one highlighted position. getView
 * compares each position with selectedPosition to set the text's selected and pressed state, its
 * colour and the marker image.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import java.util.ArrayList;

public class FeedBcakAdapter extends BaseAdapter{
    public Context context;
    ArrayList<String> date;
    /**
     * Starts at 0, so the first entry is highlighted by default.
     */
    public int selectedPosition=0 ;
    public FeedBcakAdapter(Context context, ArrayList<String> date) {
        super();
        this.context = context;
        this.date = date;
    }
    
    /**
     * Only stores the index; the caller must call notifyDataSetChanged for visible rows to change.
     */
    public void selectedPosition(int selectedPosition){
    	this.selectedPosition = selectedPosition;
    }
    
	@Override
	public int getCount() {
		return date.size();
	}

	@Override
	public Object getItem(int position) {
		return date.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		String bean = date.get(position);
		// A new row and holder are made on every call and convertView is not used, so no tag is
		// set and no earlier row's state carries over.
		View view = View.inflate(context, R.layout.item_feedback, null);
		ViewHolder holder = new ViewHolder(view);
		holder.tvItemName.setText(bean);
		
		if(selectedPosition==position){
			holder.tvItemName.setSelected(true);
			holder.tvItemName.setPressed(true);
			holder.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
			holder.img.setBackgroundResource(R.drawable.feedback_choose);
		}else{
			holder.tvItemName.setSelected(false);
			holder.tvItemName.setPressed(false);
			holder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
			holder.img.setBackgroundResource(R.drawable.feedback_nottochoose);
		}

		return view;
	}

	 static class ViewHolder {
	        @Bind(R.id.tv_item_type_name)
	        TextView tvItemName;
            @Bind(R.id.img)
	         ImageView img;
	        public ViewHolder(View view) {
	            ButterKnife.bind(this, view);
	        }
	    }
}
