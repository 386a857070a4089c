/*
 * Lists PartGetBean.Module entries as column rows, each showing the module title. Whether the row
 * also shows an icon, loaded through ImageLoader, depends on the app-wide style in
 * ConstansYdt.appGetBean.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.constant.ConstansYdt;

import java.util.ArrayList;

public class ColumnAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PartGetBean.Module> beans  ;

    public ColumnAdapter(Context context,ArrayList<PartGetBean.Module> beans){
        this.context=context;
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
        PartGetBean.Module module=beans.get(position);
        // A new row is inflated and bound on every call and convertView is ignored, so no state
        // carries over from an earlier row.
        View view=View.inflate(context, R.layout.column_item_only_text,null);
        ViewHolder holder=new ViewHolder(view);
        // The icon is shown only when the style is the string 2; any other value hides the image
        // with GONE, so it takes up no space.
        if (ConstansYdt.appGetBean.getStyle().equals("2")){
            holder.imgColumn.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(module.getIcon(),holder.imgColumn);
        }else{
            holder.imgColumn.setVisibility(View.GONE);
        }
        holder.tvColumn.setText(module.getTitle());
        return view;
    }
    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills its two fields through ColumnAdapter$ViewHolder$$ViewBinder.
     */
    class ViewHolder{
        @Bind(R.id.img_item_column)
        ImageView imgColumn;
        @Bind(R.id.tv_item_column)
        TextView tvColumn;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
