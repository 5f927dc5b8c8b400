package me.garsavio.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;

import me.garsavio.chat.AppConfig;
import me.garsavio.payment.GarsavioPayment;

/**
 * Pays an order on Alipay's web page, where the Alipay app is missing. The page comes from the
 * app's server; when it leads to its return address, the result that address names
 * ("result=success") becomes this screen's result and is broadcast with the order id. Leaving the
 * page by back leaves the order unpaid.
 */
public class PayViaWapActivity extends FragmentActivity {
    static final String RETURN_PATH = "/api/v5/order/alipay_wap_return";

    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("z0");
        setTitle(intent.getStringExtra("d5"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WapReturnClient(this));
        setContentView(webView);
        webView.loadUrl(Uri.parse(AppConfig.getAppHost() + "/api/v5/order/alipay_wap").buildUpon()
                .appendQueryParameter("order_id", mOrderId)
                .appendQueryParameter("amount", intent.getStringExtra("g9"))
                .appendQueryParameter("subject", intent.getStringExtra("d5"))
                .build().toString());
    }

    /**
     * True when the address is the page's return address, which ends the payment.
     */
    final boolean onPageAddress(String url) {
        Uri uri = Uri.parse(url);
        if (!RETURN_PATH.equals(uri.getPath())) {
            return false;
        }
        finishPayment("success".equals(uri.getQueryParameter("result")));
        return true;
    }

    @Override
    public void onBackPressed() {
        finishPayment(false);
    }

    private void finishPayment(boolean paid) {
        setResult(paid ? RESULT_OK : RESULT_CANCELED);
        Intent result = new Intent(GarsavioPayment.ACTION_PAYMENT_RESULT)
                .putExtra(GarsavioPayment.KEY_PAYMENT_RESULT, paid)
                .putExtra(GarsavioPayment.KEY_ORDER_ID, mOrderId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        finish();
    }
}
