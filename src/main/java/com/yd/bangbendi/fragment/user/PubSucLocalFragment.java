/*
 * A page of GroupItemFragment that fetches up to NUM recommended businesses for a service category
 * through PubRequiSucCommondPresenter and lists them. getDate reads the category arguments and
 * starts the request. The presenter answers through getCommondData, which refills beans and calls
 * setDate. That reply can come before or after the views exist, so setDate checks for them. beans
 * is the one list read by the adapter and by the click handler.
 */
package com.yd.bangbendi.fragment.user;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.PubRecDetasilActivity;
import com.yd.bangbendi.bean.PubRequiSucCommondBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.mvp.presenter.PubRequiSucCommondPresenter;
import com.yd.bangbendi.mvp.view.IPubRequiSucCommondView;

import java.util.ArrayList;

/**
 * 发布需求成功页的"本地"标签: 推荐本地经营该服务类别(参数 MySortId)的商家,
 * 点击商家进入 PubRecDetasilActivity。
 */
public class PubSucLocalFragment extends GroupItemFragment implements IPubRequiSucCommondView {

    /**
     * UserCompany.ashx 的列表动作 (与 Customer、Invoicing 等 .ashx 表的列表相同) 与条数
     */
    private static final String SENDTYPE = "APP_GetList";
    private static final int NUM = 10;

    /**
     * Set in getView; null until the base onCreateView runs.
     */
    private ListView lvList;
    private TextView tvNodata;
    /**
     * Assigned in both initDate and getDate, because getDate can run in onCreate before initDate.
     */
    private Context context;
    private String mySortId = "";
    private String mySortName = "";
    /**
     * Cleared and refilled in place, never replaced, so the adapter and the click handler always
     * see the current data.
     */
    private ArrayList<PubRequiSucCommondBean> beans = new ArrayList<>();
    private LocalAdapter adapter;
    /**
     * Created with the fragment; the presenter reports back through this class's
     * IPubRequiSucCommondView methods.
     */
    private PubRequiSucCommondPresenter presenter = new PubRequiSucCommondPresenter(this);

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pubsuc_local, container, false);
        lvList = (ListView) view.findViewById(R.id.lv_pubsuc_local);
        tvNodata = (TextView) view.findViewById(R.id.tv_pubsuc_nodata);
        return view;
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
        adapter = new LocalAdapter();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so the click position indexes beans directly.
                PubRequiSucCommondBean bean = beans.get(position);
                Intent intent = new Intent(PubSucLocalFragment.this.context, PubRecDetasilActivity.class);
                intent.putExtra(PubRecDetasilActivity.ENTITY, bean);
                Bundle bundle = new Bundle();
                bundle.putString("MySortId", mySortId);
                bundle.putString("mySortName", mySortName);
                // The category id and name go in a nested Bundle under the "bundle" extra, not as
                // top-level extras.
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getDate(Context context) {
        this.context = context;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to empty strings, so the request is still sent, with an empty
            // category id.
            mySortId = bundle.getString("MySortId", "");
            mySortName = bundle.getString("mySortName", "");
        }
        // Without a token no request is made; beans stays empty and setDate shows the no-data
        // text.
        if (ConstansYdt.tokenBean != null) {
            presenter.getCommondData(context, ConstansYdt.tokenBean, SENDTYPE, NUM, mySortId);
        }
    }

    @Override
    protected void setDate() {
        // Returns when the reply arrives before getView has run; onCreateView calls setDate again
        // once the views exist.
        if (tvNodata == null) {
            return;
        }
        // No-data text is shown only for an empty list; for example, a reply with 3 entries hides
        // it and shows 3 rows.
        tvNodata.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setTitle(ITitle iTitle) {

    }

    @Override
    public void getCommondData(ArrayList<PubRequiSucCommondBean> list) {
        // A null reply clears the list, so the page falls back to the no-data state instead of
        // keeping old rows.
        beans.clear();
        if (list != null) {
            beans.addAll(list);
        }
        setDate();
    }

    private class LocalAdapter extends BaseAdapter {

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
            // Rows have no stable id, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and each field is rewritten below so no value from another
            // row remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pubsuc_local, parent, false);
            }
            ImageView ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            TextView tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            PubRequiSucCommondBean bean = beans.get(position);
            tvTitle.setText(bean.getCname());
            // Missing address or phone shows blank text, not "null".
            tvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress());
            tvPhone.setText(TextUtils.isEmpty(bean.getTelno()) ? "" : bean.getTelno());
            // The image loader sets the picture asynchronously into the reused ImageView.
            ImageLoader.getInstance().displayImage(bean.getImgurl(), ivImg);
            return convertView;
        }
    }
}
