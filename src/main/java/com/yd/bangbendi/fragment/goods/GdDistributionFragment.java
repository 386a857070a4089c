package com.yd.bangbendi.fragment.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yd.bangbendi.R;

/**
 * 分销商品详情页 GoodDistributionDetaileActivity 的第二个标签页("详情")。
 * 宿主不传参数, 显示本页时隐藏底部的留言/购买栏。
 */
public class GdDistributionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gd_distribution, container, false);
    }
}
