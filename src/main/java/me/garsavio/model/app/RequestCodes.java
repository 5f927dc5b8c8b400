/*
 * Holds integer request codes for the app's screens and flows. Some are decimal literals and
 * others are built from shifts and ORs. In Java << binds tighter than |, so 0x01 | 0x20 << 5 is 1
 * | 1024 = 1025. Every value here fits within 16 bits.
 */
package me.garsavio.model.app;

public final class RequestCodes {

    public static final int REQCODE_LOGIN = 21;
    public static final int REQCODE_ACTIVATE = 53;
    public static final int REQCODE_BINDING = 39;
    public static final int REQCODE_REGISTER = 33;
    public static final int REQCODE_REGISTER_LOGIN = 35;
    public static final int REQCODE_CHECKPIN = 36;

    public static final int REQCODE_VOICE_INPUT = 64;
    public static final int REQCODE_ALIPAY = 67;
    public static final int REQCODE_BALANCE_PAY = 69;
    public static final int REQCODE_PHONE_PAY = 68;

    public static final int REQCODE_GALLERY = 85;
    public static final int REQCODE_TAKE_PHOTO = 80;
    public static final int REQCODE_UPLOAD_AVATAR = 96;
    public static final int REQCODE_MOD_NICKNAME = 768;
    public static final int REQCODE_CROP_IMAGE = 86;
    public static final int REQCODE_VIP_PAY = 773;
    public static final int REQCODE_ACCELERATE_PAY = 789;

    public static final int REQCODE_SURVEY = 49;
    public static final int REQCODE_ASKGUIDE = 835;
    public static final int REQCODE_ASSESS = 261;
    public static final int REQCODE_HEALTH_PROBLEM_SUB = 512;
    public static final int REQCODE_ADD_PAY = 293;
    public static final int REQCODE_APPEND_PAY = 288;
    public static final int REQCODE_DOWN_APP = 807;
    public static final int REQCODE_SMS_SENT = 873;
    public static final int REQCODE_THANK_DOCTOR = 880;
    public static final int REQCODE_EMERGENCYCALL_ASSESS = 816;
    public static final int REQUEST_CODE_TELECOM_PURCHASE = 784;

    /**
     * REQCODE_TO_SEARCH and REQCODE_TO_CREATE_PROFILE both evaluate to 4 | 1024 = 1028, so a check
     * against one also matches the other.
     */
    public static final int REQCODE_TO_SEARCH = 0x04 | 0x20 << 5;
    public static final int REQCODE_TO_CREATE_PROFILE = 0x04 | 0x20 << 5;

    /**
     * This block spans 1024 to 1027: CREATE 1024, APPOINT 1025, LOCATE 1026, TO_SELECT_DOCTOR
     * 1027.
     */
    public static final int REQCODE_TO_SELECT_DOCTOR = 0x03 | 0x20 << 5;
    public static final int REQCODE_LOCATE = 0x02 | 0x20 << 5;
    public static final int REQCODE_CREATE = 0x00 | 0x20 << 5;
    public static final int REQCODE_APPOINT = 0x01 | 0x20 << 5;

    /**
     * 0x08 << 5 is 256.
     */
    public static final int REQCODE_CONFIRM_PHOTO = 0x08 << 5;
    public static final int REQCODE_CHOOSE_HISTORY = 309;
    public static final int REQCODE_RECORD_DAILY = 133;

    /**
     * 0x09 << 4 is 144.
     */
    public static final int REQCODE_ADD_PATIENT = 0x09 << 4;

    /**
     * 增加或修改病历
     */
    public static final int REQCODE_ADD_DIAGNOSE_HISTORY = 0x08 << 8 | 0x01;
    /**
     * REQCODE_ADD_DIAGNOSE_HISTORY above is 0x800 | 1 = 2049. The high byte 5 groups the
     * disease-history, current-disease, abnormal-check, allergy and family-disease codes as 1280
     * to 1288, and the low byte tells them apart.
     */
    public static final int REQCODE_ADD_DISEASE_HISTORY = 0x05 << 8;
    public static final int REQCODE_ADD_CURRENT_DISEASE = 0x05 << 8 | 0x02;
    public static final int REQCODE_ADD_UNNORMAL_CHECKS = 0x05 << 8 | 0x04;
    public static final int REQCODE_MODIFY_DISEASE_HISTORY = 0x05 << 8 | 0x01;
    public static final int REQCODE_MODIFY_CURRENT_DISEASE = 0x05 << 8 | 0x03;
    public static final int REQCODE_MODIFY_UNNORMAL_CHECKS = 0x05 << 8 | 0x05;
    public static final int REQCODE_ADD_ALLEGY = 0x05 << 8 | 0x06;
    public static final int REQCODE_MODIFY_ALLEGY = 0x05 << 8 | 0x07;
    public static final int REQCODE_MODIFY_FAMILY_DISEASE = 0x05 << 8 | 0x08;
    /**
     * 0x07 << 4 | 0x07 is 112 + 7 = 119, well below the 0x07 << 8 group further down.
     */
    public static final int REQCODE_ADD_BALANCE = 0x07 << 4 | 0x07;
    /**
     * High byte 6 gives 1536 to 1544, including the two item codes below.
     */
    public static final int REQCODE_MODIFY_DISEASE_NAME = 0x06 << 8;
    public static final int REQCODE_MODIFY_DISEASE_TIME = 0x06 << 8 | 0x01;
    public static final int REQCODE_MODIFY_OPERATION_INFO = 0x06 << 8 | 0x02;
    public static final int REQCODE_MODIFY_OPERATION_TIME = 0x06 << 8 | 0x03;
    public static final int REQCODE_MODIFY_CURRENT_STATUS = 0x06 << 8 | 0x04;
    public static final int REQCODE_MODIFY_BACK_NORMAL_TIME = 0x06 << 8 | 0x05;
    public static final int REQCODE_MODIFY_REMARKS = 0x06 << 8 | 0x06;

    public static final int REQCODE_ITEM_NAME = 0x06 << 8 | 0x07;
    public static final int REQCODE_ITEM_CONTENT = 0x06 << 8 | 0x08;

    /**
     * High byte 7 gives 1793 to 1799 for the drink, smoke, sleep and toilet fields.
     */
    public static final int REQCODE_MODIFY_DRINK_CNT = 0x07 << 8 | 0x1;
    public static final int REQCODE_MODIFY_DRINK_YEARS = 0x07 << 8 | 0x2;
    public static final int REQCODE_MODIFY_SMOKE_CNT = 0x07 << 8 | 0x3;
    public static final int REQCODE_MODIFY_SMOKE_YEARS = 0x07 << 8 | 0x4;
    public static final int REQCODE_MODIFY_SLEEP_CNT = 0x07 << 8 | 0x5;
    public static final int REQCODE_MODIFY_SLEEP_IRREGULAR_REASON = 0x07 << 8 | 0x6;
    public static final int REQCODE_MODIFY_TOILEY_IRREGULAR_REASON = 0x07 << 8 | 0x7;

    /**
     * High byte 9 gives 2305 and 2306.
     */
    public static final int REQCODE_SELECT_DOCTOR_LIST = 0x09 << 8 | 0x1;
    public static final int REQCODE_DOCTOR_DETAIL = 0x09 << 8 | 0x2;
}
