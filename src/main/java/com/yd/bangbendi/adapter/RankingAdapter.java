/*
 * Binds a ranking list to rows showing rank, avatar, user name and points. The rank is taken from
 * the row's position, not from the bean, so the list's order is the order shown. Every bind
 * rewrites the text, color and image, so recycled rows carry nothing over.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RankingBean;

import java.util.ArrayList;

/**
 * 广场的本地排行：名次、头像、昵称和积分，前三名名次标红。
 */
public class RankingAdapter extends BaseAdapter {
    private ArrayList<RankingBean> list;
    private Context context;

    public RankingAdapter(ArrayList<RankingBean> list, Context context) {
        this.list = list != null ? list : new ArrayList<RankingBean>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ranking, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 名次从 1 开始
        holder.tvRankingNum.setText(String.valueOf(position + 1));
        // Positions 0, 1 and 2 show ranks 1 to 3 in red, while position 3 shows "4" in black. The
        // else branch resets the color on a recycled row.
        if (position < 3) {
            holder.tvRankingNum.setTextColor(context.getResources().getColor(R.color.text_red));
        } else {
            holder.tvRankingNum.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        holder.tvRankingName.setText(bean.getUsername());
        // Only null points become "0". Any other string, including an empty one, is shown as is
        // before "积分", so "120" gives "120积分".
        holder.tvRankingPoint.setText((bean.getPoint() == null ? "0" : bean.getPoint()) + "积分");
        // No scale type, bitmap config or displayer is set here, so the builder's defaults apply.
        // A null or empty avatar URL falls back to the launcher icon.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .build();
        ImageLoader.getInstance().displayImage(bean.getUserface(), holder.imgRankingFace, options);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_ranking_num)
        TextView tvRankingNum;
        @Bind(R.id.img_ranking_face)
        ImageView imgRankingFace;
        @Bind(R.id.tv_ranking_name)
        TextView tvRankingName;
        @Bind(R.id.tv_ranking_point)
        TextView tvRankingPoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
