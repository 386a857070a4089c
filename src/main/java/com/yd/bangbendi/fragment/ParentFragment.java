/*
 * Base fragment that builds its view through the subclass hooks and loads data once the fragment
 * is both created and shown. onAttach keeps the context, the host as ITitleMain and a progress
 * dialog; onCreateView binds the views, then runs initDate and setDate. onCreate and
 * setUserVisibleHint share two flags so getDate runs once, in whichever of them comes second, and
 * the title is reset each time the page becomes visible.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.mvp.view.IParentView;

import view.FinalToast;
import view.GetProgressDialog;

public abstract class ParentFragment extends Fragment implements IParentView {
    private Context context;
    protected abstract View getView(LayoutInflater inflater, ViewGroup container);
    protected abstract void initDate(Context context);
    protected abstract void getDate(Context context);
    protected abstract void setDate();
    protected abstract void setTitle(ITitleMain iTitle);
    private ProgressDialog dialog;
    private ITitleMain iTitle;
    private ParentFragment mFragment;
    private boolean isOnCreate = false;
    private boolean noHintIsShow = false;
    private String TAG =  "TAG_NAME";
    @Override
    public void onAttach(Context context) {
        this.context = context;
        mFragment = this;
        // The host context must implement ITitleMain, or this cast throws on attach.
        iTitle = (ITitleMain) context;
        dialog = GetProgressDialog.getProgressDialog(context);
        super.onAttach(context);
    }

    public void logname(Fragment fr) {
        Log.d(TAG, fr.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView(inflater, container);
        // A subclass returning no view gets the default Fragment view, and no binding or init
        // hooks run.
        if(view == null){
            view = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            //绑定view
            ButterKnife.bind(this, view);
            //初始化控件
            initDate(context);
            //设置数据
            setDate();
        }



        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Example: if the visible hint came first, noHintIsShow is true and data loads here,
        // before the view exists; otherwise isOnCreate leaves the load pending for
        // setUserVisibleHint.
        if (noHintIsShow) {
            if (iTitle != null) {
                iTitle.cleanTitle();
                setTitle(iTitle);
            }
            isOnCreate = false;
            //处理数据
            getDate(context);
            Log.i(TAG,"onCreate ()= true");
        } else {
            isOnCreate = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            Log.i(TAG,"setUserVisibleHint ()= true");
            if (iTitle != null) {
                iTitle.cleanTitle();
                setTitle(iTitle);

            }
            noHintIsShow = true;
            // Runs the pending load once and clears the flag, so later visible hints only reset
            // the title; setDate follows since the view may already exist.
            if (isOnCreate) {
                isOnCreate = false;
                getDate(context);
                setDate();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading() {
           // The null and showing checks skip calls made before onAttach and make repeated show
           // calls no-ops.
           if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
               }

    }

    @Override
    public void hideLoading() {
             if (dialog != null && dialog.isShowing()) {
                  dialog.cancel();
             }

    }

    @Override
    public void noNetWork() {
         if (dialog != null && dialog.isShowing()) {
             dialog.cancel();
         }
        showError(10004, context
                .getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String str) {
        // status is ignored; str must be non-null and an empty one shows nothing. Example: "加载失败"
        // shows an error and "保存成功" a success; text with neither, or with both, shows an error
        // because 失败 is checked first.
        if (!str.isEmpty()) {
                    if (str.contains("失败")) {
                            GetProgressDialog.showError(context, str, 1000);
                        } else if (str.contains("成功")) {
                            GetProgressDialog.showSuccess(context, str, 1000);
                        } else {
                            GetProgressDialog.showError(context, str, 1000);
                        }
                }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

}
