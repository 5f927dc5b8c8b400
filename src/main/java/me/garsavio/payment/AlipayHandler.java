/*
 * Runs on the given looper and turns the Alipay result string posted by AlipayThread into a
 * success flag, which it passes to the client's mAlipayListener for message code 1.
 */
package me.garsavio.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import me.garsavio.payment.alipay.AlipayResult;

final class AlipayHandler extends Handler
{
    AlipayHandler(AlipayClient ap, Looper l) {
        super(l);
        this.payment = ap;
    }

    final AlipayClient payment;
    @SuppressWarnings("deprecation")
	public final void handleMessage(Message msg) {
    	// Parsing runs before the switch, so every message sent here, whatever its code, must
    	// carry a String in obj or the cast fails.
    	AlipayResult alipayResult = new AlipayResult((String) msg.obj);
    	alipayResult.parseResult();
    	 switch (msg.what) {
         case 1:
             if (alipayResult.succeed())
         	 {
                 this.payment.mAlipayListener.onAliPayReturn( true );
         	 }
             else 
             {
                 this.payment.mAlipayListener.onAliPayReturn( false );
         	 }
             break;
         default:
             break;
    	 }
    }
}
