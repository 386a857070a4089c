/*
 * Shows one group post: its author, its time, up to four images in a pager, the HTML body in a
 * WebView and a paged comment list, with actions to share, favourite and comment. onCreate binds
 * the views and creates a GroupsCommentPresenter. initData then either renders a GroupsListBean
 * passed in the intent or takes the event, group and post ids from string extras, and in both
 * cases asks the presenter for the detail. The detail arrives in getDetailContent, which rebuilds
 * glsBean from it, re-renders and resets comment paging to page 1. Favourite and comment posts
 * share onResult, and the tag field set just before each request decides which branch handles the
 * result.
 */
package com.yd.bangbendi.activity.GroupsLists;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ActivityComment;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.GroupsCommentAdapter;
import com.yd.bangbendi.adapter.ViewPagerAdapter;
import com.yd.bangbendi.bean.GroupsDetailBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.GroupsCommentPresenter;
import com.yd.bangbendi.mvp.view.IGroupDetailView;
import com.yd.bangbendi.utils.HtmlUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import utils.MySharedData;
import utils.MyUtils;
import utils.OkhttpUtil;

import view.CircleImageView;

/**
 * Serves as the presenter's view (IGroupDetailView) and as the scroll view's touch listener. The
 * fields bound below are written by GroupsDetailActivity$$ViewBinder and stay null until
 * ButterKnife.bind runs.
 */
