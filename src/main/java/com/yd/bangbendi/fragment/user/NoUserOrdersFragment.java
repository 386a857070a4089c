/*
 * Hosts two child fragments in fl_add, one per tab, and switches between them with the
 * tv_nograborder and tv_hasdonegraborder labels. The PublishRequirementListBean read from the
 * "data" argument is passed to each child as "mDatas". onCreateView shows the child at
 * seclectposition with a replace. Later taps hide the current child and either add or show the
 * chosen one, while SeclectItem restyles the labels. seclectposition, mFragments and
 * mCurrentFragment together track which tab and child are shown.
 */
package com.yd.bangbendi.fragment.user;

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
import com.yd.bangbendi.bean.PublishRequirementListBean;

import java.util.ArrayList;
import java.util.List;

import utils.SeclectorAndCornerUtils;

public class NoUserOrdersFragment extends Fragment {
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.tv_nograborder)
    TextView tvNograborder;
    @Bind(R.id.tv_hasdonegraborder)
    TextView tvHasdonegraborder;
    @Bind(R.id.fl_add)
    FrameLayout flAdd;
    private Context context;
    /**
     * Index 0 holds the no-grab child and index 1 the done child, matching the values of
     * seclectposition and the order of textList.
     */
    List<Fragment> mFragments;
    Fragment mCurrentFragment;
    PublishRequirementListBean beans;
    private List<TextView> textList = new ArrayList<TextView>();
    /**
     * Instance state, so after the view is recreated the same tab is shown again by onCreateView.
     */
    private int seclectposition = 0;

    /**
     * 【下方为重写方法】
     */
    public void onAttach(Context $context) {
        super.onAttach($context);
        context = $context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nouserorders, null);
        ButterKnife.bind(this, view);
        // Requires arguments containing "data". Missing arguments throw a NullPointerException,
        // and a value of another type fails the cast.
        beans =
                (PublishRequirementListBean)getArguments().getSerializable("data");
        // Cleared because onCreateView may run again for a new view. Without the clear, textList
        // would keep the labels of the old view.
        textList.clear();
        textList.add(tvNograborder);
        textList.add(tvHasdonegraborder);
        // Each new view gets new child instances, and the replace below removes whatever fl_add
        // held before.
        mFragments = new ArrayList<>();
        mFragments.add(new UserNoGrabOrderFragment());
        mFragments.add(new UserHasDoneGrabOrderFragment());
        mCurrentFragment = mFragments.get(seclectposition);

        replaceFragment(mCurrentFragment);

        return view;
    }


    private void replaceFragment(Fragment fragmeny) {
        /*
        getChildFragmentManager()--------用于fragment嵌套fragment，fragment看孩子
        getSupportFragmentManager()-----用于fragment中添加fragment，activity看孩子
        */
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mDatas", beans);
        // Arguments must be set before the fragment becomes active; setting them on an active
        // fragment throws.
        fragmeny.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_add, fragmeny).commit();

        // The highlight follows seclectposition, so a recreated view also restores the selected
        // tab style.
        if (seclectposition == 0) {
            SeclectItem(tvNograborder);
        } else if (seclectposition == 1) {
            SeclectItem(tvHasdonegraborder);
        }
    }

    private void showFragment(Fragment from, Fragment to) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putSerializable("mDatas", beans);
        // Only a child that has not been added yet gets arguments and an add. For example, the
        // first tap on the done tab adds index 1, and tapping back to the first tab just shows
        // index 0 again.
        if (!to.isAdded()) {
            to.setArguments(bundle);
            transaction.hide(from).add(R.id.fl_add, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
        if (seclectposition == 0) {
            SeclectItem(tvNograborder);
        } else if (seclectposition == 1) {
            SeclectItem(tvHasdonegraborder);
        }
    }

    /**
     * 当选中时
     */
    private void SeclectItem(TextView textView) {
        if (textView != null) {
            // Padding is set again after each background change because setting a background can
            // replace the view's padding. 10dp and 5dp are converted to pixels for the current
            // screen.
            int paddingleftAndReight = SeclectorAndCornerUtils.dp2px(context, 10.0F);
            int paddingTopAndBottom = SeclectorAndCornerUtils.dp2px(context, 5.0F);
            for (TextView item : textList) {
                // Compared by reference, so only the TextView that was passed in gets the green
                // style.
                if (item == textView) {
                    item.setBackgroundResource(R.drawable.biankuang_green_solid);
                    item.setTextColor(Color.parseColor("#ffffff"));
                    item.setPadding(paddingleftAndReight, paddingTopAndBottom, paddingleftAndReight, paddingTopAndBottom);
                } else {
                    item.setBackgroundResource(R.drawable.biankuang_white);
                    item.setTextColor(Color.parseColor("#333333"));
                    item.setPadding(paddingleftAndReight, paddingTopAndBottom, paddingleftAndReight, paddingTopAndBottom);
                }
            }
        }

    }

    /**
     * 当销毁时
     */
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.tv_nograborder, R.id.tv_hasdonegraborder})
    public void onClick(View view) {
        // Tapping the tab that is already selected leaves seclectposition unchanged, so the same
        // child is hidden and shown in one transaction.
        switch (view.getId()) {
            case R.id.tv_nograborder:
                SeclectItem(tvNograborder);
                seclectposition = 0;
                break;
            case R.id.tv_hasdonegraborder:
                SeclectItem(tvHasdonegraborder);
                seclectposition = 1;
                break;
        }
        Fragment to = mFragments.get(seclectposition);
        showFragment(mCurrentFragment, to);
        // Updated after the transaction so that the next switch hides the child that is now shown.
        mCurrentFragment = to;
    }

}
