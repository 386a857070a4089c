/*
 * Shows up to six business-card photos as squares minimumWidth pixels wide, plus a trailing entry
 * whose url is "ADD_IMAGE" that acts as the add button. dataNum keeps that marker in place, and
 * changeData runs it and then redraws. Both edit the caller's list directly, so the caller also
 * sees the marker. When the host is BscEditActivity, tapping an image asks the activity to add a
 * photo. Tapping the delete overlay reports the photo to the activity, removes it here, and
 * restores the marker.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BscEditActivity;
import com.yd.bangbendi.bean.BusinessCardBean1707;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private List<BusinessCardBean1707.PhoneListBean> imgs;

    private Context context;
    /**
     * Side length in pixels of each square image.
     */
    private int minimumWidth;//图片的宽高
    /**
     * When true, photo rows show their delete overlay.
     */
    private boolean isEdit;//是否为编辑模式
    private LayoutInflater inflater;

    private List<ImageView> imgViews = new ArrayList<ImageView>();

    public ImageAdapter(Context context, List<BusinessCardBean1707.PhoneListBean> imgs, int minimumWidth, boolean isEdit) {
        this.context = context;
        this.imgs = imgs;
        this.minimumWidth = minimumWidth;
        this.isEdit = isEdit;

        inflater = LayoutInflater.from(context);

    }

    //1.将状态加入至数据中
    public void dataNum() {
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).getUrl().equals("ADD_IMAGE")) {
                imgs.remove(i);
                break;
            }
        }

        if (imgs.size() < 6) {
            BusinessCardBean1707.PhoneListBean p = new BusinessCardBean1707.PhoneListBean();
            p.setUrl("ADD_IMAGE");
            imgs.add(p);
        }
    }

    public void changeData() {
        dataNum();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Never reports more than six rows, so with 6 photos plus a marker (7 entries) the marker
        // is not shown.
        return imgs.size() <= 6 ? imgs.size() : 6;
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

        // A new row and holder are inflated on every call; convertView is not reused.
        View view = inflater.inflate(R.layout.item_img, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        // Width and height are both minimumWidth, which makes the image square.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(minimumWidth, minimumWidth);
        holder.img.setLayoutParams(layoutParams);
        final BusinessCardBean1707.PhoneListBean phoneListBean = imgs.get(position);
        // Visibility is first set from edit mode, and the marker row then hides it again because
        // it has nothing to delete.
        holder.rlDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        if (phoneListBean.getUrl().equals("ADD_IMAGE")) {
            // The marker row shows the add icon instead of loading a url.
            holder.img.setImageResource(R.drawable.feedback_img_add);
            holder.rlDelete.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().displayImage(phoneListBean.getUrl(), holder.img, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    // After any load finishes, the add icon is drawn again on the last tracked
                    // view, but only when the last entry is the marker and imgViews holds exactly
                    // one view per entry.
                    if (imgs.get(imgs.size() - 1).getUrl().equals("ADD_IMAGE")
                            && imgViews.size() == imgs.size()) {
                        imgViews.get(imgs.size() - 1).setImageResource(R.drawable.feedback_img_add);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
        // Click handling is attached only when the host is BscEditActivity; rows shown anywhere
        // else do not respond to taps.
        if (context instanceof BscEditActivity) {
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any image, not only the marker, calls addImg, and only while the
                    // last entry is the marker (fewer than six photos).
                    if (imgs.size() <= 6 && imgs.get(imgs.size() - 1).getUrl().equals("ADD_IMAGE")) {
                        ((BscEditActivity) context).addImg();
                    }
                }
            });

            holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is told about the deletion only when the url is non-empty; the
                    // local entry is removed either way.
                    if (!TextUtils.isEmpty(phoneListBean.getUrl())) {
                        ((BscEditActivity) context).deleteImg(phoneListBean.getPhone_id(), phoneListBean.getUrl());
                    }
                    // position is the value captured when the row was bound.
                    imgs.remove(position);
                    // Restores the marker after a delete. For example, 6 photos minus 1 leaves 5
                    // ending in a photo, so a marker is appended, giving 6 entries. A list that
                    // becomes empty gets no marker.
                    if (imgs.size() > 0 && imgs.size() < 6 && !imgs.get(imgs.size() - 1).getUrl().equals("ADD_IMAGE")) {
                        BusinessCardBean1707.PhoneListBean p = new BusinessCardBean1707.PhoneListBean();
                        p.setUrl("ADD_IMAGE");
                        imgs.add(p);
                    }
                    ImageAdapter.this.notifyDataSetChanged();
                }
            });
        }


        return view;
    }

    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.rl_delete)
        RelativeLayout rlDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
