/*
 * Callback for the SDK's user-info request: it takes the nickname and an avatar URL from the JSON
 * response and saves them under the openid it was created for, using the same preferences layout
 * as QQUserInfoCache. Cancel and error leave the cache unchanged.
 */
package me.garsavio.qq;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

final class QQUserInfoSaver implements IUiListener {

    final Context     context;
    final String      openid;

    QQUserInfoSaver(Context context, String openid) {
        this.context = context;
        this.openid = openid;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete(Object response) {
        try {
            JSONObject obj = (JSONObject) response;
            String nickname = obj.getString("nickname");
            // The avatar fallback order is figureurl_qq_2, then figureurl_2, then figureurl;
            // getString throws when a key is missing, so the fallback covers only keys that are
            // present but empty, and a missing key ends in the JSONException catch with nothing
            // saved.
            String figure_url_qq = obj.getString("figureurl_qq_2");
            if (TextUtils.isEmpty(figure_url_qq)) {
                figure_url_qq = obj.getString("figureurl_2");
            }
            if (TextUtils.isEmpty(figure_url_qq)) {
                figure_url_qq = obj.getString("figureurl");
            }
            Context context = this.context;
            String openid = this.openid;
            try {
                SharedPreferences pref = context
                        .getSharedPreferences("me.garsavio.qqhelper.QQUserInfo.QQ_PREF", Context.MODE_PRIVATE);
                String str = pref.getString("info", "");
                JSONObject table;
                try {
                    if (!TextUtils.isEmpty(str)) {
                        table = new JSONObject(str);
                    } else {
                        table = new JSONObject();
                    }
                } catch (Exception e) {
                    // Unparseable stored data is replaced by an empty table, so only this openid's
                    // entry survives the write.
                    table = new JSONObject();
                }

                // Overwrites any earlier entry for this openid; commit writes to storage
                // synchronously before returning.
                JSONObject item = new JSONObject();
                item.put("nickname", nickname);
                item.put("figure_url", figure_url_qq);
                table.put("@qq@" + openid, item);

                pref.edit()
                        .putString("info", table.toString())
                        .commit();
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }       
    }

    @Override
    public final void onError(UiError error) {
    }
}
