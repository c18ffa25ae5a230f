/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that can't be reached here: only
 * the members this app calls. No payment can be made through it: payV2 answers every order unpaid, as Alipay does
 * when the payment is left unfinished (resultStatus 6001). Whether an order is paid is the server's to say, once
 * the payment service's notice reaches it; here only a test plays that notice.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call (so it is run off the main thread) and answers with Alipay's result fields. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
