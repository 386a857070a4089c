/*
 * Shows the finished requirement orders carried in the "mDatas" argument as a fixed list, with no
 * network request. onCreateView binds the views and sets the default view as the list's empty
 * view. It takes the finish list from the PublishRequirementListBean and fills a CommonAdapter
 * with it. Each row shows the item's content, category, price, time and business contact. A tap
 * opens UserPublishWaitGrabDetailActivity with the item and this class's simple name as "type".
 * The list never changes after creation.
 */
package com.yd.bangbendi.fragment.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.UserPublishWaitGrabDetailActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.PublishRequirementListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *@ClassName UserIsFinishFragment
 *@Description 已完成订单列表
 **/
public class UserIsFinishFragment extends Fragment {
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.iv_default_image)
    ImageView ivDefaultImage;
    @Bind(R.id.ll_default_view)
    LinearLayout llDefaultView;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usernograborder, null);
        ButterKnife.bind(this, view);
        // The ll_default_view layout stands in for the list whenever the adapter has no rows,
        // including when the bean had no finish list.
        lvList.setEmptyView(llDefaultView);
        Bundle arguments = getArguments();
        // An arguments Bundle holding a PublishRequirementListBean under "mDatas" is required; a
        // missing Bundle or key ends in a NullPointerException.
        PublishRequirementListBean mDatas = (PublishRequirementListBean) arguments.getSerializable("mDatas");
        List<PublishRequirementListBean.ItemListsBean> finish_lists = mDatas.getFinish_Lists();
        // A null finish list becomes an empty one, so the adapter has something to count and the
        // empty view appears.
        if (finish_lists == null) {
            finish_lists = new ArrayList<PublishRequirementListBean.ItemListsBean>();
        }
        // Uses the same row layout, item_user_isgoing, as the in-progress list.
        CommonAdapter<PublishRequirementListBean.ItemListsBean> mAdapter = new CommonAdapter<PublishRequirementListBean.ItemListsBean>(context, finish_lists, R.layout.item_user_isgoing) {

            @Override
            public void SetDataWithHolder(MyViewHolder holder, final PublishRequirementListBean.ItemListsBean item) {
                // Unlike the in-progress list, which keeps tv_commit clickable, finished rows hide
                // tv_commit and show tv_status.
                holder.getView(R.id.tv_commit).setVisibility(View.GONE);
                holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_content, item.getContent());
                holder.setText(R.id.tv_cat, item.getSortname());
                // For example, an oldprice of 50 renders as "￥50元".
                holder.setText(R.id.tv_price, "￥" + item.getOldprice() + "元");
                holder.setText(R.id.tv_time, item.getBuytime());
                // For example, company "A" with phone "123" renders as "商家 |A 123".
                holder.setText(R.id.tv_business_info, "商家 |" + item.getCompany_name() + " " + item.getCompany_telno());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserIsFinishFragment.this.context, UserPublishWaitGrabDetailActivity.class);
                        intent.putExtra("data", item);
                        // The detail screen receives "UserIsFinishFragment" as "type".
                        intent.putExtra("type", UserIsFinishFragment.class.getSimpleName());
                        startActivity(intent);
                    }
                });
            }
        };
        lvList.setAdapter(mAdapter);
        return view;
    }
}
