/*
 * Lists group posts in a BaseAdapter backed by the caller's ArrayList, which setLoadMoreData
 * extends in place. getView reuses each row view and its ViewHolder through the view tag. It then
 * writes the bean's name, time, title, content and number into the bound views, picks a preview
 * picture for the shared ImageLoader, and attaches a click listener that opens
 * GroupsDetailActivity with the bean. The imageurl field is overwritten on every getView call, so
 * it holds only the latest row's choice.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

public class StrangePostsAdapter extends BaseAdapter{
    private Context context;
    /**
     * Scratch value shared by all rows; every branch of the picture choice in getView assigns it
     * before it is passed to the loader.
     */
    private String imageurl="";
    private ArrayList<GroupsListBean> beans;
    public StrangePostsAdapter(Context context,ArrayList<GroupsListBean> beans) {
        this.context = context;
        this.beans=beans;
    }

    @Override
    public int getCount() {
        return beans.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        // Final so the click listener captures this row's bean; each getView call attaches a new
        // listener, so a recycled view always opens its current bean.
        final GroupsListBean bean = beans.get(position);
        ViewHolder viewHolder;
        // The first use of a row inflates the layout and stores its holder in the tag; recycled
        // rows take the holder from the tag instead of looking the views up again.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_elite_message, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

            // The type label is hidden on every row of this list.
            viewHolder.tvType.setVisibility(View.GONE);

        viewHolder.tvName.setText(bean.getUsergpname());
        viewHolder.tvTime.setText(bean.getCreatedate());
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvContent.setText(bean.getContent());
        // Joining with an empty string turns the number into text, so setText takes the
        // CharSequence overload instead of reading an int as a resource id.
        viewHolder.tvNumber.setText(""+bean.getNumber());
        // Use the first non-empty picture as the preview image
        if (!TextUtils.isEmpty(bean.getPicture1())) {

            imageurl = bean.getPicture1();
        } else if (!TextUtils.isEmpty(bean.getPicture2())) {

            imageurl = bean.getPicture2();
        }else if (!TextUtils.isEmpty(bean.getPicture3())) {

            imageurl = bean.getPicture3();
        }else if (!TextUtils.isEmpty(bean.getPicture4())) {

            imageurl = bean.getPicture4();
        } else {
            // Example: if picture1 is empty and picture2 is "a.jpg", the second branch picks
            // "a.jpg". If all four are null or empty, the empty URL makes the loader show icon_no
            // through showImageForEmptyUri.
            imageurl = "";
        }

        // Options are rebuilt for each row. RGB_565 uses two bytes per pixel, corners are rounded
        // with a radius of 8, and the image is downsampled by an integer factor. Nothing is shown
        // while loading, and failed loads show icon_no.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(8))
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .showImageForEmptyUri(R.drawable.icon_no)
                .showImageOnLoading(null)
                .showImageOnFail(R.drawable.icon_no).build();
        ImageLoader.getInstance().displayImage(imageurl, viewHolder.ivImg, options);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(context, GroupsDetailActivity.class);
                // putExtra accepts the bean only through its Serializable or Parcelable overload,
                // so GroupsListBean must implement one of them.
                intent1.putExtra("GroupsData", bean);
                context.startActivity(intent1);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_heard)
        ImageView ivHeard;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_meassage)
        ImageView ivMeassage;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * Appends to the same list the adapter was built with, so the caller's list grows too.
     * notifyDataSetChanged then makes the list view redraw with the new count.
     */
    public  void setLoadMoreData(ArrayList<GroupsListBean> mDatas){
        
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
