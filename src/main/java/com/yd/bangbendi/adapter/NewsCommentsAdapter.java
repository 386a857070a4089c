/*
 * Lists news comments, filling each row with the commenter's name, date, text, avatar and a
 * star-rating image. getView gets a row and its holder, then copies the bean's fields into the
 * holder's views. The shared ImageLoader fetches the avatar from the bean's user face URL, and
 * setImageSouce turns the score into a star image. Only half-step scores from 0 to 5 have images.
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
import com.yd.bangbendi.bean.NewsCommentBean;

import java.util.ArrayList;

import view.CircleImageView;

public class NewsCommentsAdapter extends BaseAdapter {
    /**
     * Replaced, not copied, by the constructor and by setmDatas. getmDatas returns this same list,
     * so changes made through it show up on the next refresh.
     */
    ArrayList<NewsCommentBean> mDatas=new ArrayList<>();
    Context mContext;

    public NewsCommentsAdapter(Context context, ArrayList<NewsCommentBean> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
    }

    /**
     * Does not refresh the list, so call notifyDataSetChanged after setting new data.
     */
    public void setmDatas(ArrayList<NewsCommentBean> mDatas) {
        this.mDatas = mDatas;
    }

    public ArrayList<NewsCommentBean> getmDatas() {
        return mDatas;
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
        ViewHolder mViewHolder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_comment, null);
            mViewHolder = new ViewHolder(convertView);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        NewsCommentBean mBean = mDatas.get(position);
        mViewHolder.tvCommentName.setText(mBean.getUsername());
        mViewHolder.tvTime.setText(mBean.getCreatedate_D());
        mViewHolder.tvCommentContent.setText(mBean.getNote());
        // The image loads asynchronously, and the loader sets it on the avatar view once it is
        // ready.
        ImageLoader.getInstance().displayImage(mBean.getUserface(),mViewHolder.ivCircle);
        // Appending "" turns the score into its string form, which must equal one of the case
        // labels exactly: for example "3.5" selects source35.
        setImageSouce(mBean.getScore_N() + "",mViewHolder.ivSource);
        return convertView;
    }

    //设置星级
    void setImageSouce(String score,ImageView imageView) {
        // There is no default case, so a string outside the eleven labels leaves whatever image
        // the view already had.
        switch (score) {
            case "0":
                imageView.setImageResource(R.drawable.source0);
                break;
            case "0.5":
                imageView.setImageResource(R.drawable.source0_5);
                break;
            case "1":
                imageView.setImageResource(R.drawable.source1);
                break;
            case "1.5":
                imageView.setImageResource(R.drawable.source15);
                break;
            case "2":
                imageView.setImageResource(R.drawable.source2);
                break;
            case "2.5":
                imageView.setImageResource(R.drawable.source25);
                break;
            case "3":
                imageView.setImageResource(R.drawable.source3);
                break;
            case "3.5":
                imageView.setImageResource(R.drawable.source35);
                break;
            case "4":
                imageView.setImageResource(R.drawable.source4);
                break;
            case "4.5":
                imageView.setImageResource(R.drawable.source45);
                break;
            case "5":
                imageView.setImageResource(R.drawable.source5);
                break;
        }
    }

    static class ViewHolder {
        @Bind(R.id.iv_circle)
        CircleImageView ivCircle;
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_source)
        ImageView ivSource;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
