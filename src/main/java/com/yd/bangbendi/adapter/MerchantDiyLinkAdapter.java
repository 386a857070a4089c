/*
 * Shows MerchantDiyLinkBean entries in item_merchant_diylink rows with an optional image, a title
 * and a link, and wires each row to edit and delete actions. The adapter holds the presenter and
 * the BusinessLoginBean given at construction. Their uuid and secret, plus the shared
 * ConstansYdt.tokenBean, go into every delete and reload request. Editing hands the bean to
 * ReviseDiyLinkActivity, using startActivityForResult when the context is an Activity. Listeners
 * are installed anew on every bind, so they always capture the row's current bean.
 */
package com.yd.bangbendi.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MerchantCenter.ReviseDiyLinkActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantDiyLinkBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantDiyLinkPresenter;

import java.util.ArrayList;

/**
 * 商家中心 - 我的外链列表：图片、标题、链接地址。
 * 点击进入编辑（ReviseDiyLinkActivity，TAG=EDIT，返回 OK 后列表页刷新）；
 * 长按确认后删除（action DELETE），再用 LIST 重新加载。
 */
public class MerchantDiyLinkAdapter extends BaseAdapter {
    /**
     * 与 MerchantDiyLinkListActivity 的请求码一致（0）。
     */
    private static final int RESULTCODE = 0;

    /**
     * This is a caller-owned list; getCount treats a null value as empty.
     */
    private ArrayList<MerchantDiyLinkBean> list;
    private Context context;
    /**
     * The presenter carries out both the delete and the list reload; the adapter never edits the
     * list itself.
     */
    private MerchantDiyLinkPresenter presenter;
    /**
     * The business login whose uuid and secret are sent with the delete and list calls.
     */
    private BusinessLoginBean BLBean;

    public MerchantDiyLinkAdapter(ArrayList<MerchantDiyLinkBean> list, Context context, MerchantDiyLinkPresenter presenter, BusinessLoginBean BLBean) {
        this.list = list;
        this.context = context;
        this.presenter = presenter;
        this.BLBean = BLBean;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        // Fetched before inflation and kept final so both listeners below capture this row's bean.
        final MerchantDiyLinkBean itemBean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_diylink, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A missing image URL hides the ImageView; the else branch shows it again, since a
        // recycled row may have been hidden by an earlier entry.
        if (TextUtils.isEmpty(itemBean.getImgurl())) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(itemBean.getImgurl(), holder.img);
        }
        holder.title.setText(itemBean.getTitle());
        holder.link.setText(itemBean.getLink());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReviseDiyLinkActivity.class);
                intent.putExtra("TAG", "EDIT");
                intent.putExtra("dateBean", itemBean);
                // Only an Activity can receive a result; any other context just starts the editor,
                // so no result comes back to trigger a refresh.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, RESULTCODE);
                } else {
                    context.startActivity(intent);
                }
            }
        });
        // 返回 true 消费长按，避免同时触发点击
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Nothing is deleted until the positive button is pressed; the negative button
                // only closes the dialog.
                new AlertDialog.Builder(context)
                        .setIcon(null)
                        .setTitle("是否删除选择的外链")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 先删除，再刷新列表
                                presenter.getDiyLinkDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(),
                                        "DELETE", itemBean.getId_N(), "", "", "");
                                // The reload passes "LIST" with an empty id and empty fields, so
                                // the request is identified by its action alone.
                                presenter.getDiyLinkDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(),
                                        "LIST", "", "", "", "");
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
                return true;
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView link;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            title = (TextView) view.findViewById(R.id.title);
            link = (TextView) view.findViewById(R.id.link);
        }
    }
}
