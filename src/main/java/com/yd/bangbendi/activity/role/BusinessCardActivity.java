/*
 * Displays the user's business card and lets them edit or share it. onCreate sets up a title bar
 * with an edit action, then takes the card from the "data" extra. If no card was passed, it asks
 * the presenter for the default card of the logged-in uid, and that card arrives through setBc.
 * Both paths store the card in bc and run init, and bc is what the edit and share actions read.
 * Editing hands bc to CreateBusinessCardActivity, which on success starts this screen again with
 * the updated card.
 */
package com.yd.bangbendi.activity.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.BusinessCardBean1707;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BusinessCartPresenter;
import com.yd.bangbendi.mvp.view.IBusinessCardView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import utils.CodeUtil;

public class BusinessCardActivity extends ParentActivity implements IBusinessCardView{

	@Bind(R.id.ll_title_left)
	LinearLayout llTitleLeft;
	@Bind(R.id.ll_title_right)
	LinearLayout llTitleRight;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_position)
	TextView tvPosition;
	@Bind(R.id.tv_phone)
	TextView tvPhone;
	@Bind(R.id.tv_address)
	TextView tvAddress;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.img_title_left)
	ImageView imgTitleLeft;
	private Context context;
	/**
	 * Null until it is set from the extra or from the presenter callback. The edit action passes
	 * it on as it is, even when it is null.
	 */
	private BusinessCardBean bc;
	private BusinessCartPresenter presenter = new BusinessCartPresenter(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		ButterKnife.bind(this);
		// Kept so the edit intent and the share manager can be built inside the click handler.
		context = this;
		Intent intent = getIntent();
		tvTitle.setText("我的名片");
		llTitleLeft.setVisibility(View.VISIBLE);
		imgTitleLeft.setVisibility(View.VISIBLE);
		llTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setText("编辑");
		// The cast expects a BusinessCardBean; an extra of any other serializable type would throw
		// ClassCastException.
		bc = (BusinessCardBean)intent.getSerializableExtra("data");
		if(bc != null){
			init(bc);
		}else{
			// ConstansYdt.userBean must already be set here, or getUid throws.
			presenter.getDefaultBC(ConstansYdt.userBean.getUid());
		}
	}
	
	/**
	 * Shows the name in bold and the address, phone and position as plain text. The image url and
	 * company name are read only when sharing.
	 */
	private void init(BusinessCardBean bc){
		CodeUtil.setTextBOLD(tvName, bc.getTruename(),false);
		tvAddress.setText(bc.getAddress());
		tvPhone.setText(bc.getPhone());
		tvPosition.setText(bc.getZhiwei());
	}

	@OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.tv_share_bc})
	void onClick(View view){
		switch (view.getId()) {
			case R.id.ll_title_left:
				finish();
				break;
			case R.id.ll_title_right:
				Intent intent = new Intent(context, CreateBusinessCardActivity.class);
				// If bc has not loaded yet this passes null, and the create screen then opens with
				// an empty form.
				intent.putExtra("data", bc);
				startActivity(intent);
				break;
			case R.id.tv_share_bc:
                String companyid = "";
                if(TextUtils.isEmpty(companyid)){
                    companyid = "";
                }
                // Share reads bc, so nothing is shared until a card is loaded.
                if(bc == null){
                    break;
                }
                String imgUrls = bc.getImgurl();
                // The link carries the user's uid and companyid as query values, so the shared
                // page is tied to the logged-in user.
                String url = "http://www.app.example/H5WAP/zhichengtong/Card_pcard.php?appid=YOUR_APP_ID&token=H5WAP&userid="+ConstansYdt.userBean.getUid()+"&cid="+companyid;
                String title = "";
                // The title is the name plus a space and the position, so "N" and "P" give "N P".
                // An empty name leaves a leading space, as in " P".
                if(!TextUtils.isEmpty(bc.getTruename())){
                    title = bc.getTruename();
                }
                title += " " + bc.getZhiwei();
                String desc = "";
                // The description is the company name followed by the phone label and number.
                desc += bc.getCname() + " 电话："+ bc.getPhone();
				YDShareManager.getInstance(context).OneKeyShare(url,imgUrls,title,desc);
				break;
			default:
				break;
		}
	}

	@Override
	public void setBc(BusinessCardBean bc) {
		this.bc = bc;
		init(bc);
	}

	@Override
	public void setBc(BusinessCardBean1707 bc) {

	}
}
