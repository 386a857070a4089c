/*
 * Base class for pages that show a title bar, load data and report status. onAttach caches the
 * context, the host's title bar when the host has one, and a progress dialog. Those cached values
 * feed the lifecycle steps and the IParentView callbacks that presenters use:
 * showLoading/hideLoading toggle the dialog, and noNetWork and showError turn messages into short
 * popups. waitVisible links onCreate to setUserVisibleHint so a deferred page loads its data
 * exactly once.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitle;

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

/**
 * GroupFragmentActivity 承载的页面的父类。宿主实现 ITitle 时, 页面通过 setTitle 设置宿主的标题栏。
 * 顺序: onCreate 时(页面可见)先 setTitle 再 getDate; onCreateView 时绑定控件后 initDate、setDate。
 * 放在 ViewPager 里且不可见时, 等 setUserVisibleHint(true) 再设置标题并加载数据。
 */
public abstract class GroupItemFragment extends Fragment implements IParentView {
    protected abstract View getView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initDate(Context context);

    protected abstract void getDate(Context context);

    protected abstract void setDate();

    protected abstract void setTitle(ITitle iTitle);

    /**
     * Used only by logname.
     */
    private static final String TAG = "TAG_NAME";
    /**
     * Null until onAttach; setUserVisibleHint checks it because a ViewPager can call that method
     * before the page is attached.
     */
    private Context context;
    private ProgressDialog dialog;
    /**
     * 宿主的标题栏; 宿主没有实现 ITitle 时为 null, 不设置标题
     */
    private ITitle iTitle;
    /**
     * 已创建但还没可见, 数据等到可见时再加载
     */
    private boolean waitVisible = false;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        if (context instanceof ITitle) {
            iTitle = (ITitle) context;
        }
        // A new dialog is built on every attach, so it belongs to the current host.
        dialog = GetProgressDialog.getProgressDialog(context);
        super.onAttach(context);
    }

    public void logname(Fragment fr) {
        Log.d(TAG, fr.getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments outside a ViewPager keep the default hint of true and load here. getDate
        // therefore runs before any view exists, and subclasses must not touch views in it.
        if (getUserVisibleHint()) {
            waitVisible = false;
            applyTitle();
            getDate(context);
        } else {
            waitVisible = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView(inflater, container);
        // A subclass without a layout falls back to the framework default, and binding, initDate
        // and setDate are skipped.
        if (view == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // Binding comes first so that views injected by ButterKnife are set before initDate uses
        // them.
        ButterKnife.bind(this, view);
        initDate(context);
        // setDate runs even when getDate was deferred, so subclasses must cope with data that has
        // not loaded yet.
        setDate();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && context != null) {
            // 每次可见都重设标题, 数据只在第一次可见时加载
            applyTitle();
            if (waitVisible) {
                waitVisible = false;
                getDate(context);
                // This is the framework's no-argument getView, not the abstract one; when the page
                // becomes visible before its view exists, onCreateView calls setDate later.
                if (getView() != null) {
                    setDate();
                }
            }
        }
    }

    private void applyTitle() {
        if (iTitle != null) {
            // The old title content is cleared first so the new page's setTitle starts from an
            // empty bar.
            iTitle.cleanTitle();
            setTitle(iTitle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before super.onDestroy so it is not left showing over the host.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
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
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    /**
     * 含"失败"按错误显示, 含"成功"按成功显示, 其他按错误显示, 空文字不显示。
     */
    @Override
    public void showError(int status, String str) {
        // Null or empty text shows nothing. Text containing both words is shown as an error
        // because "失败" is checked first.
        if (str != null && !str.isEmpty()) {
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
