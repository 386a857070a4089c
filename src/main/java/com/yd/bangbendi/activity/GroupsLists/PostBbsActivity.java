/*
 * Screen for writing a forum post, with a title, content, up to four uploaded pictures and, in
 * "Buy" mode, a two-level category picker. onCreate reads the mode from the intent, and that mode
 * fixes the event id and category id. In Buy mode onCreate also asks the presenter for categories,
 * which come back through setTopCatAdapter. Picture uploads finish in upDone, which fills the
 * first empty slot; DeletePicture empties a slot again. The next button hands this activity to the
 * presenter, which reads the post fields through the IPostBbsView getters and calls receiveSuccess
 * when done.
 */
package com.yd.bangbendi.activity.GroupsLists;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.BusinessInsertImg;
import com.yd.bangbendi.adapter.BBSCatLeftAdapter;
import com.yd.bangbendi.adapter.BBSCatRightAdapter;
import com.yd.bangbendi.bean.BBSCatBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.PostBbsPresenter;
import com.yd.bangbendi.mvp.view.IPostBbsView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;

import view.FinalToast;

/**
 * @Features: bbs 发帖
 */

public class PostBbsActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener, UpLoadFileListener, IPostBbsView {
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
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.title)
    EditText title;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.next)
    TextView next;
    @Bind(R.id.img_0)
    ImageView img0;
    @Bind(R.id.img_2)
    ImageView img2;
    @Bind(R.id.img_3)
    ImageView img3;
    @Bind(R.id.img_4)
    ImageView img4;
    @Bind(R.id.img_1)
    ImageView img1;
    @Bind(R.id.iv_choose_cat)
    ImageView ivChooseCat;
    @Bind(R.id.rl_chose_cat)
    RelativeLayout rlChoseCat;
    @Bind(R.id.tv_cat_one)
    TextView tvCatOne;
    @Bind(R.id.tv_cat_two)
    TextView tvCatTwo;
    @Bind(R.id.rl_cat)
    RelativeLayout rlCat;
    @Bind(R.id.tv_choose)
    TextView tvChoose;

    UserBean userBean;
    private PostBbsActivity context;
    private PostBbsPresenter presenter = new PostBbsPresenter(this);
    private MyRequestPermission permission;
    /**
     * Holds the result of the camera/storage permission check. It is updated by the isCheckedOK
     * and isCheckError callbacks.
     */
    private boolean isCall;
    private UpLoadBean bean;
    /**
     * These hold the upload results for slots img1 to img4, returned by getUpload1 to getUpload4.
     * An empty string means the slot is free.
     */
    private String imgs1 = "";
    private String imgs2 = "";
    private String imgs3 = "";
    private String imgs4 = "";

    //区分是 Buy or  Topic
    public static String INTENT_FROM = "RELEASETYPE";
    //话题GID
    public static String INTENT_GID = "gid";

    private String strfrom;

    /**
     * Category id sent with the post. In Topic mode it is the intent's gid. In Buy mode it starts
     * empty, then defaults to the first sub-category and is replaced by the popup choice.
     */
    private String MyCid = "";

    /**
     * Event id returned as a string by getEventid. It is 14 in Buy mode and 4 otherwise.
     */
    private int MyEvrntid = 4;

    /**
     * MyLeftTitle keeps the first group's title as a reset value. LeftTitle tracks the group
     * currently highlighted in the popup, and RightTitle holds the chosen sub-category.
     */
    private String MyLeftTitle;
    private String LeftTitle;
    private String RightTitle;

    private String MyTwoCid;
    /**
     * Index of the group picked in the left list. While it is 0 the right list uses
     * RightCatAdapter, and otherwise it uses MyRightAdapter.
     */
    private int LeftPosition = 0;

    TranslateAnimation mShowAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_bbs);

        // Binding has to happen before initView, because initView dereferences the bound views.
        ButterKnife.bind(this);
        context = this;
        userBean = new UserBean();
        new MySharedData();
        userBean = MySharedData.getAllDate(this, userBean);
        initView();
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);

        strfrom = getIntent().getStringExtra(INTENT_FROM);
        // A missing extra becomes "" so the equals checks cannot throw. Any mode other than Topic
        // or Buy keeps event id 4 and an empty category id.
        strfrom = TextUtils.isEmpty(strfrom) ? "" : strfrom;
        if (strfrom.equals("Topic")) {
            MyEvrntid = 4;
            MyCid = getIntent().getStringExtra(INTENT_GID);
        } else if (strfrom.equals("Buy")) {
            rlChoseCat.setVisibility(View.VISIBLE);
            MyEvrntid = 14;
            // The categories load asynchronously. Until setTopCatAdapter runs, leftCatAdapter
            // stays null and tapping the category row does nothing.
            presenter.getTopCatData(context, ConstansYdt.tokenBean, "14");

        }


        // 从上方滑入显示
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // mShowAction slides a view from one own-height above into place over 1000 ms. It is
        // played on rlCat once a category is chosen.
        mShowAction.setDuration(1000);
    }

    private void getCallpermission(MyRequestPermission permission) {
        // Registers this activity as the listener, so later permission results arrive through
        // isCheckedOK and isCheckError.
        permission.setOnCheckedRequestPermissionListener(this);
        String[] str = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        isCall = permission.isCheckPermission(str);
    }

    private void initView() {
        // Registers this activity to receive upload progress, completion and errors through
        // upProgress, upDone and error.
        super.setUpLoadFileListener(this);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.activity_bg));
        tvTitle.setText("发帖");
        tvTitle.setTextColor(getResources().getColor(R.color.text_black));
        imgTitleLeft.setImageResource(R.drawable.back_blue);

        // Each field gets its own watcher, but every watcher checks both fields, so typing in
        // either one updates the next button.
        title.addTextChangedListener(new NewTextWatcher(title));
        content.addTextChangedListener(new NewTextWatcher(content));

    }

    @Override
    public String getUid() {
        return userBean.getUid();
    }

    @Override
    public String getEventid() {
        return "" + MyEvrntid;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getbbsTitle() {
        // When the title is empty, the field's hint is reported through showError. The empty
        // string is still returned, and the caller decides whether to go on.
        String bbstitle = title.getText().toString();
        if (bbstitle.isEmpty()) {
            showError(-1, title.getHint().toString());
        }
        return bbstitle;
    }

    @Override
    public String getCid() {
        return MyCid;
    }

    @Override
    public String getContent() {
        // Uses the same empty check as getbbsTitle, with the content field's hint as the message.
        String bbscontent = content.getText().toString();
        if (bbscontent.isEmpty()) {
            showError(-1, content.getHint().toString());
        }
        return bbscontent;
    }

    @Override
    public String getUpload1() {
        return imgs1;
    }

    @Override
    public String getUpload2() {
        return imgs2;
    }

    @Override
    public String getUpload3() {
        return imgs3;
    }

    @Override
    public String getUpload4() {
        return imgs4;
    }

    @Override
    public String getRegion() {
        return ConstansYdt.city;
    }

    @Override
    public void receiveSuccess() {
        FinalToast.ErrorContext(context, "发帖成功");
        this.finish();
    }

    @OnClick({R.id.next, R.id.img_0, R.id.img_1,R.id.img_2, R.id.img_3, R.id.img_4, R.id.ll_title_left, R.id.rl_chose_cat})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends the post; the presenter gets this activity as the source of all the post
            // fields.
            case R.id.next://next
                presenter.postSuggestion(this);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_chose_cat:
                popuWindowCat();
                break;
            case R.id.img_0:
                // img_0 is the add button; it opens the camera/gallery chooser. img_1 to img_4 are
                // filled slots, and tapping one asks to delete it.
                showImagePickDialog();
                break;
            case R.id.img_1:
                DeletePicture(img1);
                break;
            case R.id.img_2:
                DeletePicture(img2);
                break;
            case R.id.img_3:
                DeletePicture(img3);
                break;
            case R.id.img_4:
                DeletePicture(img4);
                break;
        }
    }

    @Override
    public void setTopCatAdapter(ArrayList<BBSCatBean> topdata) {
        // Sets up the left and right adapters with the first group selected. topdata and the first
        // group's catalog must both be non-empty, or get(0) throws.
        leftCatAdapter = new BBSCatLeftAdapter(context, topdata);
        leftCatAdapter.setSelectedPosition(0);
        MyLeftTitle = topdata.get(0).getTitle();//左边第一级名字

        LeftTitle = MyLeftTitle;


        ArrayList<BBSCatBean.CatalogBean> catalog = (ArrayList<BBSCatBean.CatalogBean>) topdata.get(0).getCatalog();

        MyTwoCid = catalog.get(0).getId_N();

        //------左边第一级没点击直接点击右边的情况
        if (TextUtils.isEmpty(MyCid)) {
            // If Buy mode has no category yet, the first sub-category of the first group is used.
            // That way a post sent without opening the picker still carries a category id.
            MyCid = MyTwoCid;
        }

        RightCatAdapter = new BBSCatRightAdapter(context, catalog);
    }

    private View v;

    private void popuWindowCat() {
        // Returns early until the categories have loaded, and always in modes that never load
        // them.
        if (leftCatAdapter == null) {
            return;
        }
        v = getLayoutInflater()
                .inflate(R.layout.bbs_cat_popuwindow, null);
        setPopopuWindow(v);
        initCat(v);
    }

    ListView leftListView;
    ListView rightListView;
    BBSCatLeftAdapter leftCatAdapter;
    BBSCatRightAdapter RightCatAdapter;
    BBSCatRightAdapter MyRightAdapter;

    private void initCat(View v) {
        leftListView = (ListView) v.findViewById(R.id.left_cat);
        rightListView = (ListView) v.findViewById(R.id.right_cat);

        // Every opening resets the popup to the first group and its sub-categories, whatever was
        // highlighted last time.
        leftCatAdapter.setSelectedPosition(0);
        LeftPosition = 0;
        LeftTitle = MyLeftTitle;
        leftListView.setAdapter(leftCatAdapter);
        rightListView.setAdapter(RightCatAdapter);

        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a group highlights it and builds a new right-hand adapter from that
                // group's catalog. Nothing is committed to MyCid until a right-hand item is
                // picked.
                LeftPosition = i;
                leftCatAdapter.setSelectedPosition(i);
                leftCatAdapter.notifyDataSetChanged();
                BBSCatBean item = leftCatAdapter.getItem(i);
                LeftTitle = item.getTitle();
                ArrayList<BBSCatBean.CatalogBean> MyRightCatBean = (ArrayList<BBSCatBean.CatalogBean>) item.getCatalog();
                MyRightAdapter = new BBSCatRightAdapter(context, MyRightCatBean);
                rightListView.setAdapter(MyRightAdapter);
                MyRightAdapter.notifyDataSetChanged();
            }
        });

        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // At position 0 the right list still holds RightCatAdapter, built from the first
                // group, so the item must be read from that adapter. Any other group's items live
                // in MyRightAdapter. Example: pick group 2, then item 1, and MyCid becomes the id
                // of group 2's second sub-category.
                if (LeftPosition == 0) {
                    BBSCatBean.CatalogBean item = RightCatAdapter.getItem(i);
                    RightTitle = item.getTitle();

                    MyCid = item.getId_N();//区分二级 和三级
                    popup.dismiss();
                } else {

                    BBSCatBean.CatalogBean RightBean = MyRightAdapter.getItem(i);
                    RightTitle = RightBean.getTitle();
                    RightBean.getId_N();
                    MyCid = RightBean.getId_N();//区分二级 和三级
                    popup.dismiss();
                }
                // Hides the prompt text, shows the chosen group and sub-category titles, and
                // slides them in from above.
                tvChoose.setVisibility(View.GONE);
                rlCat.setVisibility(View.VISIBLE);
                rlCat.startAnimation(mShowAction);
                tvCatOne.setText(LeftTitle);
                tvCatTwo.setText(RightTitle);
                // Resets the selection state so the next opening starts from the first group
                // again.
                LeftPosition = 0;
                LeftTitle = MyLeftTitle;
                RightTitle = "";

            }
        });

    }

    private PopupWindow popup;

    /**
     * 显示popuWindow
     */
    private void setPopopuWindow(View v) {

        // The popup is half the screen width and as tall as its content. The true argument makes
        // it focusable.
        popup = new PopupWindow(v, MyUtils.getDisplayWidth(context) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // An ARGB value of 0x000000 has alpha 0, so the popup background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);
        // 产生背景变暗效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40% alpha while the popup is open; the dismiss
        // listener sets it back.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        // Anchored below the category row and shifted right by half the screen width, so it fills
        // the right half.
        popup.showAsDropDown(rlChoseCat, MyUtils.getDisplayWidth(context) / 2, 0);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, whether by an item pick or an
                // outside touch.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Clears the drawable and the matching upload, and shows the add button again. upDone picks
     * slots by checking for a drawable, so a cleared slot is the next one filled.
     */
    private void DeletePicture(final ImageView imageView) {
        new AlertDialog.Builder(context).setTitle("删除图片")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Only the upload field matching the ImageView is cleared, tested by
                        // reference, so the other slots keep their values.
                        imageView.setImageDrawable(null);
                        if (imageView == img1) {
                            imgs1 = "";
                        } else if (imageView == img2) {
                            imgs2 = "";
                        } else if (imageView == img3) {
                            imgs3 = "";
                        } else if (imageView == img4) {
                            imgs4 = "";
                        }
                        // Shows the add button again, because at least one slot is now free.
                        img0.setVisibility(View.VISIBLE);

                    }
                }).setNegativeButton("取消", null)
                .show();
    }

    private void showImagePickDialog() {
        String title = "获取图片方式";
        String[] choices = {"拍照", "从手机中选择"};

        new AlertDialog.Builder(this).setTitle(title).setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                switch (i) {
                    case 0:
                        // The picked image comes back to this activity; once its upload finishes,
                        // the result arrives in upDone.
                        CaptureImageUtil.openCameraImage(context);
                        break;
                    case 1:
                        CaptureImageUtil.openLocalImage(context);
                        break;
                }
            }
        }).setNegativeButton("返回", null).show();
    }

    class NewTextWatcher implements TextWatcher {
        private EditText editText;

        public NewTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The EditText handed to the constructor is not read here. Both fields are read each
            // time, so the result is the same whichever field changed.
            String titleText = title.getText().toString();
            String contentText = content.getText().toString();
            try {
                // The button turns blue only when both title and content are non-empty. Sending is
                // not blocked here; the getters report empty fields instead.
                if (titleText.length() > 0 && contentText.length() > 0) {
                    next.setBackgroundResource(R.drawable.feedback_bg_blue);
                } else {
                    next.setBackgroundResource(R.drawable.post_bbs_btn_bg);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to the permission helper, whose listener is this activity.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void isCheckedOK() {
        isCall = true;
    }

    @Override
    public void isCheckError() {
        isCall = false;
    }

    @Override
    public void upProgress(int currentSize) {

    }

    @Override
    public <T> void upDone(T t) {
        // The result must be an UpLoadBean, or this cast throws ClassCastException.
        bean = (UpLoadBean) t;

        // Fills the first slot without a drawable, checked in the order img1, img2, img3, img4.
        // Example: after img2 is deleted while img1 and img3 are filled, only the img1 check
        // passes, so img2 is filled. The preview comes from getImgUri, while the stored value is
        // the upload result.
        if (img1.getDrawable() != null && img2.getDrawable() != null && img3.getDrawable() != null) {
            img4.setImageURI(getImgUri());
            imgs4 = bean.getUpload();
            // Filling the fourth slot hides the add button, so no fifth image can be started.
            img0.setVisibility(View.GONE);
            img4.setVisibility(View.VISIBLE);
        } else if (img1.getDrawable() != null && img2.getDrawable() != null) {
            img3.setImageURI(getImgUri());
            imgs3 = bean.getUpload();
        } else if (img1.getDrawable() != null) {
            img2.setImageURI(getImgUri());
            imgs2 = bean.getUpload();
        } else {
            img1.setImageURI(getImgUri());
            imgs1 = bean.getUpload();
        }
        // Covers the case where a middle slot is refilled while the other three are already full.
        // The first branch did not run then, so the add button is hidden here instead.
        if (img1.getDrawable() != null && img2.getDrawable() != null
                && img3.getDrawable() != null && img4.getDrawable() != null) {
            img0.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        // Upload failures are only logged, under BusinessInsertImg's tag. No slot or upload field
        // changes, and the user sees no message.
        LogUtil.d("errorMsg=" + errorMsg, BusinessInsertImg.class);
    }
}
