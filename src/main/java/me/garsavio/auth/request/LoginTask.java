/*
 * Posts username, password and device token to the login path and parses a 2xx reply back through
 * the Account given to setUser. setUser, and optionally setAccountType, must be called before
 * execute, since doInBackground and parseContent both use the stored Account. For a type-2 account
 * without a portrait, parsing also fetches the profile and starts an update request.
 */
package me.garsavio.auth.request;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.Account;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.qq.QQHelper;

public class LoginTask extends BaseAuthTask {

	private Account mCYUser;
	private int mAccountType;

	public LoginTask(Context context, AuthTaskCallback callback) {
		super(context, callback);
	}

	@Override
	protected HttpResponse doInBackground(String... params) {
		boolean isManual = false;
		// A params[1] of "0" marks a manual login, and getUrlPath then sends manual=0; any other
		// or missing value sends manual=1. Example: execute(token, "0") requests the login path
		// with "?manual=0".
		if (params.length > 1 && "0".equals(params[1])) {
			isManual = true;
		}

		String params1 = String.format(
				"username=%s&password=%s&androidDeviceToken=%s",
				encode(mCYUser.getUsername()), encode(mCYUser.getPassword()), encode(params[0]));
		if (getContext() == null) {
			return new HttpResponse("和服务器通讯失败");
		}
		URL url = buildFullUrl(getUrlPath(isManual));
		return url == null ? null : postUrl(url, params1.getBytes());
	}

	protected String getUrlPath(boolean isManual) {
		return getContext().getString(StringResourceIds.login_path) + "?manual="
				+ (isManual ? "0" : "1");
	}

	@Override
	protected ResultParser parseContent(String response) {
		// Runs only for 2xx replies, because postUrl skips parsing otherwise.
		Account user = (Account) mCYUser.fromString(response);
		user.setAccountType(mAccountType);

		// QQ账号没有头像时，用openid查询QQ资料
		if (TextUtils.isEmpty(user.getPortraitUrl())
				&& user.getAccountType() == 2) {
			// This network call runs on the background thread; a missing figure_url or nickname
			// throws JSONException and leaves the portrait empty.
			JSONObject tencentResult = QQHelper.getUserInfoByOpenId(getContext(),
					user.getUsername());
			if (tencentResult != null) {
				try {
					String userface = tencentResult.getString("figure_url");
					String username = tencentResult.getString("nickname");
					user.setPortraitUrl(userface);
					new UpdateUserInfoRequest(getContext(), null).execute(
							username, userface);
				} catch (JSONException e) {
				}
			}
		}

		return user;
	}

	public void setAccountType(int mAccountType) {
		this.mAccountType = mAccountType;
	}

	public void setUser(Account user) {
		mCYUser = user;
	}
}
