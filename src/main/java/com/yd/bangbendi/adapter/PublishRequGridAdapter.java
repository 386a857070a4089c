/*
 * Shows requirement types in a grid and lets the user mark up to three of them. Each tap toggles a
 * per-position flag in isChice, shows or hides the tick image, records the bean in PopList and
 * reports the change to the activity through IDataChange. getPopList hands PopList to another
 * adapter, which can remove entries and refresh this one; getView then redraws the ticks from
 * PopList.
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
import com.yd.bangbendi.activity.user.PublishRequirementActivity;
import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.intInterface.IDataChange;

import java.util.ArrayList;

public class PublishRequGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PublishrequirementBean> beans;
    private boolean isPopou = false;
    private boolean[] isChice;
    /**
     * Set by casting the constructor's context to PublishRequirementActivity, so any other context
     * type throws ClassCastException.
     */
    private IDataChange dataChange;
    private ArrayList<PublishrequirementBean> PopList;


    public PublishRequGridAdapter(Context context, ArrayList<PublishrequirementBean> beans, boolean isPopou) {
        this.context = context;
        dataChange = (PublishRequirementActivity) context;
        this.beans = beans;
        this.isPopou = isPopou;
        // Flags are indexed by adapter position and sized from the list once, at construction.
        isChice = new boolean[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            isChice[i] = false;
        }
        PopList = new ArrayList<>();

    }

    public void setPopou(boolean popou) {
        isPopou = popou;
        notifyDataSetChanged();
    }

    public ArrayList<PublishrequirementBean> getPopList() {
        return PopList;
    }

    @Override
    public int getCount() {
        // The collapsed grid stops at eight cells, and with isPopou true every bean shows: 12
        // beans give 8 collapsed and 12 expanded, while 5 beans give 5 either way.
        return beans.size() < 8 || isPopou ? beans.size() : 8;
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final PublishrequirementBean item = beans.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_submit_requ_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(item.getTitle());
        final ViewHolder finalHolder2 = holder;
        // The tick follows PopList, not isChice, so removals made through getPopList by another
        // adapter show here after notifyDataSetChanged.
        if (PopList.contains(item)) {
            finalHolder2.ivImg.setVisibility(View.VISIBLE);
        } else {
            finalHolder2.ivImg.setVisibility(View.GONE);
        }
        final ViewHolder finalHolder = holder;
        // The listener is set again on every bind, so a recycled cell always acts on its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChice[position] = !isChice[position];
                if (isChice[position]) {
                    // Cap of three: when PopList already holds three beans, the flip just made is
                    // undone, leaving the flag false with nothing added or reported.
                    if (PopList.size() == 3) {
                        isChice[position] = isChice[position] ? false : true;
                    } else {
                        finalHolder.ivImg.setVisibility(View.VISIBLE);

                        dataChange.addData(beans.get(position));
                        PopList.add(beans.get(position));
                    }
                } else {
                    finalHolder.ivImg.setVisibility(View.GONE);

                    dataChange.removeData(beans.get(position));
                    PopList.remove(beans.get(position));

                }
            }
        });
        return convertView;
    }

    /**
     * Flips the flag for pos and redraws; PopList is untouched, so the tick shown still follows
     * PopList.
     */
    public void setChiceState(int pos) {
        isChice[pos] = !isChice[pos];
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.tv_text)
        TextView tvText;
        @Bind(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
