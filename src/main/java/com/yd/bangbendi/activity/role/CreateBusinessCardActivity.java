/*
 * Creates or edits a business card. onCreate fills the form from a card passed in "data". The
 * create button copies the four form fields into that card, or into a new one, and passes it to
 * the presenter with the logged-in uid. On commitSuccess the activity replaces itself with a new
 * BusinessCardActivity showing the saved card, and marks the user as having a card.
 */
package com.yd.bangbendi.activity.role;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.CreateBusinessCartPresenter;
import com.yd.bangbendi.mvp.view.ICreateBusinessCardView;
import com.yd.bangbendi.utils.ActivityManager;

public class CreateBusinessCardActivity extends ParentActivity implements ICreateBusinessCardView{

	@Bind(R.id.ll_title_left)
	LinearLayout llTitleLeft;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_create_business_card)
	TextView tvCreateBusinessCard;
	@Bind(R.id.img_title_left)
	ImageView imgTitleLeft;
	@Bind(R.id.edt_shop_address)
	EditText edtShopAddress;
	@Bind(R.id.edt_name)
	EditText edtName;
	@Bind(R.id.tv_position)
	EditText edtPosition;
	@Bind(R.id.edt_phone)
	EditText edtPhone;
	@Bind(R.id.edt_supply)
	EditText edtSupply;
	@Bind(R.id.edt_demand)
	EditText edtDemand;
	/**
	 * Built at field initialisation with this activity as its view, so commitSuccess can reach it.
	 */
	private CreateBusinessCartPresenter presenter = new CreateBusinessCartPresenter(this);
	/**
	 * The same instance is changed on every commit, so a second tap after a failed commit sends
	 * the edited object again rather than a new card.
	 */
	private BusinessCardBean bc;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_business_card);
		ButterKnife.bind(this);
		tvTitle.setText("生成名片");
		llTitleLeft.setVisibility(View.VISIBLE);
		imgTitleLeft.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		// The card comes only from the "data" extra and is null when none was passed. A card
		// passed in fills the form, so editing starts from it.
		bc = (BusinessCardBean)intent.getSerializableExtra("data");
		if(bc != null){
			edtName.setText(bc.getTruename());
			edtPosition.setText(bc.getZhiwei());
			edtPhone.setText(bc.getPhone());
			edtShopAddress.setText(bc.getAddress());
		}

	}

	@OnClick({R.id.ll_title_left,R.id.tv_create_business_card})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_create_business_card:
			// Commits bc, or a new card when none was passed, with the form's values and the
			// logged-in user's uid.
			if(bc == null){
				bc = new BusinessCardBean();
			}
			// getText().toString() returns "" for an empty field, so blank fields are sent as
			// empty strings, not null.
			bc.setTruename(edtName.getText().toString());
			bc.setZhiwei(edtPosition.getText().toString());
			bc.setPhone(edtPhone.getText().toString());
			bc.setAddress(edtShopAddress.getText().toString());
			// ConstansYdt.userBean must be set, or getUid throws before anything is sent.
			presenter.commit(bc,ConstansYdt.userBean.getUid());
			break;
		case R.id.ll_title_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void commitSuccess() {
		// Removes this activity from ActivityManager before asking for the last one. If that one
		// is a BusinessCardActivity it is finished, so the card screen started below replaces it
		// instead of stacking a second copy.
		ActivityManager.FactoryActivityManager().remove(this);
		if(ActivityManager.getLastActivity() !=null && ActivityManager.getLastActivity() instanceof BusinessCardActivity){
			ActivityManager.getLastActivity().finish();
		}
		// The new screen gets bc through "data", so its init shows the values just committed
		// without loading the card again.
		Intent intent = new Intent(this,BusinessCardActivity.class);
		intent.putExtra("data",bc);
		startActivity(intent);
		// Sets the flag to 1 on the shared user bean, so code that reads it later sees that the
		// user has a card.
		ConstansYdt.userBean.setIsmingpian(1);
		finish();
	}

	@Override
	public void deleteImgSuccess() {

	}


}
