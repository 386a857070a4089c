/*
 * Presents a two-column picker whose content depends on the int stored under TYPE_KEY in the
 * fragment arguments. REGION loads regions with their zones, and any other value loads life
 * categories for the stored event id. setTitle reads that argument into type, getDate asks the
 * presenter, and the presenter fills the lists through setOneItem or setLifeCat. type is read only
 * in setTitle, so getDate sees REGION only if setTitle has already run. In region mode a tap on a
 * row can finish the host activity with RESULT_OK and a "region" extra of the form city-region or
 * city-region-zone.
 */
package com.yd.bangbendi.fragment.business;

import Interface.ITitle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.Enum.ELeftOrRight;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.HomeSelectRegionAdapter;
import com.yd.bangbendi.adapter.SelectLeftCatAdapter;
import com.yd.bangbendi.adapter.SelectRightCatAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.mvp.presenter.SelectRegionPresenter;
import com.yd.bangbendi.mvp.view.ISelectRegionView;

import java.util.ArrayList;
import java.util.List;

import utils.CodeUtil;
import utils.MySharedData;

import view.FinalToast;

public class SelectRegionOrCatFragment extends GroupItemFragment implements ISelectRegionView {

    /**
     * Argument key; the fragment must be created with arguments, since setTitle reads them without
     * a null check.
     */
    public static final String TYPE_KEY = "type_key";
    /**
     * 选择区域
     */
    public static final int REGION = 1;
    /**
     * 服务品类
     */
    public static final int CAT = 2;
    @Bind(R.id.lv_left)
    ListView lvLeft;
    @Bind(R.id.lv_right)
    ListView lvRight;

