/*
 * Receives results the WeChat SDK delivers back to the app and forwards them. For a pay response,
 * it sends a local broadcast carrying a success flag and the order id, shows any error text as a
 * toast, and then closes. Both onCreate and onNewIntent give the incoming intent to the SDK
 * handler, which calls onResp on this activity.
 */
package me.garsavio.family_doctor.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.weixinhelper.WeixinHelper;
import me.garsavio.family_doctor.R;

public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.empty_view);

		// onNewIntent relies on this field, so a new intent can only be handled after onCreate has
		// created the API object.
		wxApi = WXAPIFactory.createWXAPI(this, WeixinHelper.getWXId(this), true);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent() pointing at the latest delivery rather than the one that
		// first launched the activity.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		PayResp r = (PayResp) resp;
		if (r != null) {
			// 5 is the response type of a WeChat pay request
			if (resp.getType() == 5) {
				Intent intent = new Intent(
						"me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT");
				// The success flag is errCode == 0, so any other code reaches receivers as false.
				intent.putExtra(
						"me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT",
						r.errCode == 0);
				if (!TextUtils.isEmpty(r.errStr)) {
					Toast.makeText(this, r.errStr, Toast.LENGTH_LONG).show();
				}
				// extData is sent back under the order-id key, so receivers can match the result
				// to their own order.
				intent.putExtra(
						"me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID",
						r.extData);
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			}
		}
		// finish runs for every response, pay or not, so this activity never stays on screen.
		finish();
	}
}
