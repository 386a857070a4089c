/*
 * Region list in which rows whose letter field is non-empty show as letter headers and all other
 * rows show the region name. lTter collects the header beans, each tagged through setPosition with
 * its index in mDatas, so getPositionSection can map a letter to the row to scroll to. The
 * two-argument constructor and updateListView build lTter in one pass over the data, and getView
 * also appends each header bean it draws. setListViewHeight measures every row so the ListView can
 * be sized to its full content height.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ApiRegionBeans;

import java.util.ArrayList;

public class SortListViewAdapter extends BaseAdapter implements SectionIndexer    {

		/**
		 * Header beans in list order; getPositionSection searches it from the start and uses the
		 * first match.
		 */
		private ArrayList<ApiRegionBeans> lTter = new ArrayList<>();
		private ArrayList<ApiRegionBeans> mDatas =new ArrayList<>();
		private Context mContext;
    /**
     * Running sum filled by getAdapterHeight; it is reset only at the start of setListViewHeight.
     */
    private int totalHeight;
	/**
	 * Both lists stay empty until setmDatas or updateListView supplies data. The letter list then
	 * fills as rows are drawn, or at once in updateListView.
	 */
	public SortListViewAdapter(Context mContext) {
		this.mContext = mContext;
	}

    /**
     * Worked example: for [header "A", "Anqing", header "B"] the beans at 0 and 2 get
     * setPosition(0) and setPosition(2) and go into lTter.
     */
    public SortListViewAdapter(Context mContext, ArrayList<ApiRegionBeans> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        Log.w("regionmDatas", mDatas.size()+"");
        for (int i = 0; i < mDatas.size(); i++) {
            ApiRegionBeans apiRegionBeans=mDatas.get(i);
            if (apiRegionBeans.getLitter()!=null&&apiRegionBeans.getLitter().length()>0) {
                apiRegionBeans.setPosition(i);
                lTter.add(apiRegionBeans);

            }
        }

    }
    /**
     * Returns the live list, not a copy, so callers see later additions.
     */
    public ArrayList<ApiRegionBeans> getlTter() {
        return lTter;
    }

    public void setlTter(ArrayList<ApiRegionBeans> lTter) {
        this.lTter = lTter;
    }

    public ArrayList<ApiRegionBeans> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the rows only; lTter is not rebuilt and no change notification is sent.
     */
    public void setmDatas(ArrayList<ApiRegionBeans> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * lTter is rebuilt here, so its positions refer to the new list.
     */
    public void updateListView(ArrayList<ApiRegionBeans> list){

        this.mDatas = list;
        lTter.clear();
        for (int i = 0; i < list.size(); i++) {
            ApiRegionBeans apiRegionBeans=list.get(i);
            if (apiRegionBeans.getLitter()!=null&&apiRegionBeans.getLitter().length()>0) {
                apiRegionBeans.setPosition(i);
                lTter.add(apiRegionBeans);
            }
        }
        // Called after lTter is rebuilt, so the redraw and the letter index refer to the same
        // list.
        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static final class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        ApiRegionBeans apiRegionBeans = mDatas.get(position);
        //如果视图存在则获取而不进行二次加载，不存在则加载
       if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_listview, parent, false);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            holder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            convertView.setTag(holder);

        }
        // 判断是否显示字母
        if (apiRegionBeans.getLitter()!=null&&apiRegionBeans.getLitter().length()>0) {
            // Keeps the bean's stored position in step with the row index actually drawn.
            apiRegionBeans.setPosition(position);
            lTter.add(apiRegionBeans);
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(apiRegionBeans.getLitter());
            // A header row shows only its letter; the region name stays hidden.
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvLetter.setVisibility(View.GONE);
            holder.tvTitle.setText(apiRegionBeans.getRegion());
            holder.tvTitle.setVisibility(View.VISIBLE);
        }
        Log.w("position", position + "");
        return convertView;
    }



    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Compares the upper-cased first character of getCha() with section as a character code. For
     * example, section 66 ('B') matches "beijing". It returns -1 when no row matches, and an empty
     * getCha() string throws StringIndexOutOfBoundsException at charAt(0).
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mDatas.get(i).getCha();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns the stored row index of the first header whose letter equals section, or 0 when none
     * matches, so an unknown letter scrolls to the top.
     */
    public int getPositionSection(String section) {
        for (int i = 0; i < lTter.size(); i++) {
            ApiRegionBeans apiRegionBeans=lTter.get(i);
            if (apiRegionBeans.getLitter().equals(section)) {
                Log.w("section",lTter.get(i).getLitter()+"按下"+section );
                return apiRegionBeans.getPosition();
            }
        }
        return 0;
    }

    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }



    @Override
    public Object[] getSections() {
        return null;
    }

    private void getAdapterHeight(View view) {
        // UNSPECIFIED in both directions lets the row report its natural size, whatever its parent
        // allows.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        totalHeight += view.getMeasuredHeight();
        Log.w("totalHeight", totalHeight + "");
    }

    /**
     * Rows are built through getView with no convertView, so each is freshly inflated for
     * measuring. Example: 5 rows of 40 px with a 1 px divider give 200 + 1 × 4 = 204. With an
     * empty list the divider term is -1 × the divider height.
     */
    public void setListViewHeight(ListView listView) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        totalHeight = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            getAdapterHeight(getView(i, null, listView));
        }
        params.height = totalHeight + listView.getDividerHeight() * (mDatas.size() - 1);
        Log.w("params.height", params.height + "");
        listView.setLayoutParams(params);
    }

}
