/*
 * Drives the city picker: it loads city data into the view and filters a given region list as the
 * user types, showing matches in an overlay ListView. Tapping a match stores it as the current
 * city in ConstansYdt and in shared storage, returns it as the Activity result, and finishes the
 * activity. The overlay is kept in viewContent across calls, so it is inflated once and removed
 * when the input is cleared.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.SortListViewAdapter;
import com.yd.bangbendi.bean.ApiRegionBeans;
import com.yd.bangbendi.bean.CityBeans;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISelectCityActBiz;
import com.yd.bangbendi.mvp.impl.SelectCityActImpl;
import com.yd.bangbendi.mvp.view.ISelectView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import utils.INetWorkCallBack;

import view.FinalToast;

/**
 * 选择城市界面  Presenter
 */
public class SelectActPresenter extends INetWorkCallBack{

    ISelectView view;

    ISelectCityActBiz biz;

    View viewContent;

    public SelectActPresenter(ISelectView view){
      this.view =view;
        biz =new SelectCityActImpl();
    }

    /**
     * Navigation is left entirely to the biz layer.
     */
    public <T extends Activity> void   goAct(Context context, String city, Class<T> t){
        biz.gotoAct(context,city,t);
    }
    /**
     * The CityBeans result comes back through onSuccess.
     */
    public void  getDate(Context context,String token,String version){
        view.showLoading();
        biz.getCityDate(context,token,version,this);
    }

    public void selectCityItem(final Activity activity, final ArrayList<ApiRegionBeans> SourceDateList, String cityName, RelativeLayout relativeLayout, View childView){
        // Empty or null input removes the overlay, if one is shown, and stops.
        if(cityName ==null || cityName.isEmpty()){

            if (viewContent != null) {
              relativeLayout .removeView(viewContent);
                viewContent = null;
            }
            return;
        }
        String  value =null;
        // Input made only of ASCII letters is lowercased and searched for in each entry's pinyin,
        // e.g. "BeiJ" becomes "beij". Any other input, such as Chinese characters or mixed text,
        // is searched for as typed in the region name.
        final boolean b = Pattern.matches("^[A-Za-z]+$", cityName);
        if (b) {
          value=cityName.toLowerCase();
        }
       else{
            value=cityName;
        }

        final ArrayList<ApiRegionBeans>beans =new  ArrayList    <ApiRegionBeans>();
        for(ApiRegionBeans bean:SourceDateList){
            String  region;
            if( b ){
                region =bean.getPinyin();
            }else{
                region =bean.getRegion();
            }
            // Entries whose field is null or empty are skipped; a match is plain substring
            // containment.
            if(region !=null && !region.isEmpty()
                    &&region.indexOf(value) !=-1){
                beans.add(bean);
            }
        }

        // With no match, any existing overlay stays as it is and keeps showing the previous
        // results.
        if (beans.size() == 0) {
            return;
        }

        if (viewContent == null) {
            viewContent = View.inflate(activity, R.layout.layout_city, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Anchored below childView and stretched to the bottom of the parent.
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.BELOW,childView.getId());
            viewContent.setLayoutParams(lp);
            relativeLayout.addView(viewContent);
        }
        final SortListViewAdapter adapter =new SortListViewAdapter(activity,beans);

        ListView lv = (ListView) viewContent.findViewById(R.id.country_lvcountry);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FinalToast.ErrorContext(activity, beans.get(position).getRegion());
                Intent intent=new Intent();
                // The region is saved with a trailing "-", e.g. region "X" becomes "X-", in
                // ConstansYdt.city, in shared storage and in the "city" result extra.
                ConstansYdt.city = beans.get(position).getRegion() + "-";
                ConstansYdt.putShareCity(activity,beans.get(position).getRegion() + "-");
                intent.putExtra("city",beans.get(position).getRegion() + "-");
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();

            }
        });
        lv.setAdapter(adapter);


    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }


    @Override
    public <T> void  onSuccess(T Date,Class  cla) {
        // A null result only hides loading.
        if(Date !=null){
            view.setAdapter((CityBeans)Date);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int status, String message,Class cla) {
    view.showError(status,message);
    }
}
