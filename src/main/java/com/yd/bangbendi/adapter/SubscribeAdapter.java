/*
 * Feeds an adapter view with subscription items followed by one extra "添加" cell. The constructor
 * copies the given beans into its own list and appends an empty bean, so the last position is
 * always reserved for that cell. getView reuses the holder tagged on a recycled view. It then
 * either draws the fixed add icon and text, or shows the bean's title and loads its image URL
 * through the shared ImageLoader.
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
import com.yd.bangbendi.bean.SubscribeBean.LISTBean;

import java.util.ArrayList;
import java.util.List;

public class SubscribeAdapter extends BaseAdapter {

    /**
     * Holds the caller's bean references plus the trailing placeholder; later changes to the
     * caller's list do not reach this one.
     */
    List<LISTBean> mDatas = new ArrayList<>();
    Context mContext;

    public SubscribeAdapter(List<LISTBean> data, Context context) {
        this.mContext = context;
        initADD(data);
    }

    /**
     * Run once, from the constructor. A second call would leave an empty bean at a non-last
     * position, where it is drawn as an ordinary item. Example: 3 beans in gives a count of 4,
     * with positions 0–2 showing beans and position 3 the add cell.
     */
    private void initADD(List<LISTBean> data) {
        this.mDatas.addAll(data);
        mDatas.add(new LISTBean());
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A recycled view without a tag carries no holder, so it is inflated afresh rather than
        // cast.
        if (convertView == null || (convertView.getTag() == null)) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LISTBean data = mDatas.get(position);

        if (position == mDatas.size() - 1) {//最后一个是“添加”
            holder.tvTextLink.setText("添加");
            holder.ivIconSrc.setImageResource(R.drawable.add_btn_pressed);
        } else {
            holder.tvTextLink.setText(data.getTitle());
            // A non-empty URL is loaded into the icon asynchronously. For an empty one, any
            // pending load on this reused ImageView is cancelled and the image cleared, so the
            // cell neither keeps nor later receives another row's picture.
            if (data.getImgurl().length() > 0)
                ImageLoader.getInstance().displayImage(data.getImgurl(), holder.ivIconSrc);
            else {
                ImageLoader.getInstance().cancelDisplayTask(holder.ivIconSrc);
                holder.ivIconSrc.setImageDrawable(null);
            }
        }
        return convertView;
    }

    /**
     * Caches the cell's icon and label; it is created once per inflated view and stored as that
     * view's tag.
     */
    static class ViewHolder {
        @Bind(R.id.iv_icon_src)
        ImageView ivIconSrc;
        @Bind(R.id.tv_text_link)
        TextView tvTextLink;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
