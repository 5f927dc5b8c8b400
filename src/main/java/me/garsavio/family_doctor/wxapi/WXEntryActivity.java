/*
 * Receives answers WeChat sends back to the app and dispatches by type: sign-in results go to
 * WeixinHelper.onAuthResp and share results to onShareResp. handleIntent reports the intent
 * through onReq or onResp, and the activity then finishes at once.
 */
package me.garsavio.family_doctor.wxapi;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.weixinhelper.WeixinHelper;

/**
 * Receives WeChat's sign-in and share answers and hands them to WeixinHelper; closes after each one.
 */
public class WXEntryActivity extends FragmentActivity implements com.tencent.mm.sdk.openapi.IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, WeixinHelper.getWXId(this), true).handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type are dropped.
		if (resp instanceof SendAuth.Resp) {
			WeixinHelper.onAuthResp((SendAuth.Resp) resp);
		} else if (resp instanceof SendMessageToWX.Resp) {
			WeixinHelper.onShareResp((SendMessageToWX.Resp) resp);
		}
	}
}
