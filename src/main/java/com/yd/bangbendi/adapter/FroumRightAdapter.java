/*
 * Supplies rows for a list of second-level forum groups, each with a title, a post count, an icon
 * and a subscribe toggle image. Tapping the toggle reads the stored user. With no uid it opens
 * login with REQUEST_CODE. Otherwise it records the tapped image and the action in adapter fields,
 * choosing add when not subscribed and delete when subscribed, and passes the request to the
 * fragment's postExitInfo. Afterwards getActionTag and getmImageView tell which action was last
 * sent and from which image.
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
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.GroupsSecondLevel;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.fragment.ForumListFragment;

import java.util.List;

import utils.MySharedData;
import utils.MyUtils;
import utils.OkhttpUtil;

public class FroumRightAdapter extends BaseAdapter {

    /**
     * Request code passed to the login screen when a tap comes from a user who is not logged in.
     */
    public static final int REQUEST_CODE = 5;
    private List<GroupsSecondLevel> dates;
    private Context context;
    @Bind(R.id.img_padding)
    ImageView imgPadding;
    /**
     * Toggle image of the row last tapped by a logged-in user; null until the first such tap.
     */
    ImageView mImageView;
    public static String BBSADD = "BBSADD";
    public static String BBSDELETE = "BBSDELETE";
    /**
     * Starts as BBSADD. Each logged-in tap overwrites it before the post call, so it reflects the
     * last request sent.
     */
    private String actionTag = BBSADD;

    ForumListFragment fFragment;

    public FroumRightAdapter(List<GroupsSecondLevel> datas, Context context, ForumListFragment fFragments) {
        this.dates = datas;
        this.context = context;
        this.fFragment = fFragments;
    }

    /**
     * 返回操作标记：添加订阅：BBSADD ，删除订阅：BBSDELETE
     *
     * @return
     */
    public String getActionTag() {
        return actionTag;
    }

    public void setActionTag(String actionTag) {
        this.actionTag = actionTag;
    }

    public ImageView getmImageView() {
        return mImageView;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupsSecondLevel cata = dates.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_froum_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder holder1 = holder;
        holder.tvForumItemTitle.setText(cata.getTitle());
        holder.tvSendNum.setText("总帖数：" + cata.getNumber());
        // Both branches set the image, so a reused row shows this group's subscribe state.
        if (cata.isSubscribe()) {
            holder.imgPadding.setImageResource(R.drawable.subscribe);
        } else {
            holder.imgPadding.setImageResource(R.drawable.pending);
        }

        // Each bind sets a new listener in place of the old one, so a reused view acts on the
        // group it now shows. The listener captures cata and holder1, the final copies.
        holder.imgPadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBean userLogin = MySharedData.getAllDate(context, new UserBean());
                // An empty uid means no stored login, so the tap goes to login instead of posting.
                if (userLogin.getUid().isEmpty()) {
                    LoginActivity.toLoging(context, REQUEST_CODE);
                } else {
                    mImageView = holder1.imgPadding;
                    // The action comes from the subscribe flag as it stood at bind time:
                    // subscribed gives BBSDELETE, otherwise BBSADD.
                    if (cata.isSubscribe()) {
                        actionTag = BBSDELETE;
                    } else {
                        actionTag = BBSADD;
                    }
                    fFragment.postExitInfo(OkhttpUtil.GetUrlMode.NORMAL, cata.getTitle(), "", "", cata.getGid(), actionTag, userLogin.getUid(), userLogin.getUkey(), "");
                }
            }
        });

        // Only a positive id is applied. Otherwise the image is cleared, so a reused row does not
        // keep another group's icon.
        int resourceID = MyUtils.getResource(context, cata.getGid());
        if (resourceID > 0) {
            holder.imgForumRightItem.setImageResource(resourceID);
        } else {
            holder.imgForumRightItem.setImageDrawable(null);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_forum_right_item)
        ImageView imgForumRightItem;
        @Bind(R.id.tv_forum_item_title)
        TextView tvForumItemTitle;
        @Bind(R.id.tv_send_num)
        TextView tvSendNum;
        @Bind(R.id.img_padding)
        ImageView imgPadding;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
