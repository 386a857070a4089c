/*
 * Shows the user's subscriptions in a single grid that switches between two data sources. One is a
 * local list read from SQLite into beanGetList and shown through IndexServiceLocalAdapter. The
 * other is a group list fetched by MySubscribePresenter and shown through Subscribe3Adapter. Two
 * tab TextViews act as the selector: the selected tab is disabled, and that enabled state is read
 * back to choose the adapter, the grid click behaviour, the title-bar actions and the request tag.
 * onCreate starts the network request and loads the local list. getMySubscribes, getResult and
 * onActivityResult refresh one source or the other after a response or after a child screen
 * returns.
 */
package com.yd.bangbendi.activity.percenters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.LocalSubscriberBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.LifeServiceAddActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.IndexServiceLocalAdapter;
import com.yd.bangbendi.adapter.Subscribe3Adapter;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.SubscribeBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.ForumListFragment;
import com.yd.bangbendi.mvp.presenter.MySubscribePresenter;
import com.yd.bangbendi.mvp.view.ISubscribeView;
import com.yd.bangbendi.utils.PratGetUtil;

import db.DBHelper;

import java.util.ArrayList;

import utils.DbUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 我的订阅
 */
public class MySubscriptionActivity extends ParentActivity implements ISubscribeView {
    /**
     * Passed as the same list argument in every postSubscribe call.
     */
    private static final String LIST = "LIST";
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
    @Bind(R.id.tv_custom_subscription)
    TextView tvCustomSubscription;
    @Bind(R.id.tv_bb_ssubscription)
    TextView tvBbSsubscription;
    @Bind(R.id.gv_scription)
    GridView gvScription;
    MySubscribePresenter mySubscribePresenter;
    Subscribe3Adapter bbsAdapter;
    /**
     * Results returned under this code trigger a network reload, while REQUEST_SUBA triggers a
     * reload of the local list.
     */
    private final int REQUEST_CODE = 0;//启动新活动后返回刷新结果码
    private IndexServiceLocalAdapter localAdapter;
    private DbUtil dbUtil;
    private SQLiteDatabase db;
    private Context context;
    /**
     * This list object is shared with localAdapter. getIndexdate appends to it, so it must be
     * cleared before a reload or rows are repeated.
     */
    private ArrayList<LocalSubscriberBean> beanGetList = new ArrayList<>();//本地
    SubscribeBean subBean;
    UserBean userBean;
    public int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysubscription);
        ButterKnife.bind(this);
        context = this;
        userBean = new UserBean();
        // The bean returned by getAllDate is the one kept. Its uid and ukey go into every
        // presenter request.
        userBean = new MySharedData().getAllDate(this, userBean);
        mySubscribePresenter = new MySubscribePresenter(this, this);
        // The request runs asynchronously, and hideLoading is called in getMySubscribes or
        // getResult.
        showLoading();
        mySubscribePresenter.postSubscribe(OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), userBean.getUkey(), "",
                LIST, ConstansYdt.city, SubscribeBean.class);
        initUI();
        // The list has to be filled before the adapter below is built from it.
        getIndexdate();
        localAdapter = new IndexServiceLocalAdapter(beanGetList, this, true, false, true);
        gvScription.setAdapter(localAdapter);
    }

    private void initUI() {
        // The right-hand text and image start hidden because they only apply to the forum tab,
        // which onClick reveals.
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.mysubscription));
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        imgTitleRight.setVisibility(View.GONE);
        // The icons are set now while hidden, so they are already in place when the forum tab
        // makes them visible.
        imgTitleRight.setImageResource(R.drawable.icon_jia);
        tvTitleRight.setBackgroundResource(R.drawable.icon_jian);
        imgTitleRight.setPadding(10, 0, 10, 0);
        // The local tab starts selected, which makes later tag and adapter choices default to the
        // local source.
        setChecked(tvCustomSubscription);
        gvScription.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell acts as the add entry. With four cells, position 3 opens
                // ToSubscribeActivity with isAdd set to true. This listener stays active only
                // until getMySubscribes installs a new one.
                if (position == parent.getAdapter().getCount() - 1) {
                    Intent addIntent = new Intent(MySubscriptionActivity.this.context, ToSubscribeActivity.class);
                    addIntent.putExtra("isAdd", true);
                    startActivityForResult(addIntent, REQUEST_CODE);
                    return;
                }
                // Any other position is a local subscription, opened in MyWebActivity with its
                // link and title.
                LocalSubscriberBean bean = (LocalSubscriberBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(MySubscriptionActivity.this.context, MyWebActivity.class);
                intent.putExtra(MyWebActivity.WEB_URL, bean.getLink());
                intent.putExtra(MyWebActivity.WEB_TITLE, bean.getTitle());
                startActivity(intent);
            }
        });

    }

    /**
     * A single handler covers all five ids that the view binder wires up.
     */
    @OnClick({R.id.img_title_left, R.id.tv_title_right, R.id.tv_custom_subscription, R.id.tv_bb_ssubscription, R.id.img_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Sends the tag for the selected tab (see getCheckedTag) along with the user's uid
                // and ukey. All other arguments are empty strings.
                mySubscribePresenter.postLifeExtInfo(OkhttpUtil.GetUrlMode.NORMAL, "", "", "", "",
                        getCheckedTag(), userBean.getUid(), userBean.getUkey(), "");
                break;
            case R.id.tv_custom_subscription:
                setChecked(tvCustomSubscription);
                // The tab state changes even when an adapter is missing. If the forum tab is
                // chosen before the network data arrives, the grid keeps its current adapter and
                // the title icons stay hidden. setCheckedAdapter then shows the forum list once
                // getMySubscribes runs.
                if (localAdapter != null) {
                    gvScription.setAdapter(localAdapter);
                    imgTitleRight.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_bb_ssubscription:
                setChecked(tvBbSsubscription);
                if (bbsAdapter != null) {
                    gvScription.setAdapter(bbsAdapter);
                    imgTitleRight.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_title_right:
                // setChecked always disables exactly one of the two tabs, so only one of these two
                // independent checks can pass.
                if (!tvCustomSubscription.isEnabled()) {//本地服务
                    Intent add = new Intent(context, LifeServiceAddActivity.class);
                    startActivityForResult(add, REQUEST_CODE);
                }
                if (!tvBbSsubscription.isEnabled()) {//帮办论坛
                    Intent intent = new Intent(context, GroupFragmentActivity.class);
                    intent.putExtra("fg_name", ForumListFragment.class.getName());
                    Bundle bundle = new Bundle();
                    // Integer.parseInt throws NumberFormatException if ModleInfo.GROUPS is not a
                    // decimal integer.
                    bundle.putSerializable("date", PratGetUtil.getModule(
                            Integer.parseInt(ModleInfo.GROUPS), "本地论坛"));
                    bundle.putInt("position", 0);
                    // The bundle is stored under the key "budle", so the receiving screen must
                    // read that exact key.
                    intent.putExtra("budle", bundle);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    public void getMySubscribes(SubscribeBean bean) {
        hideLoading();
        subBean = bean;
        // This also runs after each reload, replacing the forum adapter with one built from the
        // fresh group list.
        bbsAdapter = new Subscribe3Adapter(bean.getGROUPS(), this);
        // The grid is swapped only while the forum tab is selected. If the local tab is showing,
        // it keeps its adapter.
        setCheckedAdapter();//另一个类型数据已获得，故只更新一个
        // This replaces the listener set in initUI, so grid clicks behave differently after the
        // first response.
        setOnItemClickListener();
    }

    @Override
    public void getResult(int status, String message) {
        hideLoading();
        // On success the subscription list is requested again so the grid reflects the change. On
        // failure only a toast is shown.
        if (status == ResultStateBean.RESULT_OK) {
            makeToast(getResources().getString(R.string.operation_ok));
            showLoading();
            mySubscribePresenter.postSubscribe(OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), userBean.getUkey(), "",
                    LIST, ConstansYdt.city, SubscribeBean.class);//点击删除时候，重置数据完成
        } else {
            makeToast(getResources().getString(R.string.operation_fail));
        }
    }

    /**
     * Selection is stored as the disabled state. Passing one tab enables the other, so exactly one
     * tab is marked at any time.
     */
    private void setChecked(TextView tv) {
        TextView[] tvs = new TextView[]{tvCustomSubscription, tvBbSsubscription};
        for (int i = 0; i < tvs.length; i++) {
            if (tv == tvs[i]) {
                tvs[i].setEnabled(false);
                continue;
            }
            tvs[i].setEnabled(true);
        }
    }

    private String getCheckedTag() {
        // If the local tab is selected the result is "CLEARADD", if the forum tab is selected it
        // is "CLEARBBSADD", and if neither is selected it falls back to "CLEARADD".
        return (!tvCustomSubscription.isEnabled()) ? "CLEARADD" : (!tvBbSsubscription.isEnabled()) ? "CLEARBBSADD" : "CLEARADD";
    }

    private void setCheckedAdapter() {
        // The local adapter takes priority. Nothing changes if the adapter for the selected tab
        // does not exist yet.
        if (localAdapter != null && !tvCustomSubscription.isEnabled()) {
            gvScription.setAdapter(localAdapter);
        } else if (bbsAdapter != null && !tvBbSsubscription.isEnabled()) {
            gvScription.setAdapter(bbsAdapter);
        }
    }

    void setOnItemClickListener() {
        gvScription.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!tvCustomSubscription.isEnabled()) {
                    // While localAdapter reports isDelete, clicks on the local tab do nothing.
                    if (!localAdapter.isDelete()) {
                        // The add cell here is found from the list size, not the adapter count.
                        // With five local rows, position 4 opens ToSubscribeActivity with DIQU set
                        // to 1 under REQUEST_SUBA, which triggers a local reload.
                        if (position == beanGetList.size() - 1) {
                            Intent intent = new Intent(context, ToSubscribeActivity.class);
                            intent.putExtra("isAdd", true);
                            intent.putExtra(ToSubscribeActivity.DIQU, 1);
                            startActivityForResult(intent, REQUEST_SUBA);
                            return;
                        } else {
                            LocalSubscriberBean bean = (LocalSubscriberBean) parent.getAdapter().getItem(position);
                            String title = bean.getTitle();
                            String url = bean.getLink();
                            Intent intent = new Intent(context, MyWebActivity.class);
                            intent.putExtra(MyWebActivity.WEB_TITLE, title);
                            intent.putExtra(MyWebActivity.WEB_URL, url);
                            // context is this activity, so this call is the same as startActivity.
                            context.startActivity(intent);
                        }

                    }
                } else {
                    // On the forum tab only the last cell responds. Taps on other cells do
                    // nothing.
                    if (position == parent.getAdapter().getCount() - 1) {//最后一个
                        Intent intent = new Intent(context, GroupFragmentActivity.class);
                        intent.putExtra("fg_name", ForumListFragment.class.getName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("date", PratGetUtil.getModule(
                                Integer.parseInt(ModleInfo.GROUPS), "本地论坛"));
                        bundle.putInt("position", 0);
                        intent.putExtra("budle", bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
            }
        });
    }

    private static final int REQUEST_SUBA = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user pressing back, leaves both lists as
        // they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    showLoading();
                    mySubscribePresenter.postSubscribe(OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(),
                            userBean.getUkey(), "", LIST, ConstansYdt.city,
                            SubscribeBean.class);
                    break;
                case REQUEST_SUBA:
                    if (beanGetList != null) {
                        // Clearing is required because getIndexdate appends rows rather than
                        // replacing them.
                        beanGetList.clear();
                    }
                    getIndexdate();
                    // A new adapter is built over the refilled list and set on the grid, even if
                    // the forum tab is selected.
                    localAdapter = new IndexServiceLocalAdapter(beanGetList, this, true, false, true);
                    gvScription.setAdapter(localAdapter);
                    break;
            }
        }
    }

    // 从本地数据库读取订阅项
    private void getIndexdate() {
        // Each call opens the "zct_date" database, appends one bean per row returned by
        // queryIndexLocal, and reads columns by name.
        dbUtil = DbUtil.factory();
        DBHelper helper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
        db = helper.getWritableDatabase();
        Cursor cursor = dbUtil.queryIndexLocal(db);
        cursor.getCount();
        while (cursor.moveToNext()) {
            String id_n = cursor.getString(cursor.getColumnIndex("id_N"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String link = cursor.getString(cursor.getColumnIndex("link"));
            String imgurl = cursor.getString(cursor.getColumnIndex("imgurl"));
            String tag = cursor.getString(cursor.getColumnIndex("tag"));
            int position = cursor.getInt(cursor.getColumnIndex("position"));
            LocalSubscriberBean bean = new LocalSubscriberBean(id_n, title, link, imgurl, tag,
                    position);
            beanGetList.add(bean);
        }
        // Closing the cursor and the database here means every call reopens them through a new
        // DBHelper.
        cursor.close();
        db.close();
    }

}
