/*
 * Shows the shop recommended after a demand is published: a header filled from the passed entity,
 * a horizontal strip of categories and a grid of products, with a search box that swaps the
 * recommendation area for a result list. onCreate reads the sort id and entity from the intent,
 * fills the header, then asks the presenter for categories and products; the view callbacks build
 * adapters from what comes back. Tapping a category, or picking one in SelectPlateActivity and
 * returning, asks for the grid again filtered by that category's id. The return button and the
 * back key first close search results and only then finish the activity.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.adapter.PubRecHorizontalAdapter;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.PubRecGridBean;
import com.yd.bangbendi.bean.PubRecSearchBean;
import com.yd.bangbendi.bean.PubRequiSucCommondBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.custom.HorizontalListView;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.PubRecDetailPresenter;
import com.yd.bangbendi.mvp.view.IPubRecDetailView;
import com.yd.bangbendi.utils.PratGetUtil;
import com.yd.bangbendi.utils.SpannableStringUtils;

import java.util.ArrayList;

import utils.CodeUtil;
import utils.LogUtil;
import utils.MyUtils;
import utils.OkhttpUtil;
import utils.SeclectorAndCornerUtils;

import view.MyGridView;
import view.MyListView;

/*
* 发布需求成功后的商铺推荐列表
* */
public class PubRecDetasilActivity extends ParentActivity implements IPubRecDetailView {
    //构造参数的键名
    public static final String ENTITY = "entity";
    /**
     * Also used as the key for the integer extra sent to SelectPlateActivity.
     */
    public static final String TYPE = "type";


