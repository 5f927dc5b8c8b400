/*
 * Static entry points for QQ login, logout, sharing and cached profile lookup. Login uses one
 * lazily created Tencent instance, built from the QQ_KEY resource and kept in sTencent, and its
 * results arrive through QQLoginListener. Share instead builds a new instance from QQ_SHARE_KEY on
 * each call and reports through QQShareListener. logout does nothing until a login has created the
 * shared instance.
 */
package me.garsavio.qq;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import org.json.JSONObject;

import me.garsavio.family_doctor.StringResourceIds;

public final class QQHelper {
    
    public static final String QQ_AUTH_OK = "QQ_AUTH_OK";
    
    static Tencent sTencent;
    
    /**
     * Passes the application context, so the cached instance does not keep the first calling
     * activity alive.
     */
    protected static Tencent getTencentInstance(Activity activity) {
        if (sTencent == null) {
            sTencent = Tencent.createInstance(activity.getString(StringResourceIds.QQ_KEY),
                    activity.getApplicationContext());
        }
        return sTencent;
    }
    
    public static JSONObject getUserInfoByOpenId(Context context, String openid) {
        return QQUserInfoCache.getUserInfo(context, openid);
    }
    
    /**
     * A missing package raises NameNotFoundException, which is logged and leaves info null, so the
     * method returns false.
     */
    protected static boolean isPkgInstalled(Context context, String pkgname) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(pkgname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null;
    }
    
    /**
     * Returns the SDK login call's int result unchanged.
     */
    public static int login(FragmentActivity activity, QQLoginCallback listener) {
        Tencent tencent = getTencentInstance(activity);
        return tencent.login(activity,
                activity.getString(StringResourceIds.QQ_SCOPE),
                new QQLoginListener(activity, tencent, listener));
    }
    
    public static void logout(Context context) {
        if (sTencent != null) {
            sTencent.a();
        }
    }
    
    public static void share(Activity activity,
            String title,
            String desc,
            String imageUrl,
            String targetUrl,
            QQShareCallback listener) {
        Bundle params = new Bundle();
        // The image is added only when one is given, as a one-element list under imageUrl.
        if (!TextUtils.isEmpty(imageUrl)) {
            ArrayList<String> imgs = new ArrayList<String>();
            imgs.add(imageUrl);
            params.putStringArrayList("imageUrl", imgs);
        }
        params.putString("title", title);
        params.putString("summary", desc);
        if (TextUtils.isEmpty(targetUrl)) {
            params.putString("targetUrl", "http://"
                    + activity.getString(StringResourceIds.app_site));
        } else {
            params.putString("targetUrl", targetUrl);
        }
        params.putInt("req_type", 1);
        Tencent tencent = Tencent.createInstance(activity.getString(StringResourceIds.QQ_SHARE_KEY),
                activity.getApplicationContext());
        tencent.a(activity, params, new QQShareListener(activity, listener));
    }
}