    private SelectRegionPresenter presenter = new SelectRegionPresenter(this);
    private Context context;
    private Bundle bundle;
    /**
     * 0 until setTitle runs; 0 or any value other than REGION makes getDate load categories.
     */
    private int type;
    /**
     * Last result string handed to finishResult.
     */
    private String region;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_select_region, null);
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
    }

    @Override
    protected void getDate(Context context) {
        this.context = context;
        if (type == REGION) {
            presenter.getSelectRegion(context);
        } else {
            BusinessLoginBean blBean = new BusinessLoginBean();
            blBean = MySharedData.getAllDate(context, blBean);
            presenter.getLifeCat(context, blBean.getEventid());
        }

    }

    @Override
    protected void setDate() {

    }


    @Override
    protected void setTitle(ITitle iTitle) {
        // Falls back to the activity when setTitle runs before initDate has stored a context.
        if (context == null) context = getActivity();
        bundle = getArguments();
        // A missing key gives 0, which sets no title text and selects the category branch in
        // getDate.
        type = bundle.getInt(TYPE_KEY);
        iTitle.setLeftImage(null, context.getResources().getDrawable(R.drawable.icon_kindhearted_blue), null);
        RelativeLayout titleLayout = iTitle.getTitleLayout();
        titleLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        if (type == REGION) {
            iTitle.setTitleText(context.getString(R.string.region_selection))
                    .setTextColor(context.getResources().getColor(R.color.text_black));
        } else if (type == CAT) {
            iTitle.setTitleText(context.getString(R.string.life_cat))
                    .setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public void setOneItem(final ArrayList<RegionBean> regionBeen) {
        if (regionBeen != null) {
            // Placeholder with an empty zone list; it is only inserted into the list when the
            // server returns no regions.
            final RegionBean regionBean = new RegionBean();
            regionBean.setZone(new ArrayList<String>());
            HomeSelectRegionAdapter leftRegionAdapter = null;
            // Shared, mutable state for both listeners: index 0 holds the selected region name,
            // index 1 the selected zone.
            final String[] arrayRegion = {"", ""};
            // With no regions the only row is the whole-city entry built from 全 plus the city
            // text, and no right column is prepared.
            if (regionBeen.size() == 0) {//网络联调服务器没有返回数据可接受，用户后台没有添加地区是全部地区
                regionBean.setRegion("全" + ConstansYdt.getCityText());
                regionBeen.add(0, regionBean);
                leftRegionAdapter = new HomeSelectRegionAdapter(context, regionBeen, ELeftOrRight.LEFT);
            } else {
                // With regions, row 0 is preselected and its zones fill the right list straight
                // away.
                leftRegionAdapter = new HomeSelectRegionAdapter(context, regionBeen, ELeftOrRight.LEFT);
                //                此处设置右边的第一行
                HomeSelectRegionAdapter finalLeftRegionAdapter = leftRegionAdapter;
                setRightAdapter(finalLeftRegionAdapter, 0, lvRight, arrayRegion);
            }


            lvLeft.setAdapter(leftRegionAdapter);
            lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the inserted "全<city>" entry returns "<city>-"
                    // with no region.
                    if (position == 0 && regionBeen.size() == 1 && regionBeen.get(0) == regionBean) {
                        String cityText = ConstansYdt.getCityText() + "-";
                        FinalToast.ErrorContext(context, cityText);
                        finishResult(cityText);
                    } else {
                        // Any other tap highlights that region and swaps the right list to its
                        // zones, sliding it in if it was hidden.
                        setRightAdapter((HomeSelectRegionAdapter) parent.getAdapter(), position, lvRight, arrayRegion);
                    }
                }
            });

            lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    HomeSelectRegionAdapter adapter = (HomeSelectRegionAdapter) parent.getAdapter();
                    // The right adapter is built from zone strings, so its items can be cast to
                    // String.
                    String firstItem = (String) ((HomeSelectRegionAdapter) parent.getAdapter()).getItem(0);
                    // 不限 is the placeholder setRightAdapter inserts for a region without zones;
                    // choosing it returns city-region with no zone part, e.g. region R gives
                    // "<city>-R".
                    if (position == 0 && firstItem.equals("不限")) {
                        region = ConstansYdt.getCityText() + "-" + arrayRegion[0];
                        FinalToast.ErrorContext(context, region);
                        finishResult(region);
                    } else {
                        // Any other zone Z under region R returns "<city>-R-Z".
                        arrayRegion[1] = parent.getAdapter().getItem(position).toString();
                        region = ConstansYdt.getCityText() + "-" + arrayRegion[0] + "-" + arrayRegion[1];
                        FinalToast.ErrorContext(context, region);
                        finishResult(region);
                    }


                }
            });

        }
    }

    @Override
    public void setLifeCat(List<ShopCatBean> regionBeen) {
        if (regionBeen != null) {
            // Category mode only fills the lists; nothing in this class finishes the activity for
            // a category choice.
            lvLeft.setAdapter(new SelectLeftCatAdapter(context, regionBeen, true, lvRight));
            // The right list is shown with the first category's entries only when that category
            // has a non-null catalog; otherwise its visibility is left as it was.
            if (regionBeen.size() > 0 && regionBeen.get(0).getCatalog() != null) {
                lvRight.setVisibility(View.VISIBLE);
                lvRight.setAdapter(new SelectRightCatAdapter(context, regionBeen.get(0)));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; binding afterwards sets lvLeft and lvRight before this
        // method returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Marks the left row as selected and fills the right list with that region's zones. It adds 不限
     * to the bean's own zone list when it is empty, so the placeholder persists and is not added
     * twice on later taps. It records the region name in arrayRegion[0].
     */
    private void setRightAdapter(HomeSelectRegionAdapter finalLeftRegionAdapter, int position, ListView lvRight,
                                 String[] arrayRegion) {
        finalLeftRegionAdapter.setSelectItem(position);
        finalLeftRegionAdapter.notifyDataSetChanged();
        ArrayList<String> zone = ((RegionBean) finalLeftRegionAdapter.getItem(position)).getZone();
        if (zone.size() == 0) {
            zone.add(0, "不限");
        }
        arrayRegion[0] = ((RegionBean) finalLeftRegionAdapter.getItem(position)).getRegion();
        lvRight.setAdapter(new HomeSelectRegionAdapter(context, zone, ELeftOrRight.RIGHT));

        // The slide-in runs only when the right list is GONE; it moves from one full width to the
        // right back to its place over 500 ms.
        if (lvRight.getVisibility() == View.GONE) {
            lvRight.setVisibility(View.VISIBLE);
            CodeUtil.getScreenWidth(context);
            AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                    0.0F);
            trAnimation.setDuration(500);
            animationSet.addAnimation(trAnimation);
            lvRight.startAnimation(animationSet);
        }
    }

    /**
     * Requires the fragment to be attached, since it sets the result on and finishes the host
     * activity.
     */
    private void finishResult(String region) {
        Intent intent = new Intent();
        intent.putExtra("region", region);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
