// Stand-in for the Alipay (支付宝) mobile payment SDK: com.alipay.sdk.app.PayTask.
// Plain replacement written from this app's callers. This is billing, and no payment can be made
// here, so pay() always answers "not paid":
//     resultStatus={6001};memo={用户中途取消};result={}
// Only a test may make it answer otherwise, by its own call to the static
// setStandInResultStatus(...), e.g. setStandInResultStatus("9000") for a paid answer
// (resultStatus={9000};memo={};result={<orderInfo>&success="true"}); null restores the default.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * 支付任务 (stand-in). pay() blocks the calling (background) thread only as long as it takes to
 * build the answer.
 */
public class PayTask {

    /** resultStatus of the default answer: 用户中途取消. */
    public static final String STATUS_USER_CANCEL = "6001";

    private static volatile String standInResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the signed order; returns Alipay's result string
     * "resultStatus={..};memo={..};result={..}".
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = standInResultStatus;
        if ("9000".equals(status)) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        if (status == null) {
            status = STATUS_USER_CANCEL;
        }
        String memo = STATUS_USER_CANCEL.equals(status) ? "用户中途取消" : "支付未完成";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }

    /**
     * For tests only: the resultStatus the next pay() calls answer ("9000" = paid, "8000" =
     * pending, anything else = failed); null goes back to the default unpaid "6001".
     */
    public static void setStandInResultStatus(String resultStatus) {
        standInResultStatus = resultStatus;
    }
}