public class GroupsDetailActivity extends ParentActivity implements IGroupDetailView,View.OnTouchListener{
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_circle)
    CircleImageView ivCircle;
    @Bind(R.id.tv_comment_name)
    TextView tvCommentName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_source)
    TextView ivSource;
    @Bind(R.id.vp_pager)
    ViewPager vpPager;
    @Bind(R.id.tv_numbers)
    TextView tvNumbers;
    @Bind(R.id.rl_img_viewpager)
    RelativeLayout rlImgViewpager;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_wenll)
    TextView tvWenll;
    @Bind(R.id.tv_wellcome)
    TextView tvWellcome;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_title_content)
    TextView tvTitleContent;
    @Bind(R.id.lv_comment)
    ListView lvComment;
    @Bind(R.id.iv_left_page)
    ImageView ivLeftPage;
    @Bind(R.id.tv_pagetx)
    TextView tvPagetx;
    @Bind(R.id.iv_right_txt)
    ImageView ivRightTxt;
    @Bind(R.id.rl_page)
    RelativeLayout rlPage;
    @Bind(R.id.tv_bt_collection)
    TextView tvBtCollection;
    @Bind(R.id.rl_bt_collection)
    RelativeLayout rlBtCollection;
    @Bind(R.id.rl_bt_comment)
    RelativeLayout rlBtComment;
    @Bind(R.id.ll_bottom_commit)
    LinearLayout llBottomCommit;
    @Bind(R.id.edt_comments)
    EditText edtComments;
    @Bind(R.id.iv_collection)
    TextView ivCollection;
    @Bind(R.id.rll_comment)
    RelativeLayout rllComment;
    @Bind(R.id.sollview)
    ScrollView sollview;
    @Bind(R.id.web_content)
    WebView webContent;
    private GroupsDetailActivity mActivity;


    /**
     * Created anew on each detail load with the full comment list. It shows only the page chosen
     * through setPageIndexContent.
     */
    GroupsCommentAdapter mAdapter;

    private GroupsCommentPresenter gcPresenter;
    private GroupsListBean glsBean;
    /**
     * The 1-based comment page. getDetailContent resets it to 1 and the arrow buttons move it;
     * setPageText disables those arrows at the ends, which keeps it between 1 and the page count.
     */
    private int pageIndex = 1;
    /**
     * Sent to the server as text. setPageText computes page counts with its own divisor of 10, so
     * the two values have to change together for the counter to match.
     */
    private String pageSize = "10";
    /**
     * Holds the latest detail response; the field shares its type's name. The paging clicks read
     * its list size, so a detail has to arrive before they are used.
     */
    GroupsDetailBean GroupsDetailBean;
    String TAG = "";
    /**
     * Request code handed to LoginActivity when an action needs a logged-in user.
     */
    static public int REQUEST_CODE = 5;

    private UserBean userBean;
    /**
     * User id read from shared preferences at start-up. An empty value means not logged in, and it
     * is still sent with detail requests.
     */
    String uid = "";

    String eventid;
    String Gid;
    String id;

    /**
     * Intent extra keys, read only when no GroupsListBean is passed. In that case these three
     * strings are the only ids the detail request has.
     */
    static public String EVENTID = "eventid";
    static public String GID = "gid";
    static public String ID_N = "id";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_detail);
        mActivity = this;
        ButterKnife.bind(this);
        gcPresenter = new GroupsCommentPresenter(mActivity,mActivity);
        initData();
    }

    /**
     * Reads the saved user, then chooses the data source. A serialized GroupsListBean renders at
     * once and supplies the ids; otherwise the ids come from plain string extras and the screen
     * stays empty until the detail arrives.
     */
    void initData(){
        userBean = new UserBean();
        MySharedData sharedData = new MySharedData();
        userBean = MySharedData.getAllDate(mActivity,userBean);
        uid = userBean.getUid();

        TAG = getIntent().getStringExtra("TAG");
        glsBean = (GroupsListBean) getIntent().getSerializableExtra("GroupsData");
        if(glsBean!=null){
            setUIData();
        }else {
            eventid = getIntent().getStringExtra(EVENTID);
            Gid = getIntent().getStringExtra(GID);
            id = getIntent().getStringExtra(ID_N);
        }

        // Runs on both branches, so the detail is fetched even when the list bean has already
        // filled the screen.
        getCommentDatas();
    }

    /**
     * Copies the ids out of glsBean as strings and fills the header, pager and content. It runs
     * again from assignment on each detail load, so the pager is rebuilt and the touch listener
     * re-set each time.
     */
    private void setUIData(){
        // Concatenating with "" turns the numeric ids into text; a null reference would become the
        // text null.
        eventid = ""+glsBean.getEventid_N();
        Gid = ""+glsBean.getGid();
        id = ""+ glsBean.getId();
        tvCommentName.setText(glsBean.getUsername());
        tvTime.setText(glsBean.getCreatedate());
        ImageLoader.getInstance().displayImage(glsBean.getUserface(),ivCircle);
        initViewPager(getImgs());
        initContent();
        sollview.setOnTouchListener(this);
    }

    private void getCommentDatas(){
        // Always requests with the current pageIndex and pageSize; one parameter is passed as an
        // empty string.
        gcPresenter.getCommentsDetail(OkhttpUtil.GetUrlMode.NORMAL,uid,eventid,Gid,id, ConstansYdt.city,"",pageIndex,pageSize);
    }



    private void initContent(){
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // The title and plain content go through HtmlUtil.delHTMLTag, while the WebView below
        // receives the raw HTML.
        tvTitleContent.setText(HtmlUtil.delHTMLTag(glsBean.getTitle()));
        tvTitle.setText(getResources().getString(R.string.detail));
        tvContent.setText(HtmlUtil.delHTMLTag(glsBean.getContent()));

        initWebViewSetting();
        //设置详情：
        webContent.loadDataWithBaseURL(null, "<style> a {color:#3E62A6;} img {max-width:720px; width:100%;}}</style>" + glsBean.getContent(), "text/html", "UTF-8", null);
        tvContent.setText(HtmlUtil.delHTMLTag(glsBean.getContent()));

        tvWellcome.setText(glsBean.getGroupsname());
        tvCollection.setText(getResources().getString(R.string.hits)
                +"("+glsBean.getHits()+")");
        tvComment.setText(getResources().getString(R.string.comment_gp)+"("+glsBean.getNumber()+")");
    }

    void initWebViewSetting(){
        WebSettings wst = webContent.getSettings();
        wst.setDomStorageEnabled(true);//支持html5的<audio>音频项目，否则播放不了
        wst.setJavaScriptEnabled(false);//详情内容为用户发布的html，不执行其中的Javascript
        wst.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
    }

    /**
     * Builds one ImageView per URL and shows a 1-based counter; with three images, selecting
     * position 2 shows 3/3. An empty list hides the whole pager block instead.
     */
    void initViewPager(final ArrayList<String> imgList){
        if(imgList.size()>0){
            ArrayList<View> vps = new ArrayList<>();
            tvNumbers.setText("1/"+imgList.size());
            for(int i=0;i<imgList.size();i++){
                ImageView img = new ImageView(mActivity);
                img.setAdjustViewBounds(true);
                // adjustViewBounds together with a screen-width cap keeps each image's aspect
                // ratio while it fits the screen.
                img.setMaxWidth(MyUtils.getDisplayWidth(mActivity));
                img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageLoader.getInstance().displayImage(imgList.get(i),img);
                vps.add(img);
            }
            vpPager.setAdapter(new ViewPagerAdapter(vps));

            // imgList is final so this listener can read its size for the counter's total.
            vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tvNumbers.setText((position+1)+"/"+imgList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else {
            rlImgViewpager.setVisibility(View.GONE);
        }

    }

 /**
  * Collects picture1 to picture4 in that order, skipping empty strings. With only picture1 and
  * picture3 set, the list has two entries and the counter starts at 1/2.
  */
 ArrayList<String> getImgs(){
     ArrayList<String> imgsLts = new ArrayList<>();
     if(!glsBean.getPicture1().isEmpty()){
         imgsLts.add(glsBean.getPicture1());
     }
     if(!glsBean.getPicture2().isEmpty()){
        imgsLts.add(glsBean.getPicture2());
     }
     if(!glsBean.getPicture3().isEmpty()){
         imgsLts.add(glsBean.getPicture3());
     }
     if(!glsBean.getPicture4().isEmpty()){
         imgsLts.add(glsBean.getPicture4());
     }
     return imgsLts;
 }
    /**
     * Bound only to the title-bar back arrow; it closes the screen.
     */
    @OnClick(R.id.img_title_left)
    public void onClick() {
        finish();
    }

    /**
     * 设置高清图片
     *
     * @param url
     * @param img
     */
    private void setLargeImage(String url, ImageView img) {
        // 设置图片动态的长宽
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(url);
        int bwidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Keeps the bitmap's aspect ratio at full screen width. A 540x300 bitmap on a
        // 1080-pixel-wide screen gets height 1080 * 300 / 540 = 600.
        int height = width * bHeight / bwidth;

        ViewGroup.LayoutParams para;
        para = img.getLayoutParams();
        para.height = height;
        img.setLayoutParams(para);

        img.setImageBitmap(bitmap);
    }
    /**
     * Detail callback: stores the response, rebuilds glsBean and the UI from it, then restarts
     * comment paging at page 1.
     */
    @Override
    public void getDetailContent(GroupsDetailBean bean) {
        hideLoading();
        GroupsDetailBean = bean;
        assignment(bean);

        pageIndex = 1;
        // The adapter receives the whole comment list, and paging happens on the client by telling
        // it which page to show.
        mAdapter = new GroupsCommentAdapter(mActivity,bean.getLists());
        lvComment.setAdapter(mAdapter);
        mAdapter.setPageIndexContent(pageIndex);
        // The page count comes from the number of comments in this response.
        setPageText(pageIndex,bean.getLists().size());
    }

    /**
     * Replaces glsBean with a new bean built from the detail part of the response and then
     * re-renders, so after a load the screen shows server values. setNumber is called twice, and
     * the value from getNums is the one kept.
     */
    private GroupsListBean assignment(GroupsDetailBean bean){
        glsBean = new GroupsListBean();
        glsBean.setId(bean.getDetail().getId());
        glsBean.setTitle(bean.getDetail().getTitle());
        glsBean.setPicture1(bean.getDetail().getPicture1());
        glsBean.setPicture2(bean.getDetail().getPicture2());
        glsBean.setPicture3(bean.getDetail().getPicture3());
        glsBean.setPicture4(bean.getDetail().getPicture4());
        glsBean.setHits(bean.getDetail().getHits());
        glsBean.setContent(bean.getDetail().getContent());
        glsBean.setUid(bean.getDetail().getUid());
        glsBean.setUsername(bean.getDetail().getUsername());
        glsBean.setUserface(bean.getDetail().getUserface());
        glsBean.setUserlevel(bean.getDetail().getUserlevel());
        glsBean.setUsergpname(bean.getDetail().getUsergpname());
        glsBean.setNumber(bean.getDetail().getNumber());
        glsBean.setNumber(bean.getDetail().getNums());
        glsBean.setEventid_N(bean.getDetail().getEventid());
        // Gid is stored as text on the list bean, hence the concatenation.
        glsBean.setGid(""+bean.getDetail().getGid());
        glsBean.setGroupsname(bean.getDetail().getGroupsname());
        glsBean.setCreatedate(bean.getDetail().getCreatedate());
        setUIData();
        return  glsBean;
    }

    //设置右侧页数文字
    private void setPageText(int index, int size) {
        if (size == 0) {
            ivLeftPage.setEnabled(false);
            ivRightTxt.setEnabled(false);
            tvPagetx.setText("0/0");
        } else {
            int mot = (int) Math.ceil(size / 10.0);
            tvPagetx.setText(index + "/" + mot);
            if (index == 1) {
                ivLeftPage.setEnabled(false);
                // index < mot keeps the right arrow off when there is only a single page.
                ivRightTxt.setEnabled(index < mot);
            } else if (index == mot) {
                ivLeftPage.setEnabled(true);
                ivRightTxt.setEnabled(false);
            } else {
                ivLeftPage.setEnabled(true);
                ivRightTxt.setEnabled(true);
            }
        }
    }

    // 收藏或评论提交后的结果回调
    @Override
    public void onResult(int status, String message) {
        hideLoading();
        if(tag.equals(COLLECTION)){
            if(status== ResultStateBean.RESULT_OK){
                Drawable drw = getResources().getDrawable(R.drawable.hascollection);
                // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum
                // size first.
                drw.setBounds(0, 0, drw.getMinimumWidth(), drw.getMinimumHeight());
                tvBtCollection.setCompoundDrawables(drw,null,null,null);
                makeToast(getResources().getString(R.string.collection_ok));
            }else if(status== ResultStateBean.ALREADY_EXISTING){
                Drawable drw = getResources().getDrawable(R.drawable.hascollection);
                drw.setBounds(0, 0, drw.getMinimumWidth(), drw.getMinimumHeight());
                tvBtCollection.setCompoundDrawables(drw, null, null, null);
                makeToast(getResources().getString(R.string.collection_arrleay));
            }else {
                // Any other status shows the empty icon, with no toast.
                Drawable drw = getResources().getDrawable(R.drawable.nocollection);
                drw.setBounds(0, 0, drw.getMinimumWidth(), drw.getMinimumHeight());
                tvBtCollection.setCompoundDrawables(drw,null,null,null);
            }
        }else {
            // The input is cleared and the keyboard hidden whatever the result.
            clearEditText();
            if(status==ResultStateBean.RESULT_OK){
                makeToast(getResources().getString(R.string.comment_ok));
                showLoading();
                // On success the detail is reloaded, which also resets paging to page 1 in
                // getDetailContent.
                getCommentDatas();
            }else {
                makeToast(getResources().getString(R.string.comment_fail));
            }
        }
    }

    static public final String COLLECTION = "collection";
    static public final String COMMENT = "comment";
    /**
     * Defaults to COLLECTION. Each posting branch of onClick sets it before sending its request.
     */
    public String tag = COLLECTION;
    /**
     * Handles every bound button except the back arrow, by view id. Share, favourite and the
     * comment screen do nothing while glsBean is null.
     */
    @OnClick({R.id.iv_source,R.id.iv_left_page, R.id.iv_right_txt,R.id.rl_bt_collection,
            R.id.rl_bt_comment,R.id.iv_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_source:
                if(glsBean==null) break;
                // Shares the module, event id, post id, first picture, title and the tag-stripped
                // content.
                YDShareManager.getInstance(mActivity).OneKeyShare(ModleInfo.GROUPS,String.valueOf(glsBean.getEventid_N()),glsBean.getId(),glsBean.getPicture1(),glsBean.getTitle(),HtmlUtil.delHTMLTag(glsBean.getContent()));
                break;
                // 左页
            case R.id.iv_left_page:
                // Relies on setPageText having disabled this arrow on page 1, which keeps
                // pageIndex at least 1. The right arrow is limited the same way at the last page.
                pageIndex--;
                setPageText(pageIndex, GroupsDetailBean.getLists().size());
                mAdapter.setPageIndexContent(pageIndex);
                break;
            case R.id.iv_right_txt:
                pageIndex++;
                setPageText(pageIndex, GroupsDetailBean.getLists().size());
                mAdapter.setPageIndexContent(pageIndex);
                break;
            case R.id.rl_bt_collection:
                // Re-reads the saved user on each tap, so a login completed after start-up is
                // picked up.
                userBean = new UserBean();
                userBean = MySharedData.getAllDate(this,userBean);
                if(!userBean.getUid().isEmpty()){
                    if(glsBean==null) break;
                    showLoading();
                    tag = COLLECTION;
                    // The favourite key joins the module constant and the post id with a pipe.
                    gcPresenter.postCollection(OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(),
                            userBean.getUkey(), glsBean.getTitle(), ModleInfo.GROUPS +"|" + glsBean.getId());

                }else {
                    LoginActivity.toLoging(this,REQUEST_CODE);
                }
                break;

            case R.id.rl_bt_comment:
                if(glsBean==null) break;
                Intent intents = new Intent(this, ActivityComment.class);
                intents.putExtra("glsBean", glsBean);
                // The literal 5 equals REQUEST_CODE, and it is the code onActivityResult checks
                // before reloading the comments.
                startActivityForResult(intents,5);
                break;
            case R.id.iv_collection:
                userBean = new UserBean();
                userBean = MySharedData.getAllDate(this,userBean);
                if(!userBean.getUid().isEmpty()){
                    showLoading();
                    tag = COMMENT;
                    // Sends the typed text as a comment; cid and the four upload slots are passed
                    // empty.
                    postCommentContent(edtComments.getText().toString(),glsBean.getTitle(),"","","","","");
                }else {
                    LoginActivity.toLoging(this,REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }




    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE. A value of 0 shows the comment area
     * and hides the bottom bar; any other value hides the keyboard and shows the bottom bar.
     */
    public void setCommentVisible(int visible) {
        if (visible==0) {
            rllComment.setVisibility(View.VISIBLE);
            llBottomCommit.setVisibility(View.GONE);
        } else {
            hideInputMethod();
            rllComment.setVisibility(View.GONE);
            llBottomCommit.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the scroll view switches back to the bottom bar. Returning false leaves the
        // touch for the scroll view to handle as usual.
        setCommentVisible(8);
        return false;
    }

    public void clearEditText() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtComments.getWindowToken(), 0);//强制隐藏键盘
        edtComments.clearComposingText();
        // Drops any composing text, then resets the input to the R.string.empty resource.
        edtComments.setText(getResources().getString(R.string.empty));
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtComments.getWindowToken(), 0);//强制隐藏键盘
    }

    public void setEditTextHint(String hitStr) {
        edtComments.setHint(hitStr);
    }
    public void setEditTextStr(String text){
        // Prefills the input with the comment label, the given text and a full-width colon.
        edtComments.setText(getResources().getString(R.string.comment_gp) +" "+  text + "：");
    }
    /**
     * Uses userBean from the last login check and needs glsBean to be set, since the event id and
     * post id come from it.
     */
    public void postCommentContent(String content,String title,String cid,String upload1,
                                   String upload2,String upload3,String upload4) {
        gcPresenter.postComment(OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), "" + glsBean.getEventid_N(),
                glsBean.getId(), content,title,cid,upload1,upload2,upload3,upload4, ConstansYdt.city);
    }

    public String getEditTextStr(){
        return edtComments.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the activity started with code 5 returns result code 3. The reload
        // resets paging to page 1.
        if(requestCode==5&&resultCode==3){
            gcPresenter.getCommentsDetail(OkhttpUtil.GetUrlMode.NORMAL,uid,eventid,Gid,id, ConstansYdt.city,"",pageIndex,pageSize);
        }

    }
}
