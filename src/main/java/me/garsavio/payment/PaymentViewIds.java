/*
 * Binds several hundred names to fixed int values and has no logic beyond field declarations and
 * one static initializer at the end. Most fields are compile-time constants, so the compiler
 * copies their literal values into any class that reads them. The 31 fields declared without "="
 * are blank finals that get their values in the static block, so readers fetch those values from
 * this class at run time, and the first such read starts this class's initialization. Callers only
 * read fields, and no value changes once initialization has finished. Every value lies between
 * 2131492864 and 2131493940.
 */
package me.garsavio.payment;

/**
 * The fields are declared in character-code order of name. Names with an uppercase first letter,
 * AlipayTitle and FrameLayout1, therefore come first. Where two names differ at one position, an
 * uppercase letter sorts before '_' and '_' before a lowercase letter: imageView, then
 * image_crop_image, then image_view. The static block keeps the same order, so a new field belongs
 * at its sorted place in both spots. Numeric values do not follow this order; related names often
 * hold adjacent values even when the sort puts them far apart.
 */
public final class PaymentViewIds {
    /**
     * AlipayTitle (2131493261) is an inline constant, yet btn_refresh, one higher at 2131493262,
     * is a blank final set in the static block. Whether a field is inline or assigned later
     * therefore does not follow from where its value falls.
     */
    public static final int AlipayTitle = 2131493261;
    public static final int FrameLayout1 = 2131493005;
    public static final int action_bar = 2131492907;
    /**
     * This field holds 2131492864, the smallest value in the class. The largest is
     * xlistview_header_progressbar at 2131493940, 1076 higher.
     */
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_button_cancel = 2131493875;
    public static final int action_bar_button_img_navi = 2131493872;
    public static final int action_bar_button_img_navi2 = 2131493873;
    public static final int action_bar_button_navi = 2131493871;
    public static final int action_bar_button_ok = 2131493876;
    public static final int action_bar_button_over_flow = 2131493874;
    public static final int action_bar_container = 2131492906;
    public static final int action_bar_content = 2131493864;
    public static final int action_bar_iv_back_icon = 2131493865;
    public static final int action_bar_iv_left_image_navi = 2131493866;
    public static final int action_bar_layout_right = 2131493869;
    public static final int action_bar_overlay_layout = 2131492910;
    public static final int action_bar_root = 2131492905;
    public static final int action_bar_subtitle = 2131492914;
    public static final int action_bar_textview_title = 2131493868;
    public static final int action_bar_title = 2131492913;
    public static final int action_bar_tv_nav_left = 2131493867;
    public static final int action_bar_tv_nav_right = 2131493870;
    public static final int action_context_bar = 2131492908;
    public static final int action_menu_divider = 2131492865;
    public static final int action_menu_presenter = 2131492866;
    public static final int action_mode_close_button = 2131492915;
    public static final int activate_button_countdown = 2131492947;
    public static final int activate_button_resend = 2131492946;
    public static final int activate_button_submit = 2131492948;
    public static final int activate_textedit_code = 2131492945;
    public static final int activity_chooser_view_content = 2131492916;
    public static final int activity_register_selection_v2_btn_qq_login = 2131493188;
    public static final int activity_register_selection_v2_btn_sina_login = 2131493186;
    public static final int activity_register_selection_v2_btn_sms = 2131493182;
    public static final int activity_register_selection_v2_btn_wechat_login = 2131493187;
    public static final int activity_register_selection_v2_textview_registerwith_thirdparty = 2131493185;
    public static final int activity_register_selection_v2_textview_subtitle = 2131493183;
    public static final int activity_register_selection_v2_textview_tip = 2131493184;
    public static final int add_union_card_edittext_card_name = 2131493912;
    public static final int add_union_card_edittext_card_num = 2131493911;
    public static final int add_union_card_edittext_id_num = 2131493913;
    public static final int add_union_card_edittext_telephone = 2131493910;
    public static final int agegallery_textview_selected = 2131493269;
    /**
     * always, collapseActionView, ifRoom, never and withText hold the consecutive values
     * 2131492893 through 2131492897, in that order. The name sort scatters their declarations
     * across the list.
     */
    public static final int always = 2131492893;
    public static final int app_logo = 2131493672;
    public static final int app_logo_province = 2131493673;
    public static final int app_name = 2131493674;
    public static final int app_name_title = 2131493671;
    public static final int app_need_size = 2131493677;
    public static final int app_progress = 2131493678;
    public static final int app_size = 2131493676;
    public static final int app_version = 2131493675;
    /**
     * beginning, end, middle and none form another consecutive run, 2131492889 through 2131492892.
     */
    public static final int beginning = 2131492889;
    public static final int bindphone_button_skip = 2131492986;
    public static final int bindphone_button_submit = 2131492985;
    public static final int bindphone_textedit_phone = 2131492984;
    /**
     * btn_refresh is a blank final: its declaration gives no value, and the static block assigns
     * 2131493262. It is not a constant expression, so a reading class gets the value from this
     * class at run time instead of a copied literal. It also cannot be used as a switch case label
     * or as an annotation element value. The same holds for every field here declared without "=".
     */
    public static final int btn_refresh;
    public static final int cell_age_gallery_selected = 2131493268;
    public static final int cell_age_gallery_unselected = 2131493270;
    public static final int cell_grouped_listtitle_imageview_icon = 2131493285;
    public static final int cell_grouped_listtitle_textview_title = 2131493286;
    public static final int cell_grouped_listview_middle = 2131493287;
    public static final int cell_grouped_listview_title = 2131493284;
    public static final int cell_groupedlistview_layout_container = 2131493288;
    public static final int cell_strings_imageview_arrow = 2131493321;
    public static final int cell_strings_textview_subtitle = 2131493322;
    public static final int cell_strings_textview_title = 2131493323;
    public static final int cell_strings_view = 2131493320;
    public static final int checkbox = 2131492924;
    public static final int click_down = 2131493690;
    public static final int click_down_img = 2131493691;
    public static final int click_upload = 2131493679;
    public static final int close = 2131493718;
    public static final int coinfinishtask_tv_text = 2131493412;
    public static final int collapseActionView = 2131492894;
    public static final int common_webview = 2131493001;
    public static final int common_webview_container = 2131493000;
    public static final int common_webview_error = 2131493002;
    public static final int common_webview_loading = 2131493003;
    public static final int confirm = 2131493007;
    public static final int content = 2131492900;
    public static final int cy_tab_content = 2131492867;
    public static final int decrement = 2131493842;
    public static final int default_activity_button = 2131492919;
    public static final int dialog = 2131492903;
    /**
     * The six dialog_alert_ fields take consecutive values in this order: textview_title
     * 2131493382, view_splitline 383, textview_content 384, layout_buttons 385, textview_left 386
     * and textview_right 387. That differs from their alphabetical declaration order.
     */
    public static final int dialog_alert_layout_buttons = 2131493385;
    public static final int dialog_alert_textview_content = 2131493384;
    public static final int dialog_alert_textview_left = 2131493386;
    public static final int dialog_alert_textview_right = 2131493387;
    public static final int dialog_alert_textview_title = 2131493382;
    public static final int dialog_alert_view_splitline = 2131493383;
    /**
     * dialog_title, dialog_divider, dialog_message, dialog_content_view, dialog_button_group,
     * left_button, dialog_split_v and right_button take 2131493253 through 2131493260 in that
     * order. All eight are blank finals. mainView (2131493251) and webView (2131493252) sit just
     * below them.
     */
    public static final int dialog_button_group;
    public static final int dialog_button_knowledge = 2131493442;
    public static final int dialog_button_save = 2131493440;
    public static final int dialog_button_tv_left = 2131493424;
    public static final int dialog_button_tv_phone = 2131493439;
    public static final int dialog_button_tv_right = 2131493425;
    public static final int dialog_choice_button_cancel = 2131493408;
    public static final int dialog_choice_button_imageview_icon = 2131493409;
    public static final int dialog_choice_button_textview_text = 2131493410;
    public static final int dialog_choice_layout_buttons = 2131493407;
    public static final int dialog_choice_textview_content = 2131493406;
    public static final int dialog_choice_textview_title = 2131493405;
    public static final int dialog_common_tv_content = 2131493423;
    public static final int dialog_common_tv_title = 2131493422;
    public static final int dialog_content_view;
    public static final int dialog_dau_choice_buttons = 2131493377;
    public static final int dialog_dau_layout = 2131493375;
    public static final int dialog_dau_share_qq = 2131493381;
    public static final int dialog_dau_share_weibo = 2131493380;
    public static final int dialog_dau_share_wx = 2131493378;
    public static final int dialog_dau_share_wx_timeline = 2131493379;
    public static final int dialog_dau_title = 2131493376;
    public static final int dialog_divider;
    public static final int dialog_message;
    /**
     * The two dialog_payfinish_ fields, at 2131493437 and 438, are assigned in the static block.
     * The values right after them belong to inline constants: dialog_button_tv_phone 439,
     * dialog_button_save 440, divider 441 and dialog_button_knowledge 442.
     */
    public static final int dialog_payfinish_imageview_icon;
    public static final int dialog_payfinish_textview_hint;
    public static final int dialog_register_alert_btn = 2131493449;
    public static final int dialog_register_alert_btn_forgetpwd = 2131493450;
    public static final int dialog_register_alert_btn_qq_login = 2131493448;
    public static final int dialog_register_alert_btn_sina_login = 2131493446;
    public static final int dialog_register_alert_btn_wechat_login = 2131493447;
    public static final int dialog_register_alert_ll_loginbuttons = 2131493445;
    public static final int dialog_register_alert_textview_message = 2131493444;
    public static final int dialog_register_alert_textview_title = 2131493443;
    public static final int dialog_split_v;
    public static final int dialog_title;
    /**
     * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo hold 2131492883 through
     * 2131492888. listMode, normal and tabMode sit just below them at 880, 881 and 882.
     */
    public static final int disableHome = 2131492883;
    public static final int divider = 2131493441;
    public static final int down_click_linearLayout = 2131493685;
    public static final int downlaod_progress_horizontal = 2131493833;
    public static final int download_app_name = 2131493831;
    public static final int download_app_version = 2131493832;
    public static final int download_layout = 2131493827;
    public static final int dropdown = 2131492904;
    public static final int edit_query = 2131492927;
    public static final int edit_text = 2131493203;
    public static final int empty_view = 2131492868;
    public static final int end = 2131492890;
    public static final int expand_activities_button = 2131492917;
    public static final int expanded_menu = 2131492923;
    public static final int forget_pass = 2131493891;
    public static final int forget_pin = 2131493890;
    public static final int frag_payment_textview_pay_with_balance = 2131493608;
    public static final int fragment_loading = 2131493146;
    /**
     * Three fields end in card_num and hold different values: add_union_card_edittext_card_num is
     * 2131493911, this one is 2131493914 and unionmain_textview_card_num is 2131493915. Only the
     * last two are assigned in the static block.
     */
    public static final int fragment_selectunioncard_textview_card_num;
    public static final int fragment_webview = 2131492952;
    public static final int fullscreen_custom_content = 2131492869;
    /**
     * The double underscore in this name is part of the name, and a reference must spell it that
     * way. It sorts before getui_notification_bg because '_' comes before 'b'. Its value,
     * 2131493643, lies between getui_notification_style2 (642) and getui_notification_style3
     * (644).
     */
    public static final int getui_notification__style2_title = 2131493643;
    public static final int getui_notification_bg = 2131493635;
    public static final int getui_notification_date = 2131493637;
    public static final int getui_notification_download_content = 2131493647;
    public static final int getui_notification_download_progressbar = 2131493648;
    public static final int getui_notification_icon = 2131493636;
    public static final int getui_notification_icon2 = 2131493638;
    public static final int getui_notification_style1 = 2131493639;
    public static final int getui_notification_style1_content = 2131493641;
    public static final int getui_notification_style1_title = 2131493640;
    public static final int getui_notification_style2 = 2131493642;
    public static final int getui_notification_style3 = 2131493644;
    public static final int getui_notification_style3_content = 2131493645;
    public static final int getui_notification_style4 = 2131493646;
    public static final int group_footer = 2131493806;
    public static final int group_title = 2131493807;
    public static final int home = 2131492870;
    public static final int homeAsUp = 2131492884;
    public static final int icon = 2131492921;
    public static final int iconfinishtask_content = 2131493411;
    public static final int ifRoom = 2131492895;
    public static final int image = 2131492918;
    public static final int imageView = 2131493156;
    public static final int image_crop_image = 2131493079;
    public static final int image_crop_relative_layout_upload = 2131493077;
    public static final int image_crop_text_view_upload = 2131493078;
    public static final int image_view = 2131493649;
    public static final int increment = 2131493840;
    public static final int input_hinter = 2131493204;
    public static final int layout_webview_container = 2131492871;
    public static final int left = 2131492898;
    public static final int left_button;
    public static final int level_up_fl_container = 2131493427;
    public static final int level_up_ll_dialog = 2131493428;
    public static final int level_up_tv_go = 2131493431;
    public static final int level_up_tv_level = 2131493429;
    public static final int level_up_tv_privilege = 2131493430;
    public static final int leyu_login_button_login = 2131493436;
    public static final int leyu_login_cancel = 2131493433;
    public static final int leyu_login_edittext_password = 2131493435;
    public static final int leyu_login_edittext_username = 2131493434;
    public static final int leyu_login_title = 2131493432;
    public static final int listMode = 2131492880;
    public static final int list_item = 2131492920;
    public static final int list_view = 2131492872;
    public static final int load_layout = 2131493808;
    public static final int loading_fail = 2131493809;
    public static final int loading_progress = 2131493004;
    public static final int loading_tip = 2131493810;
    public static final int login_button_leyu_login = 2131493099;
    public static final int login_button_login = 2131493093;
    public static final int login_button_qq_login = 2131493098;
    public static final int login_button_sina_login = 2131493096;
    public static final int login_button_wechat_login = 2131493097;
    public static final int login_edittext_password = 2131493092;
    public static final int login_edittext_username = 2131493085;
    public static final int login_layout_3party = 2131493180;
    public static final int login_layout_container = 2131493084;
    public static final int login_layout_input = 2131493091;
    public static final int login_ll_3rdparties = 2131493095;
    public static final int login_scrollview_bottom = 2131493101;
    public static final int login_textview_findpass = 2131493100;
    public static final int login_textview_registerwith_thirdparty = 2131493103;
    public static final int login_textview_title = 2131493102;
    public static final int login_third_hint_ll = 2131493094;
    public static final int login_txt_login_with_others = 2131493181;
    public static final int m_background = 2131493670;
    public static final int mainView;
    public static final int mall_pay_fragment_payment = 2131493105;
    public static final int mall_pay_textview_cost = 2131493104;
    public static final int manage_app = 2131493687;
    public static final int maybe = 2131493692;
    public static final int maybe_list = 2131493693;
    public static final int middle = 2131492891;
    public static final int never = 2131492896;
    public static final int next_time = 2131493689;
    public static final int none = 2131492892;
    public static final int normal = 2131492881;
    public static final int notification_background = 2131493814;
    public static final int notification_diffsize = 2131493824;
    public static final int notification_fullsize = 2131493823;
    public static final int notification_icon = 2131493816;
    public static final int notification_layout = 2131493815;
    public static final int notification_name = 2131493820;
    public static final int notification_right = 2131493817;
    public static final int notification_right_left = 2131493818;
    public static final int notification_right_top_left = 2131493819;
    public static final int notification_right_under_left = 2131493822;
    public static final int notification_update_icon = 2131493825;
    public static final int notification_update_text = 2131493826;
    public static final int notification_version = 2131493821;
    public static final int numpicker_input = 2131493841;
    public static final int other_operation = 2131493686;
    /**
     * For each payment method, the layout, icon, title and radiobutton fields hold four
     * consecutive values: balance 2131493582 to 585, alipay 586 to 589, weixin 590 to 593,
     * phone_charge_card 594 to 597 and unionpay 598 to 601. For alipay that gives
     * payment_layout_alipay 2131493586, icon 587, title 588 and radiobutton 589. The remain_times
     * group runs from 574 to 577 in the order layout, imageview_icon, radiobutton,
     * textview_detail.
     */
    public static final int payment_alipay_icon = 2131493587;
    public static final int payment_alipay_title = 2131493588;
    public static final int payment_balance_icon = 2131493583;
    public static final int payment_balance_title = 2131493584;
    public static final int payment_button_pay = 2131493614;
    public static final int payment_layout_alipay = 2131493586;
    public static final int payment_layout_balance = 2131493582;
    public static final int payment_layout_methods = 2131493611;
    public static final int payment_layout_paymethods = 2131493603;
    public static final int payment_layout_phone_charge_card = 2131493594;
    public static final int payment_layout_remain_times = 2131493574;
    public static final int payment_layout_unionpay = 2131493598;
    public static final int payment_layout_weixin = 2131493590;
    public static final int payment_phone_charge_card_icon = 2131493595;
    public static final int payment_phone_charge_card_title = 2131493596;
    public static final int payment_radiobutton_alipay = 2131493589;
    public static final int payment_radiobutton_balance = 2131493585;
    public static final int payment_radiobutton_phone_charge_card = 2131493597;
    public static final int payment_radiobutton_remain_times = 2131493576;
    public static final int payment_radiobutton_unionpay = 2131493601;
    public static final int payment_radiobutton_weixin = 2131493593;
    public static final int payment_radiogroup_all = 2131493613;
    public static final int payment_remain_times_imageview_icon = 2131493575;
    public static final int payment_remain_times_textview_detail = 2131493577;
    public static final int payment_textview_alipay = 2131493604;
    public static final int payment_textview_phonebalancepay = 2131493607;
    public static final int payment_textview_phonepay = 2131493606;
    public static final int payment_textview_unionpay = 2131493605;
    public static final int payment_textview_user_balance_text = 2131493602;
    public static final int payment_tv_balance = 2131493609;
    public static final int payment_tv_balance_pay = 2131493612;
    public static final int payment_unionpay_icon = 2131493599;
    public static final int payment_unionpay_title = 2131493600;
    public static final int payment_view_divider = 2131493610;
    public static final int payment_view_main = 2131493573;
    public static final int payment_weixin_icon = 2131493591;
    public static final int payment_weixin_title = 2131493592;
    public static final int photo = 2131493006;
    /**
     * pincode_title (2131493884), the four inputs (885 to 888) and pincode_tips (889) form one
     * unbroken run. Input n therefore holds 2131493884 + n; for input 3 that is 2131493887.
     */
    public static final int pincode_input_1 = 2131493885;
    public static final int pincode_input_2 = 2131493886;
    public static final int pincode_input_3 = 2131493887;
    public static final int pincode_input_4 = 2131493888;
    public static final int pincode_tips = 2131493889;
    public static final int pincode_title = 2131493884;
    public static final int primaryMenu = 2131492901;
    public static final int progress_circular = 2131492873;
    public static final int progress_horizontal = 2131492874;
    public static final int progress_indicator = 2131493933;
    public static final int radio = 2131492926;
    /**
     * The rec_install, recommend, recommend_lin, recommend_logo, recommend_pro and status sets are
     * interleaved. For each index, the six fields take consecutive values in the order lin, logo,
     * rec_install, pro, status, recommend, and the next index starts 6 higher. Index 1 spans
     * 2131493694 to 699. status3 is 2131493698 + 2 × 6 = 2131493710. close, at 2131493718, follows
     * the last set.
     */
    public static final int rec_install1 = 2131493696;
    public static final int rec_install2 = 2131493702;
    public static final int rec_install3 = 2131493708;
    public static final int rec_install4 = 2131493714;
    public static final int recharge_btn_submit = 2131493153;
    public static final int recharge_et_amount = 2131493152;
    public static final int recharge_fragment_payment = 2131493148;
    public static final int recharge_linearlayout_phonepay_tips = 2131493150;
    public static final int recharge_sv = 2131493149;
    public static final int recharge_tv_balance = 2131493147;
    public static final int recharge_tv_phonepay_tips = 2131493151;
    public static final int rechargephonepay_btn_recharge = 2131493157;
    public static final int rechargephonepay_et_card_num = 2131493154;
    public static final int rechargephonepay_et_card_pwd = 2131493155;
    public static final int rechargephonepay_tv_info = 2131493159;
    public static final int recommend1 = 2131493699;
    public static final int recommend2 = 2131493705;
    public static final int recommend3 = 2131493711;
    public static final int recommend4 = 2131493717;
    public static final int recommend_lin1 = 2131493694;
    public static final int recommend_lin2 = 2131493700;
    public static final int recommend_lin3 = 2131493706;
    public static final int recommend_lin4 = 2131493712;
    public static final int recommend_logo1 = 2131493695;
    public static final int recommend_logo2 = 2131493701;
    public static final int recommend_logo3 = 2131493707;
    public static final int recommend_logo4 = 2131493713;
    public static final int recommend_pro1 = 2131493697;
    public static final int recommend_pro2 = 2131493703;
    public static final int recommend_pro3 = 2131493709;
    public static final int recommend_pro4 = 2131493715;
    public static final int refreshable_listview_imageview_error = 2131493475;
    public static final int refreshable_listview_layout_loading = 2131493473;
    public static final int refreshable_listview_listview = 2131493472;
    public static final int refreshable_listview_progressbar_loading = 2131493474;
    public static final int refreshable_listview_relativelayout_main = 2131493471;
    public static final int refreshable_listview_textview_tip = 2131493476;
    public static final int refreshablelist_layout_fragment_container = 2131493023;
    public static final int register_selection_button_login = 2131493179;
    public static final int register_selection_button_normal = 2131493178;
    public static final int register_selection_button_sms = 2131493177;
    public static final int register_selection_scrollview_bottom = 2131493174;
    public static final int register_selection_textview_main = 2131493175;
    public static final int register_selection_textview_subtitle = 2131493176;
    public static final int right = 2131492899;
    public static final int right_button;
    public static final int search_badge = 2131492929;
    public static final int search_bar = 2131492928;
    public static final int search_button = 2131492930;
    public static final int search_close_btn = 2131492935;
    public static final int search_edit_frame = 2131492931;
    public static final int search_go_btn = 2131492937;
    public static final int search_mag_icon = 2131492932;
    public static final int search_plate = 2131492933;
    public static final int search_src_text = 2131492934;
    public static final int search_voice_btn = 2131492938;
    public static final int secondaryMenu = 2131492902;
    public static final int setup_app_name = 2131493835;
    public static final int setup_app_version = 2131493836;
    public static final int setup_icon = 2131493838;
    public static final int setup_layout = 2131493834;
    public static final int setup_message = 2131493837;
    public static final int setup_text = 2131493839;
    public static final int shortcut = 2131492925;
    public static final int showCustom = 2131492885;
    public static final int showHome = 2131492886;
    public static final int showTitle = 2131492887;
    public static final int split_action_bar = 2131492909;
    public static final int status = 2131493828;
    public static final int status1 = 2131493698;
    public static final int status2 = 2131493704;
    public static final int status3 = 2131493710;
    public static final int status4 = 2131493716;
    public static final int status_img = 2131493829;
    public static final int status_txt = 2131493830;
    public static final int stringlist_textview_content = 2131493319;
    public static final int submit_area = 2131492936;
    public static final int tabMode = 2131492882;
    public static final int tab_text = 2131492875;
    public static final int tag_checked_item = 2131492876;
    public static final int tag_first = 2131492877;
    public static final int tag_second = 2131492878;
    public static final int title = 2131492922;
    public static final int top_action_bar = 2131492911;
    /**
     * The unionmain_ fields split into two value ranges: linearlayout_card 2131493615 and
     * textview_add_card 616, then edittext_mobile_last_4_digits 917 with its linearlayout at 916
     * and textview_card_num at 915.
     */
    public static final int unionmain_edittext_mobile_last_4_digits = 2131493917;
    public static final int unionmain_linearlayout_card = 2131493615;
    public static final int unionmain_linearlayout_mobile_last_4_digits = 2131493916;
    public static final int unionmain_textview_add_card = 2131493616;
    public static final int unionmain_textview_card_num;
    public static final int unionpay_button_confirm;
    public static final int unionpay_linearlayout_content;
    public static final int unionpay_linearlayout_hints;
    public static final int unionpay_textview_hints;
    /**
     * The unionpayresult_ run mixes inline constants and static-block assignments. textview_title
     * 2131493918, textview_order 919, textview_order_status 920, linearlayout_balance 921,
     * textview_balance_username 922 and textview_balance 923 are assigned later.
     * button_refresh_balance, at 924, is inline. linearlayout_navi_buttons 925, button_back0 926
     * and button_back1 927 are assigned later. button_ask_now (928) is inline, linearlayout_failed
     * (929) is assigned later, and textview_payviaalipay (930) is inline. Changing one field's
     * kind does not affect its neighbours.
     */
    public static final int unionpayresult_button_ask_now = 2131493928;
    public static final int unionpayresult_button_back0;
    public static final int unionpayresult_button_back1;
    public static final int unionpayresult_button_refresh_balance = 2131493924;
    public static final int unionpayresult_linearlayout_balance;
    public static final int unionpayresult_linearlayout_failed;
    public static final int unionpayresult_linearlayout_navi_buttons;
    public static final int unionpayresult_textview_balance;
    public static final int unionpayresult_textview_balance_username;
    public static final int unionpayresult_textview_order;
    public static final int unionpayresult_textview_order_status;
    public static final int unionpayresult_textview_payviaalipay = 2131493930;
    public static final int unionpayresult_textview_title;
    public static final int unionpaywaitting4call_textview_phone;
    /**
     * unionpaywaitting4call_textview_phone (2131493931) is set in the static block, while this
     * field, one higher, is an inline constant. A recompiled caller sees a new value here only
     * after recompiling against this class.
     */
    public static final int unionpaywaitting4call_textview_seconds = 2131493932;
    public static final int up = 2131492912;
    public static final int update = 2131493681;
    public static final int update_msg = 2131493682;
    public static final int update_msg1 = 2131493683;
    public static final int update_msg2 = 2131493684;
    public static final int upload_status = 2131493680;
    public static final int useLogo = 2131492888;
    /**
     * webView (2131493252) and web_view (2131492879) are separate fields with unrelated values,
     * and both are blank finals. The same goes for image_view against imageView, left against
     * left_button and title against dialog_title. A near-miss spelling compiles but yields a
     * different number.
     */
    public static final int webView;
    public static final int web_view;
    public static final int wifi_download = 2131493688;
    public static final int withText = 2131492897;
    /**
     * The xlistview_footer_ fields run from 2131493934 to 936 (content, progressbar,
     * hint_textview). The header fields continue from 937 to 940 (content, hint_textview, arrow,
     * progressbar).
     */
    public static final int xlistview_footer_content = 2131493934;
    public static final int xlistview_footer_hint_textview = 2131493936;
    public static final int xlistview_footer_progressbar = 2131493935;
    public static final int xlistview_header_arrow = 2131493939;
    public static final int xlistview_header_content = 2131493937;
    public static final int xlistview_header_hint_textview = 2131493938;
    public static final int xlistview_header_progressbar = 2131493940;

