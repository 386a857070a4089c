/*
 * Shows a mixed list of article and income entries in item_article rows, with the row views held
 * in a ViewHolder kept in the row's tag. getView picks a branch by the element's runtime type.
 * Article entries show a red marker when ispic is 1 and hide the income block. Income entries show
 * the earnings and a detail link that opens RedDetailActivity with that entry's id and openid.
 * Elements of any other type leave the row's views as they were last set.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.invitation.RedDetailActivity;
import com.yd.bangbendi.bean.ArticleBean;
import com.yd.bangbendi.bean.IncomeBean;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * A raw list, so ArticleBean.ListBean and IncomeBean.ListBean elements can share it; getView
     * checks each element with instanceof.
     */
    private List listBeen;

    public ArticleAdapter(Context context, List listBeen) {
        this.context = context;
        this.listBeen = listBeen;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_article, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Final so the click listener created below can still read this element after getView
        // returns.
        final Object itemBean = listBeen.get(i);
        viewHolder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (itemBean instanceof ArticleBean.ListBean) {
            // ispic 1 shows tvRed, and any other value such as 0 hides it. The first image load
            // shows icon_noimg until the picture arrives.
            viewHolder.tvRed.setVisibility(((ArticleBean.ListBean) itemBean).getIspic() == 1 ? View.VISIBLE : View.GONE);
            Glide.with(context).load(((ArticleBean.ListBean) itemBean).getImgurl()).placeholder(R.drawable.icon_noimg).into(viewHolder.img);
            viewHolder.tvName.setText(((ArticleBean.ListBean) itemBean).getTitle());
            viewHolder.tvDate.setText(((ArticleBean.ListBean) itemBean).getEndtimes());
            viewHolder.tvSummary.setText(((ArticleBean.ListBean) itemBean).getClassname());
            Glide.with(context).load(((ArticleBean.ListBean) itemBean).getImgurl()).into(viewHolder.img);
            // The income block is hidden here because a recycled row may come from an income
            // entry, where it was made visible.
            viewHolder.llIncome.setVisibility(View.GONE);
        } else if (itemBean instanceof IncomeBean.ListBean) {
            // Mirrors the article branch by hiding the red marker and showing the income block, so
            // a row recycled from either kind ends in the right state.
            viewHolder.tvRed.setVisibility(View.GONE);
            viewHolder.llIncome.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText(((IncomeBean.ListBean) itemBean).getTitle());
            viewHolder.tvDate.setText(((IncomeBean.ListBean) itemBean).getEndtimes());
            viewHolder.tvPrice.setText(((IncomeBean.ListBean) itemBean).getShouyi());
            viewHolder.tvSummary.setText(((IncomeBean.ListBean) itemBean).getClassname());
            Glide.with(context).load(((IncomeBean.ListBean) itemBean).getImgurl()).into(viewHolder.img);
            // A new listener replaces the previous one on each bind, so the detail link opens the
            // entry at the current position, not the row's earlier one.
            viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RedDetailActivity.start(context, ((IncomeBean.ListBean) itemBean).getId(), ((IncomeBean.ListBean) itemBean).getOpenid());
                }
            });
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_red)
        TextView tvRed;
        @Bind(R.id.tv_summary)
        TextView tvSummary;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_detail)
        TextView tvDetail;
        @Bind(R.id.ll_income)
        LinearLayout llIncome;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
