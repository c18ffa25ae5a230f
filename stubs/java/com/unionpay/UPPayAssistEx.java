/*
 * Stand-in for the UnionPay mobile payment control (com.unionpay.UPPayAssistEx), a billing service that can't be
 * reached here: only the members this app calls. Like the real control, startPay opens UnionPay's payment screen,
 * which belongs to UnionPay's own payment app, for a result (request code 10, extra "pay_result"). No such app is
 * here, so nothing can be paid there: the caller gets back a cancelled result. Whether an order is paid is the
 * server's to say, once the payment service's notice reaches it; here only a test plays that notice.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    /** The request code the payment result comes back under. */
    private static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /** mode "00" is the production environment, "01" the test one. Answers 0 when the payment screen was opened. */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent()
                .setClassName("com.unionpay.uppay", "com.unionpay.uppay.PayActivity")
                .putExtra("paydata", orderInfo)
                .putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
