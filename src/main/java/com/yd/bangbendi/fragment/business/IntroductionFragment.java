/*
 * Shows a business's introduction page inside BusinessDetailActivity: opening hours, environment
 * and qualification images, the address, HTML content and a hot-business list. onCreateView reads
 * the "data" and "companyid" arguments and takes the business bean from the host activity. It then
 * fills the fixed views and asks the presenter for the hot list filtered by the company's sort id.
 * The presenter's callback setTjBusinessDate fills that list and also loads the HTML content, so
 * the WebView stays blank until the response arrives. Clicks pass map and call actions to the host
 * activity or open the atlas screens.
 */
package com.yd.bangbendi.fragment.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessAtlasActivity;
import com.yd.bangbendi.activity.business.BusinessAtlasShowPicActivity;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.adapter.LifeAdapter;
import com.yd.bangbendi.bean.BsIntroductionBean;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.TjBusinessPresenter;
import com.yd.bangbendi.mvp.view.ITjBusinessView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

public class IntroductionFragment extends Fragment implements ITjBusinessView, AdapterView.OnItemClickListener {
    @Bind(R.id.tv_hours)
    TextView tvHours;
    @Bind(R.id.img_environment)
    ImageView imgEnvironment;
    @Bind(R.id.img_to_environment)
    ImageView imgToEnvironment;
    @Bind(R.id.web_merchants_content)
    WebView webMerchantsContent;
    @Bind(R.id.img_qualification)
    ImageView imgQualification;
    @Bind(R.id.img_to_qualification)
    ImageView imgToQualification;
    @Bind(R.id.sc_introduction)
    ScrollView scIntroduction;
    @Bind(R.id.tv_ms_introduced)
    TextView tvMsIntroduced;
    @Bind(R.id.tv_environment)
    TextView tvEnvironment;
    @Bind(R.id.tv_qualification)
    TextView tvQualification;
    @Bind(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @Bind(R.id.rl_business_atlas)
    RelativeLayout rlBusinessAtlas;
    @Bind(R.id.lv_hot_business)
    MyListView lvHotBusiness;
    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.img_tell)
    ImageView imgTell;
    @Bind(R.id.ll_viewgroup)
    LinearLayout llViewGroup;

    /**
     * The same "data" argument that onCreateView passes to setDate; kept so the photo click and
     * the content load can use it later.
     */
    BsIntroductionBean bean;

    BusinessBean businessBean;
    private Context context;
    private LifeAdapter lifeAdapter;
    /**
     * Replaced by the presenter's list, and onItemClick indexes into it with the clicked row
     * position.
     */
    ArrayList<UserCompanyBean> userCompanyBeen = new ArrayList<>();
    private TjBusinessPresenter presenter = new TjBusinessPresenter(this);
    private String companyid;

    @Override
    public void onAttach(Context activity) {
        // context must be set before onCreateView, which inflates with it.
        this.context = activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_bs_introduction, null);
        ButterKnife.bind(this, view);
        // Needs arguments that contain "data", and a host that is a BusinessDetailActivity for the
        // cast below.
        bean = (BsIntroductionBean) getArguments().getSerializable("data");
        BsIntroductionBean data = (BsIntroductionBean) getArguments().getSerializable("data");
        companyid = getArguments().getString("companyid");
        // Must be fetched before setDate, which reads the company from it for the address.
        businessBean = ((BusinessDetailActivity) getActivity()).getBean();
        setDate(data);
        // sortid stays empty when there is no company or its sort id is empty; for example, a null
        // getSortid_N gives "".
        String sortid="";
        if(businessBean.getCompany()!=null){
            if(!TextUtils.isEmpty(businessBean.getCompany().getSortid_N())){
                sortid = businessBean.getCompany().getSortid_N();
            }else{
                sortid = "";
            }
        }
        presenter.getTjBusinessDate(context, ConstansYdt.tokenBean, "3", "HOTLIST", sortid, OkhttpUtil.GetUrlMode.NORMAL);
        lvHotBusiness.setOnItemClickListener(this);
        return view;
    }

    /**
     * Calls the host's getUpperPart, then fills the fixed views. Unlike the sort-id lookup above,
     * this assumes getCompany() is non-null.
     */
    private void setDate(BsIntroductionBean data) {
        ((BusinessDetailActivity) getActivity()).getUpperPart();
        tvHours.setText("营业时间:" + data.getWorktime());
        ImageLoader.getInstance().displayImage(data.getImgurl(), imgEnvironment);
        ImageLoader.getInstance().displayImage(data.getImg(), imgQualification);
        initWebViewSetting();
        BusinessBean.CompanyBean companyBean = businessBean.getCompany();
        companyBean.getTelno();
        tvAddressName.setText(companyBean.getAddress());
    }

    /**
     * Turns on JavaScript and DOM storage and single-column layout; content is loaded later, in
     * setTjBusinessDate.
     */
    void initWebViewSetting() {
        WebSettings wst = webMerchantsContent.getSettings();
        wst.setDomStorageEnabled(true); //DOM Storage
        wst.setJavaScriptEnabled(true);
        wst.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the presenter callback checks
        // lvHotBusiness and webMerchantsContent before using them.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void showNoNetWorkdate() {

    }

    @OnClick({R.id.img_tell, R.id.rl_photo, R.id.rl_address})
    public void onClick(View view) {
        // Only the address, call and photo views arrive here; the atlas row has its own overload.
        switch (view.getId()) {
            case R.id.rl_address:
                ((BusinessDetailActivity) getActivity()).toMap();
                break;
            case R.id.img_tell:
                ((BusinessDetailActivity) getActivity()).call();
                break;
            case R.id.rl_photo:
                // Opens the viewer with the qualification image URL from the "data" argument.
                Intent intent1 = new Intent(getActivity(), BusinessAtlasShowPicActivity.class);
                intent1.putExtra("imageurl",bean.getImg());
                startActivity(intent1);
                break;
        }
    }

    @OnClick(R.id.rl_business_atlas)
    public void onClick() {
        Intent intent = new Intent(getActivity(),BusinessAtlasActivity.class);
        // Passes the companyid argument, which is null if the caller did not supply one.
        intent.putExtra("eventid_atlas",companyid);
        startActivity(intent);
    }

    @Override
    public void setTjBusinessDate(ArrayList<UserCompanyBean> TjDate) {
        // Each result replaces the list and builds a new adapter around it, so onItemClick
        // positions match the rows shown.
        this.userCompanyBeen = TjDate;
        lifeAdapter = new LifeAdapter(context, userCompanyBeen);
        if (lvHotBusiness != null) {
            lvHotBusiness.setAdapter(lifeAdapter);
        }
        // Loads content only when it is non-empty. The prepended style sets the link colour and
        // limits images to full width, at most 720px; the base URL is null.
        if (webMerchantsContent != null && bean != null && !TextUtils.isEmpty(bean.getContent())) {
            webMerchantsContent.loadDataWithBaseURL(null, "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>" + bean.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the selected row's bean plus its ids under both "Companyid" and "companyid", with
        // its bid under "evendid".
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("date", userCompanyBeen.get(position));
        intent.putExtra("Companyid", userCompanyBeen.get(position).getCompanyid());
        UserCompanyBean bean = (UserCompanyBean) lifeAdapter.getItem(position);
        intent.putExtra("companyid",bean.getCompanyid());
        intent.putExtra("evendid",bean.getBid());
        startActivity(intent);
        // Finishes the current detail screen so the new one replaces it rather than stacking on
        // top.
        getActivity().finish();
    }
}
