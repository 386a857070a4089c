/*
 * Shows an ad application form: the merchant picks a zone, an industry and a type, types a title,
 * website and remark, and submits. onCreate loads the stored business login data and asks the
 * presenter for the region list and the ad info. The presenter answers through the IReviseAdsView
 * callbacks, which build the adapters that the three picker popups use. The popups share the
 * popupView and popup fields, so only the latest one is reachable. Picks go into the display
 * fields and into city, industryId and TYPE; next checks them and calls presenter.ADS, and
 * createOreaderSuccess returns RESULT_OK.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.AdsInfoAdapter;
import com.yd.bangbendi.adapter.BusinessSortAdapter;
import com.yd.bangbendi.adapter.LeftRegionAdapter;
import com.yd.bangbendi.adapter.RightRegionAdapter;
import com.yd.bangbendi.bean.AdsInfoBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ReviseAdsPresenter;
import com.yd.bangbendi.mvp.view.IReviseAdsView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.MyUtils;

import view.FinalToast;

/**
 * Implements the view interface so the presenter created below can deliver region data, ad info
 * and the submit result to this screen.
 */
public class ReviseAdsActivity extends ParentActivity implements IReviseAdsView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_zone)
    TextView tvZone;
    /**
     * etZone, etIndustry, etType and etPrice are plain TextViews that only the pickers fill, while
     * etTitles, etWebsite and remark are EditTexts the user types into.
     */
    @Bind(R.id.et_zone)
    TextView etZone;
    @Bind(R.id.rl_zone)
    RelativeLayout rlZone;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.et_industry)
    TextView etIndustry;
    @Bind(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @Bind(R.id.tv_titles)
    TextView tvTitles;
    @Bind(R.id.et_titles)
    EditText etTitles;
    @Bind(R.id.rl_titles)
    RelativeLayout rlTitles;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.et_type)
    TextView etType;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    @Bind(R.id.tv_website)
    TextView tvWebsite;
    @Bind(R.id.et_website)
    EditText etWebsite;
    @Bind(R.id.rl_website)
    RelativeLayout rlWebsite;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.et_price)
    TextView etPrice;
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.next)
    TextView next;
    /**
     * 表单输入内容
     */
    String Zone, Industry, Type, Titles, Website, Remark;
    private Context context;
    private ListView leftArea, rightArea;
    private LeftRegionAdapter leftRegionAdapter;
    private RightRegionAdapter rightRegionAdapter;
    /**
     * Both fields are reassigned each time any picker opens, and the item listeners and dismiss
     * calls act on the latest instance.
     */
    private View popupView;
    private PopupWindow popup;
    private TextView lAllRegion, rAllRegion;
    BusinessLoginBean BLBean;
    AdsInfoBean.DictBean mDictBeen;
    private BusinessSortAdapter BSAdapter;
    /**
     * Holds the districts of the currently selected left region and backs the right list.
     */
    ArrayList<String> zone;
    /**
     * 注册P
     */
    private ReviseAdsPresenter presenter = new ReviseAdsPresenter(this);
    /**
     * 选中的地区
     */
    String city = "";
    /**
     * 地区列表
     */
    private ArrayList<LocalRegionBean.loclAllRegion> localRegionBean = new ArrayList<LocalRegionBean.loclAllRegion>();
    /**
     * The left region currently selected; the right-side All and a district pick both put
     * ConstansYdt.city in front of its region name.
     */
    LocalRegionBean.loclAllRegion LAllLRegion;

    String Rzone = "";
    /**
     * Highlighted rows of the region and industry lists. lCat starts at 1, the first real industry
     * after the header row that LeftAdapterTitle puts at 0.
     */
    private int lRigion = 0, lCat = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because bind looks the views up in it.
        setContentView(R.layout.advertisement_form_activity);
        ButterKnife.bind(this);
        context = this;
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("广告申请");
        MySharedData msData = new MySharedData();
        BLBean = new BusinessLoginBean();
        // The login bean filled from shared data supplies the company id sent with the ad.
        BLBean = MySharedData.getAllDate(this, BLBean);
        // Both requests start here and answer through the callbacks. Until they do, the picker
        // rows only show a toast.
        presenter.getLocalRegionDate(this, ConstansYdt.tokenBean, ConstansYdt.city, "ZONE", "62");
        presenter.getAdsInfoDate(this, ConstansYdt.tokenBean, "ADINFO");


    }

    /**
     * Zone and Industry are read too, but the check in onClick uses city and industryId, which
     * hold what the pickers chose.
     */
    private void getAdDates() {
        Zone = etZone.getText().toString();
        Industry = etIndustry.getText().toString();
        Type = etType.getText().toString();
        Titles = etTitles.getText().toString();
        Website = etWebsite.getText().toString();
        Remark = remark.getText().toString();
    }

    @OnClick({R.id.next, R.id.ll_title_left, R.id.rl_zone, R.id.rl_industry, R.id.rl_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                getAdDates();
                // Checks run in order and stop at the first empty value, showing that field's hint
                // as the error. For example, with a zone and an industry picked but no type, the
                // toast shows etType's hint and nothing is sent.
                if (city.length() == 0) {
                    FinalToast.ErrorContext(this, etZone.getHint().toString());
                    return;
                } else if (industryId.length() == 0) {
                    FinalToast.ErrorContext(this, etIndustry.getHint().toString());
                    return;
                } else if (Type.length() == 0) {
                    FinalToast.ErrorContext(this, etType.getHint().toString());
                    return;
                } else if (Titles.length() == 0) {
                    FinalToast.ErrorContext(this, etTitles.getHint().toString());
                    return;
                } else if (Website.length() == 0) {
                    FinalToast.ErrorContext(this, etWebsite.getHint().toString());
                    return;
                } else if (Remark.length() == 0) {
                    FinalToast.ErrorContext(this, remark.getHint().toString());
                    return;
                }
                // Sends the picked and typed values with the company id; success comes back
                // through createOreaderSuccess.
                presenter.ADS(this, "ADPOST", BLBean.getCompanyid(), city, industryId, Titles, Type, Website, Remark);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_type:
                // mDictBeen stays null until setAdsInfoDictBean has run.
                if (mDictBeen == null) {
                    FinalToast.ErrorContext(this, "暂无类型");
                    return;
                }
                initPopupWindowSrot();
                break;
            case R.id.rl_zone:
                // localRegionBean only fills when setLocalRegionAdapter receives a non-empty list.
                if (localRegionBean.size() == 0) {
                    FinalToast.ErrorContext(this, "暂无地区");
                    return;
                }
                initPopopuWindowArea();
                break;
            case R.id.rl_industry:
                // adsInfoAdapter is created in setAdsInfoSortPriceBean, so null here means the ad
                // info has not arrived yet.
                if (adsInfoAdapter == null) {
                    FinalToast.ErrorContext(this, "暂无行业");
                    return;
                }
                initPopopWindowCat();
                break;
        }
    }

    @Override
    public void createOreaderSuccess(String msg) {
        // The Intent carries no extras; only RESULT_OK reports success, and msg is not used.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setLocalRegionAdapter(ArrayList<LocalRegionBean.loclAllRegion> localregion) {
        // An empty answer returns early and keeps any earlier region list and adapters.
        if (localregion.size() == 0) {
            return;
        }
        // Items are copied into a fresh list, so later changes to the presenter's list do not
        // reach the adapters.
        localRegionBean = new ArrayList<LocalRegionBean.loclAllRegion>();
        zone = new ArrayList<>();
        if (localregion.size() > 0) {
            for (int i = 0; i < localregion.size(); i++) {
                localRegionBean.add(localregion.get(i));
            }
        } else {
            localRegionBean = localregion;
        }
        leftRegionAdapter = new LeftRegionAdapter(localRegionBean, this);
        leftRegionAdapter.setLRegionSelectedPosition(lRigion);
        // The first region is preselected and its districts fill the right adapter, so the right
        // All entry works before any left row is tapped.
        LAllLRegion = (LocalRegionBean.loclAllRegion) leftRegionAdapter.getItem(0);
        zone = localRegionBean.get(0).getZone();
        rightRegionAdapter = new RightRegionAdapter(this, zone);
    }

    @Override
    public void setAdsInfoDictBean(AdsInfoBean.DictBean dictBeen) {
        mDictBeen = dictBeen;
    }

    AdsInfoBean.SortPriceBean aSbean;
    AdsInfoAdapter adsInfoAdapter;
    ArrayList<AdsInfoBean.SortPriceBean> sortPriceBeen = new ArrayList<>();

    @Override
    public void setAdsInfoSortPriceBean(ArrayList<AdsInfoBean.SortPriceBean> sortPriceBean) {
        // sortPriceBeen refers to the presenter's own list, so the header row that
        // LeftAdapterTitle inserts goes into that list too.
        sortPriceBeen = sortPriceBean;
        adsInfoAdapter = new AdsInfoAdapter(sortPriceBeen, this);
        adsInfoAdapter.setSelectedPosition(1);
        // LeftAdapterTitle replaces this adapter. initCat sets the highlight from lCat each time
        // the popup opens.
        LeftAdapterTitle();
    }

    @Override
    public void setAdsInfoAreaPriceBean(AdsInfoBean.AreaPriceBean priceBean) {

    }

    /**
     * Puts a header row with the no-push text first, unless the first item already has that text,
     * so repeated callbacks do not stack headers. Example: [A, B] becomes [header, A, B], and lCat
     * 1 then points at A. A null or empty list becomes an empty list with no header, and the popup
     * then opens with no rows.
     */
    private void LeftAdapterTitle() {
        AdsInfoBean.SortPriceBean bean = new AdsInfoBean.SortPriceBean();
        bean.setRegion("不推送行业");
        if (sortPriceBeen != null && sortPriceBeen.size() > 0) {
            if (!sortPriceBeen.get(0).getRegion().equals("不推送行业"))
                sortPriceBeen.add(0, bean);
        } else {
            sortPriceBeen = new ArrayList<AdsInfoBean.SortPriceBean>();
        }
        adsInfoAdapter = new AdsInfoAdapter(sortPriceBeen, context);
    }

    /**
     * 行业
     */
    private void initPopopWindowCat() {
        popupView = this.getLayoutInflater().inflate(R.layout.ads_cat_list, null);
        // The popup is half the screen wide and is offset right by half the screen width from
        // rlIndustry's left edge.
        setPopopuWindow(popupView, rlIndustry, MyUtils.getDisplayWidth(context) / 2, MyUtils.getDisplayWidth(context) / 2, 0);
        initCat();
    }

    private ListView leftCat;

    private void initCat() {
        leftCat = (ListView) popupView.findViewById(R.id.left_cat);
        // Restores the highlight of the last picked industry each time the popup opens.
        adsInfoAdapter.setSelectedPosition(lCat);
        leftCat.setAdapter(adsInfoAdapter);
        leftCat.setVerticalScrollBarEnabled(true);
        leftCat.setOnItemClickListener(new LeftCat());

    }

    String industryId = "";

    private class LeftCat implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int catPosition, long id) {
            // Row 0 is the header. It shows the header text with price 0, sets industryId to the
            // header's 0 and closes without changing lCat.
            if (catPosition == 0) {
                industryId = "0";
                etIndustry.setText("不推送行业");
                etPrice.setText("0");
                popup.dismiss();
            } else {
                lCat = catPosition;
                adsInfoAdapter.setSelectedPosition(catPosition);
                adsInfoAdapter.notifyDataSetChanged();
                aSbean = (AdsInfoBean.SortPriceBean) adsInfoAdapter.getItem(catPosition);
                etIndustry.setText(aSbean.getRegion());
                // industryId comes from getAd_N and the shown price from getPrice_N of the tapped
                // item. For example, tapping row 2 of [header, A, B] picks B and sets lCat to 2.
                industryId = aSbean.getAd_N() + "";
                etPrice.setText(aSbean.getPrice_N() + "");
                popup.dismiss();
            }
        }
    }


    /**
     * 类型
     */
    private void initPopupWindowSrot() {
        popupView = this.getLayoutInflater().inflate(R.layout.popupwindow_business_sort1, null);
        setPopopuWindow(popupView, rlType, MyUtils.getDisplayWidth(context) / 2, MyUtils.getDisplayWidth(context) / 2, 0);
        initSort();
    }

    private ListView LvSort;

    private void initSort() {
        LvSort = (ListView) popupView.findViewById(R.id.lv_sort);
        ArrayList<String> date = new ArrayList<>();

        // The four type strings from mDictBeen become the rows in a fixed order; TYPE marks the
        // last picked index.
        date.add(mDictBeen.getType_1());
        date.add(mDictBeen.getType_2());
        date.add(mDictBeen.getType_3());
        date.add(mDictBeen.getType_4());

        BSAdapter = new BusinessSortAdapter(context, date);
        LvSort.setAdapter(BSAdapter);
        BSAdapter.selectedPosition(TYPE);

        LvSort.setVerticalScrollBarEnabled(true);
        LvSort.setOnItemClickListener(new lvSort());
    }

    private int TYPE = 0;

    private class lvSort implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            etType.setText((String) BSAdapter.getItem(position));
            // Only the index and the text are kept; onClick later sends the text read back from
            // etType.
            TYPE = position;
            BSAdapter.selectedPosition(position);
            popup.dismiss();
        }
    }


    /**
     * 地区选择
     */
    private void initPopopuWindowArea() {
        popupView = this.getLayoutInflater().inflate(R.layout.popupwindow_business_area, null);
        // The lists and listeners are wired to the new popupView before setPopopuWindow creates
        // the popup. This popup is two thirds of the screen wide with no offset.
        initAreaView();
        setPopopuWindow(popupView, rlZone, MyUtils.getDisplayWidth(context) * 2 / 3, 0, 0);
    }

    private void initAreaView() {
        lAllRegion = (TextView) popupView.findViewById(R.id.left_ALLArea);
        rAllRegion = (TextView) popupView.findViewById(R.id.right_ALLArea);
        leftArea = (ListView) popupView.findViewById(R.id.left_area);
        rightArea = (ListView) popupView.findViewById(R.id.right_area);
        leftArea.setAdapter(leftRegionAdapter);
        rightArea.setAdapter(rightRegionAdapter);
        leftArea.setVerticalScrollBarEnabled(true);
        leftArea.setOnItemClickListener(new LeftArea());
        rightArea.setOnItemClickListener(new RightArea(popup));
        lAllRegion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Left All picks the whole city, so city becomes ConstansYdt.city alone.
                city = ConstansYdt.city;
                FinalToast.ErrorContext(context, city);
                etZone.setText(city);
                popup.dismiss();
            }
        });
        rAllRegion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Right All picks the current left region: with city "X" and region "Y", city
                // becomes "XY".
                city = ConstansYdt.city + LAllLRegion.getRegion();
                FinalToast.ErrorContext(context, city);
                etZone.setText(city);
                popup.dismiss();
            }
        });
    }

    private class LeftArea implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            leftRegionAdapter.notifyDataSetInvalidated();
            leftRegionAdapter.setLRegionSelectedPosition(position);
            LAllLRegion = ((LocalRegionBean.loclAllRegion) leftRegionAdapter.getItem(position));
            // The right list is rebuilt from the tapped region's districts, read from
            // localRegionBean at the same position as the left adapter.
            zone = localRegionBean.get(position).getZone();
            rightRegionAdapter = new RightRegionAdapter(context, zone);
            rightArea.setAdapter(rightRegionAdapter);
            rightRegionAdapter.notifyDataSetChanged();
            // A region tap selects the whole region, as the right "All" does, and shows it in
            // etZone. The popup stays open so a district can be picked.
            city = ConstansYdt.city + LAllLRegion.getRegion();
            etZone.setText(city);
        }
    }

    private class RightArea implements AdapterView.OnItemClickListener {
        PopupWindow pop;

        public RightArea(PopupWindow popup) {
            this.pop = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Rzone = (String) rightRegionAdapter.getItem(position);
            rightRegionAdapter.setRightselectedPosition(position);
            // A district pick joins city, region and district with a hyphen, for example "XY-Z",
            // and etZone shows the same text.
            city = ConstansYdt.city + LAllLRegion.getRegion() + "-" + Rzone;
            FinalToast.ErrorContext(context, city);
            etZone.setText(ConstansYdt.city + LAllLRegion.getRegion() + "-" + Rzone);
            popup.dismiss();
        }
    }

    private void setPopopuWindow(View popupView, RelativeLayout anchorView, int width, int distance, int distance1) {
        // A focusable popup sized to the given width and to its content's height; distance and
        // distance1 are the x and y offsets passed to showAsDropDown.
        popup = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(0000000000);
        // A background drawable is set, which older platform versions need before an outside touch
        // dismisses the popup.
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 0.4 alpha while a popup shows. The dismiss listener sets it
        // back to 1 however the popup closes.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        popup.showAsDropDown(anchorView, distance, distance1);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
