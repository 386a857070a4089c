/*
 * Shows a signed-in user's business card panel and a paged, pull-to-refresh grid of distribution
 * entries, with a radio group switching between the two. onCreateView binds the views, init picks
 * which panel to show and asks ShopPresenter for the default card, and setListener wires paging
 * and tab changes. The presenter reports back through the IShopView methods: setBc fills the card
 * panel, setShop fills or extends the grid, deleteSuccess prunes it, and loading and error calls
 * are passed to the host MainActivity. page, adapter, distributions, bc and lastUid are shared by
 * listeners and callbacks, and onResume resets the grid state when the cached uid changes.
 */
package com.yd.bangbendi.fragment.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ZoomIMageView.ImagePagerActivity;
import com.yd.bangbendi.activity.business.BscEditActivity;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.adapter.ImageAdapter;
import com.yd.bangbendi.adapter.ShopDistributionAdapter;
import com.yd.bangbendi.bean.BusinessAtlasBean;
import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.BusinessCardBean1707;
import com.yd.bangbendi.bean.ShopBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.RequestCode;
import com.yd.bangbendi.mvp.presenter.ShopPresenter;
import com.yd.bangbendi.mvp.view.IShopView;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.CircleImageView;
import view.FinalToast;
import view.MyGridView;


public class ShopFragment extends Fragment implements IShopView {
    @Bind(R.id.img_bs_icon)
    CircleImageView imgBsIcon;
    @Bind(R.id.mgl_img)
    MyGridView mglImg;
    @Bind(R.id.ll_edit)
    LinearLayout llEdit;
    @Bind(R.id.checkbox_all)
    CheckBox checkboxAll;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_emil)
    TextView tvEmil;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_my_space)
    RelativeLayout rlMySpace;
    @Bind(R.id.rl_bsc_empty)
    RelativeLayout rlBscEmpty;
    @Bind(R.id.rl_good_collection)
    RelativeLayout rlGoodCollection;
    /**
     * Built at field initialisation with this fragment as its view, so every presenter result
     * comes back through the IShopView methods below.
     */
    private ShopPresenter presenter = new ShopPresenter(this);

    private Context context;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.gd_content)
    PullToRefreshGridView gdContent;
    /**
     * Null until the first NORMAL setShop with a list builds it. The collection tab and onResume
     * treat null as a grid that is not loaded yet and fetch a page at that point.
     */
    private ShopDistributionAdapter adapter;
    /**
     * 1-based page index for the distribution grid. Pull-down resets it to 1, and setShop
     * increments it once a pull-up page brings rows.
     */
    private int page = 1;

    /**
     * The list that the grid's item click indexes by position. setShop NORMAL replaces it, and
     * deleteSuccess removes entries from it.
     */
    private ArrayList<ShopBean.Distribution> distributions;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_popularity)
    TextView tvPopularity;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * Last card given to setBc, cleared when onResume finds no uid. btn_edit sends it to the
     * editor, and bscShare uses null to choose between sharing a card and creating one.
     */
    private BusinessCardBean1707 bc;
    /**
     * Uid seen by the last onResume, compared there to detect an account change.
     */
    private String lastUid;
    /**
     * Set by casting the host activity in onCreateView. The loading and error callbacks skip
     * forwarding while it is null, which is the case for any callback arriving before
     * onCreateView.
     */
    private MainActivity mainActivity;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_shop, container, false);
        // Binding must come before init and setListener because both read the bound views.
        ButterKnife.bind(this, view);
        context = getContext();
        mainActivity = (MainActivity) getActivity();
        init();
        setListener();
        return view;
    }

    /**
     * Picks the panel from the cached user. With a uid and getIsmingpian() equal to 0, it shows
     * the empty-card panel and sends no request. With a uid and any other value, it requests the
     * default card and shows the card panel, which setBc fills later. With no uid, it shows the
     * empty-card panel.
     */
    private void init() {
        if (!TextUtils.isEmpty(CacheUtil.getUserBean().getUid()) && ConstansYdt.userBean.getIsmingpian() == 0) {
            rlBscEmpty.setVisibility(View.VISIBLE);
            rlMySpace.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(CacheUtil.getUserBean().getUid())) {
            presenter.getDefaultBC1707(CacheUtil.getUserBean().getUid());
            rlMySpace.setVisibility(View.VISIBLE);
            rlBscEmpty.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(CacheUtil.getUserBean().getUid())) {
            rlBscEmpty.setVisibility(View.VISIBLE);
            rlMySpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When signed out, the card texts and bc are cleared so nothing from the previous account
        // stays on screen.
        String uid = CacheUtil.getUserBean().getUid();
        if (TextUtils.isEmpty(uid)) {
            tvName.setText("");
            tvPosition.setText("");
            tvPopularity.setText("");
            tvCollection.setText("");
            bc = null;
        }
        // lastUid starts null, so the first onResume runs init() again after onCreateView's call.
        // Another account starts the collection grid over, fetched at once if its tab is showing.
        if (!uid.equals(lastUid)) {
            init();
            lastUid = uid;
            adapter = null;
            page = 1;
            // Clearing both the field and the grid's adapter makes the next NORMAL setShop take
            // its adapter == null branch and build a fresh adapter for the new account.
            gdContent.setAdapter(null);
            if (rlGoodCollection.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(uid)) {
                presenter.getShop(uid, page, OkhttpUtil.GetUrlMode.NORMAL);
            }
        }
    }

    private void setListener() {
        // BOTH allows pull-down for page 1 and pull-up for the next page. setShop narrows this to
        // PULL_FROM_START when page 1 comes back empty.
        gdContent.setMode(PullToRefreshBase.Mode.BOTH);
        gdContent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down restarts at page 1 in NORMAL mode. Once an adapter exists, setShop
                // passes the result to adapter.dateChange with NORMAL and sets the edit bar and
                // paging mode again.
                page = 1;
                presenter.getShop(ConstansYdt.userBean.getUid(), page, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Asks for the next page. Only a page with rows moves page on in setShop, so after
                // a failed or empty pull-up the next asks for the same number again. Example: pages
                // 1-3 loaded, pull-up asks for 4, empty result, page stays 3.
                presenter.getShop(ConstansYdt.userBean.getUid(), page + 1, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
        gdContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into distributions, so the adapter must
                // keep the same order. The chosen entry's shop id goes out as the id extra, with
                // eventid fixed at 2.
                Intent intent = new Intent(context, GoodDistributionDetaileActivity.class);
                intent.putExtra("id", distributions.get(position).getShopid());
                intent.putExtra("eventid", 2);
                startActivity(intent);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab changes are ignored unless CacheUtil.islogin passes, so the panels stay as
                // they were.
                if (CacheUtil.islogin(context)) {
                    switch (checkedId) {
                        // The card tab repeats init's rule for which panel to show, but it sends
                        // no request.
                        case R.id.rbt_my_space:
                            if (!TextUtils.isEmpty(CacheUtil.getUserBean().getUid()) && ConstansYdt.userBean.getIsmingpian() == 0) {
                                rlBscEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlMySpace.setVisibility(View.VISIBLE);
                            }
                            rlGoodCollection.setVisibility(View.GONE);
                            break;
                        case R.id.rbt_good_collection:
                            rlBscEmpty.setVisibility(View.GONE);
                            rlMySpace.setVisibility(View.GONE);
                            rlGoodCollection.setVisibility(View.VISIBLE);
                            // The first visit to the collection tab fetches the current page;
                            // later visits reuse the loaded adapter.
                            if (adapter == null && !TextUtils.isEmpty(CacheUtil.getUserBean().getUid())) {
                                presenter.getShop(ConstansYdt.userBean.getUid(), page, OkhttpUtil.GetUrlMode.NORMAL);
                            }
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_checkAll, R.id.tv_delete, R.id.tv_edit, R.id.img_bs_icon, R.id.btn_edit, R.id.btn_add_bsc})
    public void onClick(View view) {
        // Every handled id must first pass the login check. The intent to BscEditActivity is built
        // up front, but only the two card buttons start it.
        if (view.getId() == R.id.ll_title_left || CacheUtil.islogin(this)) {
            Intent intent = new Intent(context, BscEditActivity.class);
            switch (view.getId()) {
                case R.id.tv_edit:
                    // The edit label toggles the adapter between type 0 and type 1 and shows the
                    // bottom bar in type 1. This branch needs adapter, which exists only once a
                    // NORMAL page with a list has arrived.
                    if (tvEdit.getText().toString().equals("完成")) {
                        adapter.setType(0);
                        llBottom.setVisibility(View.GONE);
                        tvEdit.setText("编辑");
                    } else if (tvEdit.getText().toString().equals("编辑")) {
                        adapter.setType(1);
                        llBottom.setVisibility(View.VISIBLE);
                        tvEdit.setText("完成");
                    }
                    break;
                case R.id.ll_checkAll:
                    // The row click flips the checkbox itself, then applies the same value to
                    // every item through setDefaultSelect.
                    boolean b = !checkboxAll.isChecked();
                    checkboxAll.setChecked(b);
                    adapter.setDefaultSelect(b);
                    break;
                case R.id.tv_delete:
                    // Sends the adapter's selected entries to the presenter; deleteSuccess later
                    // removes them from distributions.
                    presenter.delete(adapter.getSeleteDistribution());
                    break;
                case R.id.btn_add_bsc:
                    // Request code BSC_EDIT. On RESULT_OK, onActivityResult reloads the card.
                    startActivityForResult(intent, RequestCode.BSC_EDIT);
                    break;
                case R.id.btn_edit:
                    // Passes the current card, which may be null, as the data extra so the editor
                    // opens on it.
                    intent.putExtra("data", bc);
                    startActivityForResult(intent, RequestCode.BSC_EDIT);
                    break;
            }
        }
    }

    /**
     * 名片分享
     */
    public void bscShare() {
        // Shares only when signed in. With a card, the title is truename (when not empty) followed
        // by a space and the position, so an empty truename and position P give " P". The body is
        // the company name, a phone label and the phone number. Without a card, it shows a toast
        // and opens the editor under BSC_EDIT, whose result reloads the card.
        if (CacheUtil.islogin(this)) {
            if (bc != null) {
                //分享客户端
                String url = "http://www.share-host.example/H5WAP/zhichengtong/Card_pcard.php?appid=YOUR_APP_ID&token=H5WAP&userid=" + ConstansYdt.userBean.getUid() + "&cid=" + bc.getCompanyid() + "";
                String title = "";
                if (!TextUtils.isEmpty(bc.getTruename())) {
                    title += bc.getTruename();
                }
                title += " " + bc.getZhiwei();
                String content = "";
                content += bc.getCname() + " 电话：\n" + bc.getTelno();
                YDShareManager.getInstance(context).OneKeyShare(url, bc.getImgurl(), title, content);
            } else {
                Intent intent = new Intent(context, BscEditActivity.class);
                FinalToast.ErrorContext(context, "请先创建名片");
                startActivityForResult(intent, RequestCode.BSC_EDIT);
            }
        }

    }


    @Override
    public void setShop(ShopBean shop, OkhttpUtil.GetUrlMode mode) {
        // NORMAL covers first loads and pull-down refreshes; PULL_UP covers further pages.
        switch (mode) {
            case NORMAL:
                // A null list only replaces distributions with an empty list. The adapter, edit
                // bar and paging mode are left as they were, and the name labels are still set
                // below.
                if (shop.getList() == null) {
                    distributions = new ArrayList<ShopBean.Distribution>();
                } else if (adapter == null) {
                    distributions = shop.getList();
                    adapter = new ShopDistributionAdapter(context, distributions, 0, checkboxAll);
                    gdContent.setAdapter(adapter);
                    if (distributions.size() == 0) {
                        gdContent.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        View inflate = LayoutInflater.from(context).inflate(R.layout.empy_data, null);
                        TextView tv_empty_content = (TextView) inflate.findViewById(R.id.tv_empty_content);
                        tv_empty_content.setText("抱歉，您暂时没有相关记录，请先尝试\n添加分销数据");
                        gdContent.setEmptyView(inflate);
                        llEdit.setVisibility(View.GONE);
                    } else {
                        llEdit.setVisibility(View.VISIBLE);
                        gdContent.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    adapter.dateChange(shop.getList(), mode);
                    // A later page 1 sets paging and the edit bar by its own size.
                    llEdit.setVisibility(distributions.size() == 0 ? View.GONE : View.VISIBLE);
                    gdContent.setMode(distributions.size() == 0 ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                }
                tvName.setText(shop.getTruename());
                tvShopName.setText(shop.getTruename() + "的店铺");
                break;
            case PULL_UP:
                // A null or empty page is dropped without touching the adapter.
                if (shop.getList() != null && shop.getList().size() > 0) {
                    page++;
                    adapter.dateChange(shop.getList(), mode);
                }
                break;
        }
        // Runs after either mode so the pull indicator stops even when the page brought nothing.
        gdContent.onRefreshComplete();
    }

    @Override
    public void deleteSuccess(ArrayList<ShopBean.Distribution> distributions) {
        // removeAll drops every entry equal to one in the deleted list. Selection is then cleared
        // on all items, and the select-all box is unchecked.
        this.distributions.removeAll(distributions);
        adapter.setDefaultSelect(false);
        checkboxAll.setChecked(false);
    }

    @Override
    public void setBc(BusinessCardBean bc) {

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setBc(BusinessCardBean1707 bc) {
        // Stores the card for btn_edit and bscShare, then fills the panel and shows it in place of
        // the empty-card panel.
        this.bc = bc;
        ImageLoader.getInstance().displayImage(bc.getImgurl(),imgBsIcon);
        tvName.setText(bc.getTruename());
        tvPosition.setText(bc.getZhiwei());
        tvPopularity.setText(String.valueOf(bc.getHits()));
        tvCollection.setText(String.valueOf(bc.getShouchang()));
        tvPhone.setText(bc.getTelno());
        tvCompany.setText(bc.getCname());
        tvEmil.setText(bc.getEmail());
        rlMySpace.setVisibility(View.VISIBLE);
        rlBscEmpty.setVisibility(View.GONE);
        tvContent.setText(bc.getContent());
        //水平方向的空隙
        int width = mglImg.getWidth();
        int horizontalSpacing = mglImg.getHorizontalSpacing();
        int numColumns = mglImg.getNumColumns();
        int minimumWidth = (width - (numColumns - 1) * horizontalSpacing) / numColumns;
        ImageAdapter adapter = new ImageAdapter(context, bc.getPhone_list(), minimumWidth, false);
        mglImg.setAdapter(adapter);
        // The photo list is rebuilt on each call, with one entry per photo in the same order as
        // the grid, so a tapped position opens the same photo in ImagePagerActivity. Each entry
        // gets id "0" and an empty title.
        array = new ArrayList<>();
        for (BusinessCardBean1707.PhoneListBean p : bc.getPhone_list()) {
            BusinessAtlasBean ba = new BusinessAtlasBean();
            ba.setImgurl(p.getUrl());
            ba.setId_N("0");
            ba.setTitle("");
            array.add(ba);
        }
        mglImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the array field at click time, so it uses the list from the latest setBc
                // call.
                ImagePagerActivity.start(context, position, array);
            }
        });

    }

    private ArrayList<BusinessAtlasBean> array;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes BSC_EDIT and LOGIN both refetch the default card and show the card panel.
        // Other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.BSC_EDIT:
                    presenter.getDefaultBC1707(CacheUtil.getUserBean().getUid());
                    rlMySpace.setVisibility(View.VISIBLE);
                    break;
                case RequestCode.LOGIN:
                    presenter.getDefaultBC1707(CacheUtil.getUserBean().getUid());
                    rlMySpace.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @Override
    public void showNoNetWorkdate() {
    }

    @Override
    public void showLoading() {
        if (mainActivity != null) {
            mainActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mainActivity != null) {
            mainActivity.hideLoading();
        }
    }

    @Override
    public void noNetWork() {
        if (mainActivity != null) {
            mainActivity.noNetWork();
        }
    }

    @Override
    public void showError(int status, String message) {
        if (mainActivity != null) {
            mainActivity.showError(status, message);
        }
    }


}
