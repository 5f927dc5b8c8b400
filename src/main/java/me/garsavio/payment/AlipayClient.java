/*
 * Builds an order string from the id, title and amount and hands it to AlipayThread, which makes
 * the SDK's pay call off the main thread. AlipayHandler, bound to the main looper, delivers the
 * outcome to the listener. The activity, listener and handler are package-visible so those two
 * helpers can reach them.
 */
package me.garsavio.payment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

/**
 * Pays one order through the Alipay app (the SDK's pay call runs on AlipayThread) and reports to
 * the listener on the main thread through AlipayHandler.
 */
public final class AlipayClient {
    static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    final Activity mActivity;
    final AlipayListener mAlipayListener;
    final AlipayHandler mHandler;
    private final String mOrderId;
    private final String mTitle;
    private final float mAmount;

    public AlipayClient(Activity activity, String orderId, String title, float amount, AlipayListener listener) {
        mActivity = activity;
        mOrderId = orderId;
        mTitle = title;
        mAmount = amount;
        mAlipayListener = listener;
        // The handler is tied to the main looper whatever thread builds the client, so listener
        // calls always run on the UI thread.
        mHandler = new AlipayHandler(this, Looper.getMainLooper());
    }

    public static boolean isAlipayInstalled(Context context) {
        try {
            // An uninstalled package makes getPackageInfo throw NameNotFoundException, which
            // becomes false.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void pay() {
        // The float amount is appended through string conversion, so 12.5f gives total_fee=12.5.
        String orderInfo = "out_trade_no=" + mOrderId + "&subject=" + mTitle + "&total_fee=" + mAmount;
        new AlipayThread(this, orderInfo).start();
    }
}
