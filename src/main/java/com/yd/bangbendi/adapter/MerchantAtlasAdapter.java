/*
 * Shows a merchant's photos as cells whose first one is an add button. The two-argument
 * constructor puts an empty placeholder bean before the given photos. getView draws position 0
 * with the fixed add icon, and draws every other position by loading the bean's image URL through
 * ImageLoader.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MerchantAtlasBean;

import java.util.ArrayList;

public class MerchantAtlasAdapter extends BaseAdapter {

    /**
     * Starts empty, so the context-only constructor gives an adapter with no add cell until beans
     * are set.
     */
    private ArrayList<MerchantAtlasBean> beans=new ArrayList<>();
    private Context context;
    public MerchantAtlasAdapter(Context context) {
        this.context=context;
    }


    public MerchantAtlasAdapter(ArrayList<MerchantAtlasBean> beans, Context context) {
        this.context=context;
        addInitObj(beans);
    }

    /**
     * Example: three photos give four items, the placeholder at 0 and the photos at 1 to 3.
     */
    void addInitObj(ArrayList<MerchantAtlasBean> beans){
        //作为加号使用
        MerchantAtlasBean bean=new MerchantAtlasBean();
        this.beans.add(bean);
        //添加其他
        this.beans.addAll(beans);
    };

    public ArrayList<MerchantAtlasBean> getBeans() {
        return beans;
    }

    /**
     * Replaces the whole list without inserting a placeholder. Position 0 still shows the add
     * icon, so the first bean of the new list is drawn as that icon.
     */
    public void setBeans(ArrayList<MerchantAtlasBean> beans) {
        this.beans = beans;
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
        MerchantAtlasBean bean=beans.get(position);
        ViewHolder holder=null;
        if (convertView==null){
            convertView=View.inflate(context, R.layout.item_merchant_photo,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        if (position==0){
            holder.img.setImageResource(R.drawable.icon_business_atlas);
        }else{
            ImageLoader.getInstance().displayImage(bean.getImgurl(),holder.img);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.all)
        RelativeLayout all;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