    static {
        // This block runs once, during class initialization, before any blank final can be read.
        // It assigns each of the 31 blank finals exactly once, in the same sorted order as the
        // declarations. The compiler rejects the class if a line here is removed, or if a value is
        // also given at the declaration. A value changed here reaches readers without recompiling
        // them; an inline constant changed above leaves already-compiled readers holding the old
        // literal.
        btn_refresh = 2131493262;
        dialog_button_group = 2131493257;
        dialog_content_view = 2131493256;
        dialog_divider = 2131493254;
        dialog_message = 2131493255;
        dialog_payfinish_imageview_icon = 2131493437;
        dialog_payfinish_textview_hint = 2131493438;
        dialog_split_v = 2131493259;
        dialog_title = 2131493253;
        fragment_selectunioncard_textview_card_num = 2131493914;
        left_button = 2131493258;
        mainView = 2131493251;
        right_button = 2131493260;
        unionmain_textview_card_num = 2131493915;
        unionpay_button_confirm = 2131493206;
        unionpay_linearlayout_content = 2131493205;
        unionpay_linearlayout_hints = 2131493158;
        unionpay_textview_hints = 2131493207;
        unionpayresult_button_back0 = 2131493926;
        unionpayresult_button_back1 = 2131493927;
        unionpayresult_linearlayout_balance = 2131493921;
        unionpayresult_linearlayout_failed = 2131493929;
        unionpayresult_linearlayout_navi_buttons = 2131493925;
        unionpayresult_textview_balance = 2131493923;
        unionpayresult_textview_balance_username = 2131493922;
        unionpayresult_textview_order = 2131493919;
        unionpayresult_textview_order_status = 2131493920;
        unionpayresult_textview_title = 2131493918;
        unionpaywaitting4call_textview_phone = 2131493931;
        // webView and web_view are the last two assignments. The static block ends here, and after
        // it every field in the class holds its final value.
        webView = 2131493252;
        web_view = 2131492879;
    }
}
