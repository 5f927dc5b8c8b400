/*
 * Holds the signed-in user as one process-wide instance whose profile, credentials and VIP fields
 * are loaded from the "autologin" preferences when it is created. A login response goes through
 * fromString, which fills the fields and calls setIsLoggedIn(true); that call saves them and
 * copies the HTTP cookie store into the WebView cookie manager. Logout calls setIsLoggedIn(false),
 * which blanks the fields and preferences, and then clears both cookie stores. Some setters save
 * at once. Others change memory only, and the next successful login saves them.
 */
package me.garsavio.model.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.net.CookieHandler;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.auth.Account;
import me.garsavio.auth.AccountType;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.model.StringRes;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.model.refresh.RefreshManager;
import me.garsavio.model.refresh.RefreshType;
import me.garsavio.model.settings.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserAccount extends Account {
    private String mDisplayName;
    private int mUserId;
    private String mImage;
    private String mUsername;
    private String mPassword;
    private int mAccountType;
    private String mNick;
    public static final String PREF_NAME = "autologin";
    private boolean mIsLoggedIn;
    private boolean mHasFree;
    private boolean mHasBindPhone;
    private String mVipType;
    private String mVipStatus;
    private static UserAccount sUser = null;
    private Context mContext;
    private SharedPreferences mPreferences;
    /**
     * Family-doctor step code, set only by the login response or setServiceStatus and never saved,
     * so it is null after a restart until the next parse.
     */
    public String mPersonalServiceStatus;
    private boolean mAppendedProblemToday;

    public static final String NAME_KEY = "name";
    public static final String DISPLAY_NAME_KEY = "display_name";
    public static final String IMAGE_KEY = "image";
    public static final String USER_ID_KEY = "user_id";
    private static final String PASS_KEY = "pass";
    private static final String ACCOUNT_TYPE_KEY = "accountType";
    private static final String IS_LOGGEDIN_KEY = "is_loogedin";
    private static final String HAS_BIND_PHONE_KEY = "is_bindphone";
    /**
     * Only written, as an empty string, on logout; nothing here reads it.
     */
    private static final String BIND_PHONE_KEY = "phone_bind";
    private static final String VIP_TYPE = "vip_type";
    private static final String VIP_STATUS = "vip_status";
    private static final String HAS_FREE_KEY = "is_free";
    private static final String LAST_ACTIVE_DAY_KEY = "activeDay";
    private static final String NICK_KEY = "nick";
    private String mVipTimeRange;
    private static Handler sHandler = null;

    private static final String SHOW_WEARABLE_EQUIP = "show_wearable_equip";
    private static final String DEFAULT_EHR_ID = "default_ehr_id";

    private static final String LEVEL = "user_level";
    private static final String GOLDS = "user_golds";
    /**
     * Read from preferences in the constructor but never written by this class.
     */
    private int mLevel = 0;
    private int mGolds = 0;

    private String mVipButtonText;

    /**
     * Private, so instances come only from getUser. Restores every saved field, using zero, empty
     * or not-VIP when a key is absent, then pushes the stored cookies to the WebView.
     */
    private UserAccount(final Context context) {
        super();
        mIsLoggedIn = false;
        mVipType = VipType.ALIPAY;
        mVipStatus = VipStatus.NOT_VIP;
        mAppendedProblemToday = false;

        mContext = context;
        mPreferences = context.getSharedPreferences(PREF_NAME, 0);
        mUserId = mPreferences.getInt(USER_ID_KEY, 0);
        mDisplayName = mPreferences.getString(DISPLAY_NAME_KEY, "");
        mImage = mPreferences.getString(IMAGE_KEY, "");
        mUsername = mPreferences.getString(NAME_KEY, "");
        mPassword = mPreferences.getString(PASS_KEY, "");
        mAccountType = mPreferences.getInt(ACCOUNT_TYPE_KEY, 0);
        mNick = mPreferences.getString(NICK_KEY, "");
        mIsLoggedIn = mPreferences.getBoolean(IS_LOGGEDIN_KEY, false);
        mVipStatus = mPreferences.getString(VIP_STATUS, VipStatus.NOT_VIP);
        mVipType = mPreferences.getString(VIP_TYPE, VipType.ALIPAY);
        mHasBindPhone = mPreferences.getBoolean(HAS_BIND_PHONE_KEY, false);
        mHasFree = mPreferences.getBoolean(HAS_FREE_KEY, false);
        mLevel = mPreferences.getInt(LEVEL, 0);
        mGolds = mPreferences.getInt(GOLDS, 0);

        // Day of the last appendProblem call in yyyyMMdd form, or empty if none was recorded.
        String activeDay = mPreferences.getString(LAST_ACTIVE_DAY_KEY, "");
        // Defaults to true, so an empty or unparseable day counts as recent.
        this.mAppendedProblemToday = true;
        try {
            if (!TextUtils.isEmpty(activeDay)) {
                Date activeDate = getDateFormat().parse(activeDay);
                // Seven days is 604,800,000 ms, which fits in an int. The parsed date is that
                // day's midnight, so a day recorded seven calendar days ago is already past the
                // limit at any later time of day.
                if (new Date().getTime() - activeDate.getTime() > 7 * 24 * 60 * 60 * 1000) {
                    this.mAppendedProblemToday = false;
                }
            }
        } catch (ParseException e) {
            // use default value
            this.mAppendedProblemToday = true;
            e.printStackTrace();
        }

        // Runs at startup whether or not a user is logged in.
        syncWapCookie();
    }

    /**
     * Builds a new formatter on each call, so callers never share a SimpleDateFormat instance.
     */
    private SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }

    /**
     * Creates the instance on the first call. Later calls ignore their context and return the same
     * object, so the first context is the one kept for preferences, broadcasts and services.
     */
    public static UserAccount getUser(final Context context) {
        if (sUser == null) {
            sUser = new UserAccount(context);
        }

        return sUser;
    }

    @Override
    public final int getAccountType() {
        return mAccountType;
    }

    public final void appendProblem() {
        this.mAppendedProblemToday = true;

        // commit() writes synchronously, so the day survives a restart and the constructor's
        // seven-day check sees it.
        mPreferences.edit().putString(LAST_ACTIVE_DAY_KEY, getDateFormat().format(new Date())).commit();

        // Asks SV to start the "replies_pull" service after the day is recorded.
        SV.startService(mContext, "replies_pull");
    }

    public final String getDisplayName() {
        return mDisplayName;
    }

    public final String getImage() {
        return mImage;
    }

    @Override
    public final String getPassword() {
        return mPassword;
    }

    public final int getUserId() {
        return mUserId;
    }

    @Override
    public final String getUsername() {
        return mUsername;
    }

    public final boolean isLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * A null status, as after a restart, counts as the select-doctor step.
     */
    public final boolean isFamilyDocSelectorDoc() {
        return mPersonalServiceStatus == null || mPersonalServiceStatus.equals(FamilyDocStatus.SELECT_DOCTOR);
    }

    public final boolean isFamilyDocPersonalRecordToCreate() {
        return FamilyDocStatus.TO_CREATE_RECORD.equals(mPersonalServiceStatus);
    }

    public final boolean isFamilyDocPersonalArchiveToCreate() {
        return FamilyDocStatus.TO_CREATE_ARCHIVE.equals(mPersonalServiceStatus);
    }

    public final boolean isFamilyDocBindCard() {
        return FamilyDocStatus.BING_CARD.equals(mPersonalServiceStatus);
    }

    public final boolean isFamilyDocVip() {
        return FamilyDocStatus.VIP.equals(mPersonalServiceStatus);
    }

    public final boolean isFamilyDocVipExpired() {
        return FamilyDocStatus.VIP_EXPIRED.equals(mPersonalServiceStatus);
    }

    /**
     * 是否为VIP
     */
    public final boolean isVip() {
        return mVipStatus.equals(VipStatus.VIP);
    }

    /**
     * For "used_vip" or any other unknown code, both isVip and isNotVip are false.
     */
    public final boolean isNotVip() {
        return mVipStatus.equals(VipStatus.NOT_VIP);
    }

    public final boolean isHasFree() {
        return mHasFree;
    }

    public final boolean isNeedUpdateInfo() {
        return isFamilyDocPersonalRecordToCreate() || isFamilyDocPersonalArchiveToCreate();
    }

    /**
     * Clears the profile first, marks the patient profile list for refresh, then empties the
     * WebView cookies and the default java.net cookie store.
     */
    public final void logout() {
        setIsLoggedIn(false);

        RefreshManager.setRefresh(RefreshType.PATIENT_PROFILE_LIST);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        ((java.net.CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();

        // AccountType here is the imported me.garsavio.auth type, not this package's class. The
        // check works after the reset because the in-memory account type is not cleared.
        if (getAccountType() == AccountType.QQ_ACCOUNT) {
            // QQ账号需同时通知QQ SDK
            com.tencent.tauth.Tencent.createInstance(mContext.getString(StringRes.QQ_KEY), mContext).a();
        }
    }

    @Override
    public final void setAccountType(final int accountType) {
        mAccountType = accountType;
    }

    public final void setDisplayName(final String displayName) {
        mDisplayName = displayName;
        mPreferences.edit().putString(DISPLAY_NAME_KEY, mDisplayName).commit();
    }

    /**
     * Memory only; the next setIsLoggedIn(true) saves it.
     */
    public final void setHasFree(boolean isFree) {
        mHasFree = isFree;
    }

    public final void setImage(final String image) {
        mImage = image;
        mPreferences.edit().putString(IMAGE_KEY, mImage).commit();
    }

    /**
     * Sends "login_changed" on every call, even when the value is unchanged; LocalBroadcastManager
     * queues it for delivery on the main thread.
     */
    public final void setIsLoggedIn(final boolean isLoggedIn) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("login_changed"));
        mIsLoggedIn = isLoggedIn;
        if (isLoggedIn) {
            // Saves the whole profile. Image and nick come from the inherited portrait URL and
            // nickname, not from mImage and mNick, and level, golds and the family-doctor status
            // are not saved.
            mPreferences.edit().putString(DISPLAY_NAME_KEY, mDisplayName)
            .putString(IMAGE_KEY, getPortraitUrl())
            .putString(NAME_KEY, getUsername())
            .putString(PASS_KEY, getPassword())
            .putBoolean(IS_LOGGEDIN_KEY, mIsLoggedIn)
            .putString(NICK_KEY, getNickname())
            .putInt(ACCOUNT_TYPE_KEY, mAccountType)
            .putBoolean(HAS_BIND_PHONE_KEY, mHasBindPhone)
            .putString(VIP_STATUS, mVipStatus)
            .putString(VIP_TYPE, mVipType)
            .putBoolean(HAS_FREE_KEY, mHasFree)
            .putInt(USER_ID_KEY, mUserId)
            .commit();

            // Copies the cookie store to the WebView again after login.
            syncWapCookie();
        } else {
            // Resets memory, except mAccountType, level, golds, the VIP time range, the
            // family-doctor status and the active-day flag.
            mDisplayName = "";
            mUserId = 0;
            mImage = "";
            mUsername = "";
            mPassword = "";
            mNick = "";
            mVipStatus = VipStatus.NOT_VIP;
            mVipType = VipType.ALIPAY;
            mHasFree = false;
            mHasBindPhone = false;
            // Saves the account type as 0 while mAccountType keeps its value until restart; the
            // last active day stays in place.
            mPreferences.edit().putString(DISPLAY_NAME_KEY, "")
            .putString(IMAGE_KEY, "")
            .putString(NAME_KEY, "")
            .putString(PASS_KEY, mPassword)
            .putString(NICK_KEY, "")
            .putBoolean(IS_LOGGEDIN_KEY, mIsLoggedIn)
            .putInt(ACCOUNT_TYPE_KEY, 0)
            .putBoolean(HAS_BIND_PHONE_KEY, mHasBindPhone)
            .putString(BIND_PHONE_KEY, "")
            .putString(VIP_STATUS, mVipStatus)
            .putString(VIP_TYPE, mVipType)
            .putBoolean(HAS_FREE_KEY, mHasFree).commit();
        }
    }

    @Override
    public final void setPassword(final String password) {
        mPassword = password;
        mPreferences.edit().putString(PASS_KEY, mPassword).commit();
    }

    /**
     * Memory only; never written to preferences.
     */
    public final void setServiceStatus(final String status) {
        mPersonalServiceStatus = status;
    }

    @Override
    public final void setUsername(final String username) {
        // Memory only, unlike setPassword; saved by the next setIsLoggedIn(true).
        mUsername = username;
    }

    /**
     * Saved at once, so a restart keeps this VIP state even without a new login.
     */
    public final void setVipStatus(final String vipStatus) {
        mVipStatus = vipStatus;
        mPreferences.edit().putString(VIP_STATUS, mVipStatus).commit();
    }

    public final void setVipType(final String type) {
        mVipType = type;
        mPreferences.edit().putString(VIP_TYPE, mVipType).commit();
    }

    public final String getVipTimeRange() {
        return mVipTimeRange;
    }

    public final void setVipTimeRange(final String timeRange) {
        mVipTimeRange = timeRange;
    }

    /**
     * Image and display name become empty when absent, and the nickname comes from "user_name".
     * User id, family-doctor status and VIP status keep their old values unless the response
     * contains them.
     */
    @Override
    public final ResultParser fromString(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            setPortraitUrl(obj.optString(IMAGE_KEY));
            mDisplayName = obj.optString(DISPLAY_NAME_KEY);
            setNickname(obj.optString("user_name", ""));
            if (obj.has(USER_ID_KEY)) {
                mUserId = obj.optInt(USER_ID_KEY);
            }
            if (obj.has("personal_service_status")) {
                mPersonalServiceStatus = obj.getString("personal_service_status");
            }

            if (obj.has(VIP_STATUS)) {
                mVipStatus = obj.getString(VIP_STATUS);
            }

            // Saves the parsed fields and sends "login_changed" before the version details are
            // stored.
            sUser.setIsLoggedIn(true);

            // Uses "1.0.0" and an empty update note when the response leaves them out.
            String newVersion = obj.optString("new_version", "1.0.0");
            String newUpdateds = obj.optString("new_updateds", "");
            AppSettings.getInstance(mContext).setNewVersion(newVersion, newUpdateds);

            // Saves and broadcasts again after the version details are stored.
            setIsLoggedIn(true);
        } catch (JSONException e) {
        }

        // Returns this in every case; text that is not valid JSON changes no field and leaves the
        // login state as it was.
        return this;
    }

    /**
     * Reads cookies for the onlineHost URI from a new PersistentCookieStore; it is called from the
     * constructor and after each login.
     */
    protected final void syncWapCookie() {
        // 将当前登录的 Cookie 同步给 WebView
        PersistentCookieStore handler = new PersistentCookieStore(mContext);
        List<HttpCookie> cookies;
        try {
            // A malformed host makes the URI constructor throw, and the method returns without
            // touching the WebView.
            cookies = handler.get(new URI(AppServerConfig.getInstance(mContext).onlineHost()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // HttpCookie.toString gives name=value for plain cookies, so cookies a=1 and b=2 become
        // "a=1;b=2".
        String webviewMeetuCookies = TextUtils.join(";", cookies);
        // An empty store gives an empty string, and nothing is written.
        if (!TextUtils.isEmpty(webviewMeetuCookies) && !TextUtils.isEmpty(webviewMeetuCookies)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(AppServerConfig.getInstance(mContext).onlineHost(), webviewMeetuCookies);
            CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
            // sync() is skipped when no CookieSyncManager instance is returned.
            if (cookieSyncManager != null) {
                cookieSyncManager.sync();
            }
        }
    }
}
