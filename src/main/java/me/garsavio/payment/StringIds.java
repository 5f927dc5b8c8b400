/*
 * Holds a flat table of named int constants in one final class, with no methods and no instance
 * state. Most fields get an int literal at their declaration, which makes them compile-time
 * constants. Twenty-eight fields are declared without a value and receive it in the static
 * initializer at the end of the class, which runs once when the class is first initialized. Both
 * kinds read the same by name, but the compiler treats them differently, so moving a field from
 * one kind to the other changes where its value gets fixed. Names from one family often hold
 * consecutive numbers, and each value assigned in the static block fills a slot between its
 * neighbours' numbers.
 */
package me.garsavio.payment;

/**
 * Declared final, so no subclass can extend it. Every member is static, so each value is read
 * through the class name, as in StringIds.cancel, and never through an instance.
 */
public final class StringIds
{
  /**
   * Each field given an int literal like this one is a constant variable in Java terms. The
   * compiler copies 2131034125 into every class that reads QQ_CALLBACK, so a new number here
   * reaches another class only after that class is recompiled as well. The fourteen upper-case
   * fields through WX_APP_SECRET_TEST run without a break from 2131034125 to 2131034138.
   */
  public static final int QQ_CALLBACK = 2131034125;
  public static final int QQ_KEY = 2131034126;
  public static final int QQ_SCOPE = 2131034127;
  public static final int QQ_SECRET = 2131034128;
  public static final int QQ_SHARE_KEY = 2131034129;
  public static final int SINA_CALLBACK = 2131034130;
  public static final int SINA_KEY = 2131034131;
  public static final int SINA_SECRET = 2131034132;
  public static final int TENCENT_KEY = 2131034133;
  public static final int TENCENT_SECRET = 2131034134;
  /**
   * The ONLINE and TEST variants are separate fields with their own numbers, 2131034135 and
   * 2131034136. This class holds both and picks neither, so a reader gets exactly the one it
   * names.
   */
  public static final int WX_APP_ID_ONLINE = 2131034135;
  public static final int WX_APP_ID_TEST = 2131034136;
  public static final int WX_APP_SECRET_ONLINE = 2131034137;
  public static final int WX_APP_SECRET_TEST = 2131034138;
  /**
   * These are declared after the upper-case names but numbered lower. The run goes from 2131034112
   * here to 2131034124 at abc_shareactionprovider_share_with_application, and QQ_CALLBACK's
   * 2131034125 continues straight from it. Declaration order is therefore no guide to numeric
   * order.
   */
  public static final int abc_action_bar_home_description = 2131034112;
  public static final int abc_action_bar_up_description = 2131034113;
  public static final int abc_action_menu_overflow_description = 2131034114;
  public static final int abc_action_mode_done = 2131034115;
  public static final int abc_activity_chooser_view_see_all = 2131034116;
  public static final int abc_activitychooserview_choose_application = 2131034117;
  public static final int abc_searchview_description_clear = 2131034118;
  public static final int abc_searchview_description_query = 2131034119;
  public static final int abc_searchview_description_search = 2131034120;
  public static final int abc_searchview_description_submit = 2131034121;
  public static final int abc_searchview_description_voice = 2131034122;
  public static final int abc_shareactionprovider_share_with = 2131034123;
  public static final int abc_shareactionprovider_share_with_application = 2131034124;
  /**
   * The activate_ family runs without a break from 2131034149 to 2131034158 over ten fields. If a
   * field is added inside such a run, two names sharing one number could not be told apart by
   * their values.
   */
  public static final int activate_code_hint = 2131034149;
  public static final int activate_empty_code = 2131034150;
  public static final int activate_hint = 2131034151;
  public static final int activate_path = 2131034152;
  public static final int activate_resend = 2131034153;
  public static final int activate_submit_code = 2131034154;
  public static final int activate_text = 2131034155;
  public static final int activate_text1 = 2131034156;
  public static final int activate_title = 2131034157;
  public static final int activating_hint = 2131034158;
  public static final int addunioncard_card_name = 2131034166;
  public static final int addunioncard_card_num = 2131034167;
  public static final int addunioncard_id_num = 2131034168;
  public static final int addunioncard_info_hint = 2131034169;
  public static final int addunioncard_telephone = 2131034170;
  public static final int age = 2131034171;
  /**
   * This is a blank final: it has no initializer, so it is not a constant variable. It cannot
   * serve as a switch case label or an annotation element, and it is read at run time instead of
   * being inlined. The static block below assigns it 2131034172, the slot between age (2131034171)
   * and alipay_not_installed (2131034173).
   */
  public static final int ali_cancel;
  public static final int alipay_not_installed = 2131034173;
  public static final int all = 2131034174;
  public static final int already_paid = 2131034178;
  public static final int app_download_url = 2131034179;
  public static final int app_name = 2131034180;
  public static final int app_share_image = 2131034181;
  public static final int app_site = 2131034182;
  public static final int applying_refund = 2131034183;
  public static final int ask_doctors = 2131034201;
  public static final int back = 2131034203;
  public static final int balance = 2131034206;
  public static final int bindphone_bind_failed = 2131034214;
  public static final int bindphone_bind_succ = 2131034215;
  public static final int bindphone_edit_hint = 2131034216;
  public static final int bindphone_fetch_activate_code_failed = 2131034217;
  public static final int bindphone_fetch_activate_code_succ = 2131034218;
  public static final int bindphone_plz_bind_phone = 2131034219;
  public static final int bindphone_reg_ok = 2131034220;
  public static final int bindphone_submit_phone = 2131034221;
  public static final int can_not_get_service = 2131034233;
  public static final int cancel = 2131034234;
  /**
   * Both of these are blank finals, set to 2131034241 and 2131034242 in the static block, between
   * cancel (2131034234) and cellphone (2131034250). Readers fetch them when they run, so changing
   * those two numbers needs only this class rebuilt. The literal-initialized neighbours also need
   * every reader rebuilt.
   */
  public static final int cancel_install_alipay;
  public static final int cancel_install_msp;
  public static final int cellphone = 2131034250;
  public static final int cellphone_err = 2131034251;
  public static final int check_agree = 2131034252;
  public static final int check_sign_failed = 2131034254;
  public static final int checking_order_status = 2131034256;
  public static final int china_yuan = 2131034257;
  public static final int choose_image = 2131034258;
  public static final int garsavio_account_login = 2131034259;
  public static final int garsavio_login = 2131034263;
  public static final int garsavio_vip_card = 2131034264;
  public static final int click_load_more = 2131034265;
  public static final int client_app = 2131034268;
  public static final int coin_task_finish = 2131034269;
  public static final int comment_success = 2131034272;
  public static final int commit = 2131034274;
  public static final int committing = 2131034275;
  public static final int company_name = 2131034277;
  public static final int confirm = 2131034284;
  public static final int confirm_commit = 2131034286;
  public static final int confirm_photo = 2131034288;
  /**
   * This blank final gets 2131034290 in the static block, which places it between confirm_photo
   * (2131034288) and connect_error (2131034291).
   */
  public static final int confirm_title;
  public static final int connect_error = 2131034291;
  public static final int consultation_all_clinics = 2131034294;
  public static final int content_description_icon = 2131034295;
  public static final int continue_to_add = 2131034296;
  public static final int copy_hint = 2131034297;
  public static final int create_order_failed = 2131034299;
  public static final int create_order_succeed = 2131034301;
  /**
   * This blank final gets 2131034303, just after create_order_succeed (2131034301) and before
   * crittercism_key (2131034304).
   */
  public static final int creating_order;
  public static final int crittercism_key = 2131034304;
  public static final int days_ago = 2131034306;
  /**
   * This blank final gets 2131034308, between days_ago (2131034306) and delete (2131034309).
   */
  public static final int default_network_error;
  public static final int delete = 2131034309;
  public static final int deleting = 2131034310;
  public static final int desc_default = 2131034311;
  public static final int describe_symptom = 2131034317;
  public static final int dialog_phone_knowledge = 2131034320;
  public static final int dialog_phone_save = 2131034321;
  public static final int dialog_phone_tip_content = 2131034322;
  public static final int dialog_phone_tip_tilte = 2131034323;
  public static final int dianxin_app_id_key = 2131034324;
  public static final int doctor_follow = 2131034340;
  public static final int doctor_format = 2131034341;
  public static final int double_back_tip = 2131034346;
  /**
   * This blank final gets 2131034347 in the static block, one below download_alipay_failed's
   * 2131034348.
   */
  public static final int download;
  public static final int download_alipay_failed = 2131034348;
  public static final int download_audio_fail = 2131034349;
  /**
   * This blank final gets 2131034350, so download_audio_fail (2131034349), download_fail and
   * download_image_fail (2131034351) form an unbroken run.
   */
  public static final int download_fail;
  public static final int download_image_fail = 2131034351;
  public static final int downloading_alipay_hint = 2131034352;
  public static final int downloading_audio = 2131034353;
  public static final int downloading_image = 2131034354;
  public static final int enable_pin_code = 2131034358;
  /**
   * This blank final gets 2131034359, between enable_pin_code (2131034358) and error_msg
   * (2131034360).
   */
  public static final int ensure;
  public static final int error_msg = 2131034360;
  public static final int error_pin_code_hint = 2131034361;
  public static final int exit_confirm_title = 2131034364;
  public static final int favor = 2131034369;
  public static final int favor_add_failed = 2131034370;
  public static final int favor_add_ok = 2131034371;
  public static final int favor_remove_alert = 2131034372;
  public static final int favor_remove_failed = 2131034373;
  public static final int favor_remove_ok = 2131034374;
  public static final int female = 2131034377;
  public static final int find_pass_fail = 2131034378;
  public static final int find_pass_input_your_phone = 2131034379;
  public static final int find_pass_title = 2131034380;
  public static final int finish = 2131034381;
  public static final int flurry_key = 2131034382;
  public static final int fold = 2131034383;
  public static final int for_password = 2131034384;
  public static final int for_username = 2131034385;
  public static final int forget_pass = 2131034386;
  public static final int forget_pin_code = 2131034387;
  public static final int forget_pin_code_msg = 2131034388;
  public static final int forget_pin_code_title = 2131034389;
  public static final int free = 2131034390;
  public static final int gender = 2131034391;
  public static final int general_birthdaty = 2131034393;
  public static final int general_delete_failed = 2131034394;
  public static final int general_delete_succ = 2131034395;
  public static final int general_disease = 2131034396;
  public static final int general_doctor = 2131034397;
  public static final int general_i_know = 2131034398;
  public static final int general_news = 2131034399;
  public static final int general_nickname = 2131034400;
  public static final int general_pedia = 2131034401;
  public static final int general_qa = 2131034402;
  public static final int generate_order_failed = 2131034403;
  public static final int generating_order = 2131034404;
  public static final int get_wechat_accesstoken_failed = 2131034405;
  public static final int get_wechat_userinfo_failed = 2131034406;
  public static final int go_on = 2131034407;
  public static final int good_at = 2131034409;
  public static final int height = 2131034432;
  public static final int help = 2131034433;
  public static final int hints = 2131034434;
  public static final int hours_ago = 2131034435;
  public static final int huawei_login = 2131034436;
  public static final int i_want_ask_doctors = 2131034439;
  public static final int input_bottom_bar_analysis = 2131034451;
  public static final int input_bottom_bar_thank_doc = 2131034452;
  public static final int input_invite_code_hint = 2131034453;
  public static final int input_pin_code = 2131034454;
  /**
   * install_aliay here and install_alipay on the next line are distinct fields, holding 2131034455
   * and the statically assigned 2131034456. The compiler accepts either name, so each reader gets
   * the value of the name it spells.
   */
  public static final int install_aliay = 2131034455;
  /**
   * These two blank finals get 2131034456 and 2131034457, which closes the run from install_aliay
   * (2131034455) up to invalid_phone (2131034458).
   */
  public static final int install_alipay;
  public static final int install_msp;
  public static final int invalid_phone = 2131034458;
  public static final int invalid_phone_not_11 = 2131034459;
  public static final int invite_code_empty = 2131034460;
  public static final int invite_input_hint = 2131034461;
  public static final int invite_weibo_share = 2131034462;
  public static final int just_now = 2131034464;
  public static final int kind_hints = 2131034465;
  public static final int know_more = 2131034466;
  public static final int listview_load_data_failed = 2131034468;
  /**
   * This blank final gets 2131034469, one above listview_load_data_failed (2131034468). Because it
   * is not a compile-time constant, a switch over these ids cannot use it as a case label, while
   * its literal-initialized neighbour can.
   */
  public static final int listview_load_data_failed_and_retry;
  public static final int load_database_fail = 2131034471;
  public static final int load_failed = 2131034473;
  public static final int loading = 2131034475;
  public static final int loading_account_balance = 2131034476;
  public static final int loading_account_union_pay = 2131034477;
  public static final int loading_more = 2131034478;
  public static final int local_pwd = 2131034479;
  /**
   * This pair of blank finals gets 2131034486 and 2131034487, so they sit just below
   * loggingin_hint at 2131034488.
   */
  public static final int logged_in_by_qq;
  public static final int logged_in_by_sina;
  public static final int loggingin_hint = 2131034488;
  public static final int login = 2131034489;
  public static final int login_by_leyu = 2131034490;
  public static final int login_by_qq = 2131034491;
  public static final int login_by_sina = 2131034492;
  public static final int login_deviceid_hint = 2131034493;
  public static final int login_forgetpass = 2131034494;
  public static final int login_forgetpass_link = 2131034495;
  public static final int login_password_hint = 2131034496;
  public static final int login_password_placeholder = 2131034497;
  public static final int login_path = 2131034498;
  public static final int login_title = 2131034503;
  public static final int login_username_hint = 2131034504;
  public static final int login_username_placeholder = 2131034505;
  public static final int logout = 2131034506;
  public static final int male = 2131034508;
  public static final int minutes_ago = 2131034511;
  public static final int mobile_balance_pay = 2131034512;
  public static final int modify_pin_code = 2131034514;
  public static final int more = 2131034528;
  public static final int more_ways_login = 2131034529;
  public static final int network_error = 2131034571;
  public static final int new_activate_path = 2131034574;
  public static final int new_register_path = 2131034576;
  public static final int new_user = 2131034577;
  public static final int newest = 2131034578;
  public static final int next_step = 2131034579;
  public static final int no_comment = 2131034584;
  public static final int no_content = 2131034585;
  public static final int no_sms_warning = 2131034587;
  public static final int no_weixin_app = 2131034589;
  public static final int ok = 2131034596;
  /**
   * The online_ host and countly fields have test_ counterparts further down (from test_auth_host,
   * 2131034908). Each pair is two independent constants with different numbers, so this class does
   * not tie one member of a pair to the other.
   */
  public static final int online_auth_host = 2131034597;
  public static final int online_countly_host = 2131034598;
  public static final int online_countly_secret = 2131034599;
  public static final int online_host = 2131034601;
  public static final int online_img_host = 2131034602;
  public static final int online_main_host = 2131034603;
  public static final int online_share_host = 2131034605;
  public static final int online_ssl_host = 2131034606;
  public static final int or = 2131034609;
  public static final int order_cost = 2131034610;
  public static final int order_finished = 2131034611;
  public static final int other_login = 2131034613;
  public static final int pass_link_sent = 2131034614;
  public static final int password = 2131034615;
  public static final int pay_failed = 2131034616;
  public static final int pay_unfinished_hint = 2131034617;
  public static final int pay_width_balance = 2131034618;
  public static final int payment_alipay = 2131034619;
  public static final int payment_alipay_hint = 2131034620;
  public static final int payment_balance = 2131034621;
  public static final int payment_balance_empty = 2131034622;
  public static final int payment_balance_enough = 2131034623;
  public static final int payment_balance_hint = 2131034624;
  public static final int payment_balance_need_pay = 2131034625;
  public static final int payment_balance_remain = 2131034626;
  public static final int payment_balance_u_need_pay = 2131034627;
  public static final int payment_balance_unsupport_hint = 2131034628;
  public static final int payment_buy = 2131034629;
  public static final int payment_china_mobile_failed_btn = 2131034630;
  public static final int payment_china_mobile_failed_msg = 2131034631;
  public static final int payment_china_mobile_failed_title = 2131034632;
  public static final int payment_confirm_mobile_pay = 2131034633;
  public static final int payment_confirm_pay = 2131034634;
  /**
   * These two blank finals get 2131034635 and 2131034636, which fills the run from
   * payment_confirm_pay (2131034634) to payment_method (2131034637).
   */
  public static final int payment_finished_failed;
  public static final int payment_finished_ok;
  public static final int payment_method = 2131034637;
  public static final int payment_method_header = 2131034638;
  public static final int payment_pay_with_balance = 2131034639;
  public static final int payment_phone = 2131034640;
  public static final int payment_phone_charge_card = 2131034641;
  public static final int payment_phone_charge_card_hint = 2131034642;
  public static final int payment_phone_hint = 2131034643;
  public static final int payment_phonepay_mobile = 2131034644;
  public static final int payment_phonepay_telecom = 2131034645;
  public static final int payment_phonepay_unicom = 2131034646;
  public static final int payment_redirecting_back = 2131034647;
  public static final int payment_reply_in_24_hours = 2131034648;
  public static final int payment_union = 2131034649;
  public static final int payment_union_hint = 2131034650;
  public static final int payment_weixin = 2131034651;
  public static final int payment_weixin_hint = 2131034652;
  public static final int paymethod_alipay_app_small_text = 2131034653;
  public static final int paymethod_alipay_app_text = 2131034654;
  public static final int paymethod_alipay_web_small_text = 2131034655;
  public static final int paymethod_alipay_web_text = 2131034656;
  public static final int paymethod_phonepay_small_text = 2131034657;
  public static final int paymethod_phonepay_text = 2131034658;
  public static final int paymethod_smspay_small_text = 2131034659;
  public static final int paymethod_smspay_text = 2131034660;
  public static final int phonepay_price = 2131034663;
  public static final int phonepay_price_unit = 2131034664;
  public static final int phonepay_time = 2131034665;
  public static final int pin_code_err = 2131034670;
  public static final int pin_code_hint = 2131034671;
  public static final int pincode_empty = 2131034672;
  public static final int pincode_input_password = 2131034673;
  public static final int pincode_tips = 2131034674;
  public static final int platform = 2131034675;
  public static final int please_wait = 2131034693;
  public static final int price = 2131034698;
  public static final int price_format = 2131034699;
  /**
   * This blank final gets 2131034711, which puts it just below pull_to_refresh_pull_label
   * (2131034712). Its declared neighbour price_format holds 2131034699.
   */
  public static final int processing;
  public static final int pull_to_refresh_pull_label = 2131034712;
  public static final int pull_to_refresh_refreshing_label = 2131034713;
  public static final int pull_to_refresh_release_label = 2131034714;
  public static final int pull_to_refresh_tap_label = 2131034715;
  public static final int purchase_fail = 2131034716;
  public static final int purchase_title = 2131034717;
  public static final int purchase_trans = 2131034718;
  public static final int qq_qzone_not_installed = 2131034722;
  public static final int quick_register = 2131034723;
  public static final int raise_question = 2131034724;
  public static final int read_more = 2131034725;
  public static final int recharge_alipay = 2131034727;
  public static final int recharge_amount = 2131034728;
  public static final int recharge_amount_error = 2131034729;
  public static final int recharge_balance = 2131034730;
  /**
   * Five recharge_ fields are blank finals mixed among literal ones. For example, recharge_balance
   * 2131034730, recharge_check_result 2131034731, recharge_failed 2131034732 and
   * recharge_get_balance 2131034733 still count up by one, even though two of them are set only in
   * the static block.
   */
  public static final int recharge_check_result;
  public static final int recharge_failed;
  public static final int recharge_get_balance = 2131034733;
  public static final int recharge_input_card_password = 2131034734;
  public static final int recharge_input_phone_card = 2131034735;
  public static final int recharge_method_header = 2131034736;
  public static final int recharge_phone = 2131034737;
  /**
   * This blank final gets 2131034738, between recharge_phone (2131034737) and
   * recharge_phone_pay_info_title (2131034739).
   */
  public static final int recharge_phone_pay_info;
  public static final int recharge_phone_pay_info_title = 2131034739;
  public static final int recharge_phone_pay_tips = 2131034740;
  /**
   * These two blank finals take 2131034741 and 2131034742, which follow recharge_phone_pay_tips
   * (2131034740) and lead into recharge_recharge (2131034743).
   */
  public static final int recharge_phone_pay_title;
  public static final int recharge_phonepay_success;
  public static final int recharge_recharge = 2131034743;
  /**
   * This blank final gets 2131034744, between recharge_recharge (2131034743) and recharge_title
   * (2131034745).
   */
  public static final int recharge_success;
  public static final int recharge_title = 2131034745;
  public static final int recharge_unionpay = 2131034746;
  public static final int recharge_usage = 2131034747;
  public static final int redirecting_alipay = 2131034754;
  /**
   * This blank final pair gets 2131034755 and 2131034756, following redirecting_alipay's
   * 2131034754. The next literal, refresh, jumps to 2131034772.
   */
  public static final int redirecting_back;
  public static final int redo;
  public static final int refresh = 2131034772;
  public static final int register = 2131034773;
  public static final int register_all_terms_content = 2131034774;
  public static final int register_captcha_err = 2131034775;
  public static final int register_captcha_hint = 2131034776;
  public static final int register_change_captcha = 2131034777;
  public static final int register_i_agree = 2131034778;
  public static final int register_message = 2131034779;
  public static final int register_password_err = 2131034780;
  public static final int register_password_hint = 2131034781;
  public static final int register_path = 2131034782;
  public static final int register_selection_activity_title = 2131034783;
  public static final int register_selection_continue_waiting = 2131034784;
  public static final int register_selection_forget_pass = 2131034785;
  public static final int register_selection_get_coins = 2131034786;
  public static final int register_selection_goto_login = 2131034787;
  public static final int register_selection_goto_reg = 2131034788;
  public static final int register_selection_login = 2131034789;
  public static final int register_selection_login_before_ask = 2131034790;
  public static final int register_selection_login_before_downloadapp = 2131034791;
  public static final int register_selection_modify_nick = 2131034792;
  public static final int register_selection_normal_reg = 2131034793;
  public static final int register_selection_plz_reg = 2131034794;
  public static final int register_selection_problem_saved = 2131034795;
  public static final int register_selection_reg_before_ask = 2131034796;
  public static final int register_selection_reg_coins = 2131034797;
  public static final int register_selection_reg_vipcard = 2131034798;
  public static final int register_selection_sms_duplicated = 2131034799;
  public static final int register_selection_sms_duplicated_hint = 2131034800;
  public static final int register_selection_sms_failed = 2131034801;
  public static final int register_selection_sms_failed_hint = 2131034802;
  public static final int register_selection_sms_failed_hint_thirdparty = 2131034803;
  public static final int register_selection_sms_ok = 2131034804;
  public static final int register_selection_sms_reg = 2131034805;
  public static final int register_selection_sms_regging = 2131034806;
  public static final int register_selection_sms_wait = 2131034807;
  public static final int register_selection_step = 2131034808;
  public static final int register_selection_tip_chargefee = 2131034809;
  public static final int register_selection_tip_loginwithothers = 2131034810;
  public static final int register_selection_tip_others = 2131034811;
  public static final int register_selection_tip_sendsms = 2131034812;
  public static final int register_succeed = 2131034813;
  public static final int register_terms = 2131034814;
  public static final int register_terms_err = 2131034815;
  public static final int register_title = 2131034816;
  public static final int register_username_err = 2131034817;
  public static final int register_username_hint = 2131034818;
  public static final int register_verify_code_err = 2131034819;
  public static final int registering_hint = 2131034820;
  public static final int reply_topic = 2131034823;
  public static final int retry = 2131034825;
  public static final int rmb_logo = 2131034827;
  public static final int rmb_yuan = 2131034828;
  public static final int satisfaction_activity_title = 2131034829;
  public static final int satisfaction_survey = 2131034830;
  public static final int satisfication = 2131034831;
  public static final int save = 2131034832;
  public static final int save_and_commit = 2131034833;
  public static final int save_failed = 2131034834;
  public static final int save_success = 2131034837;
  public static final int search = 2131034838;
  public static final int searching = 2131034839;
  public static final int searchresult_fail_content = 2131034840;
  public static final int send = 2131034854;
  public static final int set_pin_code_hint = 2131034869;
  public static final int set_pin_code_hint_2 = 2131034870;
  public static final int share = 2131034871;
  public static final int share_canceled = 2131034872;
  public static final int share_failed = 2131034873;
  public static final int share_success = 2131034874;
  public static final int should_choose_append_price = 2131034875;
  public static final int sina_login = 2131034877;
  public static final int sina_login_v2 = 2131034878;
  public static final int skip = 2131034879;
  public static final int slash = 2131034880;
  public static final int sms_register_receiver = 2131034884;
  public static final int star = 2131034886;
  public static final int submit = 2131034890;
  public static final int submit_phone_fail = 2131034893;
  public static final int submiting_balance_payment = 2131034895;
  public static final int submiting_phone = 2131034896;
  /**
   * This blank final gets 2131034897, between submiting_phone (2131034896) and subscribe
   * (2131034898).
   */
  public static final int submitting;
  public static final int subscribe = 2131034898;
  public static final int take = 2131034904;
  public static final int take_photo_errer = 2131034905;
  public static final int telecom_balance_pay = 2131034906;
  public static final int tencent_login = 2131034907;
  /**
   * Each test_ host shares the name of an online_ field above but holds its own number, for
   * example test_auth_host 2131034908 against online_auth_host 2131034597.
   */
  public static final int test_auth_host = 2131034908;
  public static final int test_host = 2131034909;
  public static final int test_img_host = 2131034910;
  public static final int test_main_host = 2131034911;
  public static final int test_share_host = 2131034912;
  public static final int test_ssl_host = 2131034913;
  public static final int time_out = 2131034917;
  public static final int to_continue = 2131034921;
  public static final int unfavor = 2131034925;
  public static final int unfold = 2131034927;
  public static final int unicom_app_id = 2131034928;
  public static final int unicom_balance_pay = 2131034929;
  public static final int unicom_company = 2131034930;
  public static final int unicom_cp_code = 2131034931;
  public static final int unicom_cp_id = 2131034932;
  public static final int unicom_phone = 2131034933;
  public static final int unicom_product = 2131034934;
  public static final int union_card_hint = 2131034935;
  /**
   * This blank final gets 2131034936, between union_card_hint (2131034935) and unionmain_add_card
   * (2131034937).
   */
  public static final int union_card_pay;
  public static final int unionmain_add_card = 2131034937;
  public static final int unionmain_info_hint = 2131034938;
  public static final int unionmain_mobile_last_4_digits = 2131034939;
  public static final int unionpayresult_back2ask = 2131034940;
  public static final int unionpayresult_back2paymain = 2131034941;
  public static final int unionpayresult_pay_via_alipay = 2131034942;
  public static final int unionpayresult_refresh_balance = 2131034943;
  public static final int unionwaitting4call_processing = 2131034944;
  public static final int unionwaitting4call_waitting = 2131034945;
  /**
   * This blank final gets 2131034946, which completes the run from unionwaitting4call_waitting
   * (2131034945) to unlimited (2131034947).
   */
  public static final int unionwaitting4call_waitting_seconds;
  public static final int unlimited = 2131034947;
  public static final int update_failed = 2131034948;
  public static final int update_success = 2131034954;
  public static final int upload_failed = 2131034955;
  public static final int uploading_hint = 2131034956;
  public static final int url_scheme = 2131034957;
  public static final int url_scheme_host = 2131034958;
  public static final int username = 2131034961;
  public static final int username_error = 2131034962;
  public static final int view_image = 2131034965;
  public static final int vip = 2131034966;
  public static final int vip_card = 2131034970;
  public static final int vip_card_hint = 2131034971;
  public static final int wechat_auth_cancel = 2131034984;
  public static final int wechat_auth_deny = 2131034985;
  public static final int wechat_auth_unknown = 2131034986;
  public static final int wechat_login = 2131034987;
  public static final int wechat_login_failed = 2131034988;
  public static final int wechat_not_installed = 2131034989;
  public static final int wechat_retrieving_info = 2131034990;
  public static final int weibo_toast_auth_canceled = 2131034991;
  public static final int weibo_toast_auth_failed = 2131034992;
  public static final int weibo_toast_auth_success = 2131034993;
  public static final int weibo_toast_share_canceled = 2131034994;
  public static final int weibo_toast_share_failed = 2131034995;
  public static final int weibo_toast_share_success = 2131034996;
  public static final int weight = 2131034997;
  public static final int weixin_share_cancel = 2131034998;
  public static final int weixin_share_deny = 2131034999;
  public static final int weixin_share_success = 2131035000;
  public static final int weixin_share_unknown = 2131035001;
  public static final int xlistview_footer_hint_normal = 2131035002;
  public static final int xlistview_footer_hint_ready = 2131035003;
  public static final int xlistview_header_hint_loading = 2131035004;
  public static final int xlistview_header_hint_normal = 2131035005;
  public static final int xlistview_header_hint_ready = 2131035006;
  public static final int xlistview_header_last_time = 2131035007;
  /**
   * The last declared field holds 2131035009 and is a plain literal constant. Only the static
   * block below still assigns values after this point.
   */
  public static final int your_cellphone = 2131035009;

