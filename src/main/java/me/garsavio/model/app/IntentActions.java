/*
 * Names the action strings and the short filter strings that parts of the app use to address
 * screens and broadcasts to each other. Most ACTION_ values share the prefix
 * me.garsavio.GarsavioIntent., while the two badge-update actions and every constant after the
 * wear actions are bare words. A sender and a receiver connect only when their strings are equal,
 * so the value, not the constant's name, decides what matches.
 */
package me.garsavio.model.app;

/**
 * Marked final with only static members, so callers read the values through the class name.
 */
public final class IntentActions
{

    /**
     * Each prefixed value is the shared prefix plus a final segment that usually repeats the
     * constant's name, though several below depart from it.
     */
    public static final String ACTION_AIR_HOSPITAL = "me.garsavio.GarsavioIntent.ACTION_AIR_HOSPITAL";
    public static final String ACTION_APPOINT_DOCTOR = "me.garsavio.GarsavioIntent.ACTION_APPOINT_DOCTOR";
    public static final String ACTION_BIND_PHONE = "me.garsavio.GarsavioIntent.ACTION_BIND_PHONE";
    public static final String ACTION_CLINIC_HOME = "me.garsavio.GarsavioIntent.ACTION_CLINIC_HOME";
    public static final String ACTION_CLINIC_PROBLEM = "me.garsavio.GarsavioIntent.ACTION_CLINIC_PROBLEM";
    public static final String ACTION_COMMUNITY_DETAIL = "me.garsavio.GarsavioIntent.ACTION_COMMUNITY_DETAIL";
    public static final String ACTION_COMMUNITY_MAIN = "me.garsavio.GarsavioIntent.ACTION_COMMUNITY_MAIN";
    public static final String ACTION_COMMUNITY_POST_DETAIL = "me.garsavio.GarsavioIntent.ACTION_COMMUNITY_POST_DETAIL";
    /**
     * A bare word without the me.garsavio prefix, like ACTION_MAIN_TAB_UPDATE_BADGE below.
     */
    public static final String ACTION_EHR_DETAIL_UPDATE_BADGE = "ehr_detail_update_badge";
    /**
     * The final segment drops the FAMILY_DOCTOR part of the constant's name, so anything matching
     * by string must use ACTION_FINISH_GUIDING after the prefix.
     */
    public static final String ACTION_FAMILY_DOCTOR_FINISH_GUIDING = "me.garsavio.GarsavioIntent.ACTION_FINISH_GUIDING";
    public static final String ACTION_FAMILY_DOCTOR_SELECTED_DOC = "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_SELECTED_DOC";
    public static final String ACTION_FAMILY_DOCTOR_VIP_BINDING = "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BINDING";
    public static final String ACTION_FAMILY_DOCTOR_VIP_BOUND = "me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BOUND";
    public static final String ACTION_FORGET_PASS = "me.garsavio.GarsavioIntent.ACTION_FORGET_PASS";
    public static final String ACTION_HOME = "me.garsavio.GarsavioIntent.ACTION_HOME";
    public static final String ACTION_LOGIN = "me.garsavio.GarsavioIntent.ACTION_LOGIN";
    public static final String ACTION_MAIN_TAB_UPDATE_BADGE = "main_tab_update_badge";
    /**
     * The final segment leaves out ACTION_, as the values of ACTION_PROBLEM_HISTORY and
     * ACTION_VIP_INTRO also do.
     */
    public static final String ACTION_MY_GARSAVIO = "me.garsavio.GarsavioIntent.MY_GARSAVIO";
    public static final String ACTION_OPEN_WEBVIEW = "me.garsavio.GarsavioIntent.ACTION_OPEN_WEBVIEW";
    public static final String ACTION_PATIENT_PROFILE = "me.garsavio.GarsavioIntent.ACTION_PATIENT_PROFILE";
    public static final String ACTION_PROBLEM_HISTORY = "me.garsavio.GarsavioIntent.PROBLEM_HISTORY";
    public static final String ACTION_REGISTER = "me.garsavio.GarsavioIntent.ACTION_REGISTER";
    public static final String ACTION_SHOW_MY_TASKS = "me.garsavio.GarsavioIntent.ACTION_SHOW_MY_TASKS";
    public static final String ACTION_START_ASK = "me.garsavio.GarsavioIntent.ACTION_START_ASK";
    public static final String ACTION_SUGGEST = "me.garsavio.GarsavioIntent.ACTION_SUGGEST";
    public static final String ACTION_UNLIMIT_PUSH = "me.garsavio.GarsavioIntent.ACTION_UNLIMIT_PUSH";
    public static final String ACTION_USERCENTER = "me.garsavio.GarsavioIntent.ACTION_USERCENTER";
    public static final String ACTION_VIEW_APP_DOWNLOAD = "me.garsavio.GarsavioIntent.ACTION_VIEW_APP_DOWNLOAD";
    public static final String ACTION_VIEW_DOCTOR_DETAIL = "me.garsavio.GarsavioIntent.ACTION_VIEW_DOCTOR_DETAIL";
    public static final String ACTION_VIEW_DOCTOR_HOME = "me.garsavio.GarsavioIntent.ACTION_VIEW_DOCTOR_HOME";
    public static final String ACTION_VIEW_MY_PROBLEM = "me.garsavio.GarsavioIntent.ACTION_VIEW_MY_PROBLEM";
    public static final String ACTION_VIEW_PROBLEM = "me.garsavio.GarsavioIntent.ACTION_VIEW_PROBLEM";
    public static final String ACTION_VIP_INTRO = "me.garsavio.GarsavioIntent.VIP_INTRO";
    public static final String ACTION_VIP_PAY = "me.garsavio.GarsavioIntent.ACTION_VIP_PAY";
    /**
     * ACTION_WEAR_DETAIL, ACTION_WEAR_MAIN and ACTION_WEAR_REPORT hold the same string, so a
     * receiver or filter matching on the action alone cannot tell the three apart.
     */
    public static final String ACTION_WEAR_DETAIL = "me.garsavio.GarsavioIntent.ACTION_WEAR_MAIN";
    public static final String ACTION_WEAR_MAIN = "me.garsavio.GarsavioIntent.ACTION_WEAR_MAIN";
    public static final String ACTION_WEAR_REPORT = "me.garsavio.GarsavioIntent.ACTION_WEAR_MAIN";

