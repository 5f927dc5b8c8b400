/*
 * Runs the Alipay pay call on a separate thread and posts its returned string to the client's
 * handler as message code 1, where AlipayHandler parses it.
 */
package me.garsavio.payment;

import android.os.Message;

import com.alipay.android.app.sdk.AliPay;

final class AlipayThread extends Thread
{
    String orderInfo;
    AlipayThread(AlipayClient ap, String s) {
        super();
        this.payment = ap;
        this.orderInfo = s;
    }

    public final void run() {
    	// The activity and handler both come from the shared AlipayClient, so they must be set
    	// before the thread starts.
    	AliPay  aliPay   = new AliPay(this.payment.mActivity, this.payment.mHandler);
        String  result = aliPay.pay(this.orderInfo);
        Message  msg = new Message();
        msg.what = 1;
        msg.obj  = result;
        this.payment.mHandler.sendMessage(msg);
    }

	final AlipayClient payment;
}
