/*
 * Shows the user's saved receiving addresses in a list and sends set-default and delete requests
 * for a row through the presenter. getView fills each row, records which row is the default and
 * wires three click handlers. The set-default and delete handlers first store the row index and an
 * action string in shared fields, then call presenter.deleteOrDefaultAddress. After a request
 * succeeds, updateDefaultAddOK must be called: it reads those fields to remove the row or move the
 * default flag, saves the new default into the user bean and preferences, and redraws.
 */
package com.yd.bangbendi.activity.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.UserAddressPresenter;
import com.yd.bangbendi.utils.PopupwindowUtil;

import java.util.ArrayList;

import utils.MySharedData;

public class ReceivingAddressAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Holds "ISOK_ADDRESS" or "DEL_ADDRESS" from the latest click. updateDefaultAddOK must not run
	 * before a click sets it, because a switch on a null string throws NullPointerException.
	 */
	private String action;
	/*
	 * 要更新的默认地址位置
	 */
	private int updateDefaultAddPosition = -1;
	/*
	 * 当前选中的默认地址位置
	 */
	private int lastDefaultAddposition = -1;
	private LayoutInflater inflater;
	/**
	 * The caller's list is stored by reference, so a removal here also changes it. All row
	 * positions are indices into this list.
	 */
	private ArrayList<ReceivingAddressBean> receivingAddressBeen;
	/**
	 * Receives both request kinds. The action string tells the presenter whether to delete the
	 * address or make it the default.
	 */
	private UserAddressPresenter presenter;
	private UserBean userBean;

	public ReceivingAddressAdapter(Context context,
			ArrayList<ReceivingAddressBean> receivingAddressBeen,
			UserBean userBean, UserAddressPresenter presenter) {
		this.context = context;
		this.receivingAddressBeen = receivingAddressBeen;
		this.userBean = userBean;

		this.presenter = presenter;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return receivingAddressBeen.size();
	}

	@Override
	public Object getItem(int position) {
		return receivingAddressBeen.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when a row is removed.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final ReceivingAddressBean bean = receivingAddressBeen.get(position);
		if (convertView == null) {
			// The row is inflated without a parent, so the root's layout_* attributes are not
			// applied against the list.
			convertView = inflater.inflate(R.layout.item_chooseaddress, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvName.setText(bean.getTruename());
		holder.tvPhone.setText(bean.getPhone());
		holder.tvAddress.setText(bean.getAddress());

		// A row counts as default only when its flag is exactly "1". lastDefaultAddposition is
		// updated only as rows are drawn. Until the default row has been shown, getDefaultAdd
		// still sees -1 or an older index.
		if (bean.getIsok_N().equals("1")) {
			holder.imgIsDefault.setImageResource(R.drawable.default_add_ok);
			lastDefaultAddposition = position;
		} else {
			holder.imgIsDefault.setImageResource(R.drawable.default_add_no);
		}
		// All three listeners are set again on every getView. A recycled row therefore never acts
		// on the previous item's bean or position.
		holder.imgIsDefault.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 设为默认
				if (!bean.getIsok_N().equals("1")) {
					// Only a non-default row reaches this point. The index and action are stored
					// because updateDefaultAddOK applies the server's answer through them. A
					// second click before the reply overwrites them.
					updateDefaultAddPosition = position;
					action = "ISOK_ADDRESS";
					presenter.deleteOrDefaultAddress(context,
							ConstansYdt.tokenBean, userBean.getUid(),
							bean.getAddress_id_N(), action);
				}
			}
		});
		holder.tvEdit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The context must be a ChooseReceiveAddressActivity or the cast throws. The row's
				// bean goes as extra "date", and the result arrives with request code 10.
				Intent addAddresIntent = new Intent(context,
						AddReceiveAddressActivity.class);
				addAddresIntent.putExtra("date", bean);
				((ChooseReceiveAddressActivity) context).startActivityForResult(
						addAddresIntent, 10);
			}
		});
		holder.tvDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens a confirmation popup, which requires the context to be an Activity.
				final PopupWindow popupWindow = PopupwindowUtil
						.setPopopuWindow(((Activity) context),
								R.layout.pop_delete_add);
				View popView = popupWindow.getContentView();
				popView.findViewById(R.id.tv_cancel).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								popupWindow.dismiss();

							}
						});
				popView.findViewById(R.id.tv_true).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Sets the same shared fields as set-default. The popup closes as
								// soon as the request is sent, not after it succeeds.
								updateDefaultAddPosition = position;
								action = "DEL_ADDRESS";
								presenter.deleteOrDefaultAddress(context,
										ConstansYdt.tokenBean,
										userBean.getUid(),
										bean.getAddress_id_N(), action);
								popupWindow.dismiss();
							}
						});
			}

		});

		return convertView;

	}
	public void updateDefaultAddOK(){
		switch (action) {
		case "DEL_ADDRESS":
			// remove(int) shifts later rows down one place. For example, deleting index 1 of 3
			// makes the old index 2 become index 1. The default index is therefore reset, and the
			// redraw sets it again when the "1" row is drawn.
			receivingAddressBeen.remove(updateDefaultAddPosition);
			lastDefaultAddposition = -1;
			notifyDataSetChanged();
			break;
		case "ISOK_ADDRESS":
			ReceivingAddressBean upDefaultAddBean = receivingAddressBeen
					.get(updateDefaultAddPosition);
			// Example: with the default at 0 and row 2 confirmed, row 2 becomes "1", rows 0 and 1
			// become "0", and lastDefaultAddposition becomes 2.
			upDefaultAddBean.setIsok_N("1");
			// Every other row is cleared, whether or not it was seen. Flipping the flags locally keeps
			// exactly one row marked without reloading.
			for (ReceivingAddressBean other : receivingAddressBeen) {
				if (other != upDefaultAddBean) {
					other.setIsok_N("0");
				}
			}
			// The new default's address, phone and name are copied into the user bean and stored
			// with MySharedData, so the stored user follows the change.
			userBean.setUser_address(upDefaultAddBean.getAddress());
			userBean.setMoren_phone(upDefaultAddBean.getPhone());
			userBean.setMoren_truename(upDefaultAddBean.getTruename());
			MySharedData.putAllDate(context, userBean);
			lastDefaultAddposition = updateDefaultAddPosition;
			notifyDataSetChanged();
			break;
		}
	}

	public ReceivingAddressBean getDefaultAdd() {
		// When no default index is known, a bean of five empty strings is returned instead of
		// null.
		return lastDefaultAddposition != -1 ? receivingAddressBeen
				.get(lastDefaultAddposition) : new ReceivingAddressBean("", "",
				"", "", "");
	}

	/**
	 * Stored in each row's tag so a recycled row skips the view lookups.
	 */
	static class ViewHolder {
		@Bind(R.id.tv_name)
		TextView tvName;
		@Bind(R.id.tv_phone)
		TextView tvPhone;
		@Bind(R.id.tv_address)
		TextView tvAddress;
		@Bind(R.id.img_is_default)
		ImageView imgIsDefault;
		@Bind(R.id.tv_delete)
		TextView tvDelete;
		@Bind(R.id.tv_edit)
		TextView tvEdit;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
