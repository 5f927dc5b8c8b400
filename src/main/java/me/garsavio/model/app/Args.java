/*
 * Gathers the string keys that the app's code uses to pass named arguments between its parts, plus
 * one method that builds numbered keys at run time. Every field is a public static final String
 * and the class keeps no other state, so callers read the values through the class name. Most
 * values are short letter-and-digit codes grouped by their leading letters, and the rest are
 * readable words. A key matches only by its exact, case-sensitive string, so two constants with
 * equal values act as one key.
 */
package me.garsavio.model.app;

/**
 * Marked final so no subclass can be made; nothing here needs an instance, since every member is
 * static.
 */
public final class Args {
    /**
     * Builds the key by appending the decimal form of i to "u": i = 3 gives "u3", i = 0 gives "u0"
     * and i = -2 gives "u-2". The string is made fresh at each call rather than taken from a
     * constant, so compare results with equals, not ==. No fixed key in this class is "u" followed
     * by digits or a minus sign, so these built keys never equal one of the constants, whatever i
     * is.
     */
    public static final String ARG_USER_DEF(int i) {
        return "u" + i;
    }
    /**
     * Opens the "z" codes: z0 through z9, z12 and z13 are all taken in this class, so a new z key
     * must use some other suffix to stay distinct.
     */
    public static final String ARG_ID = "z0";
    /**
     * Readable word keys like this one share a single namespace with the short codes, so a new
     * word key must not equal any code string already listed.
     */
    public static final String ARG_NEW_TITLE = "new_title";
    public static final String ARG_NEW_SUBTITLE = "new_subtitle";
    public static final String ARG_NEW_TEXT_INFO = "new_text_info";
    public static final String ARG_TOPIC_DETAIL = "topic_detail";
    public static final String ARG_NAME = "z1";
    public static final String ARG_ACCOUNT_TYPE = "c0";
    public static final String ARG_BADGES = "c2";
    /**
     * The c codes are declared out of numeric order (c0, c2, c1, then c4 further down);
     * declaration order has no effect, only the string values do.
     */
    public static final String ARG_AUTH_ONLY = "c1";

    public static final String ARG_CLINIC_NAME = "f3";
    public static final String ARG_CLINIC_ID = "f2";
    public static final String ARG_CLINIC_INFO = "j7";
    public static final String ARG_BIRTHDAY = "z2";
    public static final String ARG_SEX = "z3";
    public static final String ARG_TYPE = "z4";
    public static final String ARG_WEB_URL = "z5";
    public static final String ARG_WEB_TITLE = "z6";
    public static final String ARG_SEARCH_KEY = "z7";

    /**
     * The m codes use m1 to m6 and m8; m7 is not used in this class.
     */
    public static final String ARG_DEST_NAME = "m1";
    public static final String ARG_DEST_LAT = "m2";
    public static final String ARG_DEST_LNG = "m3";
    public static final String ARG_MY_LAT = "m4";
    public static final String ARG_MY_LNG = "m5";
    public static final String ARG_ADDRESS = "m6";
    public static final String ARG_PATIENT_INFO = "m8";

    public static final String ARG_ALLERGY_ID = "allergy_id";

    /**
     * These four-character values are distinct from "c0" and "c1", because keys match as whole
     * strings, not by prefix.
     */
    public static final String ARG_REG_HIDE_SUBTITLE = "c001";
    public static final String ARG_REG_TITLE = "c000";

    /**
     * The h codes run from h0 to h18 across the class, and h8 and h9 are each given to two
     * constants further down.
     */
    public static final String ARG_PROBLEM_STATUS = "h0";
    public static final String ARG_ERROR_MSG = "h1";
    public static final String ARG_SUCCEED_MSG = "h2";
    public static final String ARG_CHANNEL_ID = "h3";
    public static final String ARG_CHANNEL_NAME = "h4";
    public static final String ARG_CHANNEL_TYPE = "h5";
    public static final String ARG_IS_NEW = "h6";
    public static final String ARG_IS_UNPAID = "h7";
    public static final String ARG_IS_WELCOME = "h8";
    public static final String ARG_IS_CLINIC_ORDER = "h9";
    public static final String ARG_IS_CHOSEN_DOC = "h10";
    public static final String ARG_PROBLEM_CONTENT = "h11";
    public static final String ARG_DATE = "h12";
    public static final String ARG_TIME = "h13";

