/*
 * Shows a two-column category picker and hands the choice back through the host activity's result.
 * initDate reads the preselected row from the arguments and asks SortPresenter for shop
 * categories. The list arrives through the ISortView callback setShopCate, which prepends an "全部"
 * row and wires up the left list. A click on either list fills one shared Intent with sortId,
 * classId, name and sortPosition, sets RESULT_OK and finishes the activity. rightAdapterAddTitle
 * fills the right list from the catalog of the chosen left category.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.ShopCatTypeAdapter;
import com.yd.bangbendi.adapter.ShopRightCatAdapter;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.mvp.presenter.SortPresenter;
import com.yd.bangbendi.mvp.view.ISortView;

import java.util.ArrayList;

public class GoodSortFragment extends GroupItemFragment implements ISortView {
    /**
     * One Intent is shared by the preselection and every click handler, so extras written earlier
     * stay in it unless a later branch overwrites them.
     */
    private Intent intent = new Intent();

    private ArrayList<ShopCatBean> shopCatBeen;
    private ArrayList<CatalogBean> rightBean;
    private ShopCatTypeAdapter shopCatTypeAdapter;
    private ShopRightCatAdapter shopRightCatAdapter;
    private ShopCatBean leftType;
    private Context context;
    private SortPresenter presenter;

    @Bind(R.id.lv_left)
    ListView lvLeft;

    @Bind(R.id.lv_right)
    ListView lvRight;

    /**
     * Row index in the left list, counted after the "全部" row is prepended; 0 means that row.
     */
    private int sortPosition = -1;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_select_region, container, false);

        return view;
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
        // Read before the category request, so leftAdapterAddTitle can select this row when the
        // list arrives; a missing key gives 0.
        sortPosition = getArguments().getInt("sortPosition", 0);
        presenter = new SortPresenter(this, this);
        presenter.getShopCat(context, "2", "");

    }

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitle iTitle) {

        // The close icon finishes the activity without calling setResult, so no choice is returned
        // this way.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_close_green);
        iTitle.setLeftImage(null, drawable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        iTitle.setTitleText("选择行业").setTextColor(getResources().getColor(R.color.app_title));
        iTitle.getTitleLayout().setBackgroundResource(R.color.white);
    }

    @Override
    public void setLifeCate(ArrayList<ShopCatBean> lifeDate) {

    }

    /**
     * Prepends the "全部" entry only when the first item is not already titled that way, so calling
     * this again on the same list adds no second copy. Example: a server list [A, B] becomes [全部,
     * A, B], and sortPosition 2 then selects B.
     */
    private void leftAdapterAddTitle() {

        ShopCatBean infoCatBean = new ShopCatBean();
        infoCatBean.setTitle("全部");
        if (shopCatBeen.isEmpty() || !shopCatBeen.get(0).getTitle().equals("全部")) {
            shopCatBeen.add(0, infoCatBean);
        }
        shopCatTypeAdapter = new ShopCatTypeAdapter(context, shopCatBeen);
        shopCatTypeAdapter.setSelectedPosition(sortPosition);
        // Only a real category (index above 0) is written into the intent up front, so a later
        // right-list click still carries its sortId and sortPosition. The "全部" row writes nothing
        // here.
        if (sortPosition > 0) {
            leftType = shopCatTypeAdapter.getItem(sortPosition);
            intent.putExtra("sortId", leftType.getId_N());
            intent.putExtra("sortPosition", sortPosition);
        }
        lvLeft.setAdapter(shopCatTypeAdapter);
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prepended "全部" row, which empties sortId, classId and name.
                // Any other row stores that category with an empty classId, since no subcategory
                // was chosen.
                if (position != 0) {
                    leftType = shopCatBeen.get(position);
                    intent.putExtra("sortId", leftType.getId_N());
                    intent.putExtra("sortPosition", position);
                    intent.putExtra("name", leftType.getTitle());
                    shopCatTypeAdapter.setSelectedPosition(position);
                    intent.putExtra("classId", "");
                } else {
                    intent.putExtra("sortId", "");
                    intent.putExtra("classId", "");
                    intent.putExtra("name", "");
                    lvRight.setVisibility(View.GONE);
                }
                // Every left click ends the screen at once with RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the "全部" row added by rightAdapterAddTitle, so the left category's own
                // title is returned with an empty classId. Other rows return that catalog entry's
                // title and id. leftType must already be set, which the preselection in
                // leftAdapterAddTitle does.
                if (position == 0) {
                    intent.putExtra("name", leftType.getTitle());
                    intent.putExtra("classId", "");
                } else {
                    intent.putExtra("name", leftType.getCatalog().get(position).getTitle());
                    intent.putExtra("classId", leftType.getCatalog().get(position).getId_N());
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

    }

    /**
     * Shows the right list for leftType's catalog. A "全部" row with id "-1" is prepended under the
     * same no-duplicate check as the left list.
     */
    private void rightAdapterAddTitle() {
        lvRight.setVisibility(View.VISIBLE);
        rightBean = leftType.getCatalog();
        CatalogBean catalogBean = new CatalogBean();
        catalogBean.setTitle("全部");
        catalogBean.setId_N("-1");
        if (rightBean.size() == 0 || !rightBean.get(0).getTitle().equals("全部")) {
            rightBean.add(0, catalogBean);
        }
        shopRightCatAdapter = new ShopRightCatAdapter(context, rightBean, -1);
        lvRight.setAdapter(shopRightCatAdapter);

    }


    @Override
    public void setShopCate(ArrayList<ShopCatBean> shopCate) {
        // ISortView callback for the category request: it keeps the list and rebuilds the left
        // adapter from it.
        shopCatBeen = shopCate;
        leftAdapterAddTitle();
    }

}
