/*
 * Shows a grid of choices and then either returns the tapped position or acts on it, picking its
 * data source from the launching intent. An int extra "type" of 100 fills the grid from the
 * serialized "entity" list and returns the position with result code 10. Otherwise init runs. When
 * the caller is MainFragmentOne, init shows the passed list and returns the position with
 * RESULT_OK. In every other case it asks the presenter for forum groups, which arrive through
 * setGroupCateDate and open PostBbsActivity on tap. The presenter is created at field
 * initialisation, so it already exists when init calls it.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.PostBbsActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.SquareAndForumGridAdapter;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.home.MainFragmentOne;
import com.yd.bangbendi.mvp.presenter.SelectPlatePresenter;
import com.yd.bangbendi.mvp.view.ISelectPlateView;

import java.util.ArrayList;

public class SelectPlateActivity extends ParentActivity implements ISelectPlateView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.gd_plate)
    GridView gdPlate;
    @Bind(R.id.tv_all)
    TextView tvAll;
    private Context context;
    private SquareAndForumGridAdapter gridAdapter;
    private boolean isMainOne;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_plate);
        ButterKnife.bind(this);
        context = this;
        int type = getIntent().getIntExtra("type", 0);
        ArrayList<BusinessDetailShopCat> entity = (ArrayList<BusinessDetailShopCat>) getIntent().getSerializableExtra("entity");
        // Type 100 skips init entirely, so the title colours stay at their layout defaults and
        // isMainOne stays false.
        if (type==100){
            setPubRecCatData(entity);
        }else {
            init();
        }

    }

    /**
     * Each grid cell maps straight to the same index in beans, so the returned "position" indexes
     * the caller's list exactly as it was sent.
     */
    private void setPubRecCatData(ArrayList<BusinessDetailShopCat> beans) {
        tvTitle.setText("选择分类");
        tvAll.setText("全部分类");
        SquareAndForumGridAdapter mPubRecDetailAdapter = new SquareAndForumGridAdapter(context, beans);
        gdPlate.setAdapter(mPubRecDetailAdapter);
        gdPlate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("position",position);
                // Result code 10 is used here, whereas the MainFragmentOne path uses RESULT_OK; a
                // caller that checks only for RESULT_OK will not match this path.
                setResult(10,intent);
                finish();
            }
        });
    }

    private void init() {
        rlTitle.setBackgroundColor(getResources().getColor(R.color.activity_bg));
        tvTitle.setTextColor(getResources().getColor(R.color.text_black));
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals(MainFragmentOne.class.getSimpleName())) {
            ArrayList<SubmitRequirementTypeBean> SRTBeen = new ArrayList<>();
            // Copies the incoming list into a new one before trimming it. A missing "data" extra
            // makes addAll throw, and an empty list makes remove(0) throw.
            SRTBeen.addAll((ArrayList<SubmitRequirementTypeBean>) intent.getSerializableExtra("data"));
            // Because the first element is dropped, a tapped position p refers to element p+1 of
            // the list the caller sent. For example, tapping the first cell returns 0 for the
            // caller's item at index 1.
            SRTBeen.remove(0);
            gridAdapter = new SquareAndForumGridAdapter(context, SRTBeen);
            isMainOne = true;
            gdPlate.setAdapter(gridAdapter);
            tvTitle.setText("选择栏目");
            tvAll.setText("全部");
        } else {
            tvTitle.setText("选择版块");
            // The grid stays empty until the presenter calls back setGroupCateDate, but the item
            // listener below is attached right away either way.
            presenter.getGrouCatData(context, ConstansYdt.tokenBean, "4");
        }
        gdPlate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The other branch opens PostBbsActivity for the tapped forum instead of returning
                // a result.
                if (isMainOne) {
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    intent.setClass(context, PostBbsActivity.class);
                    intent.putExtra(PostBbsActivity.INTENT_FROM, "Topic");
                    // The position indexes groupCatebeen, the flattened catalog list that backs
                    // this grid.
                    intent.putExtra(PostBbsActivity.INTENT_GID, groupCatebeen.get(position).getId_N());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
    /**
     * Holds the flattened catalog entries from every group, in group order. It is never cleared,
     * so a second callback appends after the earlier entries.
     */
    private ArrayList<SquareAndForumCatBean.CatalogBean> groupCatebeen = new ArrayList<>();

    /**
     * For example, two groups with 3 and 2 catalogs give five cells: positions 0 to 2 come from
     * the first group and 3 to 4 from the second.
     */
    @Override
    public void setGroupCateDate(ArrayList<SquareAndForumCatBean> groupCate) {
        for (SquareAndForumCatBean bean : groupCate) {
            for (SquareAndForumCatBean.CatalogBean cataLogBean : bean.getCatalog()) {
                groupCatebeen.add(cataLogBean);
            }
        }
        gridAdapter = new SquareAndForumGridAdapter(context, groupCatebeen, -1);
        gdPlate.setAdapter(gridAdapter);
    }


    private SelectPlatePresenter presenter = new SelectPlatePresenter(this);


    @OnClick(R.id.img_finish)
    public void onClick() {
        finish();
    }
}
