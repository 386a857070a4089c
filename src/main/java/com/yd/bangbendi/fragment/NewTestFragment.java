/*
 * Builds a placeholder page for one module from the arguments set in newInstance. The page shows
 * the module's icon and title, plus a text block with its 1-based place, bid_N and tid_N. When the
 * arguments or the module are missing, only a "no content" title is shown.
 */
package com.yd.bangbendi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PartGetBean;

/**
 * 通用栏目页: 没有专门页面的模块(未知 tid)显示在这里, 列出模块的图标、名称和编号
 * (与栏目格子点击时提示的内容相同)。
 */
public class NewTestFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_MODULE = "module";

    /**
     * @param position 模块在栏目中的下标
     * @param module   模块数据
     */
    public static NewTestFragment newInstance(int position, PartGetBean.Module module) {
        NewTestFragment fragment = new NewTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION, position);
        bundle.putSerializable(ARG_MODULE, module);
        // Data goes into the arguments, not fields, so it survives the fragment being recreated by
        // the framework.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_test, container, false);
        ImageView imgModuleIcon = (ImageView) view.findViewById(R.id.img_module_icon);
        TextView tvModuleTitle = (TextView) view.findViewById(R.id.tv_module_title);
        TextView tvModuleInfo = (TextView) view.findViewById(R.id.tv_module_info);

        Bundle bundle = getArguments();
        // A missing bundle and a missing module both lead to the empty-state branch below.
        PartGetBean.Module module = bundle != null ? (PartGetBean.Module) bundle.getSerializable(ARG_MODULE) : null;
        int position = bundle != null ? bundle.getInt(ARG_POSITION) : 0;
        if (module == null) {
            tvModuleTitle.setText("暂无栏目内容");
            tvModuleInfo.setVisibility(View.GONE);
            imgModuleIcon.setVisibility(View.GONE);
            return view;
        }
        tvModuleTitle.setText(module.getTitle());
        // The position is shown 1-based: position 0 reads "第1个栏目". Three lines are joined with \n.
        tvModuleInfo.setText("第" + (position + 1) + "个栏目\nbid_N=" + module.getBid_N() + "\ntid_N=" + module.getTid_N());
        // No icon URL hides the image view instead of leaving a blank space.
        if (TextUtils.isEmpty(module.getIcon())) {
            imgModuleIcon.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().displayImage(module.getIcon(), imgModuleIcon);
        }
        return view;
    }
}
