/*
 * Contract for the main screen. Getters expose the bottom navigation's image, text and container
 * views. Callbacks deliver regions, version data, part data, and app data with its token, and ask
 * the screen to set up weather.
 */
package com.yd.bangbendi.mvp.view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.bangbendi.bean.AppGetBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.VisionCodeBean;

import java.util.ArrayList;
import java.util.Set;

public interface IMainView  extends IParentView{
    /**
     * These return Sets, which promise no order, so callers cannot map elements to tab positions
     * by index.
     */
    Set<ImageView> getBottomNavigationImageView( );
    Set<TextView> getBottomNavigationTextView();
    Set<ViewGroup> getBottomNavigationViewGroup( );
    void setRegion(ArrayList<RegionBean> list);
    void getVisionData(VisionCodeBean mVisionCodeBean);

    void setPartGetDate(ArrayList<PartGetBean> partGetDate);

    void setAppGetDate(AppGetBean mAppGetBean, TokenBean tokenBean);

    void initWeahter();
}
