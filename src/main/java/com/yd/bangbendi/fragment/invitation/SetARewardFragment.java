/*
 * A form screen for setting a reward, with an amount, a largest number of people and a date. While
 * the amount is typed it is cut to two decimal places. The date text opens a picker. The right
 * title button checks the fields, returns all three values to the host activity with RESULT_OK and
 * closes it.
 */
package com.yd.bangbendi.fragment.invitation;

import Interface.ITitle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.DateTimePickDialogUtil;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.utils.DataTools;

import utils.MyUtils;

import view.FinalToast;

public class SetARewardFragment extends GroupItemFragment {

    @Bind(R.id.edt_input_money)
    EditText edtInputMoney;
    @Bind(R.id.edt_max_people_num)
    EditText edtMaxPeopleNum;
    @Bind(R.id.tv_date)
    TextView tvDate;

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected View getView(LayoutInflater mLayoutInflater, ViewGroup container) {
        return mLayoutInflater.inflate(R.layout.fragment_set_a_reward, container, false);
    }

    @Override
    protected void initDate(Context context) {
        edtInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep at most two digits after the decimal point
                int posDot = s.toString().indexOf(".");
                if (posDot<0){
                    return;
                }
                // For example, "12.345" has its dot at 2, and 6 - 2 = 4 > 3, so it is cut to
                // "12.34".
                if (s.length()-posDot  >3){
                    // setText calls this method again, but the shortened text passes the check, so
                    // it does not loop.
                    edtInputMoney.setText(s.subSequence(0,posDot+3));
                    // setText would put the cursor at the start, so it is moved back to the end.
                    edtInputMoney.setSelection(edtInputMoney.getText().length());

                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitle iTitle) {
        iTitle.setTitleText("设置悬赏").setTextColor(ContextCompat.getColor(getContext(), R.color.blacks));
        iTitle.getTitleLayout().setBackgroundResource(R.color.white);
        iTitle.setLeftImage(null, ContextCompat.getDrawable(getContext(), R.drawable.return_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        iTitle.setRightText(null, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes on only when DataTools.isEmpty reports neither field empty; otherwise the
                // tap returns the activity no result.
                if (!DataTools.isEmpty(getContext(), edtInputMoney) && !DataTools.isEmpty(getContext(), edtMaxPeopleNum)) {
                    if (Integer.parseInt(edtMaxPeopleNum.getText().toString()) < 1) {
                        // A count below 1 is reported with the field's own hint text as the
                        // message.
                        FinalToast.ErrorContext(getContext(), edtMaxPeopleNum.getHint().toString());
                        return;
                    }

                    if (TextUtils.isEmpty(tvDate.getText())) {
                        FinalToast.ErrorContext(getContext(), "请选择日期");
                        return;
                    }
                    // All three values go back as the text the user entered, not as parsed
                    // numbers.
                    Intent intent = new Intent();
                    intent.putExtra("money",edtInputMoney.getText().toString());
                    intent.putExtra("peopleNum",edtMaxPeopleNum.getText().toString());
                    intent.putExtra("date",tvDate.getText().toString());
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();

                }


            }
        }).setTextColor(ContextCompat.getColor(getContext(), R.color.app_title));
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        // The picker starts at the current time and is given tvDate. The done button reads the
        // date from that view's text and refuses to finish while it is empty.
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(SetARewardFragment.this.getActivity(),
                MyUtils.getCurrentTime());
        dateTimePicKDialog.dateTimePicKDialog(tvDate);
    }
}
