/*
 * Drives a city picker with two jobs: loading the hot-city list through the business layer, and
 * searching the already loaded region tree locally. getHotListCity shows the loading indicator,
 * and onSuccess hides it and passes the hot list to the view when the result is a
 * HotListRegionBean. selectCityItem keeps one result overlay in the given RelativeLayout across
 * calls: it is inflated on the first search that has matches, refilled on later ones, and removed
 * when the text is empty or finds nothing.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.NewSelectCityActivity;
import com.yd.bangbendi.adapter.SearchCityAdapter;
import com.yd.bangbendi.bean.HotListRegionBean;
import com.yd.bangbendi.bean.NewCityRegionBean;
import com.yd.bangbendi.bean.SearchCityBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.INewSelectCityBiz;
import com.yd.bangbendi.mvp.impl.NewSelectCityImpl;
import com.yd.bangbendi.mvp.view.INewSelectCityView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import utils.INetWorkCallBack;

public class NewSelectCityPresenter extends INetWorkCallBack {
    private INewSelectCityView view;
    private INewSelectCityBiz biz;

    public NewSelectCityPresenter(INewSelectCityView view) {
        this.view = view;
        biz = new NewSelectCityImpl();
    }

    public void getHotListCity(Context context) {

        this.view.showLoading();

        this.biz.getHotCity(context, "BBD511735", "HOTLIST", this);

    }

    /**
     * The overlay currently attached to the layout, or null when none is shown; reusing it keeps
     * repeated searches from stacking views.
     */
    View viewContent;

    public void selectCityItem(final Activity activity, final List<NewCityRegionBean.ListBean> SourceDateList, final String searchContent, RelativeLayout relativeLayout, View childView) {
        if (searchContent == null || searchContent.isEmpty()) {
            if (viewContent != null) {
                relativeLayout.removeView(viewContent);
                viewContent = null;
            }

            return;
        }

        //判断是否是全是英文 搜索和 判断是否是全是中文 搜索
        boolean isPinyin = Pattern.matches("^[A-Za-z]+$", searchContent);
        // Text made only of ASCII letters skips the search and leaves any earlier overlay as it
        // is. Any other text, such as Chinese characters or letters mixed with digits, is searched
        // as a substring.
        if (!isPinyin) {
            final ArrayList<SearchCityBean> searchBeen = new ArrayList<>();

            //搜索中文
            int groupPosition = 0;
            // The first entry of SourceDateList is skipped, so group positions recorded for
            // matches start at 1; a match in the third entry records groupPosition 2.
            for (NewCityRegionBean.ListBean bean : SourceDateList) {
                if (groupPosition == 0) {
                    groupPosition++;
                    continue;
                }

                // childPosition is the index of the AREA entry within the group, so every match in
                // the same area's sublist records the same value.
                int childPosition = 0;
                for (NewCityRegionBean.ListBean.AREABean areaBean : bean.getAREA()) {
                    for (NewCityRegionBean.ListBean.AREABean.SublistBean sublistBean : areaBean.getSublist()) {
                        String region = sublistBean.getSearch();
                        // Entries without search text are skipped; any substring hit counts, so a
                        // single character can match many cities.
                        if (TextUtils.isEmpty(region)) continue;
                        if (region.indexOf(searchContent) != -1) {
                            SearchCityBean newCityRegionBean = new SearchCityBean(region, groupPosition, childPosition);
                            searchBeen.add(newCityRegionBean);
                        }
                    }

                    childPosition++;
                }

                groupPosition++;

            }

            // With no matches, an overlay from an earlier search is removed.
            if (searchBeen.size() != 0) {

                //添加视图

                if (viewContent == null) {
                    viewContent = View.inflate(activity, R.layout.layout_city, null);
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.BELOW, childView.getId());
                    viewContent.setLayoutParams(lp);
                    relativeLayout.addView(viewContent);
                }
                // A fresh adapter and listener are set on each search. The listener captures this
                // search's own list, so a clicked position maps to the current matches.
                SearchCityAdapter adapter = new SearchCityAdapter(activity, searchBeen);
                ListView lv = (ListView) viewContent.findViewById(R.id.country_lvcountry);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen name goes through ConstansYdt.repleceRegionCity to
                        // finishThis, so the activity passed in must be a NewSelectCityActivity.
                        String search = searchBeen.get(position).getSearchName();
                        ((NewSelectCityActivity) activity).finishThis(ConstansYdt.repleceRegionCity(search));

                    }
                });
                lv.setAdapter(adapter);


            } else if (viewContent != null) {
                relativeLayout.removeView(viewContent);
                viewContent = null;
            }

        }


    }

    @Override
    public void noNetWork() {
        this.view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

        this.view.hideLoading();

        if (cla == HotListRegionBean.class) {

            this.view.setHotListCity(((HotListRegionBean) t).getHot());

        }

    }

    @Override
    public void onError(int status, String message, Class cla) {
        super.onError(status, message, cla);
        this.view.showError(status, message);
    }
}
