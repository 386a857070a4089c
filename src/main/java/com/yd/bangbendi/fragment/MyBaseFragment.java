/*
 * Calls fetchData when two flags are both met, view created and page visible, and a third flag
 * keeps it to one call per view. The two lifecycle callbacks that can complete the condition each
 * re-check it, in whichever order they arrive. onDestroyView clears both flags.
 */
package com.yd.bangbendi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * ViewPager 页面的懒加载父类: 视图建好且页面对用户可见时调用一次 fetchData()。
 * 视图销毁后重建(例如被 ViewPager 回收)时, 再次可见会重新加载。
 */
public abstract class MyBaseFragment extends Fragment {

    /**
     * 加载本页数据; 此时视图已创建, 页面可见
     */
    public abstract void fetchData();

    private boolean isViewInitiated = false;
    private boolean isDataInitiated = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the view is ready by this point.
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this runs before the view exists, isViewInitiated is still false and nothing is
        // loaded; onActivityCreated re-checks later.
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
    }

    /**
     * 满足条件时加载数据, 已加载过则不再加载。
     *
     * @return 这次是否调用了 fetchData
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * @param forceUpdate true 时已加载过也重新加载
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        // getUserVisibleHint 默认 true, ViewPager 只给当前页 true
        if (getUserVisibleHint() && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            // The flag is set only after fetchData returns, so an exception leaves the page free
            // to try again.
            isDataInitiated = true;
            return true;
        }
        return false;
    }
}
