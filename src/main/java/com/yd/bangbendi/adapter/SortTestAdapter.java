/*
 * Feeds a list whose rows are ReviseGoodsCatBean or GoldCoinShopBean items to an AdapterView. Each
 * row shows an icon, a title, an expand arrow and a grid of catalog entries. getView checks each
 * row's bean type, looks up an icon drawable whose name is built from the bean's id, and calls
 * setItemdate to fill the grid with a SortChildAdapter. The selection map, keyed by row position,
 * records which rows are expanded, so recycled views get the matching grid size and arrow
 * rotation. Tapping the arrow switches between the first four catalog entries and the full
 * catalog; tapping the icon or title opens a trading-area screen or a shop list.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.ShopListActivity;
import com.yd.bangbendi.bean.GoldCoinShopBean;
import com.yd.bangbendi.bean.ReviseGoodsCatBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;
import java.util.HashMap;

import view.MyGridView;

@SuppressWarnings("unchecked")
public class SortTestAdapter extends BaseAdapter{

    /**
     * Used to inflate rows, resolve drawables by name and start activities.
     */
    private  Context context;

    /**
     * Raw list of row beans; a row holding any other type gets no data bound in getView.
     */
    private ArrayList arrayList;

    /**
     * Expanded flag per row position, set to false for every index present at construction.
     * getView unboxes the entry for each position, so the list is expected to keep that size.
     */
    private HashMap<Integer, Boolean> selection;

    public SortTestAdapter(Context context, ArrayList arrayList){
        this.context=context;
        this.arrayList=arrayList;
        selection=new HashMap<Integer, Boolean>();
        // 初始化数据
        for (int i = 0; i < arrayList.size(); i++) {
            selection.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever items move.
        return i;
    }

    @Override
    public View getView(final  int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A new row is inflated and given a holder; a recycled view already carries its holder in
        // the tag.
        if (convertView==null){
            convertView=View.inflate(context, R.layout.item_left_img_right_text,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalViewHolder = viewHolder;
        if (arrayList.get(position) instanceof ReviseGoodsCatBean){
            final ReviseGoodsCatBean catBean;
            catBean= (ReviseGoodsCatBean) arrayList.get(position);
            viewHolder.tvContent.setText(catBean.getTitle());
           //设置左边图标
            int imgId=context.getResources().getIdentifier("cat_"+catBean.getId(),"drawable",context.getPackageName());
            // Clearing the image on a miss stops a recycled row from showing the previous row's
            // icon.
            if (imgId>0){
                viewHolder.img.setImageResource(imgId);
            }else{
                viewHolder.img.setImageDrawable(null);
            }
            //设置item的三级列表数据
            setItemdate(catBean.getCatalog(),catBean.getId(),catBean.getTitle(),position,catBean.getEventid_N(),viewHolder,selection.get(position));
            // The arrow is turned 180 degrees when the row is expanded, matching the grid contents
            // just set.
            viewHolder.imgExpandable.setRotation(selection.get(position) ? 180 : 0);

            viewHolder.imgExpandable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Grid size gives the current state. Exactly 4 cells means collapsed and more
                    // than 4 means expanded. Catalogs of 4 entries or fewer ignore the click.
                    int count=finalViewHolder.gd.getAdapter().getCount();
                    if (catBean.getCatalog().size()>4){
                        if (count==4){
                            setItemdate(catBean.getCatalog(),catBean.getId(),catBean.getTitle(),position,catBean.getEventid_N(),finalViewHolder,true);
                            // Stores the new state so that getView restores it when this row is
                            // rebound after scrolling.
                            selection.put(position,true);
                            view.setRotation(180);
                        }else if (count>4){
                            selection.put(position,false);
                            setItemdate(catBean.getCatalog(),catBean.getId(),catBean.getTitle(),position,catBean.getEventid_N(),finalViewHolder,false);
                            view.setRotation(0);
                       }
                  }
              }
          });
          // Both the icon and the title open the trading-area screen for this category.
          viewHolder.img.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  startTradingArea(position,catBean);
              }
          });
          viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  startTradingArea(position, catBean);
              }
          });
        }else if (arrayList.get(position) instanceof GoldCoinShopBean){
            // Same layout as the category branch, but the icon name uses the shops_ prefix with
            // getId_N, and taps open the shop list.
            final GoldCoinShopBean goldCoinShopBean;
            goldCoinShopBean= (GoldCoinShopBean) arrayList.get(position);
            viewHolder.tvContent.setText(goldCoinShopBean.getTitle());
            //设置左边图标
            int imgId=context.getResources().getIdentifier("shops_"+goldCoinShopBean.getId_N(),"drawable",context.getPackageName());
            if (imgId>0){
                viewHolder.img.setImageResource(imgId);
            }else{
                viewHolder.img.setImageDrawable(null);
            }
            setItemdate(goldCoinShopBean.getCatalog(),goldCoinShopBean.getId_N(),goldCoinShopBean.getTitle(),position,goldCoinShopBean.getEventid_N(),viewHolder,selection.get(position));
            viewHolder.imgExpandable.setRotation(selection.get(position) ? 180 : 0);

            // Same toggle rule as the category branch: a grid of 4 expands, more than 4 collapses,
            // and catalogs of 4 or fewer ignore the tap.
            viewHolder.imgExpandable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int count=finalViewHolder.gd.getAdapter().getCount();
                    if (goldCoinShopBean.getCatalog().size()>4){
                        if (count==4){
                            setItemdate(goldCoinShopBean.getCatalog(),goldCoinShopBean.getId_N(),goldCoinShopBean.getTitle(),position,goldCoinShopBean.getEventid_N(),finalViewHolder,true);
                            selection.put(position,true);
                            view.setRotation(180);
                        }else if (count>4){
                            selection.put(position,false);
                            setItemdate(goldCoinShopBean.getCatalog(),goldCoinShopBean.getId_N(),goldCoinShopBean.getTitle(),position,goldCoinShopBean.getEventid_N(),finalViewHolder,false);
                            view.setRotation(0);
                        }
                    }
                }
            });
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startShopList(goldCoinShopBean);
                 }
            });
            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startShopList(goldCoinShopBean);
                }
            });
        }
        return convertView;
    }

    /**
     * start ShopListActivity
     */
    private void startShopList(GoldCoinShopBean goldCoinShopBean) {
        // Sends the shop category id, title and event id as intent extras, with an empty class_id.
        Intent intentShop=new Intent(context, ShopListActivity.class);
        intentShop.putExtra("sort_id",goldCoinShopBean.getId_N());
        intentShop.putExtra("class_id","");
        intentShop.putExtra("cat_name",goldCoinShopBean.getTitle());
        intentShop.putExtra("eventid",goldCoinShopBean.getEventid_N());
        context.startActivity(intentShop);
    }

    /**
     * start tradingArea fragment
     */
    private void startTradingArea(int position, ReviseGoodsCatBean catBean) {
        // The fragment class name is a plain extra; everything else travels inside a Bundle stored
        // under the key budle.
        Intent intent=new Intent(context, GroupFragmentActivity.class);
        Bundle bundle=new Bundle();
        intent.putExtra("fg_name", TradingAreaFragment.class.getName());
        bundle.putString("sort_id",catBean.getId());
        bundle.putString("cat_name",catBean.getTitle());
        // number carries the tapped row's position.
        bundle.putInt("number",position);
        // ModleInfo.BUSINESS must hold a numeric string, or parseInt throws NumberFormatException.
        bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
        bundle.putString("class_id", "");
        intent.putExtra("budle",bundle);
        context.startActivity(intent);

    }

    /**
     * 设置item的三级列表数据
     */
    private void setItemdate(ArrayList catalog, String sort_id, String sort_name, int position, String eventid,ViewHolder viewHolder, boolean expanable){

        // Entries go into a new list, so trimming to four never changes the bean's own catalog.
        ArrayList cataLogPart = new ArrayList();
        //当类别大于4且参数（expandable)为flase时候设置部分类别的数据
        if (catalog.size()>4&&!expanable){
            // Example: a catalog of 7 entries, collapsed, shows entries 0 to 3. Expanded, or with
            // 4 entries or fewer, it shows them all.
            for(int i=0;i<4;i++){
                cataLogPart.add(catalog.get(i));
            }
        }else{
            //否者设置全部数据
            cataLogPart.addAll(catalog);
        }
        // A new SortChildAdapter is set on each call, and the arrow listeners read its count to
        // tell the current state. The last argument is 1 for GoldCoinShopBean rows and 0
        // otherwise.
        viewHolder.gd.setAdapter(new SortChildAdapter(context,cataLogPart,sort_id,sort_name,position, eventid,
                arrayList.get(position) instanceof GoldCoinShopBean ? 1 : 0));
    }

    static class  ViewHolder{
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.gd)
        MyGridView gd;
        @Bind(R.id.img_expandable)
        ImageView imgExpandable;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