    public static final String ARG_AGE = "age";
    /**
     * Every g code from g0 to g14 is taken, spread across the class rather than kept together.
     */
    public static final String ARG_BALANCE = "g13";
    public static final String ARG_BODY_PARTS = "j2";
    /**
     * This key and ARG_EXPERTISE_ID and ARG_EXPERTISE differ only in the trailing digit (6, 5, 7),
     * so a wrong digit reaches a different key instead of failing.
     */
    public static final String ARG_CHILD_EXPERTISE_ID = "expertise_6";
    public static final String ARG_CITY = "city";
    public static final String ARG_PROVINCE = "province";
    public static final String ARG_DATA = "z13";
    /**
     * Kept apart from ARG_DATE ("h12"), so a date and its string form can travel side by side
     * without overwriting each other.
     */
    public static final String ARG_DATE_STR = "h16";
    public static final String ARG_DEPARTMENT = "j1";
    public static final String ARG_DOCTOR_STAR = "g1";
    public static final String ARG_DOCTOR_STAR_LIST = "g3";
    public static final String ARG_DOCTOR_REMARKS = "g2";
    public static final String ARG_DOCTOR_ID = "f4";
    public static final String ARG_DOCTOR_ASSESS_NUM = "f9";
    public static final String ARG_DOCTOR_TITLE = "g0";
    public static final String ARG_DOCTOR_TYPE = "f8";
    public static final String ARG_DOC_DETAIL = "clinic_doc_detail";
    public static final String ARG_DOCTOR_NAME = "f5";
    public static final String ARG_EHR_TYPE = "ehrtype";
    public static final String ARG_EHR_UID = "uid";
    public static final String ARG_EHR_DISEASE_HISTORY_ID = "ehr_disease_history_id";
    public static final String ARG_ADD_URL = "ehr_add_url";
    public static final String ARG_UPDATE_URL = "ehr_update_url";
    public static final String ARG_EHR_USER_ID = "ehr_user_id";
    public static final String ARG_EHR_ID = "ehr_id";
    public static final String ARG_EHR_EDITABLE = "editable";
    public static final String ARG_ITEM_ID = "item_id";
    public static final String ARG_KEY_VALUE_ITEM_TYPE = "key_value_item_type";
    public static final String ARG_ITEM_VALUE_TITLE = "item_value_title";
    public static final String ARG_ITEM_KEY_TITLE = "item_key_title";
    public static final String ARG_ITEM_VALUE_CONTENT = "item_value_content";
    public static final String ARG_ITEM_KEY_CONTENT = "item_key_content";
    public static final String ARG_ORDER_ID = "h14";
    public static final String ARG_SEARCH_MODE = "z8";
    public static final String ARG_SEARCH_ONLY = "z9";
    public static final String ARG_FRAGMENT_CLASS = "hp13";
    public static final String ARG_GOTO_USERCENTER = "goto_usercenter";
    public static final String ARG_GRAVITY = "hp10";
    public static final String ARG_HISTORY_ID = "history_id";
    public static final String ARG_IS_FORGET = "j8";
    public static final String ARG_HOSPITAL_NAME = "j3";
    public static final String ARG_THEME = "hp11";
    public static final String ARG_UNNORMAL_CHECK_ID = "unnormal_check_id";
    public static final String ARG_VIEW_HOLDER_CLASS = "view_holder_class";
    // coin args
    public static final String ARG_COIN_TASK_INFO = "arg_2";
    public static final String ARG_COIN_INVITE_SMS = "arg_3";
    public static final String ARG_COIN_INVITE_WX = "arg_4";

