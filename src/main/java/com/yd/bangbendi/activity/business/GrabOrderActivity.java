/*
 * Runs the grab-order screen, where two tabs switch a container between a realtime-orders fragment
 * and a my-orders fragment, and a popup lets the business pick category tags and save them.
 * onCreate binds the views and asks BusinessSetTagPresenter for categories, and initData puts the
 * stored company name in the title and places the first fragment. Category results arrive in
 * getCatData, which builds the adapter the popup needs. Committing tags sends a comma-joined name
 * to the presenter. SetTagOk then stores that name in shared data, requests orders for it through
 * RealtimeGrabOrderPresenter and swaps in a fresh realtime fragment.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.adapter.BusinessSetTagCatAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.business.MyGrabOrderFragment;
import com.yd.bangbendi.fragment.business.RealTimeGrabOrserFragment;
import com.yd.bangbendi.mvp.presenter.BusinessSetTagPresenter;
import com.yd.bangbendi.mvp.presenter.RealtimeGrabOrderPresenter;
import com.yd.bangbendi.mvp.view.IBusinessSetTagView;
import com.yd.bangbendi.mvp.view.IRealtimeGraborderView;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

/**
 * 抢单界面
 */
public class GrabOrderActivity extends ParentFragmentActivity implements IBusinessSetTagView, IRealtimeGraborderView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_realtimegraborder)
    TextView tvRealtimegraborder;
    @Bind(R.id.tv_realtimegraborder_line)
    TextView tvRealtimegraborderLine;
    @Bind(R.id.rl_realtimegraborder)
    RelativeLayout rlRealtimegraborder;
    @Bind(R.id.tv_mygraborder)
    TextView tvMygraborder;
    @Bind(R.id.tv_mygraborder_line)
    TextView tvMygraborderLine;
    @Bind(R.id.rl_mygraborder)
    RelativeLayout rlMygraborder;
    @Bind(R.id.fl_add)
    FrameLayout flAdd;
    @Bind(R.id.tv_flag_set)
    TextView tvFlagSet;

    /**
     * Popup for choosing tags, built anew on each opening and dismissed by its back icon or by
     * SetTagOk.
     */
    private PopupWindow flagpopup;
    private View flagview;
    Fragment mCurrentFragment; // 当前显示的 Fragment
    /**
     * Filled in initData in tab order, index 0 for realtime and 1 for my orders, matching
     * linesList.
     */
    private ArrayList<TextView> textList = new ArrayList<>();
    private ArrayList<TextView> linesList = new ArrayList<>();
    private Context context;

    /**
     * Indexed by seclectposition: 0 holds the realtime fragment and 1 the my-orders fragment;
     * SetTagOk replaces index 0.
     */
    List<Fragment> mFragments; // 存放需要显示的 Fragment
    private ArrayList<Fragment> fmList = new ArrayList<Fragment>();
    private ArrayList<PublishrequirementBean> catBean;
    BusinessSetTagCatAdapter mAdapter;
    private BusinessSetTagPresenter presenter = new BusinessSetTagPresenter(this);
    /**
     * Holds the most recently created instance, set in onCreate.
     */
    public static Activity activity;
    private int seclectposition = 0;
    /**
     * Selected categories as the adapter reports them; refreshed on each grid tap and read when
     * tags are committed.
     */
    ArrayList<PublishrequirementBean> tempList;
    RealTimeGrabOrserFragment fmRealtime;
    private MyGrabOrderFragment Mygrabfm;
    /**
     * Comma-joined tag string built on commit and saved to shared data by SetTagOk once the
     * request succeeds.
     */
    private String name = "";
    private RealtimeGrabOrderPresenter GrabOrderpresenter = new RealtimeGrabOrderPresenter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graborder);
        ButterKnife.bind(this);
        this.context = this;
        activity = this;
        // The category fetch starts before initData; its result comes back through getCatData and
        // sets mAdapter, which the tag popup needs.
        presenter.getCatData(context, ConstansYdt.tokenBean, "TASKINFO");
        initData();

    }

    private void initData() {
        BusinessLoginBean blBean = new BusinessLoginBean();
        // getAllDate fills the bean from shared data, and its company name becomes the title.
        MySharedData.getAllDate(context, blBean);
        tvTitle.setText(blBean.getCname());
        textList.add(tvRealtimegraborder);
        textList.add(tvMygraborder);
        linesList.add(tvRealtimegraborderLine);
        linesList.add(tvMygraborderLine);
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new RealTimeGrabOrserFragment());
        mFragments.add(new MyGrabOrderFragment());
        // seclectposition is still 0 here, so the realtime fragment is shown first.
        mCurrentFragment = mFragments.get(seclectposition);
        replaceFragment(mCurrentFragment);
    }

    private void replaceFragment(Fragment fragmeny) {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // replace places the first fragment in fl_add, so showFragment later has a current
        // fragment to hide.
        childFragmentManager.beginTransaction().replace(R.id.fl_add, fragmeny).commit();

    }

    //显示Fragment
    private void showFragment(Fragment from, Fragment to) {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // A fragment reached for the first time is added; later switches only hide and show, so
        // each tab's fragment is kept rather than recreated.
        if (!to.isAdded()) {
            // 先判断是否被add过
            transaction.hide(from).add(R.id.fl_add, to).commit();
            // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(from).show(to).commit();
            // 隐藏当前的fragment，显示下一个
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_flag_set, R.id.rl_realtimegraborder, R.id.rl_mygraborder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_flag_set:
                // mAdapter is set only after getCatData has run; until then a tap requests the
                // categories again instead of opening the popup.
                if (mAdapter != null) {
                    initPopuwindow();
                } else {
                    presenter.getCatData(context, ConstansYdt.tokenBean, "TASKINFO");
                }
                break;
            case R.id.rl_realtimegraborder:
                // The tapped tab gets color #ffbd3c and the other tab #ffa900.
                rlRealtimegraborder.setBackgroundColor(Color.parseColor("#ffbd3c"));
                rlMygraborder.setBackgroundColor(Color.parseColor("#ffa900"));
                seclectposition = 0;
                break;
            case R.id.rl_mygraborder:
                rlMygraborder.setBackgroundColor(Color.parseColor("#ffbd3c"));
                rlRealtimegraborder.setBackgroundColor(Color.parseColor("#ffa900"));
                seclectposition = 1;
                break;
        }
        // Runs after every branch; the tab branches set seclectposition first, so the fragment at
        // that index is shown and becomes mCurrentFragment.
        Fragment to = mFragments.get(seclectposition);
        showFragment(mCurrentFragment, to);
        mCurrentFragment = to;
    }


    /**
     * 设置标签
     */
    private void initPopuwindow() {
        // Inflated with a null parent because the view lives in the popup, not in the activity's
        // layout.
        flagview = getLayoutInflater().inflate(R.layout.pop_graborder_setflag, null);
        flagPopopuWindow(flagview);
        initIssusUI(flagview);
    }

    public void flagPopopuWindow(View popopuWindow) {
        // Full screen and focusable, so the EditText inside can take keyboard input; touches
        // outside do not dismiss it.
        flagpopup = new PopupWindow(flagview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        flagpopup.setFocusable(true);
        flagpopup.setTouchable(true);
        flagpopup.setOutsideTouchable(false);
        flagpopup.showAtLocation(flagview, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 标签
     */
    private void initIssusUI(View v) {
        ImageView iv_back = (ImageView) v.findViewById(R.id.iv_back);
        GridView GvList = (GridView) v.findViewById(R.id.gv_list);
        TextView Tv_commit = (TextView) v.findViewById(R.id.tv_commit);
        final EditText inputTag = (EditText) v.findViewById(R.id.input_type);
        BusinessLoginBean busienssLoginBean = new BusinessLoginBean();
        BusinessLoginBean busienssLoginBean1 = MySharedData.getAllDate(context, busienssLoginBean);
        // The hint shows the tag saved in shared data by the last successful commit.
        inputTag.setHint("您已选择标签：" + busienssLoginBean1.getTag());
        GvList.setAdapter(mAdapter);
        // tempList starts from what the adapter reports before any tap, so a commit without
        // tapping still uses that list.
        tempList = mAdapter.getTempList();
        GvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap takes the list the adapter returns for position i, then setChiceState
                // and notifyDataSetChanged redraw the grid.
                tempList = mAdapter.getTempList(i);
                mAdapter.setChiceState(i);
                mAdapter.notifyDataSetChanged();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flagpopup.dismiss();
            }
        });
        Tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String inputtag = inputTag.getText().toString();
                // Titles are joined with commas, and typed text goes right after the first title:
                // with A and B selected and input x, i=0 gives "A,x" and i=1 gives "A,x,B"; with
                // no input the result is "A,B".
                if (tempList != null && tempList.size() != 0) {
                    for (int i = 0; i < tempList.size(); i++) {
                        if (i == 0) {
                            if (TextUtils.isEmpty(inputtag)) {
                                name = tempList.get(i).getTitle();
                            } else {
                                name = tempList.get(i).getTitle() + "," + inputtag;
                            }
                        } else {
                            if (TextUtils.isEmpty(inputtag)) {
                                name = name + "," + tempList.get(i).getTitle();
                            } else {
                                name = name + "," + tempList.get(i).getTitle();
                            }
                        }
                    }
                } else {
                    // With nothing selected, the typed text alone becomes the name, or an empty
                    // string if nothing was typed.
                    if (TextUtils.isEmpty(inputtag)) {
                        name = "";
                    } else {
                        name = inputtag;
                    }
                }
                if (tempList == null) {
                    name = inputtag;
                }
                // An empty name stops the request and shows a toast asking the user to pick a
                // category or type one.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(context, "请选择分类，如无您想要的分类请手动输入", Toast.LENGTH_SHORT).show();
                } else {
                    BusinessLoginBean BlBean = new BusinessLoginBean();
                    BusinessLoginBean BlBean1 = MySharedData.getAllDate(context, BlBean);
                    // Sends the name under TAG with the stored uuid and phone; success comes back
                    // through SetTagOk.
                    presenter.getSetTagResult(context, ConstansYdt.tokenBean, BlBean1.getUuid(), "", BlBean1.getPhone(), BlBean1.getUuid(), "TAG", name);
                }

            }
        });
    }

    @Override
    public void getCatData(ArrayList<PublishrequirementBean> catBean) {
        // Called by the presenter with category data; replacing mAdapter means the next popup uses
        // the newest list.
        this.catBean = catBean;
        mAdapter = new BusinessSetTagCatAdapter(context, catBean);
    }

    @Override
    public void SetTagOk(int status) {
        Toast.makeText(context, "设置标签成功", Toast.LENGTH_SHORT).show();
        // Dismisses the popup opened by initPopuwindow, then writes name into the stored login
        // bean so that the next popup's hint shows it.
        flagpopup.dismiss();
        BusinessLoginBean Blbean = new BusinessLoginBean();
        BusinessLoginBean Blbean1 = MySharedData.getAllDate(context, Blbean);
        Blbean1.setTag(name);
        MySharedData.putAllDate(context, Blbean1);
        // Puts the tabs in the realtime-selected state: the realtime text is disabled with its
        // underline visible, and the my-orders text is enabled with its underline hidden.
        tvRealtimegraborder.setEnabled(false);
        tvRealtimegraborderLine.setVisibility(View.VISIBLE);
        tvMygraborder.setEnabled(true);
        tvMygraborderLine.setVisibility(View.INVISIBLE);
        // Requests task orders for the newly saved tag; the presenter's result is delivered to
        // setData.
        GrabOrderpresenter.setData(context, Blbean1, "APP_GetTaskOrder", Blbean1.getTag());
        FragmentManager fmmanager = getSupportFragmentManager();
        // This puts a new realtime fragment in the container and keeps it in mFragments as the current one.
        fmRealtime = new RealTimeGrabOrserFragment();
        mFragments.set(0, fmRealtime);
        seclectposition = 0;
        mCurrentFragment = fmRealtime;
        // replace removes every fragment in fl_add, including a my-orders fragment added earlier;
        // that fragment's isAdded then turns false, so showFragment adds it back on the next
        // switch.
        fmmanager.beginTransaction().replace(R.id.fl_add, fmRealtime).commit();
    }

    @Override
    public void setData(ArrayList<RealtimeGrabOrderBean> beans) {

    }

    @Override
    public void GrabOrderOK(int status) {

    }
}
