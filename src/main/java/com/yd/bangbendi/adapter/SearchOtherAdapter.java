/*
 * Lists search categories as rows, each with a title, a grid of sub-entries and click handling
 * that opens a matching screen. questMode decides the element type getView casts to:
 * ParentServiceBean, LifeCatBean.LifeCateType, GroupsCatBean or StoreCatBean. For each row,
 * getView fills the title, gives the sub-list to a SearchOtherItemAdapter for the grid, and
 * attaches listeners that capture the row's ids and title. In LOCATION, LIFE_CAT or GROUPS_CAT
 * mode, a tap opens ToSubscribeActivity, a GroupFragmentActivity hosting TradingAreaFragment, or
 * ShopListActivity.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.GroupsLists.GroupsListsActivity;
import com.yd.bangbendi.activity.ShopListActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.StoreCatBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.mvp.biz.ISearchBiz;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;
import java.util.List;

import view.MyGridView;

public class SearchOtherAdapter extends BaseAdapter {
    /**
     * Raw list whose element type must match questMode. getView casts without checking, so a
     * mismatch throws ClassCastException.
     */
    private ArrayList arrayList;
    private Context context;
    /**
     * Set only in the constructor. It decides both how getView reads each element and where clicks
     * navigate.
     */
    private ISearchBiz.QuestMode questMode;


    public SearchOtherAdapter(Context context, ArrayList arrayList, ISearchBiz.QuestMode questMode) {
        this.context = context;
        this.arrayList = arrayList;
        this.questMode = questMode;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Object bean = arrayList.get(position);
        ViewHolder holder = null;
        // Sub-entries for the row's grid. It stays null when no case matches or the bean returns
        // null, and is then replaced by an empty list below.
        List catalog = null;
        String storId = "";     //商圈所有需要传区域id
        String eventid_shop = "";//超市所有需要传event_id
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_other, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // LOCATION and STORE_CAT_GET set only the grid list and title, leaving storId and
        // eventid_shop empty. LIFE_CAT adds the region id, and GROUPS_CAT adds both ids.
        switch (questMode) {
            case LOCATION: {
                catalog = ((ParentServiceBean) bean).getService();
                holder.tvTextTitle.setText(((ParentServiceBean) bean).getSortname());
                break;
            }
            case LIFE_CAT: {
                catalog = ((LifeCatBean.LifeCateType) bean).getCatalogBean();
                holder.tvTextTitle.setText(((LifeCatBean.LifeCateType) bean).getTitle());
                storId = ((LifeCatBean.LifeCateType) bean).getId();
                break;
            }
            case GROUPS_CAT: {
                catalog = ((GroupsCatBean) bean).getCatalog();
                holder.tvTextTitle.setText(((GroupsCatBean) bean).getTitle());
                eventid_shop = ((GroupsCatBean) bean).getEventid_N();
                storId = ((GroupsCatBean) bean).getId_N();
                break;
            }
            case STORE_CAT_GET: {
                catalog = ((StoreCatBean) bean).getCatalog();
                holder.tvTextTitle.setText(((StoreCatBean) bean).getTitle());
                break;
            }
        }

        // The empty fallback means SearchOtherItemAdapter never receives null; the grid simply
        // shows no cells.
        if (catalog == null) {
            catalog = new ArrayList<CatalogBean>();
        }
        holder.mgvItem.setAdapter(new SearchOtherItemAdapter(context, catalog, questMode));
        // Final copies let the anonymous listeners capture this row's values. New listeners
        // replace the old ones on every call, so a recycled view always acts on its current
        // position.
        final List finalCatalog = catalog;
        final String fianlStorId = storId;
        final String shopeventid = eventid_shop;
        final String cat_name = holder.tvTextTitle.getText().toString();

        // Tapping the llStor area opens the category as a whole. In LIFE_CAT the bundle carries an
        // empty class_id and the row title. In GROUPS_CAT, ShopListActivity gets an empty sub-id.
        holder.llStor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupFragmentActivity.class);
                switch (questMode) {
                    case LOCATION:
                        goToSubscribeActivity(intent, position);
                        break;
                    case LIFE_CAT: {
                        intent.putExtra("fg_name", TradingAreaFragment.class.getName());
                        Bundle bundle = new Bundle();
                        bundle.putString("sort_id", fianlStorId);
                        bundle.putString("class_id", "");
                        bundle.putString("cat_name", cat_name);
                        bundle.putInt("number", position);
                        // parseInt requires ModleInfo.BUSINESS to hold a decimal integer string;
                        // otherwise it throws NumberFormatException.
                        bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
                        intent.putExtra("budle", bundle);
                        context.startActivity(intent);
                        break;
                    }
                    case GROUPS_CAT: {
                        ShopListActivity.start(context, fianlStorId, "", cat_name, shopeventid);
                        break;
                    }
                }
            }
        });
        // Tapping a grid cell narrows the choice to that sub-entry: itemPosition indexes
        // finalCatalog, whose CatalogBean supplies class_id and title. For example, tapping the
        // third cell of row 2 in LIFE_CAT sends number 2, this row's sort_id, and the id and title
        // of finalCatalog.get(2).
        holder.mgvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                Intent intent = new Intent();
                switch (questMode) {
                    case LOCATION:
                        // LOCATION passes the row position rather than the cell index, so every
                        // cell in a row opens the same selection.
                        goToSubscribeActivity(intent, position);
                        break;
                    case LIFE_CAT: {
                        intent.setClass(context, GroupFragmentActivity.class);
                        intent.putExtra("fg_name", TradingAreaFragment.class.getName());
                        Bundle bundle = new Bundle();
                        bundle.putInt("number", position);
                        bundle.putString("sort_id", fianlStorId);
                        bundle.putString("class_id", ((CatalogBean) finalCatalog.get(itemPosition)).getId_N());
                        bundle.putString("cat_name", ((CatalogBean) finalCatalog.get(itemPosition)).getTitle());
                        bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
                        intent.putExtra("budle", bundle);
                        context.startActivity(intent);
                        break;
                    }
                    case GROUPS_CAT: {
                        CatalogBean catalogBean = (CatalogBean) finalCatalog.get(itemPosition);
                        ShopListActivity.start(context, fianlStorId, catalogBean.getId_N(), catalogBean.getTitle(), shopeventid);
                        break;
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * 调转区域选择
     */
    private void goToSubscribeActivity(Intent intent, int position) {
        // Opens region selection with DIQU set to 1 and the tapped row's index under POSITION. The
        // caller's intent is reused, so any extras already on it are kept.
        intent.setClass(context, ToSubscribeActivity.class);
        intent.putExtra(ToSubscribeActivity.DIQU, 1);
        intent.putExtra(ToSubscribeActivity.POSITION, position);
        context.startActivity(intent);
    }

    /**
     * 进入团购列表
     */
    private void toGroupsList(int position, GroupsCatBean catalogBean) {
        // Starts GroupsListsActivity with the group category's id, its event id and the given
        // position as extras.
        Intent intentGroups = new Intent(context, GroupsListsActivity.class);
        intentGroups.putExtra(GroupsListsActivity.ID_N, catalogBean.getId_N());
        intentGroups.putExtra(GroupsListsActivity.EVENT_ID, catalogBean.getEventid_N());
        intentGroups.putExtra(GroupsListsActivity.POSITION, position);
        context.startActivity(intentGroups);
    }


    /**
     * ButterKnife.bind fills the three fields from the row view once per inflated row.
     */
    class ViewHolder {
        @Bind(R.id.tv_text_title)
        TextView tvTextTitle;
        @Bind(R.id.mgv_item)
        MyGridView mgvItem;
        @Bind(R.id.ll_stor)
        LinearLayout llStor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
