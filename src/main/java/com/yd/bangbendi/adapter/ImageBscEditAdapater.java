/*
 * Shows upload images for the business-card editor as squares minimumWidth pixels wide, and keeps
 * a trailing entry with imgUrl "ADD_IMAGE" as the add button while fewer than six images exist.
 * The constructor adjusts the caller's list in place through dataNum, so the marker is there
 * before the first draw. Tapping any image asks the hosting BscEditActivity to add one. Tapping a
 * delete overlay removes that entry and calls changeData, which runs dataNum again and redraws.
 * The context must be a BscEditActivity because the click handler casts it directly.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BscEditActivity;
import com.yd.bangbendi.bean.UpLoadBean;

import java.util.List;

public class ImageBscEditAdapater extends BaseAdapter {

    private List<UpLoadBean> imgs;

    private Context context;
    private int minimumWidth;//图片的宽高
    private LayoutInflater inflater;

    public ImageBscEditAdapater(Context context, List<UpLoadBean> imgs, int minimumWidth) {
        this.context = context;
        this.imgs = imgs;
        this.minimumWidth = minimumWidth;

        // Adds the marker before anything is drawn; for example, an empty list becomes one marker
        // entry.
        dataNum();
        inflater = LayoutInflater.from(context);
    }

    //1.将状态加入至数据中
    private void dataNum() {
        // Only the first marker is removed, and the loop breaks there because removing shifts the
        // later indices.
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).getImgUrl().equals("ADD_IMAGE")) {
                imgs.remove(i);
                break;
            }
        }


        // Five images get a marker, giving 6 rows; six or more images get none.
        if (imgs.size() < 6) {
            UpLoadBean upLoadeBean = new UpLoadBean();
            upLoadeBean.setImgUrl("ADD_IMAGE");
            imgs.add(upLoadeBean);
        }
    }

    public void changeData() {
        dataNum();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Unlike the cap in the other image adapter, every entry becomes a row.
        return imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = inflater.inflate(R.layout.item_img, parent, false);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        final View vDelete = view.findViewById(R.id.rl_delete);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(minimumWidth, minimumWidth);
        img.setLayoutParams(layoutParams);
        String imgUrl = imgs.get(position).getImgUrl();

        if (imgUrl.equals("ADD_IMAGE")) {
            img.setImageResource(R.drawable.feedback_img_add);
            vDelete.setVisibility(View.GONE);
        } else if (imgUrl.equals("default")) {
            img.setImageResource(R.drawable.ic_launcher);
            vDelete.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.getInstance().displayImage(imgUrl, img);
            vDelete.setVisibility(View.VISIBLE);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BscEditActivity) context).addImg();
            }
        });

        vDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing first and then calling changeData refreshes the marker; for example, 6
                // images minus 1 leaves 5, and a marker is added, giving 6 rows.
                imgs.remove(position);
                changeData();
            }
        });

        return view;
    }
}
