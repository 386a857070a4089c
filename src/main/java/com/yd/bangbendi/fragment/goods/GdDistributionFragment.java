package com.yd.bangbendi.fragment.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;

/**
 * 分销商品详情页的"详情"标签: 说明怎样分销这件商品赚佣金, 按钮"我要分销"交给宿主的
 * distribution()(未登录去登录, 合伙人直接分享, 其他人去申请成为合伙人)。
 * 宿主显示本页时隐藏底部的购买栏。
 */
public class GdDistributionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gd_distribution, container, false);
        TextView tvDistributionRule = (TextView) view.findViewById(R.id.tv_distribution_rule);
        Button btnToDistribution = (Button) view.findViewById(R.id.btn_to_distribution);
        tvDistributionRule.setText("分销说明\n"
                + "1. 成为合伙人后，可将本商品分享给好友；\n"
                + "2. 好友通过您分享的链接购买，您即可获得相应佣金；\n"
                + "3. 还不是合伙人时，点击下方按钮申请成为合伙人。");
        btnToDistribution.setText("我要分销");
        btnToDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof GoodDistributionDetaileActivity) {
                    ((GoodDistributionDetaileActivity) getActivity()).distribution();
                }
            }
        });
        return view;
    }
}
