/*
 * Hosts two child fragments, in-progress and finished, inside the fl_add container and switches
 * between them with two tab labels. onCreateView reads a PublishRequirementListBean from the
 * "data" argument, creates both children and puts the selected one in place with replace. Later
 * tab clicks hide the current child and either add or show the other, so a hidden child keeps its
 * state. Every child gets the same bean under "mDatas", and the selected label is drawn green
 * while the other is drawn white.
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

public class UserOrdersFragment extends Fragment {

    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.tv_isgoing)
    TextView tvIsgoing;
    @Bind(R.id.tv_isfinish)
    TextView tvIsfinish;
    @Bind(R.id.fl_add)
    FrameLayout flAdd;

    private Context context;
    private List<TextView> textList = new ArrayList<>();
    /**
     * 0 selects the in-progress tab and 1 the finished tab. The value lives on the fragment
     * instance, so a recreated view opens on the last chosen tab.
     */
    private int seclectposition = 0;
    List<Fragment> mFragments;
    Fragment mCurrentFragment;
    PublishRequirementListBean beans;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userorders, null);
        ButterKnife.bind(this, view);

        beans = (PublishRequirementListBean) getArguments().getSerializable("data");
        // The list outlives the view; without clearing it, a recreated view would keep stale
        // labels from the earlier binding.
        textList.clear();
        textList.add(tvIsgoing);
        textList.add(tvIsfinish);

        // New children are built each time the view is created, and replaceFragment's replace
        // removes whatever child fl_add held before.
        mFragments = new ArrayList<>();
        mFragments.add(new UserIsGoingFragment());
        mFragments.add(new UserIsFinishFragment());
        mCurrentFragment = mFragments.get(seclectposition);
        replaceFragment(mCurrentFragment);
        return view;
    }

    private void replaceFragment(Fragment fragmeny) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mDatas", beans);
        fragmeny.setArguments(bundle);
        transaction.replace(R.id.fl_add, fragmeny).commit();

        if (seclectposition == 0)
            SeclectItem(tvIsgoing);
        else if (seclectposition == 1)
            SeclectItem(tvIsfinish);
    }

    /**
     * 隐藏上一个显示的Fragment，当前Fragment未添加时先添加，否则直接显示
     */
    private void showFragment(Fragment from, Fragment to) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mDatas", beans);

        // Arguments are set only on the first add, because an added fragment keeps the ones it
        // has. For example, the first tap on the finished tab adds that child, and later taps only
        // show it.
        if (!to.isAdded()) {
            to.setArguments(bundle);
            transaction.hide(from).add(R.id.fl_add, to).commit();
        } else
            transaction.hide(from).show(to).commit();

        if (seclectposition == 0)
            SeclectItem(tvIsgoing);
        else if (seclectposition == 1)
            SeclectItem(tvIsfinish);
    }

    private void SeclectItem(TextView text) {
        if (text != null) {
            // Padding is set again on every label because setting a background drawable can
            // replace the view's padding.
            int paddingleftAndReight = SeclectorAndCornerUtils.dp2px(context, 10.0F);
            int paddingTopAndBottom = SeclectorAndCornerUtils.dp2px(context, 5.0F);
            for (TextView tv : textList) {
                // Compares by identity: the label passed in is highlighted and every other label
                // in textList is reset.
                if (tv == text) {
                    tv.setBackgroundResource(R.drawable.biankuang_green_solid);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setPadding(paddingleftAndReight, paddingTopAndBottom, paddingleftAndReight, paddingTopAndBottom);
                } else {
                    tv.setBackgroundResource(R.drawable.biankuang_white);
                    tv.setTextColor(Color.parseColor("#333333"));
                    tv.setPadding(paddingleftAndReight, paddingTopAndBottom, paddingleftAndReight, paddingTopAndBottom);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_isgoing, R.id.tv_isfinish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_isgoing:
                SeclectItem(tvIsgoing);
                seclectposition = 0;
                break;
            case R.id.tv_isfinish:
                SeclectItem(tvIsfinish);
                seclectposition = 1;
                break;
        }
        Fragment to = mFragments.get(seclectposition);
        showFragment(mCurrentFragment, to);
        mCurrentFragment = to;
    }


}
