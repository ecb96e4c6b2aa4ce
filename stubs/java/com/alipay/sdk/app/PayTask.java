// Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask): Alipay cannot be reached
// from here, so a payment answers unpaid ("4000", order not paid). Only a test's own call to
// setTestPaid makes the next payments answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PayTask {
    public static final String NOT_AVAILABLE = "Alipay is not available here.";

    private static volatile boolean testPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: whether payments answer paid from now on. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = testPaid && orderInfo != null && !orderInfo.isEmpty();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : NOT_AVAILABLE);
        return result;
    }
}
