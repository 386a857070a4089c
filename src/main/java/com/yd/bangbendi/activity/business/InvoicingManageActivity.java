/*
 * Shows the logged-in business's stock-in or stock-out records with a running total amount,
 * filtered by a time range. Every fetch goes through presenter.getUrlData with the current type
 * and selectdate, and setAdapter receives the fetched list to rebuild the adapter and total.
 * success() and a RESULT_OK return from EnteringGoodsActivity both refetch with the same filters.
 * A draggable floating button and row taps open EnteringGoodsActivity to add or edit, and a long
 * press deletes after confirmation. type and selectdate are shared state: change them before
 * fetching, because each request reads them at call time.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MerchantCenter.EnteringGoodsActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.InvoicingManageAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.InvoicingManageBean;
import com.yd.bangbendi.mvp.presenter.InvoicingManagerPresenter;
import com.yd.bangbendi.mvp.view.IInvoicingManageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import utils.MySharedData;
import utils.MyUtils;

public class InvoicingManageActivity extends ParentActivity implements IInvoicingManageView, View.OnTouchListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rl_choose)
    RelativeLayout rlChoose;
    @Bind(R.id.rl_toptitle)
    RelativeLayout rlToptitle;
    @Bind(R.id.ll_chat)
    ImageView llChat;
    /**
     * 上次的坐标，用来记录拖动之后手指的位置
     */
    int lastX, lastY;
    /**
     * Finger position at ACTION_DOWN and whether it has since moved farther than the touch slop.
     * onTouch uses these to tell a drag of llChat from a tap.
     */
    int downX, downY;
    boolean dragged;
    /**
     * Device的宽度像素
     */
    int screenWidth;
    /**
     * Devide的高度像素
     */
    int screenHeight;
    @Bind(R.id.rbt_in)
    RadioButton rbtIn;
    @Bind(R.id.rbt_out)
    RadioButton rbtOut;
    @Bind(R.id.rg_in_out)
    RadioGroup rgInOut;
    private Context context;
    private PopupWindow popup;
    private View v;

    /**
     * One request code serves both the add and edit launches, so onActivityResult handles both the
     * same way.
     */
    private static int RESULTCODE = 0;//添加商品的结果码和参数

    private InvoicingManageAdapter mAdapter;
    private BusinessLoginBean businessLoginBean;
    /**
     * 0 selects the stock-in table and 1 the stock-out table. It is sent to the fetch and also as
     * the string extra "Type".
     */
    private int type = 0;//默认是入库表
    /**
     * Range codes used by the popup: 0 all, 1 one week, 2 one month, 3 three months, 4 one year.
     */
    private int selectdate = 0;//默认选择全部
    private ArrayList<InvoicingManageBean> MyinvoicingManageBeen;
    /**
     * Sum of getAllprice over the list shown now. It is reset before each reload so totals from
     * different lists are not added together.
     */
    private Double AllPrice = 0.0;
    /**
     * Built at field initialization with this activity as its view, so results come back through
     * setAdapter and success.
     */
    private InvoicingManagerPresenter presenter = new InvoicingManagerPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_storageandsale);
        ButterKnife.bind(this);
        // Raises the floating button above the list drawn in the same parent, so it stays visible
        // and touchable.
        llChat.bringToFront();
        context = this;

        //设置Touch监听
        llChat.setOnTouchListener(this);

        // 获得屏幕宽度和高度
        Display dis = getWindowManager().getDefaultDisplay();
        // The display size in pixels sets the bounds that onTouch clamps the dragged button to.
        screenWidth = dis.getWidth();
        screenHeight = dis.getHeight();
        lvList.setOnItemClickListener(this);//设置短按
        lvList.setOnItemLongClickListener(this);//设置长按

        businessLoginBean = new BusinessLoginBean();
        // Fills a fresh bean from stored preferences. Its company id scopes every request.
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);

        // The first load uses the defaults, the stock-in table with all dates.
        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid(), type, selectdate);

        // Switching tabs resets the range to all, zeroes the total and empties the current list
        // before refetching. notifyDataSetChanged shows the emptied list until setAdapter installs
        // the new one.
        rgInOut.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_in:
                        type = 0;
                        selectdate = 0;
                        AllPrice = 0000.00;//重新计算，否则价格就算在一起了
                        if (MyinvoicingManageBeen != null && !MyinvoicingManageBeen.isEmpty()) {
                            MyinvoicingManageBeen.clear();//清空数据源
                        }
                        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid(), type, selectdate);//根据选中获取数据
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.rbt_out:
                        type = 1;
                        selectdate = 0;
                        AllPrice = 0000.00;//重新计算，否则价格就算在一起了
                        if (MyinvoicingManageBeen != null && !MyinvoicingManageBeen.isEmpty()) {
                            MyinvoicingManageBeen.clear();//清空数据源
                        }
                        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid(), type, selectdate);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setAdapter(ArrayList<InvoicingManageBean> invoicingManageBeen) {
        // The activity keeps the presenter's list itself, so later clears and long-press lookups
        // by position act on exactly what the adapter shows.
        MyinvoicingManageBeen = invoicingManageBeen;
        mAdapter = new InvoicingManageAdapter(context, MyinvoicingManageBeen);
        AllPrice = 0.0;
        for (int i = 0; i < MyinvoicingManageBeen.size(); i++) {//计算总的钱
            // Worked example: amounts 12.5 and 7.5 sum to 20.0. The "#0.00" pattern then prints
            // "20.00元", 0.5 prints "0.50", and 1234.5 prints "1234.50" without grouping.
            AllPrice += Double.valueOf(MyinvoicingManageBeen.get(i).getAllprice());
        }
        //保留两位小数
        DecimalFormat dcf = new DecimalFormat("#0.00");
        tvMoney.setText(dcf.format(AllPrice)+"元");
        lvList.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void success() {
        // Reloads with the current type and selectdate, so the list and total reflect the change
        // just confirmed.
        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid(), type, selectdate);
    }

    @OnClick({R.id.img_title_left, R.id.rl_choose, R.id.ll_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.rl_choose:
                ChoosePopuwindow();
                break;
            case R.id.ll_chat:
                // The floating button opens the add screen for whichever table is selected. "Type"
                // is sent as the string "0" or "1" matching type.
                Intent mintent = new Intent(this, EnteringGoodsActivity.class);
                mintent.putExtra("TAG", "APP_InsertInvoicing");//设置标签,增加
                if (type == 0) {//根据不同类型执行不同的操作
                    mintent.putExtra("Type", "0");//传值入库
                } else if (type == 1) {
                    mintent.putExtra("Type", "1");//传值出库
                }
                startActivityForResult(mintent, RESULTCODE);
                break;
        }
    }

    private void ChoosePopuwindow() {
        // A fresh popup layout is inflated on every open. setPopopuWindow builds its window from
        // field v, so v must be assigned before that call.
        v = getLayoutInflater().inflate(R.layout.popuwindow_storageandsale, null);
        setPopopuWindow(v);
        initPopuData(v);
    }

    private void initPopuData(View v) {
        TextView tv_oneweek, tv_onemonth, tv_threemonth, tv_oneyear, tv_all;

        tv_oneweek = (TextView) v.findViewById(R.id.tv_oneweek);
        tv_onemonth = (TextView) v.findViewById(R.id.tv_onemonth);
        tv_threemonth = (TextView) v.findViewById(R.id.tv_threemonth);
        tv_oneyear = (TextView) v.findViewById(R.id.tv_oneyear);
        tv_all = (TextView) v.findViewById(R.id.tv_all);

        tv_oneweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(1);//一周
            }
        });
        tv_onemonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(2);//一个月
            }
        });
        tv_threemonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(3);//三个月
            }
        });
        tv_oneyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(4);//一年
            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(0);//全部
            }
        });
    }

    /**
     * 更新数据
     */
    private void selectDate(int i) {
        // Applies the chosen range: it stores it, clears the list, zeroes the total and refetches.
        // It then dismisses the popup, which is only opened from setPopopuWindow before these
        // handlers can fire.
        selectdate = i;
        if(MyinvoicingManageBeen != null && !MyinvoicingManageBeen.isEmpty()){
            MyinvoicingManageBeen.clear();//如果不空清空就加载
        }
        AllPrice = 0.0;
        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid(), type, selectdate);//根据选中获取数据
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        popup.dismiss();
    }

    public void setPopopuWindow(View popopuWindow) {
        // Passing true as focusable lets the popup take key and outside-touch events, so back or a
        // tap outside closes it.
        popup = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);//显示popuwindow
        ColorDrawable cd = new ColorDrawable(0x000000);//设置popw透明
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 0.4 alpha while the popup is shown. The dismiss listener
        // below restores it to 1.
        lp.alpha = 0.4f;//降低背景透明度
        getWindow().setAttributes(lp);

        popup.setFocusable(true);// 设置popupwindow可获取焦点
        popup.setTouchable(true); // 设置popupwindow可点击
        popup.setOutsideTouchable(true);// 设置popupwindow外面可以点击
        popup.update(); // 刷新状态

        // The popup drops below the title bar, shifted right by half the display width.
        popup.showAsDropDown(rlToptitle, MyUtils.getDisplayWidth(context) / 2, 0);//设置显示的位置
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });//popw消失时将背景透明度设置回1
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A save from either add or edit returns RESULT_OK and triggers a reload with the current
        // filters. Any other result only logs.
        if (requestCode == RESULTCODE) {
            if (resultCode == Activity.RESULT_OK) {//表示保存成功刷新数据即可
                presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid(), type, selectdate);
            } else {
                Log.d("calceled", "取消");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from the adapter, not from the list field, so the bean comes from the
        // data the adapter holds. It is sent as extra "date" with TAG APP_UpdateInvoicing to open
        // in edit mode.
        InvoicingManageBean mdata = (InvoicingManageBean) parent.getAdapter().getItem(position);
        Intent mintent = new Intent(context, EnteringGoodsActivity.class);
        mintent.putExtra("date", mdata);//传递获取的数据
        mintent.putExtra("TAG", "APP_UpdateInvoicing");//设置标签,编辑
        if (type == 0) {//根据不同类型执行不同的操作
            mintent.putExtra("Type", "0");//传值入库
        } else if (type == 1) {
            mintent.putExtra("Type", "1");//传值出库
        }
        startActivityForResult(mintent, RESULTCODE);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog.Builder(this)
                .setIcon(null)
                .setTitle("是否删除当前商品")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The id is looked up by position when the user confirms, not when the
                        // press began, so the list must not change while the dialog is open.
                        presenter.DeleteDate(context, MyinvoicingManageBeen.get(position).getId());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();
        // Returning true consumes the long press, so onItemClick does not also open the edit
        // screen.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                downX = x;
                downY = y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement past the system touch slop on either axis marks a drag, so tiny jitter
                // during a tap still counts as a click.
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
                    dragged = true;
                }
                // Delta since the previous event. Example: left 100, finger moving from x 300 to
                // 340 gives dx 40 and a new left of 140.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                int t = v.getTop() + dy;
                int l = v.getLeft() + dx;
                // 下面判断移动是否超出屏幕
                if (t <= 0) {
                    t = 0;
                }
                if (t >= screenHeight - llChat.getHeight()) {
                    t = screenHeight - llChat.getHeight();
                }
                if (l >= screenWidth - llChat.getWidth()) {
                    l = screenWidth - llChat.getWidth();
                }
                if (l <= 0) {
                    l = 0;
                }
                // Right and bottom are derived from the clamped left and top, so the button keeps
                // its size while it moves.
                v.layout(l, t, llChat.getWidth() + l, llChat.getHeight() + t);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // After a drag the lifted finger is rewritten as a cancel. The view's own
                    // handling then sees no completed tap and does not fire its click.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        // Returning false lets llChat process every event itself, so an undragged tap still
        // reaches its click listener.
        return false;
    }
}
