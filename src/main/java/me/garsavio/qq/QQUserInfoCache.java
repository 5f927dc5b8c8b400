/*
 * Keeps QQ profiles in one private SharedPreferences entry: a JSON object string under "info"
 * whose keys are "@qq@" plus the openid and whose values hold nickname and figure_url. Reads parse
 * the whole string and look up one key. Writes parse the string, replace one key and store the
 * whole string again. QQUserInfoSaver writes the same file and key with the same layout, so the
 * two must change together.
 */
package me.garsavio.qq;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

final class QQUserInfoCache {

    private static final String PREF_NAME = "me.garsavio.qqhelper.QQUserInfo.QQ_PREF";
    private static final String INFO_KEY  = "info";

    static JSONObject getUserInfo(Context context, String openid) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                    Context.MODE_PRIVATE);
            String str = pref.getString(INFO_KEY, "");
            JSONObject table;
            if (!TextUtils.isEmpty(str)) {
                table = new JSONObject(str);
            } else {
                table = new JSONObject();
            }
            // JSONObject.get throws when the key is absent, and the catch turns that into null;
            // for example, with {"@qq@abc":{"nickname":"n","figure_url":"u"}} stored, openid abc
            // returns that entry.
            JSONObject item = (JSONObject) table.get("@qq@" + openid);
            // An entry without a non-empty figure_url counts as not cached, so callers start a new
            // fetch for it.
            if (item != null && !TextUtils.isEmpty((String) item.get("figure_url"))) {
                return item;
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static void fetchUserInfo(final Context context,
            final String openid,
            Tencent mTencent) {
        try {
            // Only starts the request when no usable entry exists; QQUserInfoSaver stores the
            // reply later, and errors are swallowed.
            if (getUserInfo(context, openid) == null) {
                UserInfo userInfo = new UserInfo(mTencent.d());
                userInfo.a(new QQUserInfoSaver(context, openid));
            }
        } catch (Exception e) {
        }
    }

    private static void saveUserInfo(Context context,
            String openid,
            final String nickname,
            final String figure_url_qq) {
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
                    Context.MODE_PRIVATE);
            String str = pref.getString(INFO_KEY, "");
            JSONObject table;
            try {
                if (!TextUtils.isEmpty(str)) {
                    table = new JSONObject(str);
                } else {
                    table = new JSONObject();
                }
            } catch (Exception e) {
                // A stored string that fails to parse is replaced by an empty table, so the commit
                // drops every other saved entry.
                table = new JSONObject();
            }

            JSONObject item = new JSONObject();
            item.put("nickname", nickname);
            item.put("figure_url", figure_url_qq);
            table.put("@qq@" + openid, item);

            pref.edit()
                    .putString(INFO_KEY, table.toString())
                    .commit();
        } catch (Exception e) {
        }
    }
}