    /**
     * The j codes used here are j1 to j5, j7 and j8; j6 is not used.
     */
    public static final String ARG_IMAGE_LOCAL = "j4";
    public static final String ARG_IMAGE_REMOTE = "j5";
    public static final String ARG_IMAGE_URL = "g8";
    /**
     * Every d code from d0 to d8 is taken.
     */
    public static final String ARG_IS_FAVOR = "d3";
    public static final String ARG_PRODUCT_RATE = "g11";
    public static final String ARG_PHONE = "g12";
    public static final String ARG_PRODUCT_URL = "g10";
    public static final String ARG_PRICE = "g9";
    public static final String ARG_WAP_SHARE_KEY = "share_key";

    public static final String ARG_DURATION = "h15";
    public static final String ARG_SATISFACTION = "k0";

    public static final String ARG_DOCTOR_PHONE_HOURS = "g4";
    public static final String ARG_DOCTOR_PHONE_PRICE = "g5";
    /**
     * Unlike the short codes, this value is a long dotted string, so it cannot equal any of the
     * short keys.
     */
    public static final String ARG_ATTACHED_CONTENT = "me.garsavio.models.app.Args.ARG_ATTACHED_CONTENT";
    /**
     * The value is the constant's own name spelled out as a string.
     */
    public static final String ARG_THANK_DOCTOR_CONTENT = "ARG_THANK_DOCTOR_CONTENT";
    public static final String ARG_DISEASE_ITEM = "disease_item";
    public static final String ARG_GOOD_AT = "g14";

    public static final String ARG_PROBLEM_ID = "f1";

    public static final String ARG_MAIN_ID_1 = "main_id1";
    public static final String ARG_MAIN_ID_2 = "main_id2";

    public static final String ARG_OLD_INFO = "edit_text_old_info";
    public static final String ARG_DISPLAY_CONTENT_HINT = "display_content";
    public static final String ARG_DISPLAY_NAME_HINT = "display_name";
    public static final String ARG_NEWS_TYPE = "d0";
    public static final String ARG_NEWS_IS_HOT = "d1";
    public static final String ARG_NEWS_DIGEST = "d2";
    public static final String ARG_FAVOR_NUM = "d4";
    public static final String ARG_TITLE = "d5";
    public static final String ARG_SHARE_NUM = "d6";

    public static final String ARG_IS_SUB = "d7";
    /**
     * Completes the numbered "arg_" run with arg_2 to arg_4 above; ARG_TAB_TYPE and ARG_VIP_PAID
     * also start with "arg_" but go on with words, so they cannot collide with the numbered ones.
     */
    public static final String ARG_CYACT = "arg_1";
    public static final String ARG_SHOW_BADGE = "show_badge";
    public static final String ARG_RETURN = "return_immediately";

    public static final String ARG_CAN_GUAHAO = "h17";
    /**
     * The f codes go past f9 with letter suffixes: fa, fb and fc follow f0 to f9, all of which are
     * taken.
     */
    public static final String ARG_NOTICE_ID = "fc";

    /**
     * The hw codes used are hw19 through hw28, every one of them taken and scattered over the
     * class.
     */
    public static final String ARG_STEP_COUNTER_STATUS = "hw27";
    public static final String ARG_VIEW_FROM = "hw26";
    public static final String ARG_GOTO_MY_PROBLEM = "hp21";        /* 跳转到 "我的问题" Tab */
    public static final String ARG_IS_MINE = "is_mine";

    public static final String ARG_ITEM_CLICK_LISTENER_CLASS = "item_click_listener_class";

    public static final String ARG_PROBLEM_EXCEED_LIMIT = "hp16";
    public static final String ARG_PROBLEM_IS_CURRENT = "hp15";

