/*
 * Lists linked pages read from the fragment arguments under "data", and hides the empty-state view
 * once the list has items. Tapping a row opens MyWebActivity with that row's title and link, and a
 * list with exactly one entry opens that page at once without a tap. The title bar reads 推荐, and
 * its back image finishes the host activity. The getDate and setDate hooks do nothing, because all
 * content comes from the arguments.
 */
package com.yd.bangbendi.fragment.business;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.BsLinkedInfoAdapter;
import com.yd.bangbendi.bean.BsLinkedInfos;
import com.yd.bangbendi.fragment.GroupItemFragment;

import java.util.ArrayList;

import view.MyListView;

public class BsWaiLianFragment extends GroupItemFragment {

    @Bind(R.id.lv_wailian)
    MyListView lvWailian;
    @Bind(R.id.ll_nodatas)
    LinearLayout llNodatas;
    private String evendid = "";

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wailian, null);
    }

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void initDate(Context context) {
        // The arguments must carry a non-null list under "data", since its size is read right
        // away.
        ArrayList<BsLinkedInfos> array = (ArrayList<BsLinkedInfos>) getArguments().getSerializable("data");
        // Only a non-empty list changes the empty-state view; an empty one keeps whatever
        // visibility the layout gives it.
        if (array.size() > 0) {
            llNodatas.setVisibility(View.GONE);
        }
        evendid = getArguments().getString("evendid", "");
        BsLinkedInfoAdapter mAdapter = new BsLinkedInfoAdapter(array,
                getActivity());
        lvWailian.setAdapter(mAdapter);
        lvWailian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is taken from the list's own adapter by position, so it matches the row
                // that was tapped.
                BsLinkedInfos bean = (BsLinkedInfos) parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), MyWebActivity.class);
                intent.putExtra(MyWebActivity.WEB_TITLE, bean.getTitle());
                intent.putExtra(MyWebActivity.WEB_URL, bean.getLink());
                startActivity(intent);
            }
        });
        // Runs after the adapter and click handler are set, so the list is fully set up even when
        // a single entry opens its page right away.
        initToDrap(array);
    }

    @Override
    protected void setTitle(ITitle iTitle) {
        iTitle.setTitleText("推荐");
        iTitle.setLeftImage(null, getResources().getDrawable(R.drawable.back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
    /**
     * 当只有一个推广地址的时候让activity直接跳转到此网页
     * @param array
     */
    void initToDrap(final ArrayList<BsLinkedInfos> array){

        // With no entries or with two or more, nothing happens here and the user picks from the
        // list.
        if(array != null && array.size() == 1){
            BsLinkedInfos bsLinkedInfos = array.get(0);
            Intent intent = new Intent(getActivity(), MyWebActivity.class);
            intent.putExtra(MyWebActivity.WEB_TITLE, bsLinkedInfos.getTitle());
            intent.putExtra(MyWebActivity.WEB_URL, bsLinkedInfos.getLink());
            startActivity(intent);
        }
    }
}
