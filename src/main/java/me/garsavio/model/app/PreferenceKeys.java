/*
 * Defines the string keys under which the app stores settings such as avatar choices, launch data,
 * push state, weight-loss entries, emergency-call data and step-counter values. Every key except
 * KEY_FEEKBACKED_SCORE is a compile-time constant string. That one key is computed when the class
 * is first loaded, because it calls VersionUtils.
 */
package me.garsavio.model.app;

/**
 * Preference keys, mostly prefixed "me.garsavio.model.app.PK.". Values are stored under these exact
 * strings, so changing any string leaves data saved under the old key unreachable.
 */
public final class PreferenceKeys {

    /**
     * The short app version is appended, e.g. "...KEY_FEEKBACKED_SCORE2.0.0". Each app version
     * therefore reads and writes its own entry, and a value saved under an earlier version is not
     * found once the app version numbers change.
     */
    public static final String KEY_FEEKBACKED_SCORE = "me.garsavio.model.app.PK.KEY_FEEKBACKED_SCORE" + VersionUtils.getShortAppVersion();
    public static final String KEY_RECHARGE_PHONE_CARD_NUM = "me.garsavio.model.app.PK.KEY_RECHARGE_PHONE_CARD_NUM";
    public static final String KEY_ASK_PHONE = "me.garsavio.model.app.PK.KEY_ASK_PHONE";

    //头像偏好设置
    public static final String KEY_AVATAR_GENDER = "me.garsavio.model.app.PK.KEY_AVATAR_GENDER";
    public static final String KEY_AVATAR_AGE = "me.garsavio.model.app.PK.KEY_AVATAR_AGE";

    //已阅读健康资讯id
    public static final String KEY_READ_NEWS = "me.garsavio.model.app.PK.KEY_READ_NEWS";

    public static final String KEY_VIP_ENABLED = "me.garsavio.model.app.PK.KEY_VIP_ENABLED";

    //电信提示
    public static final String KEY_TELECOM_PROMO_VISITED = "me.garsavio.model.app.PK.KEY_TELECOM_PROMO_VISITED";
    public static final String KEY_LAUNCH_VERSION = "me.garsavio.model.app.PK.KEY_LAUNCH_VERSION";
    public static final String KEY_LAUNCH_TIME = "me.garsavio.model.app.PK.KEY_LAUNCH_TIME";

    public static final String KEY_BLOCK_MESSAGE = "me.garsavio.model.app.PK.KEY_BLOCK_MESSAGE";
    public static final String KEY_HEALTH_PLAN_CHANGE = "me.garsavio.model.app.PK.KEY_HEALTH_PLAN_CHANGE";

    /**
     * Unlike the other keys, this string has no "PK." segment; it must stay exactly as written for
     * values already saved under it to be found.
     */
    public static final String KEY_VOLUNTEER_GUIDE_SHOWED = "me.garsavio.model.app.KEY_VOLUNTEER_GUIDE_SHOWED";

    public static final String KEY_FIRST_PROBLEM = "me.garsavio.model.app.PK.KEY_FIRST_PROBLEM";
    public static final String KEY_RATED = "me.garsavio.model.app.PK.KEY_RATED";
    public static final String KEY_PAY_METHOD = "me.garsavio.model.app.PK.KEY_PAY_METHOD";


    // 减肥记录新建资料存储的key
    public static final String KEY_LOSE_WEIGHT_NICKNAME = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_NICKNAME";
    public static final String KEY_LOSE_WEIGHT_WEIGHT = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_WEIGHT";
    public static final String KEY_LOSE_WEIGHT_RECORD_DAY = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_RECORD_DAY";
    public static final String KEY_LOSE_WEIGHT_ICON_PATH = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_ICON_PATH";
    public static final String KEY_LOSE_WEIGHT_PHOTO_PATH = "me.garsavio.model.app.PK.KEY_LOSE_WEIGHT_PHOTO_PATH";

    public static final String KEY_LAST_SHOWED_CYACT_ID = "me.garsavio.model.app.PK.KEY_LAST_SHOWED_CYACT_ID";

    public static final String KEY_PROVINCE = "me.garsavio.model.app.PK.KEY_PROVINCE";

    public static final String KEY_MIPUSH_INIT = "me.garsavio.model.app.PK.KEY_MIPUSH_INIT";
    public static final String KEY_MIPUSH_SET_ALIAS = "me.garsavio.model.app.PK.KEY_MIPUSH_SET_ALIAS";
    public static final String KEY_MIPUSH_SUBSCRIBE = "me.garsavio.model.app.PK.KEY_MIPUSH_SUBSCRIBE";
    public static final String KEY_MIPUSH_RECEIVED_TIP = "me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_TIP";
    public static final String KEY_MIPUSH_RECEIVED_NEWS = "me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_NEWS";


    // 急救电话偏好设置
    public static final String KEY_EMERGENCY_CALL_PRICE = "me.garsavio.model.app.PK.KEY_EMERGENCY_CALL_PRICE";
    public static final String KEY_EMERGENCY_CALL_PHONE = "me.garsavio.model.app.PK.KEY_EMERGENCY_CALL_PHONE";
    public static final String KEY_EMERGENCY_CALL_GUIDE_SHOWED = "me.garsavio.model.app.PK.KEY_EMERGENCY_CALL_GUIDE_SHOWED";

    // 最后一次退出的页面
    public static final String KEY_LAST_EXIT_ACTIVITY_CLASS = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_CLASS";
    public static final String KEY_LAST_EXIT_ACTIVITY_PREF = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PREF";
    public static final String KEY_LAST_EXIT_ACTIVITY_PARAM = "me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PARAM";


    public static final String KEY_STEP_COUNTER_RUNNING = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_RUNNING";

    public static final String KEY_STEP_COUNTER_1000_STEPS_TAKED = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_1000_STEPS_TAKED";

    public static final String KEY_STEP_COUNTER_5000_GOLD_TAKEN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_5000_GOLD_TAKEN_DATE";
    public static final String KEY_STEP_COUNTER_5000_SHOWN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_5000_SHOWN_DATE";

    public static final String KEY_STEP_COUNTER_RECORD_SHOWN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_RECORD_SHOWN_DATE";
    public static final String KEY_STEP_COUNTER_ACTIVITY_SHOWN_DATE = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_ACTIVITY_SHOWN_DATE";

    // 计步器个人信息
    public static final String KEY_STEP_COUNTER_HEIGHT = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_HEIGHT";
    public static final String KEY_STEP_COUNTER_WEIGHT = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_WEIGHT";
    public static final String KEY_STEP_COUNTER_GENDER = "me.garsavio.model.app.PK.KEY_STEP_COUNTER_GENDER";
}