    public static final String ARG_SUBSCRIBE_MODIFY = "hp20";
    public static final String ARG_HEALTH_ARCHIVE_CURRENT_TAB = "current_tab";

    public static final String ARG_QUEUED_PROBLEM_ID = "hp19";
    public static final String ARG_PAY_METHOD = "hp17";
    public static final String ARG_SINGLE_ITEM_TYPE = "single_item_type";

    public static final String ARG_TAB_NAME = "fa";
    /**
     * Holds the same string as ARG_IS_WELCOME, so the two constants name one key, and a single map
     * cannot hold separate values for both.
     */
    public static final String ARG_IS_QUOTA = "h8";

    public static final String ARG_ACTION = "c4";
    public static final String ARG_PROBLEM_PAID = "hw25";
    public static final String ARG_PAYMENT_STATUS = "hw22";

    public static final String ARG_NEWS_TAB = "f7";

    public static final String ARG_COMMUNITY_ID = "community_id";
    public static final String ARG_COMMUNITY_POST_ID = "post_id";
    public static final String ARG_ACTIVITY_TITLE = "activity_title";
    public static final String ARG_ACTIVITY_HINT = "activity_hint";
    public static final String ARG_CONTENT = "hp12";
    public static final String ARG_REPLY_ID = "reply_id";
    public static final String ARG_AMOUNT = "hp18";
    public static final String ARG_TOPIC_ID = "topic_id";
    public static final String ARG_ACTIVITY_IS_NEW_ADD = "is_new_add";
    public static final String ARG_UPDATE_ITEM_URL = "update_item_url";
    public static final String ARG_GET_ITEM_URL = "get_item_url";
    public static final String ARG_ADD_REG_DETAIL = "add_reg_detail";
    public static final String ARG_ADD_REG_ID = "add_reg_id";
    /**
     * Every hp code from hp1 to hp21 is taken across the class, with "hp7_2" beside "hp7"; a new
     * hp key must avoid all of them.
     */
    public static final String ARG_TIP_IMAGE_PATH = "hp1";
    public static final String ARG_TIP_IMAGE_SCALE = "hp2";
    public static final String ARG_TIP_ASPECT_X = "hp3";
    public static final String ARG_TIP_ASPECT_Y = "hp4";
    public static final String ARG_TIP_PROGRAM_ID = "hp5";
    public static final String ARG_TIP_ID = "hp6";
    /**
     * The k codes k0 to k4 are all taken: satisfaction, this one, and the username, password and
     * autologin keys below.
     */
    public static final String ARG_FROM = "k1";
    public static final String ARG_COMMUNITY_NAME = "community_name";
    public static final String ARG_TIP_PROGRAM = "hp7";
    public static final String ARG_TIP_PROGRAM_TITLE = "hp7_2";
    public static final String ARG_TIP_RECORD = "hp8";
    public static final String ARG_TIP_AVATAR_URL = "hp9";

    public static final String ARG_PROBLEM_TITLE = "hp14";

    public static final String ARG_NAVFROM_ROOT = "navroot";
    public static final String ARG_USERNAME = "k2";
    public static final String ARG_PASSWORD = "k3";
    public static final String ARG_AUTOLOGIN = "k4";
    public static final String ARG_TOPIC_CONTENT = "topic_content";
    public static final String ARG_TOPIC_USERS = "topic_users";
    public static final String ARG_TOPIC_IMAGE = "topic_image";

    public static final String ARG_BLOCK_IMAGE = "block_image";
    public static final String ARG_RECORD_TYPE = "record_type"; /* 记录的添加类型 */
    public static final String ARG_GENDER = "gender";

    /**
     * Case-sensitive with an upper-case A in the middle, so "emergency_call_assess_star" would be
     * a different key.
     */
    public static final String ARG_ASSESS_STAR = "emergency_call_Assess_star";
    public static final String ARG_ASK_VIA_PHONE = "f6";
    public static final String ARG_CONVERSATION_ID = "conversation_id";
    public static final String ARG_DRUG_ID = "drug_id";
    public static final String ARG_ORDER_TYPE = "hw19";

