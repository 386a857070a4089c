/*
 * Lists CatalogBean rows for one ShopCatBean and turns a tap into an activity result. The
 * constructor fixes the list once: the bean's own catalog when it has entries, otherwise a single
 * entry built from the bean itself. getView reuses rows through a tagged holder and attaches a
 * click listener that returns the tapped entry and closes the hosting Activity.
 */
package com.yd.bangbendi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.AuthenticationActivity;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.ShopCatBean;

import java.util.ArrayList;

/**
 * 选择服务品类的右栏：列出一个大类下的小类。点一个小类就把它的 id（AuthenticationActivity.REGION）
 * 和名称（REGION_TITLE）返回给打开选择页的界面并关闭选择页。大类没有小类时，大类本身作为唯一一行。
 */
public class SelectRightCatAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CatalogBean> catalogs;

    public SelectRightCatAdapter(Context context, ShopCatBean bean) {
        this.context = context;
        // A null catalog and an empty one both take the else branch. A non-empty catalog is used
        // by reference, because it is assigned rather than copied.
        if (bean.getCatalog() != null && bean.getCatalog().size() > 0) {
            catalogs = bean.getCatalog();
        } else {
            catalogs = new ArrayList<>();
            CatalogBean self = new CatalogBean();
            // Prefers id_N and falls back to id when id_N is null or empty. For example, an empty
            // id_N and an id of 12 give 12.
            self.setId_N(TextUtils.isEmpty(bean.getId_N()) ? bean.getId() : bean.getId_N());
            self.setTitle(bean.getTitle());
            catalogs.add(self);
        }
    }

    @Override
    public int getCount() {
        return catalogs.size();
    }

    @Override
    public Object getItem(int position) {
        return catalogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions and are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CatalogBean catalogBean = catalogs.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_right_cat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCatName.setText(catalogBean.getTitle());
        // 每次绑定都重设监听，回收的行返回它当前显示的小类
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity can receive a result, so with any other context the tap does
                // nothing.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra(AuthenticationActivity.REGION, catalogBean.getId_N());
                    intent.putExtra(AuthenticationActivity.REGION_TITLE, catalogBean.getTitle());
                    // The result is set before finish, so the opener receives RESULT_OK together
                    // with both extras.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_cat_name)
        TextView tvCatName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
