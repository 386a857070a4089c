/*
 * Builds one column of the main screen from the PartGetBean passed in its arguments. onAttach
 * takes the host as MainActivity for title control. onCreateView binds the views, reads the
 * arguments and, on a fresh view, calls setPartGetColumn. That method shows either a GridView of
 * the column's modules or a tab strip over a ViewPager, with each child fragment chosen by its
 * module's tid. Grid clicks only show a toast with the chosen module's fields.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.adapter.ColumnAdapter;
import com.yd.bangbendi.adapter.MyPageAdapter;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.user.UserFragment;

import java.util.ArrayList;

import view.CategoryTabStrip;
import view.FinalToast;

public class MainColumnFragment extends Fragment {

    /**
     * Set in onAttach and onDestroyView, and cleared after onCreateView. The column is therefore
     * built on every fresh view, including one recreated without a new attach.
     */
    private boolean isFirst = false;
    /**
     * Starts true and is not reassigned here, so onCreateView always shows the host title bar.
     */
    private boolean isShowTitle = true;
    private Context context;
    /**
     * Column index from the arguments, handed on to each child fragment under "position_key".
     */
    private int position;
    private ITitleMain iTitle;
    private ArrayList<PartGetBean.Module> modules;

    @Bind(R.id.category_strip)
    CategoryTabStrip categoryStrip;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.ll_table)
    LinearLayout llTable;
    @Bind(R.id.gd)
    GridView gd;

    @Override
    public void onAttach(Context activity) {
        this.context = activity;
        // The host must be a MainActivity; otherwise this cast throws ClassCastException.
        iTitle = (MainActivity) activity;
        isFirst = true;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        // The listener is set before modules is loaded, which is fine because it reads modules
        // only at click time.
        setItemOnClickDate();
        Bundle bundle = getArguments();
        // Arguments are required here: "position_key" (0 if absent) and, for a fresh view, the
        // "date" PartGetBean.
        position = bundle.getInt("position_key");
        if (isFirst) {
            PartGetBean itemBean = (PartGetBean) bundle.getSerializable("date");
            setPartGetColumn(itemBean);
        }

        isFirst = false;
        if (isShowTitle) {
            iTitle.getTitleLayout().setVisibility(View.VISIBLE);
        } else {
            iTitle.getTitleLayout().setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Marks the next onCreateView as fresh, so the column and its child pages are built again
        // for the new views.
        isFirst = true;
    }

    public void setItemOnClickDate() {
        gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each value is read from modules at the clicked position, the same list the grid
                // adapter was built from.
                FinalToast.ErrorContext(context, "您当前选中的数据为：\ntitle=" + modules.get(position).getTitle() + "\nbid_N=" + modules.get(position).getBid_N() + "\ntid_N=" + modules.get(position).getTid_N());
            }
        });
    }

    public void setPartGetColumn(PartGetBean itemBean) {
        // A null bean leaves the views as inflated, with neither the grid nor the tabs set up.
        if (itemBean != null) {
            modules = itemBean.getArrayList();
            // Style "2" selects the grid and hides the tab area; any other style uses the tab
            // strip and pager.
            if (ConstansYdt.appGetBean.getStyle().equals("2")) {
                gd.setVerticalSpacing(10);
                ColumnAdapter adapter = new ColumnAdapter(context, modules);
                gd.setAdapter(adapter);
                gd.setVisibility(View.VISIBLE);
                llTable.setVisibility(View.GONE);
            } else {
                llTable.setVisibility(View.VISIBLE);
                gd.setVisibility(View.GONE);
                // With a single module the tab strip is hidden, leaving only the pager.
                if (modules.size() == 1) {
                    categoryStrip.setVisibility(View.GONE);
                }
                ArrayList<Fragment> fragments = new ArrayList<Fragment>();
                for (int i = 0; i < modules.size(); i++) {
                    Fragment fragment;
                    // tid must be numeric, or parseInt throws NumberFormatException. Each case
                    // adds exactly one fragment, so fragments stays index-aligned with modules.
                    // Tids 1, 16 and 26 receive the module as "date". Tid 19 gets a UserFragment
                    // with "noback" and no module. Any other tid uses NewTestFragment with its
                    // index.
                    int tid = Integer.parseInt(modules.get(i).getTid_N());
                    Bundle bundle = new Bundle();
                    bundle.putInt("position_key",position);
                    switch (tid) {
                        case 1:
                            fragment = new NewsFragment();
                            bundle.putSerializable("date", modules.get(i));
                            fragment.setArguments(bundle);
                            // Gives ConstansYdt.city a default value when it is still null before
                            // the page is created.
                            if (ConstansYdt.city == null)
                                ConstansYdt.city = "美国森林湖";
                            fragments.add(fragment);
                            break;
                        case 19:
                            fragment = new UserFragment();
                            bundle.putBoolean("noback", true);
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                            break;
                        case 16:
                            fragment = new TradingAreaFragment();
                            bundle.putSerializable("date", modules.get(i));
                            fragment.setArguments(bundle);
                            if (ConstansYdt.city == null)
                                ConstansYdt.city = "美国森林湖";
                            fragments.add(fragment);
                            break;
                        case 26:
                            if (ConstansYdt.city == null)
                                ConstansYdt.city = "美国森林湖";
                            fragment = new ForumFragment();
                            bundle.putSerializable("date", modules.get(i));
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                            break;
                        default:
                            fragment = NewTestFragment.newInstance(i, modules.get(i));
                            fragments.add(fragment);
                            break;
                    }
                }

                // Pages live in the child fragment manager. setViewPager comes after setAdapter,
                // so the strip is bound to a pager that already holds its pages.
                MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager(), modules, fragments);
                viewPager.setAdapter(adapter);
                categoryStrip.setViewPager(viewPager);
            }
        }
    }

}