  /**
   * This block runs once, during class initialization, the first time the class is used in a way
   * that triggers it, such as reading one of the blank finals. Reading a literal-initialized field
   * does not trigger it, because that value was already copied in at compile time. The language
   * requires every blank static final to be definitely assigned exactly once. A deleted line here,
   * or a second assignment to the same field, therefore stops the class from compiling.
   */
  static
  {
    // The assignments follow the same order as the twenty-eight blank-final declarations above,
    // one line per field. Keeping them aligned makes it easy to see that no field is skipped.
    ali_cancel = 2131034172;
    cancel_install_alipay = 2131034241;
    cancel_install_msp = 2131034242;
    confirm_title = 2131034290;
    creating_order = 2131034303;
    default_network_error = 2131034308;
    download = 2131034347;
    download_fail = 2131034350;
    ensure = 2131034359;
    // Together these fill 2131034456 and 2131034457 after install_aliay's literal 2131034455, so
    // three similarly named fields hold three adjacent numbers.
    install_alipay = 2131034456;
    install_msp = 2131034457;
    listview_load_data_failed_and_retry = 2131034469;
    logged_in_by_qq = 2131034486;
    logged_in_by_sina = 2131034487;
    // Set in this block rather than at declaration, these values reach readers at run time. After
    // a change here, recompiling this class alone updates what readers see.
    payment_finished_failed = 2131034635;
    payment_finished_ok = 2131034636;
    processing = 2131034711;
    // Together these take 2131034731 and 2131034732, the two numbers between the literals
    // recharge_balance (2131034730) and recharge_get_balance (2131034733).
    recharge_check_result = 2131034731;
    recharge_failed = 2131034732;
    recharge_phone_pay_info = 2131034738;
    recharge_phone_pay_title = 2131034741;
    recharge_phonepay_success = 2131034742;
    recharge_success = 2131034744;
    // These take 2131034755 and 2131034756, continuing the count directly from
    // redirecting_alipay's 2131034754.
    redirecting_back = 2131034755;
    redo = 2131034756;
    submitting = 2131034897;
    union_card_pay = 2131034936;
    // This is the last blank final to be assigned. After this line every field in the class holds
    // its value, and class initialization completes.
    unionwaitting4call_waitting_seconds = 2131034946;
  }
}
