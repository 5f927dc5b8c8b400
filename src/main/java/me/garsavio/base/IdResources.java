/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no static initializer, so there is no shared mutable state and no call order to
 * respect. Each member is a public static final int set from a literal, which makes it a
 * compile-time constant that javac copies into every class that reads it. A caller compiled
 * against one value keeps that number until the caller itself is recompiled. Names are kept in
 * ASCII order, which is why FrameLayout1 comes before the lowercase names, while the numbers
 * follow no order of their own.
 */
package me.garsavio.base;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no fields: every member is static and is reached
 * through the class name.
 */
public final class IdResources {

    /**
     * This name sorts first only because uppercase letters come before lowercase ones in ASCII.
     * Placing a new name by character code puts an underscore (95) after any capital and before
     * any lowercase letter, which is why listMode comes before list_item and tabMode before
     * tab_text.
     */
    public final static int FrameLayout1 = 2131493005;
    /**
     * Name order and numeric order differ. This value, 2131492907, is larger than the next field's
     * 2131492864, so finding a field by its number means scanning the whole class rather than
     * relying on position.
     */
    public final static int action_bar = 2131492907;
    public final static int action_bar_activity_content = 2131492864;
    public final static int action_bar_button_cancel = 2131493875;
    public final static int action_bar_button_img_navi = 2131493872;
    public final static int action_bar_button_img_navi2 = 2131493873;
    public final static int action_bar_button_navi = 2131493871;
    public final static int action_bar_button_ok = 2131493876;
    public final static int action_bar_button_over_flow = 2131493874;
    public final static int action_bar_container = 2131492906;
    /**
     * action_bar_content through action_bar_button_ok take the unbroken run 2131493864 to
     * 2131493876, thirteen numbers for thirteen fields. Sorting by name scatters that run:
     * action_bar_button_navi, at 2131493871, is listed after action_bar_button_img_navi2 at
     * 2131493873, though its number is two lower.
     */
    public final static int action_bar_content = 2131493864;
    public final static int action_bar_iv_back_icon = 2131493865;
    public final static int action_bar_iv_left_image_navi = 2131493866;
    public final static int action_bar_layout_right = 2131493869;
    public final static int action_bar_overlay_layout = 2131492910;
    public final static int action_bar_root = 2131492905;
    public final static int action_bar_subtitle = 2131492914;
    public final static int action_bar_textview_title = 2131493868;
    public final static int action_bar_title = 2131492913;
    public final static int action_bar_tv_nav_left = 2131493867;
    public final static int action_bar_tv_nav_right = 2131493870;
    public final static int action_context_bar = 2131492908;
    public final static int action_menu_divider = 2131492865;
    public final static int action_menu_presenter = 2131492866;
    public final static int action_mode_close_button = 2131492915;
    public final static int activate_button_countdown = 2131492947;
    public final static int activate_button_resend = 2131492946;
    public final static int activate_button_submit = 2131492948;
    public final static int activate_textedit_code = 2131492945;
    public final static int activity_chooser_view_content = 2131492916;
    /**
     * The seven activity_register_selection_v2 fields run from 2131493182 to 2131493188. By value
     * their order is btn_sms, textview_subtitle, textview_tip, textview_registerwith_thirdparty,
     * btn_sina_login, btn_wechat_login, btn_qq_login, which is not the order listed here.
     */
    public final static int activity_register_selection_v2_btn_qq_login = 2131493188;
    public final static int activity_register_selection_v2_btn_sina_login = 2131493186;
    public final static int activity_register_selection_v2_btn_sms = 2131493182;
    public final static int activity_register_selection_v2_btn_wechat_login = 2131493187;
    public final static int activity_register_selection_v2_textview_registerwith_thirdparty = 2131493185;
    public final static int activity_register_selection_v2_textview_subtitle = 2131493183;
    public final static int activity_register_selection_v2_textview_tip = 2131493184;
    public final static int agegallery_textview_selected = 2131493269;
    /**
     * These fields are constant expressions, so they can serve as case labels in a switch over an
     * int. javac rejects any switch in which two case labels have the same value, so a switch is
     * only valid for fields whose numbers differ.
     */
    public final static int always = 2131492893;
    public final static int app_logo = 2131493672;
    public final static int app_logo_province = 2131493673;
    public final static int app_name = 2131493674;
    public final static int app_name_title = 2131493671;
    public final static int app_need_size = 2131493677;
    public final static int app_progress = 2131493678;
    public final static int app_size = 2131493676;
    public final static int app_version = 2131493675;
    public final static int beginning = 2131492889;
    public final static int bindphone_button_skip = 2131492986;
    public final static int bindphone_button_submit = 2131492985;
    public final static int bindphone_textedit_phone = 2131492984;
    public final static int cell_age_gallery_selected = 2131493268;
    public final static int cell_age_gallery_unselected = 2131493270;
    public final static int cell_grouped_listtitle_imageview_icon = 2131493285;
    public final static int cell_grouped_listtitle_textview_title = 2131493286;
    public final static int cell_grouped_listview_middle = 2131493287;
    /**
     * This name also exists in LayoutResources, where it holds 2130903148 instead of 2131493284.
     * Static-importing both classes on demand makes the bare name ambiguous, and javac rejects it
     * wherever it is used. The class qualifier is what decides which number a caller compiles in.
     */
    public final static int cell_grouped_listview_title = 2131493284;
    public final static int cell_groupedlistview_layout_container = 2131493288;
    public final static int cell_strings_imageview_arrow = 2131493321;
    public final static int cell_strings_textview_subtitle = 2131493322;
    public final static int cell_strings_textview_title = 2131493323;
    /**
     * cell_strings_view likewise shares its name with a LayoutResources field holding a different
     * number (2130903160 there, 2131493320 here).
     */
    public final static int cell_strings_view = 2131493320;
    public final static int checkbox = 2131492924;
    public final static int click_down = 2131493690;
    public final static int click_down_img = 2131493691;
    public final static int click_upload = 2131493679;
    public final static int close = 2131493718;
    public final static int coinfinishtask_tv_text = 2131493412;
    public final static int collapseActionView = 2131492894;
    public final static int common_webview = 2131493001;
    public final static int common_webview_container = 2131493000;
    public final static int common_webview_error = 2131493002;
    public final static int common_webview_loading = 2131493003;
    public final static int confirm = 2131493007;
    public final static int content = 2131492900;
    public final static int cy_tab_content = 2131492867;
    /**
     * increment, numpicker_input and decrement hold the adjacent numbers 2131493840, 2131493841
     * and 2131493842, yet the alphabetical listing spreads them over three distant places.
     */
    public final static int decrement = 2131493842;
    public final static int default_activity_button = 2131492919;
    public final static int dialog = 2131492903;
    public final static int dialog_alert_layout_buttons = 2131493385;
    public final static int dialog_alert_textview_content = 2131493384;
    public final static int dialog_alert_textview_left = 2131493386;
    public final static int dialog_alert_textview_right = 2131493387;
    /**
     * The six dialog_alert_ fields span 2131493382 (textview_title) to 2131493387 (textview_right)
     * with no gap. In value order they read textview_title, view_splitline, textview_content,
     * layout_buttons, textview_left, textview_right, while name order puts layout_buttons
     * (2131493385) first.
     */
    public final static int dialog_alert_textview_title = 2131493382;
    public final static int dialog_alert_view_splitline = 2131493383;
    public final static int dialog_button_knowledge = 2131493442;
    public final static int dialog_button_save = 2131493440;
    public final static int dialog_button_tv_left = 2131493424;
    public final static int dialog_button_tv_phone = 2131493439;
    public final static int dialog_button_tv_right = 2131493425;
    public final static int dialog_choice_button_cancel = 2131493408;
    public final static int dialog_choice_button_imageview_icon = 2131493409;
    public final static int dialog_choice_button_textview_text = 2131493410;
    public final static int dialog_choice_layout_buttons = 2131493407;
    public final static int dialog_choice_textview_content = 2131493406;
    public final static int dialog_choice_textview_title = 2131493405;
    public final static int dialog_common_tv_content = 2131493423;
    public final static int dialog_common_tv_title = 2131493422;
    public final static int dialog_dau_choice_buttons = 2131493377;
    public final static int dialog_dau_layout = 2131493375;
    public final static int dialog_dau_share_qq = 2131493381;
    public final static int dialog_dau_share_weibo = 2131493380;
    public final static int dialog_dau_share_wx = 2131493378;
    public final static int dialog_dau_share_wx_timeline = 2131493379;
    public final static int dialog_dau_title = 2131493376;
    public final static int dialog_register_alert_btn = 2131493449;
    public final static int dialog_register_alert_btn_forgetpwd = 2131493450;
    public final static int dialog_register_alert_btn_qq_login = 2131493448;
    public final static int dialog_register_alert_btn_sina_login = 2131493446;
    public final static int dialog_register_alert_btn_wechat_login = 2131493447;
    public final static int dialog_register_alert_ll_loginbuttons = 2131493445;
    public final static int dialog_register_alert_textview_message = 2131493444;
    public final static int dialog_register_alert_textview_title = 2131493443;
    public final static int disableHome = 2131492883;
    public final static int divider = 2131493441;
    public final static int down_click_linearLayout = 2131493685;
    public final static int downlaod_progress_horizontal = 2131493833;
    public final static int download_app_name = 2131493831;
    public final static int download_app_version = 2131493832;
    public final static int download_layout = 2131493827;
    public final static int dropdown = 2131492904;
    public final static int edit_query = 2131492927;
    public final static int edit_text = 2131493203;
    /**
     * empty_view is one more name repeated in LayoutResources with a different value there
     * (2130903209 against 2131492868 here).
     */
    public final static int empty_view = 2131492868;
    public final static int end = 2131492890;
    public final static int expand_activities_button = 2131492917;
    public final static int expanded_menu = 2131492923;
    public final static int forget_pass = 2131493891;
    public final static int forget_pin = 2131493890;
    public final static int fragment_loading = 2131493146;
    public final static int fragment_webview = 2131492952;
    public final static int fullscreen_custom_content = 2131492869;
    /**
     * The double underscore makes this name sort ahead of getui_notification_bg, because
     * underscore (95) is below b (98). The fourteen getui_notification fields fill 2131493635 to
     * 2131493648 without a gap, starting at bg.
     */
    public final static int getui_notification__style2_title = 2131493643;
    public final static int getui_notification_bg = 2131493635;
    public final static int getui_notification_date = 2131493637;
    public final static int getui_notification_download_content = 2131493647;
    public final static int getui_notification_download_progressbar = 2131493648;
    public final static int getui_notification_icon = 2131493636;
    public final static int getui_notification_icon2 = 2131493638;
    public final static int getui_notification_style1 = 2131493639;
    public final static int getui_notification_style1_content = 2131493641;
    public final static int getui_notification_style1_title = 2131493640;
    public final static int getui_notification_style2 = 2131493642;
    public final static int getui_notification_style3 = 2131493644;
    public final static int getui_notification_style3_content = 2131493645;
    public final static int getui_notification_style4 = 2131493646;
    public final static int group_footer = 2131493806;
    public final static int group_title = 2131493807;
    public final static int home = 2131492870;
    public final static int homeAsUp = 2131492884;
    public final static int icon = 2131492921;
    public final static int iconfinishtask_content = 2131493411;
    public final static int ifRoom = 2131492895;
    public final static int image = 2131492918;
    public final static int image_crop_image = 2131493079;
    public final static int image_crop_relative_layout_upload = 2131493077;
    public final static int image_crop_text_view_upload = 2131493078;
    public final static int image_view = 2131493649;
    public final static int increment = 2131493840;
    public final static int input_hinter = 2131493204;
    public final static int layout_webview_container = 2131492871;
    public final static int left = 2131492898;
    public final static int level_up_fl_container = 2131493427;
    public final static int level_up_ll_dialog = 2131493428;
    public final static int level_up_tv_go = 2131493431;
    public final static int level_up_tv_level = 2131493429;
    public final static int level_up_tv_privilege = 2131493430;
    public final static int leyu_login_button_login = 2131493436;
    public final static int leyu_login_cancel = 2131493433;
    public final static int leyu_login_edittext_password = 2131493435;
    public final static int leyu_login_edittext_username = 2131493434;
    public final static int leyu_login_title = 2131493432;
    public final static int listMode = 2131492880;
    public final static int list_item = 2131492920;
    public final static int list_view = 2131492872;
    public final static int load_layout = 2131493808;
    public final static int loading_fail = 2131493809;
    public final static int loading_progress = 2131493004;
    public final static int loading_tip = 2131493810;
    public final static int login_button_leyu_login = 2131493099;
    public final static int login_button_login = 2131493093;
    public final static int login_button_qq_login = 2131493098;
    public final static int login_button_sina_login = 2131493096;
    public final static int login_button_wechat_login = 2131493097;
    public final static int login_edittext_password = 2131493092;
    public final static int login_edittext_username = 2131493085;
    public final static int login_layout_3party = 2131493180;
    public final static int login_layout_container = 2131493084;
    public final static int login_layout_input = 2131493091;
    public final static int login_ll_3rdparties = 2131493095;
    public final static int login_scrollview_bottom = 2131493101;
    public final static int login_textview_findpass = 2131493100;
    public final static int login_textview_registerwith_thirdparty = 2131493103;
    public final static int login_textview_title = 2131493102;
    public final static int login_third_hint_ll = 2131493094;
    /**
     * This value, 2131493181, sits between login_layout_3party (2131493180) and
     * activity_register_selection_v2_btn_sms (2131493182), while register_selection_button_login
     * holds 2131493179. Neighbours by number can therefore belong to differently named groups.
     */
    public final static int login_txt_login_with_others = 2131493181;
    public final static int m_background = 2131493670;
    public final static int manage_app = 2131493687;
    public final static int maybe = 2131493692;
    public final static int maybe_list = 2131493693;
    public final static int middle = 2131492891;
    public final static int never = 2131492896;
    public final static int next_time = 2131493689;
    public final static int none = 2131492892;
    public final static int normal = 2131492881;
    public final static int notification_background = 2131493814;
    public final static int notification_diffsize = 2131493824;
    public final static int notification_fullsize = 2131493823;
    public final static int notification_icon = 2131493816;
    public final static int notification_layout = 2131493815;
    public final static int notification_name = 2131493820;
    public final static int notification_right = 2131493817;
    public final static int notification_right_left = 2131493818;
    public final static int notification_right_top_left = 2131493819;
    public final static int notification_right_under_left = 2131493822;
    public final static int notification_update_icon = 2131493825;
    public final static int notification_update_text = 2131493826;
    public final static int notification_version = 2131493821;
    public final static int numpicker_input = 2131493841;
    public final static int other_operation = 2131493686;
    public final static int photo = 2131493006;
    /**
     * pincode_input_1 to pincode_input_4 hold 2131493885 to 2131493888, so input n equals
     * pincode_input_1 + (n - 1). For example, pincode_input_3 = 2131493885 + 2 = 2131493887. That
     * pattern exists only in these literals; the class enforces no such rule.
     */
    public final static int pincode_input_1 = 2131493885;
    public final static int pincode_input_2 = 2131493886;
    public final static int pincode_input_3 = 2131493887;
    public final static int pincode_input_4 = 2131493888;
    public final static int pincode_tips = 2131493889;
    public final static int pincode_title = 2131493884;
    public final static int primaryMenu = 2131492901;
    public final static int progress_circular = 2131492873;
    public final static int progress_horizontal = 2131492874;
    public final static int progress_indicator = 2131493933;
    public final static int radio = 2131492926;
    /**
     * Slot n of the recommendation fields has six members spaced six apart: recommend_lin,
     * recommend_logo, rec_install, recommend_pro, status and recommend sit at 2131493694 + 6*(n-1)
     * + k for k = 0 to 5. So rec_install3 = 2131493694 + 12 + 2 = 2131493708, as listed.
     */
    public final static int rec_install1 = 2131493696;
    public final static int rec_install2 = 2131493702;
    public final static int rec_install3 = 2131493708;
    public final static int rec_install4 = 2131493714;
    public final static int recommend1 = 2131493699;
    public final static int recommend2 = 2131493705;
    public final static int recommend3 = 2131493711;
    public final static int recommend4 = 2131493717;
    public final static int recommend_lin1 = 2131493694;
    public final static int recommend_lin2 = 2131493700;
    public final static int recommend_lin3 = 2131493706;
    public final static int recommend_lin4 = 2131493712;
    public final static int recommend_logo1 = 2131493695;
    public final static int recommend_logo2 = 2131493701;
    public final static int recommend_logo3 = 2131493707;
    public final static int recommend_logo4 = 2131493713;
    public final static int recommend_pro1 = 2131493697;
    public final static int recommend_pro2 = 2131493703;
    public final static int recommend_pro3 = 2131493709;
    public final static int recommend_pro4 = 2131493715;
    public final static int refreshable_listview_imageview_error = 2131493475;
    public final static int refreshable_listview_layout_loading = 2131493473;
    public final static int refreshable_listview_listview = 2131493472;
    public final static int refreshable_listview_progressbar_loading = 2131493474;
    public final static int refreshable_listview_relativelayout_main = 2131493471;
    public final static int refreshable_listview_textview_tip = 2131493476;
    public final static int refreshablelist_layout_fragment_container = 2131493023;
    public final static int register_selection_button_login = 2131493179;
    public final static int register_selection_button_normal = 2131493178;
    public final static int register_selection_button_sms = 2131493177;
    public final static int register_selection_scrollview_bottom = 2131493174;
    public final static int register_selection_textview_main = 2131493175;
    public final static int register_selection_textview_subtitle = 2131493176;
    public final static int right = 2131492899;
    public final static int search_badge = 2131492929;
    public final static int search_bar = 2131492928;
    public final static int search_button = 2131492930;
    public final static int search_close_btn = 2131492935;
    public final static int search_edit_frame = 2131492931;
    public final static int search_go_btn = 2131492937;
    public final static int search_mag_icon = 2131492932;
    public final static int search_plate = 2131492933;
    public final static int search_src_text = 2131492934;
    public final static int search_voice_btn = 2131492938;
    public final static int secondaryMenu = 2131492902;
    public final static int setup_app_name = 2131493835;
    public final static int setup_app_version = 2131493836;
    public final static int setup_icon = 2131493838;
    public final static int setup_layout = 2131493834;
    public final static int setup_message = 2131493837;
    public final static int setup_text = 2131493839;
    public final static int shortcut = 2131492925;
    public final static int showCustom = 2131492885;
    public final static int showHome = 2131492886;
    public final static int showTitle = 2131492887;
    public final static int split_action_bar = 2131492909;
    /**
     * status (2131493828), status_img (2131493829) and status_txt (2131493830) lie outside the
     * six-field slots above, even though name order places them next to status1 to status4.
     */
    public final static int status = 2131493828;
    public final static int status1 = 2131493698;
    public final static int status2 = 2131493704;
    public final static int status3 = 2131493710;
    public final static int status4 = 2131493716;
    public final static int status_img = 2131493829;
    public final static int status_txt = 2131493830;
    public final static int stringlist_textview_content = 2131493319;
    public final static int submit_area = 2131492936;
    public final static int tabMode = 2131492882;
    public final static int tab_text = 2131492875;
    /**
     * tag_checked_item, tag_first and tag_second take the consecutive values 2131492876,
     * 2131492877 and 2131492878, and here name order happens to match value order.
     */
    public final static int tag_checked_item = 2131492876;
    public final static int tag_first = 2131492877;
    public final static int tag_second = 2131492878;
    public final static int title = 2131492922;
    public final static int top_action_bar = 2131492911;
    public final static int up = 2131492912;
    public final static int update = 2131493681;
    public final static int update_msg = 2131493682;
    public final static int update_msg1 = 2131493683;
    public final static int update_msg2 = 2131493684;
    public final static int upload_status = 2131493680;
    public final static int useLogo = 2131492888;
    public final static int web_view = 2131492879;
    public final static int wifi_download = 2131493688;
    public final static int withText = 2131492897;
    /**
     * The footer trio takes 2131493934 to 2131493936 and the header four take 2131493937 to
     * 2131493940. That last number is the largest in the class and still 15989707 below
     * Integer.MAX_VALUE (2147483647). Every value here lies between 2131492864 and 2131493940 and
     * so is a positive int.
     */
    public final static int xlistview_footer_content = 2131493934;
    public final static int xlistview_footer_hint_textview = 2131493936;
    public final static int xlistview_footer_progressbar = 2131493935;
    /**
     * header_arrow sorts before header_content by name, but by value the header order is content
     * (2131493937), hint_textview (2131493938), arrow (2131493939) and progressbar (2131493940).
     */
    public final static int xlistview_header_arrow = 2131493939;
    public final static int xlistview_header_content = 2131493937;
    public final static int xlistview_header_hint_textview = 2131493938;
    public final static int xlistview_header_progressbar = 2131493940;
}