    /**
     * From here on each value is a short bare word, and the names ending in FILTER are keyed by
     * these words alone.
     */
    public static final String BADGE_FILTER = "badges";
    public static final String GET_EHR_PROFILES_FINISHED = "ehrprofiles";
    public static final String GET_EHR_RECORDS_FINISHED = "ehrrecords";
    public static final String HOME_MESSAGE_FILTER = "home_message";
    /**
     * Mixed case, unlike its neighbours; "servicecode" would be a different string.
     */
    public static final String KEY_NUMBER = "serviceCode";
    /**
     * Distinct from LOGIN_SUCCEED_FILTER's "login_succeed", so listening on one does not pick up
     * the other.
     */
    public static final String LOGIN_CHANGED = "login_changed";
    public static final String LOGIN_SUCCEED_FILTER = "login_succeed";
    public static final String PAYMENT_SUCCEED_FILTER = "payment_succeed";
    public static final String PLAN_SUBSCRIBED_FILTER = "plan_subscribed";
    /**
     * The value "first_problem" does not repeat the constant's name, so code matching by string
     * must use it as written.
     */
    public static final String PROBLEM_ASKED_FILTER = "first_problem";
    public static final String SENT_SMS_FILTER = "sent_sms";
    public static final String SHARE_SUCCEED_FILTER = "share_succeed";
    public static final String SHOW_CYACT = "show_cyact";
    public static final String SMS_DELIEVERED_FILTER = "sms_delievered";
    /**
     * The value is just "auth_succeed", without the word in the constant's name.
     */
    public static final String WECHAT_AUTH_SUCCEED_FILTER = "auth_succeed";
}