    public static final String ARG_DRUG_PRICE = "drug_price";
    public static final String ARG_DRUG_MARKET_PRICE = "drug_market_price";
    public static final String ARG_UNION_ORDER_INFO = "hw20";
    public static final String ARG_UNION_ORDER_STATE_INFO = "hw21";
    public static final String ARG_FIRST_ENTER = "first_enter";
    public static final String ARG_CREATE_ORDER_INFO = "create_order_info";
    public static final String ARG_DRUG_QUERY = "drug_query";
    public static final String ARG_ORDER = "h18";
    public static final String ARG_BIND_PHONE_SHOW_SKIP = "hw28";
    public static final String ARG_DRUG_NAME = "drug_name";
    public static final String ARG_DRUG_INFO = "drug_info";
    public static final String ARG_DRUG_SETTLEMENT_RESULT = "drug_settlement_result";
    public static final String ARG_DRUG_TYPE = "drug_type";

    public static final String ARG_SECOND_CLINIC_NO = "second_clinic_no";
    public static final String ARG_DOCTOR_TEXT_PRICE = "g6";
    public static final String ARG_DOCTOR_COST_TEXT = "g7";

    public static final String ARG_REPLY_UNREAD_COUNT = "reply_unread_count";
    public static final String ARG_START_DATE = "start_date";
    /**
     * Holds the same string as ARG_IS_CLINIC_ORDER, so the two constants name one key, and a
     * single map cannot hold separate values for both.
     */
    public static final String ARG_PAID_SRC = "h9";

    public static final String ARG_TAB_INDEX ="f0";
    public static final String ARG_DOCTOR_CAN_GUAHAO = "fb";
    public static final String ARG_EXPERTISE_ID = "expertise_5";
    public static final String ARG_EXPERTISE = "expertise_7";
    public static final String ARG_DRUG_ORDER_ID = "drug_order_id";
    public static final String ARG_DRUG_FORM_CART = "drug_from_cart";
    public static final String ARG_SORT = "z12";
    public static final String ARG_END_DATE = "end_date";
    public static final String ARG_VOLUNTEER = "d8";
    public static final String ARG_TAB_TYPE = "arg_tab_type";
    public static final String ARG_DRUG_ADDRESS_INFO = "drug_address_info";
    /**
     * Shares its leading "vip" with ARG_VIP_USE_PHONE, but as a whole string it is a separate key.
     */
    public static final String ARG_VIP_INTRO = "vip1";
    public static final String ARG_VIP_USE_PHONE = "vip_use_phone";
    public static final String ARG_VIP_PAID = "arg_vip_paid";
    public static final String ARG_PAYMENT_NEED_SUCC_BROADCAST = "hw23";
    public static final String ARG_PAYMENT_USE_ALIPAY = "hw24";
    public static final String ARG_DRUG_FIRST_CATEGORY = "drug_first_category";
    public static final String ARG_ACTIVITY_FROM = "activity_from";
    public static final String ARG_WEAR_REPORT_INDEX_NUM = "wear_report_index_num";
    public static final String ARG_WEAR_REPORT_RRECORD_NUM = "wear_report_record_num";
    public static final String ARG_WEAR_TYPE_ID = "wear_type_id";
    public static final String ARG_WEAR_TYPE_INDEX_NUM = "wear_type_index_num";
    public static final String ARG_WEAR_TYPE_RECORD_NUM = "wear_type_record_num";
    public static final String ARG_WEAR_TYPE_NAME = "wear_type_name";
    public static final String ARG_DRUG_ORDER_HAS_PAY = "drug_order_has_pay";
    public static final String ARG_DRUG_NEW_ADDRESS = "drug_new_address";
    /**
     * The only "n" code in the class.
     */
    public static final String ARG_SHARE_TEXT = "n0";

}