    /**
     * Holds this activity so that anonymous listeners and adapters can pass it where a Context is
     * needed.
     */
    private Context context;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_cat)
    TextView tvCat;
    @Bind(R.id.lv_list)
    HorizontalListView lvList;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.gv_list)
    MyGridView gvList;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rl_search_sub)
    RelativeLayout rlSearchSub;
    @Bind(R.id.ll_recommond)
    LinearLayout llRecommond;
    @Bind(R.id.search_list)
    MyListView searchList;
    /**
     * Built at field initialisation with this as its view, so it exists before onCreate issues any
     * request.
     */
    private PubRecDetailPresenter presenter = new PubRecDetailPresenter(this);
    /**
     * Default sort id, used only when the intent carries no "bundle" extra; if the bundle exists
     * but lacks "MySortId", getString leaves it null.
     */
    String MyId = "1387570";
    String mySortName = "";
    /**
     * Same action string is sent with every grid request, whether filtered or not.
     */
    String MyAction = "SHOP_INFO";
    PubRequiSucCommondBean entity;
    int statusBarHeight;
    /**
     * Empty until getHorizontalData replaces it with the server list, which then also holds the
     * inserted "推荐" entry at index 0.
     */
    private ArrayList<BusinessDetailShopCat> MyHorizontallist = new ArrayList<>();
    PubRecHorizontalAdapter mAdapter;
    /**
     * Last position returned by SelectPlateActivity, defaulting to 0 when the result has no
     * "position" extra.
     */
    int reposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the required views would not be
        // found.
        setContentView(R.layout.activity_pubrecommond);
        ButterKnife.bind(this);
        MyUtils.setImgTransparent(this);
        context = this;
        // Measured before initView, which uses it as the search bar's top margin.
        statusBarHeight = MyUtils.getStatusBarHeight(this);
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("bundle");
        }
        if (bundle != null) {
            MyId = bundle.getString("MySortId");
            mySortName = bundle.getString("mySortName");
        }
        // initView reads this entity's image, name, address and phone at once, so the extra must
        // be present when the activity starts.
        entity = (PubRequiSucCommondBean) getIntent().getSerializableExtra(ENTITY);
        initView();
        fetchData();
        initSearchKey();
    }

    private void initSearchKey() {
        // Only ENTER on key down runs a search, so each press sends one request rather than one
        // for down and one for up.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //说明是回车
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text shows a toast and sends nothing; the search icon path below skips
                    // the toast.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        int eid = Integer.parseInt(ModleInfo.BUSINESS);            //商家分支主题ID
                        PartGetBean.Module module = PratGetUtil.getModule(eid);
                        // The business module's Bid_N is passed as the type id, together with the
                        // current sort id, page 1 and the standard page size.
                        String MyTid = module.getBid_N();
                        presenter.getSearchData(context, ConstansYdt.tokenBean, "noeventid", etSearch.getText().toString(), MyTid, MyId, 1, Constants.getOnePageSize, OkhttpUtil.GetUrlMode.NORMAL);
                    } else {
                        Toast.makeText(PubRecDetasilActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // own handling after the search is sent.
                return false;
            }
        });
    }

    //实点击搜索后调用
    private void initSearch() {
        // Same request as the ENTER path, but empty text is ignored silently.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            int eid = Integer.parseInt(ModleInfo.BUSINESS);            //商家分支主题ID
            PartGetBean.Module module = PratGetUtil.getModule(eid);
            String MyTid = module.getBid_N();
            presenter.getSearchData(context, ConstansYdt.tokenBean, "noeventid", etSearch.getText().toString(), MyTid, MyId, 1, Constants.getOnePageSize, OkhttpUtil.GetUrlMode.NORMAL);
        }

    }

    private void fetchData() {
        presenter.getHorizontalData(context, ConstansYdt.tokenBean, MyId);
        // Empty filters with no category id give the unfiltered grid, matching a tap on the first
        // strip entry.
        presenter.getGridData(context, ConstansYdt.tokenBean, MyId, "", "", "", MyAction);
    }

    private void initView() {
        //模拟沉浸式状态栏
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        // A top margin of the status bar height moves the search bar down so it does not sit under
        // the status bar area.
        layoutParams.topMargin = statusBarHeight;
        rlSearch.setLayoutParams(layoutParams);
        //动态创建一个Drawable
        GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#22000000"), 0, Color.parseColor("#22000000"));
        rlSearchSub.setBackgroundDrawable(drawable);

        //商品类别
        GradientDrawable drawable1 = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#ffffff"), 1, Color.parseColor("#ffffff"));
        // Category label gets a rounded white shape with a 1-wide stroke, made in code rather than
        // from a resource.
        tvCat.setBackgroundDrawable(drawable1);
        ImageLoader.getInstance().displayImage(entity.getImgurl(),ivImg);
        tvTitle.setText(entity.getCname());
        tvAddress.setText(entity.getAddress());
        tvPhone.setText(entity.getTelno());
    }

    @OnClick({R.id.iv_return, R.id.iv_search, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                // While the recommendation area is visible the button closes the screen; otherwise
                // search results are showing, so it hides them, shows the recommendations and
                // clears the query.
                if (llRecommond.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    llRecommond.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.GONE);
                    etSearch.setText("");
                }
                break;
            case R.id.iv_search:
                initSearch();
                break;
            case R.id.iv_more:
                Intent intent = new Intent(context, SelectPlateActivity.class);
                // Request code 10 must match the check in onActivityResult, and the full category
                // list goes along so the picker can show the same entries.
                intent.putExtra(TYPE, 100);
                intent.putExtra(ENTITY, MyHorizontallist);
                startActivityForResult(intent, 10);
                break;
        }
    }

    @Override
    public void getHorizontalData(ArrayList<BusinessDetailShopCat> beans) {
        // Field and parameter are the same list, so the insertion below also shifts the field:
        // strip position 3 and MyHorizontallist.get(3) refer to the same category, which
        // onActivityResult depends on.
        MyHorizontallist = beans;
        //在最前面插入一个数据
        BusinessDetailShopCat naviBean = new BusinessDetailShopCat();
        naviBean.setTitle("推荐");
        beans.add(0, naviBean);
        mAdapter = new PubRecHorizontalAdapter(context, beans);
        lvList.setAdapter(mAdapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击相应条目的时候设置位置
                mAdapter.setSeclectPosition(position);
                // Index 0 is the inserted "推荐" entry, which is built empty, so it requests the
                // grid with no category filter.
                if (position == 0) {                       //代表点击的最前面
                    presenter.getGridData(context, ConstansYdt.tokenBean, MyId, "", "", "", MyAction);
                } else {                                 //代表点击的非最前面的条目
                    //显示商品条目
                    BusinessDetailShopCat item = mAdapter.getItem(position);
                    String MyTyprid = item.getId_N();
                    presenter.getGridData(context, ConstansYdt.tokenBean, MyId, "", "", MyTyprid, MyAction);
                }
                // Redraws the strip so the newly selected position shows its highlight.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getGridData(ArrayList<PubRecGridBean> GridBean) {
        // A new adapter is built on every result, so each response fully replaces the grid
        // contents.
        CommonAdapter<PubRecGridBean> mGridAdapter = new CommonAdapter<PubRecGridBean>(context, GridBean, R.layout.item_pubrecgrid) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, PubRecGridBean item) {
                holder.setImageWithUrl(R.id.iv_img,item.getImgurl());
                holder.setText(R.id.tv_title,item.getName());
                holder.setText(R.id.tv_content, "¥" + item.getPrice());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        // Uses the first spec's shop id, so every product needs at least one spec,
                        // and eventid must parse as an integer or the tap throws.
                        intent.putExtra("id", item.getSpec().get(0).getShop_id());
                        intent.putExtra("eventid", Integer.parseInt(item.getEventid()));
                        startActivity(intent);
                    }
                });
            }
        };
        gvList.setAdapter(mGridAdapter);
    }

    @Override
    public void getSearchData(ArrayList<PubRecSearchBean> SearchBean) {
        //隐藏
        llRecommond.setVisibility(View.GONE);
        searchList.setVisibility(View.VISIBLE);
        CommonAdapter<PubRecSearchBean> mSearchAdapter = new CommonAdapter<PubRecSearchBean>(context, SearchBean, R.layout.item_pubrecsearch) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, PubRecSearchBean item) {
                holder.setImageWithUrl(R.id.iv_img, item.getImgurl());
                holder.setText(R.id.tv_title, item.getPname());
                // Stock and price both come from the first spec only, so each result needs at
                // least one spec.
                holder.setText(R.id.tv_cat, "库存" + item.getSpec().get(0).getStock());
                //显示不同处理方式的大小字体
                String str=item.getSpec().get(0).getShop_price();
                // split takes a regex, hence the escaped dot; the code needs a dot in the
                // formatted price, since split[1] is read. For "12.50" the parts are "12" and
                // "50", shown as "￥", then "12" at scale 2, then ".50" at scale 1.2.
                String[] split = CodeUtil.priceDoubleNum(str).split("\\.");
                SpannableStringBuilder spannableStringBuilder= SpannableStringUtils.getBuilder(context, "￥").append(split[0]).setProportion(2f).append("." + split[1]).setProportion(1.2f).create();
                holder.setText(R.id.tv_price, spannableStringBuilder);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("id", item.getSpec().get(0).getShop_id());
                        // Unlike the grid, the event id here comes from the item's bid field.
                        intent.putExtra("eventid", Integer.parseInt(item.getBid()));
                        startActivity(intent);
                    }
                });
            }
        };
        searchList.setAdapter(mSearchAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with result code 10 is handled; any other result, including cancel,
        // leaves the strip and grid unchanged.
        if (requestCode == 10 && resultCode == 10) {               //说明这时是从SelectPlateActivity跳转过来的
            reposition = data.getIntExtra("position", 0);            //根据Key取得值
            LogUtil.e("返回的位置是：" + reposition, getClass());
            lvList.scrollTo(30, 0);
            // Moves the highlight to the picked entry so the strip matches the grid that is about
            // to load.
            mAdapter.setSeclectPosition(reposition);
            mAdapter.notifyDataSetChanged();
            //有了位置，就有了相应的条目，相应的条目有相应的ID，这样就可以进行相应的网络请求
            BusinessDetailShopCat businessDetailShopCat = MyHorizontallist.get(reposition);
            String id_n = businessDetailShopCat.getId_N();
            presenter.getGridData(context, ConstansYdt.tokenBean, MyId, "", "", id_n, MyAction);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays false for the back key, so that key is never passed to super; all other keys
        // return whatever super returns.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same two-step close as the return button: hide search results first, finish only
            // from the recommendation view.
            if (llRecommond.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                llRecommond.setVisibility(View.VISIBLE);
                searchList.setVisibility(View.GONE);
                etSearch.setText("");
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
