/*
 * Shows customer rows with a name, phone, avatar and check icon. It keeps either a single
 * selection or a select-all state in selectPosition and allChecked. getView paints each check icon
 * from that state, and a row click makes that row the only selection. setAllChecked and setSelect
 * change the state from outside, repaint every icon collected in circleImageViews, then call
 * notifyDataSetChanged. getSelectUid maps the selected position to that customer's id.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessCustumerBean;

import java.util.ArrayList;

import utils.LogUtil;

import view.CircleImageView;

public class BusinessCustumerAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor's list, which is held by reference rather than
     * copied.
     */
    ArrayList<BusinessCustumerBean> mDatas = new ArrayList<>();
    /**
     * Each getView call appends the bound row's check icon, so the same recycled view can appear
     * here more than once. setAllChecked and setSelect loop over every entry.
     */
    ArrayList<ImageView> circleImageViews = new ArrayList<>();
    Context mContext;
ImageView imageView ;
    public BusinessCustumerAdapter(ArrayList<BusinessCustumerBean> beans, Context mContext) {
        this.mDatas = beans;
        this.mContext = mContext;
        imageView = new ImageView(mContext);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A view is reused only if it carries a tag. Otherwise a fresh row is inflated and given
        // its holder as the tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_business_custumer_info, null);
            holder= new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final BusinessCustumerBean bean = mDatas.get(position);
        ImageView img =holder.ivCheck;
        holder.tvName.setText(bean.getUsername());
        holder.tvTel.setText(bean.getPhone());
        ImageLoader.getInstance().displayImage(bean.getImgurl(),holder.ivImg);
        circleImageViews.add(img);
        // The icon is always repainted from allChecked and selectPosition, because a recycled row
        // may carry the previous row's state.
        if (allChecked || position == selectPosition) {
            holder.ivCheck.setImageResource(R.drawable.icon_state_select);
        } else {
            holder.ivCheck.setImageResource(R.drawable.icon_state_nomle);
        }
        // Clicking a row makes it the only selection and clears allChecked, and the redraw
        // repaints every visible icon. For example, tapping position 3 sets selectPosition to 3
        // and all other rows show icon_state_nomle.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                allChecked = false;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }




    /**
     * notifyDataSetChanged rebinds the visible rows, and getView then sets each icon from
     * allChecked and selectPosition.
     */
    public void setAllChecked(boolean isTrue) {
        allChecked = isTrue;
        for (int i = 0; i < circleImageViews.size(); i++) {
            if (isTrue) {
                circleImageViews.get(i).setImageResource(R.drawable.icon_state_select);
            } else {
                circleImageViews.get(i).setImageResource(R.drawable.icon_state_nomle);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Starts at 0, so on a non-empty list the first row shows as selected and getSelectUid returns
     * its id before any click.
     */
    private int selectPosition = 0;
    private boolean allChecked = false;
    /**
     * allChecked is always cleared. selectPosition changes only when position is less than the
     * number of collected icons; otherwise the previous selection stays.
     */
    public void setSelect(int position) {
        allChecked = false;
        for (int i = 0; i < circleImageViews.size(); i++) {
            if ((i==position)) {
                selectPosition = position;
                LogUtil.e("selectPosition="+selectPosition,mContext.getClass());
                circleImageViews.get(i).setImageResource(R.drawable.icon_state_select);
            } else {
                circleImageViews.get(i).setImageResource(R.drawable.icon_state_nomle);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the id of the selected customer, or an empty string when selectPosition is outside
     * the list, such as 0 on an empty list.
     */
    public String getSelectUid(){
        return selectPosition>=0 && selectPosition<mDatas.size()?mDatas.get(selectPosition).getId_N() :"";
    }

    static class ViewHolder {
        @Bind(R.id.iv_check)
        ImageView ivCheck;
        @Bind(R.id.iv_img)
        CircleImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_tel)
        TextView tvTel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
