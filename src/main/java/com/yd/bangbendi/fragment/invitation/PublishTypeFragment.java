/*
 * Shows the publish sections as a grid and turns a tap into a section choice. The presenter
 * fetches the sections and hands them to setType, which fills the grid. The "from" argument
 * decides where the chosen typeid goes: to a new PublishActivity, or back to the calling activity
 * as a result. Either way, this activity finishes.
 */
package com.yd.bangbendi.fragment.invitation;

import Interface.ITitle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.invitation.PublishActivity;
import com.yd.bangbendi.adapter.PublishTypeAdapter;
import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.bean.ItemClassTitleBean;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.mvp.presenter.PublishTypePresenter;
import com.yd.bangbendi.mvp.view.IPublishTypeView;
import com.yd.bangbendi.utils.CacheUtil;

public class PublishTypeFragment extends GroupItemFragment implements IPublishTypeView {

    /**
     * Read from the "from" argument; stays null when there are no arguments.
     */
    String from;

    @Bind(R.id.gd_publish_type_content)
    GridView gdContent;

    /**
     * Created together with the fragment, with this fragment as its view, so the sections it loads
     * arrive in setType.
     */
    PublishTypePresenter presenter = new PublishTypePresenter(this);

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_publish_type,container,false);
    }

    @Override
    protected void initDate(Context context) {
        presenter.getType();
    }

    @Override
    protected void getDate(Context context) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getString("from");
        }
    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitle title) {
        title.setTitleText("选择版块").setTextColor(ContextCompat.getColor(getContext(),R.color.blacks));
        title.getTitleLayout().setBackgroundResource(R.color.white);
        title.setLeftImage(null, ContextCompat.getDrawable(getContext(),R.drawable.return_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Builds the adapter and the tap handler from the same typeBean list, so a tapped position
     * indexes the list the grid shows.
     */
    @Override
    public void setType(final InvitationTypeBean typeBean) {
        PublishTypeAdapter adapter = new PublishTypeAdapter(getContext(),typeBean.getList());
        gdContent.setAdapter(adapter);
        gdContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap does nothing here unless CacheUtil.islogin returns true.
                if (CacheUtil.islogin(PublishTypeFragment.this)){
                    Intent intent = new Intent();
                    intent.putExtra("typeid",typeBean.getList().get(position).getClassid());
                    // The isEmpty check covers a null from. When from is "mainActivity", the
                    // typeid opens PublishActivity. In every other case, including no argument,
                    // the typeid is returned to the caller as RESULT_OK.
                    if (!TextUtils.isEmpty(from) && from.equals("mainActivity")){
                        intent.setClass(getContext(),PublishActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }else {
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                }
            }
        });
    }
}
