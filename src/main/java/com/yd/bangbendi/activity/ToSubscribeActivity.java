/*
 * Shows a two-tab catalogue of services the user can subscribe to. The first entry of the loaded
 * list forms the local tab, shown as a category list beside a grid, and the remaining entries form
 * the national tab, shown as two lists. onCreate binds the views and asks the presenter for the
 * service list; when a user id is stored, it also asks for the user's current subscriptions, and
 * the answers come back through the IServiceView callbacks. Once getServiceDatas arrives, the tab
 * and position passed in the intent pick the first screen. The isAdd flag, toggled by the title
 * button, is pushed to both right-hand adapters, and postSubscribe and the two notifi methods are
 * public so code holding the activity can add a subscription or change the selected category.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.percenters.MySubscriptionActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.LocalServiceLeftAdapter;
import com.yd.bangbendi.adapter.LocalServiceRightAdapter;
import com.yd.bangbendi.adapter.NationalServiceLeftAdapter;
import com.yd.bangbendi.adapter.NationalServiceRightAdapter;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.SubscribeBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.listeners.OnServiceItemClickListener;
import com.yd.bangbendi.mvp.presenter.ServiceGetPresenter;
import com.yd.bangbendi.mvp.view.IServiceView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 订阅
 */
public class ToSubscribeActivity extends ParentActivity implements IServiceView {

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
    @Bind(R.id.subscribe_to_the_local)
    TextView subscribeToTheLocal;
    @Bind(R.id.subscribe_to_the_national)
    TextView subscribeToTheNational;
    @Bind(R.id.subscription_has_been_added)
    TextView subscriptionHasBeenAdded;
    @Bind(R.id.lv_left)
    ListView lvLeft;
    @Bind(R.id.lv_right)
    ListView lvRight;
    @Bind(R.id.gv_right)
    GridView gvRight;
    @Bind(R.id.ll_alearadd)
    LinearLayout llAlearadd;
    /**
     * These are the left and right adapters for each tab. Each stays null until its tab has been
     * built once, which is what setAdd and the notifi methods check before touching them.
     */
    private LocalServiceLeftAdapter slfAdapter;
    private NationalServiceLeftAdapter nslAdapter;
    private LocalServiceRightAdapter slrAdapter;
    private NationalServiceRightAdapter nsrAdapter;
    ServiceGetPresenter serviceGetPresenter;
    /**
     * Sent as the id argument of the service list request; nothing in this class changes it from
     * empty.
     */
    String eventid = "";
    private UserBean userBean;
    /**
     * Add mode for the right-hand adapters. It starts from the isAdd intent extra and flips on
     * each tap of the title's right button.
     */
    private boolean isAdd = false;
    /**
     * Passed to the login screen as the request code when the user opens their subscriptions
     * without a stored id.
     */
    private int REQUEST_CODE = 0;
    /**
     * The whole service tree from the presenter: index 0 is the local tab's entry, and indices 1
     * onward are the national tab's categories.
     */
    private ArrayList<ParentServiceBean> listmDatas = new ArrayList<>();
    ToSubscribeActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        ButterKnife.bind(this);
        this.mActivity = this;
        // getServiceDatas, getResult and getShareUrl hide this indicator, so it stays up until the
        // service list arrives.
        showLoading();//显示正在加载
        initUI();
        serviceGetPresenter = new ServiceGetPresenter(this, this);
        serviceGetPresenter.getService(OkhttpUtil.GetUrlMode.NORMAL, eventid, "LIST");
        // initUI has already loaded the stored user; it is read again here just before the uid
        // check.
        userBean = MySharedData.getAllDate(mActivity, userBean);
        if (!userBean.getUid().isEmpty()) {
            // The LIST action for the current city asks for the user's existing subscriptions. Its
            // answer goes to getMySubscriptDatas, which sets the count beside the subscriptions
            // label.
            serviceGetPresenter.postSubscribe(userBean.getUid(), userBean.getUkey(), "", "LIST", ConstansYdt.city, SubscribeBean.class);
        }
    }

    /**
     * Makes the title bar's pieces visible and styles the right button as subscribe, or as cancel
     * when the caller opened the screen with the isAdd extra set.
     */
    private void initUI() {
        tvTitle.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.icon_share);
        tvTitleRight.setBackgroundResource(R.drawable.btn_subscribe);
        RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parmas.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.tv_title);
        parmas.setMargins(100, 0, 10, 0);
        imgTitleRight.setPadding(5, 5, 5, 5);
        tvTitleRight.setPadding(10, 10, 10, 10);
        userBean = new UserBean();
        userBean = new MySharedData().getAllDate(mActivity, userBean);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            tvTitleRight.setBackgroundResource(R.drawable.btn_cancel);
        }
    }

    /**
     * Stores the delivered list and only then applies the intent's tab and position, because both
     * tab builders read listmDatas.
     */
    @Override
    public void getServiceDatas(ArrayList<ParentServiceBean> parentServiceBean) {
        hideLoading();
        this.listmDatas = parentServiceBean;
        getIntentDatas();
    }

    /**
     * Handles a status reply, such as the one to postSubscribe's ADD request. Only RESULT_OK
     * changes the counter: a label showing (3) becomes (4) after a successful add. An
     * already-subscribed or failed status only shows a message.
     */
    @Override
    public void getResult(int status, String message) {
        hideLoading();
        if (status == ResultStateBean.RESULT_OK) {
            serViceNumbers++;
            makeToast(getResources().getString(R.string.subscribe_ok));
            setMyServiceNumbers(serViceNumbers);
        } else if (status == ResultStateBean.ALREADY_EXISTING) {
            //已经存在（订阅）服务
            makeToast(getResources().getString(R.string.subscribe_alleary));

        } else {
            //操作无效
            makeToast(getResources().getString(R.string.subscribe_fail));
        }
    }

    /**
     * Sets the counter from the size of the user's subscription list. A null list leaves the
     * previous count in place, which is 0 at start.
     */
    @Override
    public void getMySubscriptDatas(SubscribeBean srcBean) {
        List<SubscribeBean.LISTBean> listBean = srcBean.getLIST();
        if (listBean != null) {
            serViceNumbers = listBean.size();
            setMyServiceNumbers(serViceNumbers);
        }
    }

    QRCodeBean qrCodeBean;

    /**
     * Caches the share data, so later taps on the share icon share at once without another
     * request. It then calls toShare again, which now takes its sharing branch because the bean is
     * non-null.
     */
    @Override
    public void getShareUrl(QRCodeBean bean) {
        hideLoading();
        this.qrCodeBean = bean;
        toShare();
    }

    int serViceNumbers = 0;

    /**
     * Writes the count in parentheses onto the subscriptions label; for example, 5 becomes (5).
     */
    private void setMyServiceNumbers(int numbers) {
        subscriptionHasBeenAdded.setText("(" + numbers + ")");
    }

    /**
     * Builds the local tab from listmDatas.get(0). Its services fill the left list with position
     * highlighted, and the right grid shows the sub-list of the service at position. With an empty
     * listmDatas nothing changes. position must lie within the service list; for example, 2 needs
     * at least three services.
     */
    private void setInitLocalList(int position) {
        if (listmDatas.size() > 0) {
            ParentServiceBean localServiceBean = listmDatas.get(0);
            List<ParentServiceBean.ServiceBean> serViceBeans = localServiceBean.getService();
            slfAdapter = new LocalServiceLeftAdapter(serViceBeans, mActivity);
            slfAdapter.setOnClickItem(position);
            lvLeft.setAdapter(slfAdapter);
            lvLeft.setSelection(position);
            slrAdapter = new LocalServiceRightAdapter(serViceBeans.get(position).getList(), mActivity);
            // The new grid adapter takes the current add mode at once, so it matches the title
            // button even before setAdd runs.
            slrAdapter.setAdd(isAdd);
            gvRight.setAdapter(slrAdapter);
            gvRight.setVisibility(View.VISIBLE);
            lvRight.setVisibility(View.GONE);
            // Listeners are attached again on each build because lvLeft is shared with the
            // national tab, which replaces its listener.
            lvLeft.setOnItemClickListener(new OnServiceItemClickListener(mActivity, OnServiceItemClickListener.LOCAL, OnServiceItemClickListener.LEFT));
            gvRight.setOnItemClickListener(new OnServiceItemClickListener(mActivity, OnServiceItemClickListener.LOCAL, OnServiceItemClickListener.RIGHT));
        }
    }

    /**
     * Needs at least two entries, since the local entry at index 0 is dropped from a copy before
     * building. position indexes that copy: position 0 shows listmDatas.get(1), and position 2
     * shows listmDatas.get(3). The right side switches from the grid to lvRight, which lists the
     * chosen category's services.
     */
    private void setInitNational(int position) {
        if (listmDatas.size() > 1) {
            ArrayList<ParentServiceBean> lists = new ArrayList<>();
            lists.addAll(listmDatas);
            lists.remove(0);
            nslAdapter = new NationalServiceLeftAdapter(lists, mActivity);
            nslAdapter.setOnClickItem(position);
            lvLeft.setAdapter(nslAdapter);
            lvLeft.setSelection(position);
            nsrAdapter = new NationalServiceRightAdapter(lists.get(position).getService(), mActivity);
            lvRight.setAdapter(nsrAdapter);
            gvRight.setVisibility(View.GONE);
            lvRight.setVisibility(View.VISIBLE);
            // Only the left list gets a listener here; this class sets none on lvRight.
            lvLeft.setOnItemClickListener(new OnServiceItemClickListener(mActivity, OnServiceItemClickListener.NATIONAL, OnServiceItemClickListener.LEFT));
        }
    }

    /**
     * Moves the local tab's highlight to position and swaps the grid's data for listBean,
     * redrawing both. slrAdapter is created together with slfAdapter, so the one null check covers
     * both. Before the local tab is built, it only shows a no-data message.
     */
    public void notifiLocalLeftAndRight(int position, List<ParentServiceBean.ServiceBean.ListBean> listBean) {
        if (slfAdapter != null) {
            slfAdapter.setOnClickItem(position);
            slfAdapter.notifyDataSetChanged();
            slrAdapter.setmDatas(listBean);
            slrAdapter.notifyDataSetChanged();
        } else {
            makeToast(getResources().getString(R.string.temporarily_no_data));
        }
    }

    /**
     * This is the national counterpart: it highlights position on the left and replaces the right
     * list's services with listBean. nsrAdapter is created together with nslAdapter, so the single
     * null check guards both.
     */
    public void notifiNationalLeftAndRight(int position, List<ParentServiceBean.ServiceBean> listBean) {
        if (nslAdapter != null) {
            nslAdapter.setOnClickItem(position);
            nslAdapter.notifyDataSetChanged();
            nsrAdapter.setDates(listBean);
            nsrAdapter.notifyDataSetChanged();
        } else {
            makeToast(getResources().getString(R.string.temporarily_no_data));
        }
    }

    /**
     * Ids listed in the annotation but without a case here, tv_title and
     * subscription_has_been_added, do nothing when clicked.
     */
    @OnClick({R.id.img_title_left, R.id.subscribe_to_the_local, R.id.subscribe_to_the_national, R.id.ll_alearadd, R.id.ll_title_center, R.id.img_title_right,
            R.id.tv_title_right, R.id.subscription_has_been_added, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                setResultAndFinish();
                break;
            case R.id.tv_title_right:
                // Flips add mode, then pushes it to the button background and to whichever right
                // adapters exist.
                isAdd = !isAdd;
                setAdd();
                break;
            // Each tab click starts at position 0 and applies add mode again, so the freshly built
            // adapter matches the title button.
            case R.id.subscribe_to_the_local:
                setInitLocalList(0);
                setTextColorAndBg(0);
                setAdd();
                break;
            case R.id.subscribe_to_the_national:
                setTextColorAndBg(1);
                setInitNational(0);
                setAdd();
                break;
            // The stored user is read again on each click, so a login finished since onCreate is
            // seen. Without a uid, login starts with REQUEST_CODE.
            case R.id.ll_alearadd:
                userBean = MySharedData.getAllDate(mActivity, userBean);
                if (!userBean.getUid().isEmpty()) {
                    Intent intent = new Intent(mActivity, MySubscriptionActivity.class);
                    startActivity(intent);
                } else {
                    LoginActivity.toLoging(mActivity, REQUEST_CODE);
                }
                break;
            case R.id.ll_title_center:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.img_title_right:
                this.toShare();
                break;
        }
    }

    /**
     * Shares the cached link with the app icon and a title prefixed by the city. Without cached
     * data, it shows loading and requests the data, and getShareUrl later calls this method again.
     */
    public void toShare() {

        if (qrCodeBean != null) {
            YDShareManager.getInstance(this).OneKeyShare(qrCodeBean.getLink(), ConstansYdt.appGetBean.getAppicon(),
                    ConstansYdt.city + getResources().getString(R.string.life_index_come),
                    getResources().getString(R.string.life_index_info));
        } else {
            showLoading();
            serviceGetPresenter.getShareUrl();
        }
    }

    /**
     * Keeps the button background and both right adapters in step with isAdd. Adapters not yet
     * built are skipped; every tab build in this class is followed by a call here.
     */
    private void setAdd() {
        if (isAdd) {
            tvTitleRight.setBackgroundResource(R.drawable.btn_cancel);
        } else {
            tvTitleRight.setBackgroundResource(R.drawable.btn_subscribe);
        }
        if (slrAdapter != null) {
            slrAdapter.setAdd(isAdd);
        }
        if (nsrAdapter != null) {
            nsrAdapter.setAdd(isAdd);
        }

    }

    /**
     * Highlights the tab at position (0 local, 1 national) with white text on text_blue and resets
     * the other to text_6 text on white. Any other position un-highlights both.
     */
    private void setTextColorAndBg(int position) {
        TextView[] tvs = {subscribeToTheLocal, subscribeToTheNational};
        for (int i = 0; i < tvs.length; i++) {
            if (i == position) {
                tvs[i].setTextColor(getResources().getColor(R.color.white));
                tvs[i].setBackgroundResource(R.color.text_blue);
            } else {
                tvs[i].setTextColor(getResources().getColor(R.color.text_6));
                tvs[i].setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * 添加我订阅的某种服务
     */
    public <T> void postSubscribe(String id_N, Class<T> tClass) {
        // Reloads the stored user so the request carries the current uid and key. getResult is the
        // callback that hides this indicator and raises the count on success.
        showLoading();
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(mActivity, userBean);
        serviceGetPresenter.postSubscribe(userBean.getUid(), userBean.getUkey(), id_N, "ADD", ConstansYdt.city, tClass);
    }

    @Override
    public void onBackPressed() {
        setResultAndFinish();
        super.onBackPressed();
    }

    /**
     * Both the title's back icon and the back key come through here, so the caller receives
     * RESULT_OK either way.
     */
    private void setResultAndFinish() {
        this.setResult(RESULT_OK);
        this.finish();
    }

    /**
     * Intent extra keys read by getIntentDatas. DIQU 0, the default, selects the local tab and any
     * other value the national tab; POSITION picks the category and defaults to 0.
     */
    public static String DIQU = "diqu";
    public static String POSITION = "position";

    /**
     * Runs only after the service list has arrived. For diqu 1 and position 2, it highlights the
     * national tab and opens listmDatas.get(3). Both branches end with setAdd, so the button and
     * the new adapter agree.
     */
    private void getIntentDatas() {
        int diqu = getIntent().getIntExtra(DIQU, 0);
        int iPosition = getIntent().getIntExtra(POSITION, 0);
        if (diqu == 0) {
            setInitLocalList(iPosition);
            setTextColorAndBg(0);
            setAdd();
        } else {
            setTextColorAndBg(1);
            setInitNational(iPosition);
            setAdd();
        }
    }

}
