/*
 * Shows one of two category lists in a single ListView, switched by a radio group. SortPresenter
 * loads the lists, and its results arrive through setLifeCate (type "3") and setShopCate (type
 * "2"). Each callback caches its list and adapter, so switching back reuses the cached adapter
 * instead of sending a new request. The "3" list is requested at startup, while the "2" list is
 * first requested when its radio button is chosen.
 */
package com.yd.bangbendi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.SortHomeAdapter;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.SortTestBean;
import com.yd.bangbendi.mvp.presenter.SortPresenter;
import com.yd.bangbendi.mvp.view.IMainView;
import com.yd.bangbendi.mvp.view.ISortView;

import java.util.ArrayList;

public class SortFragment extends Fragment implements ISortView {




    @Bind(R.id.rg_sort)
    RadioGroup rgSort;
    @Bind(R.id.lv)
    ListView exLv;

    private ArrayList<SortTestBean> sortTestBeen;
    private ArrayList<ShopCatBean> lifeDate;
    private Context context;
    SortHomeAdapter lifeAdapter;
    private SortPresenter presenter;
    private ArrayList<ShopCatBean> goodDate;
    SortHomeAdapter goodAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_sort, null);
        ButterKnife.bind(this, view);
        // The context is stored before init because the first presenter request uses it.
        context = getContext();
        // The cast requires the hosting activity to implement IMainView, or a ClassCastException
        // is thrown here.
        presenter = new SortPresenter(this, (IMainView) getActivity());
        init();
        return view;
    }


    private void init() {
        presenter.getLifeCat(context, "3");
        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_shop:
                        // A null list means no result has arrived yet, so each switch before then
                        // sends another request.
                        if(lifeDate==null) {
                            presenter.getLifeCat(context, "3");
                        }else {
                            exLv.setAdapter(lifeAdapter);
                        }
                        break;
                    case R.id.rbt_good:
                        if(goodDate==null) {
                            presenter.getShopCat(context, "2","");
                        }else {
                            exLv.setAdapter(goodAdapter);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setLifeCate(ArrayList<ShopCatBean> lifeDate) {
        this.lifeDate = lifeDate;
        lifeAdapter = new SortHomeAdapter(context, lifeDate, 0);
        // The life list is shown only while the goods button is not checked, so a late result does
        // not replace the list the user switched to. The exLv check skips the update once unbind
        // has cleared the field.
        if (exLv != null && rgSort.getCheckedRadioButtonId() != R.id.rbt_good) {
            exLv.setAdapter(lifeAdapter);
        }

    }

    @Override
    public void setShopCate(ArrayList<ShopCatBean> shopCate) {
        goodDate=shopCate;
        goodAdapter = new SortHomeAdapter(context, shopCate, 1);
        // The goods list is shown only if its radio button is still checked when the result
        // arrives.
        if (exLv != null && rgSort.getCheckedRadioButtonId() == R.id.rbt_good) {
            exLv.setAdapter(goodAdapter);
        }
    }
}
