/*
 * Hosts four child fragments in the fl_add container and switches between them when one of four
 * tab TextViews is tapped. onCreateView binds the views and builds the tab list and the fragment
 * list in the same index order. It then puts the child at seclectposition into the container with
 * a replace. onClick turns the tapped id into an index from 0 to 3 and restyles the tabs. It then
 * hides the current child and adds or shows the target, so a child added once keeps its state
 * across later switches. seclectposition, mCurrentFragment and mFragments are the state shared
 * between these steps.
 */
package com.yd.bangbendi.fragment.business;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessLoginBean;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;
import utils.SeclectorAndCornerUtils;

import view.GetProgressDialog;

public class MyGrabOrderFragment extends Fragment{

	@Bind(R.id.list)
	ListView list;
	@Bind(R.id.tv_examine)
	TextView tvExamine;
	@Bind(R.id.tv_underway)
	TextView tvUnderway;
	@Bind(R.id.tv_finished)
	TextView tvFinished;
	@Bind(R.id.tv_failed)
	TextView tvFailed;
	@Bind(R.id.fl_add)
	FrameLayout flAdd;

	/**
	 * Set in onAttach; used for inflation, dp conversion and the progress dialog, so it is only
	 * valid once the fragment is attached.
	 */
	private Context context;
    private ProgressDialog dialog;

    /**
     * Index matches seclectposition: 0 GrabOrderExamineFragment, 1 GrabOrderUnderWayFragment, 2
     * GrabOrderFinishedFragment, 3 GrabOrderFailedFragment; a fresh list of new instances is built
     * on every onCreateView.
     */
    List<Fragment> mFragments;
    /**
     * The child currently visible in fl_add; showFragment hides it before showing the next one, so
     * it must always be the last child shown.
     */
    Fragment mCurrentFragment;

    //记录点击的位置
    private int seclectposition=0;

    /**
     * Survives view recreation as a field, which is why onCreateView clears it before re-adding;
     * otherwise TextViews from destroyed views would stay in the list and be restyled too.
     */
    private List<TextView> textList=new ArrayList<TextView>();


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		dialog = GetProgressDialog.getProgressDialog(context);
	}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=View.inflate(context, R.layout.mygraborder_fragment,null);
        ButterKnife.bind(this,view);
		
		BusinessLoginBean blBean=new BusinessLoginBean();
        MySharedData.getAllDate(context, blBean);

		//初始化控件
		textList.clear();
		// Insertion order keeps the tabs aligned with mFragments and with the indices onClick
		// assigns.
		textList.add(tvExamine);
		textList.add(tvUnderway);
		textList.add(tvFinished);
		textList.add(tvFailed);

		mFragments=new ArrayList<Fragment>();
		mFragments.add(new GrabOrderExamineFragment());
		mFragments.add(new GrabOrderUnderWayFragment());
		mFragments.add(new GrabOrderFinishedFragment());
		mFragments.add(new GrabOrderFailedFragment());

		// seclectposition is 0 on first creation; because it is a field, a recreated view starts
		// on the last tapped index instead.
		mCurrentFragment=mFragments.get(seclectposition);

		// The first child goes in with replace, which removes whatever fl_add held; later switches
		// use hide and show so existing children are not torn down.
		replaceFragment(mCurrentFragment);



		return view;
    }

    /**
     * Uses the child fragment manager so the children live and die with this fragment; commit is
     * scheduled, not applied immediately.
     */
    private void replaceFragment(Fragment fragmeny){
        FragmentManager fm=getChildFragmentManager();
        fm.beginTransaction().replace(R.id.fl_add, fragmeny).commit();
    }

    /**
     * The isAdded check is required because adding a fragment that is already added throws;
     * tapping the active tab hides and then shows the same fragment in one transaction, leaving it
     * visible.
     */
    private void showFragment(Fragment from,Fragment to){
        FragmentManager fm=getChildFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();

        if(!to.isAdded()){
            ft.hide(from).add(R.id.fl_add,to).commit();
        }else{
            ft.hide(from).show(to).commit();
        }
    }

    //选中效果
    private void SeclectItem(TextView SeclectItem) {

        // A null tab, for example one read after unbind, leaves all tab styles unchanged.
        if(SeclectItem==null){
            return ;
        }

        //设置padding
        int paddingleftAndReight= SeclectorAndCornerUtils.dp2px(context,10.0F);
        // Both paddings are reapplied after each background change because setting a background
        // drawable can replace the view's padding with the drawable's own.
        int paddingTopAndBottom=SeclectorAndCornerUtils.dp2px(context,5.0F);

        // Exactly one tab, the one passed in, gets the green solid background and white text;
        // every other tab gets the white background and dark grey text.
        for(TextView text:textList){
            if(text==SeclectItem){
                text.setBackgroundResource(R.drawable.biankuang_green_solid);
                text.setTextColor(Color.parseColor("#ffffff"));
                text.setPadding(paddingleftAndReight,paddingTopAndBottom,paddingleftAndReight,paddingTopAndBottom);
            }else{
                text.setBackgroundResource(R.drawable.biankuang_white);
                text.setTextColor(Color.parseColor("#333333"));
                text.setPadding(paddingleftAndReight,paddingTopAndBottom,paddingleftAndReight,paddingTopAndBottom);
            }
        }
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this the bound view fields are null until the next onCreateView.
		ButterKnife.unbind(this);
	}
	
	public void showLoading(){
		if(dialog != null && !dialog.isShowing()){
			dialog.show();
		}
	}


	@OnClick({ R.id.tv_finished, R.id.tv_examine, R.id.tv_underway, R.id.tv_failed })
	public void onClick(View view) {
		// Maps the tapped tab to its index, e.g. tv_finished sets 2, so the lookup below picks
		// GrabOrderFinishedFragment.
		switch (view.getId()) {
		case R.id.tv_finished:
            //设置选中项目
            seclectposition=2;
			SeclectItem(tvFinished);
			break;
		case R.id.tv_examine:
            //设置选中项目
            seclectposition=0;
			SeclectItem(tvExamine);
			break;
		case R.id.tv_underway:
		    //设置选中项目
            seclectposition=1;
			SeclectItem(tvUnderway);
			break;
		case R.id.tv_failed:
            //设置选中项目
            seclectposition=3;
			SeclectItem(tvFailed);
			break;
		// An unknown id keeps the previous index, so the current child is simply hidden and shown
		// again.
		default:
			break;
		}

        // Example: tapping tv_underway for the first time adds GrabOrderUnderWayFragment to
        // fl_add; tapping it again later only shows the already-added instance.
        Fragment to = mFragments.get(seclectposition);
        showFragment(mCurrentFragment,to);
        mCurrentFragment=to;

	}
	
}
