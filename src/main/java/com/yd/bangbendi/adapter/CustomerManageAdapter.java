/*
 * Binds customer records to rows and wires each row's call, detail and delete actions. call and
 * onRequestPermissionsResult share pendingPhone: the first stores the number when CALL_PHONE is
 * missing, and the second, reached only when the host activity forwards its permission result,
 * dials it and clears it. The detail action opens the customer record for a result when the
 * context is an Activity. The delete action asks for confirmation and then hands the id to the
 * host when the host is a CustomerManageActivity.
 */
package com.yd.bangbendi.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessPersonInfoActivity;
import com.yd.bangbendi.activity.business.CustomerManageActivity;
import com.yd.bangbendi.bean.CustomerManageBean;

import java.util.ArrayList;

/**
 * 客户管理列表。每行显示客户名称、性别、电话、公司和录入日期，并提供三个操作：
 * 拨打电话（需要 CALL_PHONE 权限，未授权时先申请，授权结果由 Activity 转发到
 * onRequestPermissionsResult 后再拨出），查看详情（BusinessPersonInfoActivity，返回 OK 后列表刷新），
 * 删除（确认后交给 CustomerManageActivity.deleteData）。
 */
public class CustomerManageAdapter extends BaseAdapter {
    /**
     * 拨号权限的请求码，与 onRequestPermissionsResult 中的判断一致。
     */
    public static final int REQUEST_CALL_PHONE = 101;

    private Context context;
    private ArrayList<CustomerManageBean> beans;
    /**
     * 等待权限授予后要拨打的号码。
     */
    private String pendingPhone;

    public CustomerManageAdapter(Context context, ArrayList<CustomerManageBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bean is final so every listener created below acts on this row's customer.
        final CustomerManageBean bean = beans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_manage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.getName());
        holder.tvSex.setText(sexText(bean.getSex()));
        holder.tvMobile.setText(bean.getMobile());
        holder.tvCompany.setText(bean.getCompanyname());
        holder.tvDate.setText(bean.getCreatedate());

        // Listeners are replaced on every bind, so a recycled row's buttons act on the customer it
        // now shows.
        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(bean.getMobile());
            }
        });
        // The same listener serves the detail text and the whole row, so tapping the row outside
        // the call and delete buttons also opens the details.
        View.OnClickListener toDetail = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessPersonInfoActivity.class);
                intent.putExtra(BusinessPersonInfoActivity.TYPE_ID, bean.getId());
                // startActivityForResult needs an Activity; any other context falls back to a
                // plain start, and no result comes back to refresh the list.
                if (context instanceof Activity) {
                    // 详情页修改保存后返回 RESULT_OK，CustomerManageActivity 会重新加载
                    ((Activity) context).startActivityForResult(intent, CustomerManageActivity.RESULTCODE);
                } else {
                    context.startActivity(intent);
                }
            }
        };
        holder.tvDetail.setOnClickListener(toDetail);
        convertView.setOnClickListener(toDetail);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle("是否删除该客户")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On any other host, confirming only closes the dialog and nothing
                                // is deleted.
                                if (context instanceof CustomerManageActivity) {
                                    ((CustomerManageActivity) context).deleteData(bean.getId());
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        return convertView;
    }

    /**
     * 与录入页一致：1 为男，0 为女。
     */
    private static String sexText(String sex) {
        // Accepts both the code and the word, so 1 and 男 both display 男. Any other value,
        // including null, shows an empty string.
        if ("1".equals(sex) || "男".equals(sex)) {
            return "男";
        } else if ("0".equals(sex) || "女".equals(sex)) {
            return "女";
        }
        return "";
    }

    /**
     * 有权限直接拨号，否则先申请 CALL_PHONE，授权后在 onRequestPermissionsResult 中拨出。
     */
    private void call(String phone) {
        // A null or empty number stops here with a toast, before any permission check.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "该客户没有电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Only the latest number is kept, so a second tap before the permission result
            // replaces the first.
            pendingPhone = phone;
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
            }
            return;
        }
        startCall(phone);
    }

    private void startCall(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE must already be granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 由 CustomerManageActivity 转发的权限结果。授权则拨打之前点的号码，否则提示。
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code are ignored and leave pendingPhone untouched.
        if (requestCode != REQUEST_CALL_PHONE) {
            return;
        }
        // The call is placed only if the first result is a grant and the permission check passes
        // again. A denial, or a null or empty result array, shows the toast instead.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            if (!TextUtils.isEmpty(pendingPhone)) {
                startCall(pendingPhone);
            }
        } else {
            Toast.makeText(context, "已经禁止获取电话权限", Toast.LENGTH_LONG).show();
        }
        // Cleared after every CALL_PHONE result, granted or not, so a later grant cannot dial an
        // old number.
        pendingPhone = null;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvSex;
        TextView tvMobile;
        TextView tvCompany;
        TextView tvDate;
        TextView tvCall;
        TextView tvDetail;
        TextView tvDelete;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvSex = (TextView) view.findViewById(R.id.tv_sex);
            tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
            tvCompany = (TextView) view.findViewById(R.id.tv_company);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvCall = (TextView) view.findViewById(R.id.tv_call);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
