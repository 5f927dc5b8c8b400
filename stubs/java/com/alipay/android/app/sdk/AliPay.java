package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the Alipay SDK's payment call (stubs/, see README). No payment service can be
 * reached from here, so every payment ends cancelled: pay answers "status=cancelled;order=..." with
 * the order it was given, which the app's AlipayResult reads as unpaid.
 */
public class AliPay {
    public AliPay(Activity activity, Handler handler) {
    }

    public String pay(String orderInfo) {
        return "status=cancelled;order=" + orderInfo;
    }
}
