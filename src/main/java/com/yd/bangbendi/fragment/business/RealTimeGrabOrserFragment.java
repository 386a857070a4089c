/*
 * Shows the business's latest task orders in a ListView and opens BusinessBargainActivity for a
 * tapped order. It acts as the view of RealtimeGrabOrderPresenter. onCreateView and onResume both
 * send the "APP_GetTaskOrder" request with the stored login data and its tag. The presenter
 * answers through setData, the loading and error callbacks. The row adapter calls back into click
 * with a view whose tag holds the row position. The order id and phone of that row are then passed
 * on as intent extras.
 */
package com.yd.bangbendi.fragment.business;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessBargainActivity;
import com.yd.bangbendi.adapter.RelatimeGraborderAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;
import com.yd.bangbendi.mvp.presenter.RealtimeGrabOrderPresenter;
import com.yd.bangbendi.mvp.view.IRealtimeGraborderView;

import java.util.ArrayList;

import utils.MySharedData;

import view.FinalToast;
import view.GetProgressDialog;

public class RealTimeGrabOrserFragment extends Fragment implements IRealtimeGraborderView,
        RelatimeGraborderAdapter.MyCallback {

    @Bind(R.id.list)
    ListView list;

    private Context context;
    private ProgressDialog dialog;
    /**
     * Created at field initialisation, before onAttach, with this fragment as its view.
     */
    private RealtimeGrabOrderPresenter presenter = new RealtimeGrabOrderPresenter(this);
    /**
     * Replaced wholesale by each setData call rather than updated in place.
     */
    private ArrayList<RealtimeGrabOrderBean> MyBeans = new ArrayList<>();
    RelatimeGraborderAdapter mAdapter;
    /**
     * Hold the id and phone of the most recently tapped order.
     */
    String id;
    String strPhone;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        dialog = GetProgressDialog.getProgressDialog(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.realtimeorder_fragment, null);
        ButterKnife.bind(this, view);

        //最近抢单
        BusinessLoginBean Blbean = new BusinessLoginBean();
        // getAllDate fills the bean from shared storage and returns it; its tag is sent with the
        // request.
        Blbean = MySharedData.getAllDate(context, Blbean);
        // onResume runs after onCreateView, so on first display the request is sent here and again
        // in onResume.
        presenter.setData(context, Blbean, "APP_GetTaskOrder", Blbean.getTag());

        return view;
    }

    @Override
    public void setData(ArrayList<RealtimeGrabOrderBean> beans) {

        // Each response builds a new adapter around the new list instead of notifying the old one.
        MyBeans = beans;
        mAdapter = new RelatimeGraborderAdapter(context, MyBeans, this);

        Log.e(getClass().getSimpleName(), "list=" + (list == null));

        // list is null before bind or after onDestroyView, e.g. when a response arrives after the
        // view is gone; the adapter is then kept but not attached.
        if (mAdapter != null && list != null) {
            //设置Adapter
            list.setAdapter(mAdapter);
        }
    }

    @Override
    public void GrabOrderOK(int status) {

    }

    @Override
    public void click(View v) {

        // Precondition: the adapter must store the row position as an Integer tag on v, or the
        // cast or unboxing fails.
        int pos = (Integer) v.getTag();

        BusinessLoginBean Blbean = new BusinessLoginBean();
        Blbean = MySharedData.getAllDate(context, Blbean);
        // pos indexes into the adapter from the latest setData, so it must be a position the
        // current list still contains.
        RealtimeGrabOrderBean _mBean = mAdapter.getItem(pos);
        id = _mBean.getId();
        strPhone = _mBean.getPhone();
        Intent intent = new Intent(context, BusinessBargainActivity.class);
        intent.putExtra(BusinessBargainActivity.ID, id);
        intent.putExtra(BusinessBargainActivity.PHONE, strPhone);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Cancels only a dialog that is showing, so repeated hide calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void noNetWork() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        // Closes any spinner first, then reports through showError with status 10004 and the
        // matching string resource.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String message) {
        // Precondition: message must be non-null. An empty message shows nothing; text containing
        // 失败 is checked first, so a message with both words shows as an error; only a message
        // containing 成功 without 失败 shows as a success, each for 1000 ms.
        if (!message.isEmpty()) {
            if (message.contains("失败")) {
                GetProgressDialog.showError(context, message, 1000);
            } else if (message.contains("成功")) {
                GetProgressDialog.showSuccess(context, message, 1000);
            } else {
                GetProgressDialog.showError(context, message, 1000);
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, e.g. when returning from BusinessBargainActivity, so the list
        // reflects the server's current orders.
        super.onResume();

        //最近抢单
        BusinessLoginBean Blbean = new BusinessLoginBean();
        Blbean = MySharedData.getAllDate(context, Blbean);
        presenter.setData(context, Blbean, "APP_GetTaskOrder", Blbean.getTag());
    }


}
