/*
 * Maps each name to one fixed int, so other code can refer to an identifier by name instead of
 * writing its number. Every member is a public static final int with a literal initializer, which
 * makes each one a compile-time constant. javac copies the value into every class that reads it,
 * so a changed value only reaches code that is recompiled. Because they are constants, the names
 * can also serve as switch case labels. The class has no methods and no mutable state, so there is
 * no call order to respect.
 */
package me.garsavio.family_doctor;

/**
 * The class is final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but an instance holds nothing of its own because every field is static.
 * Entries are listed by name in plain character order: capitals and digits come before the
 * underscore, and the underscore before lowercase letters. That is why AlipayTitle and
 * FrameLayout1 open the list and why addCameraBtn precedes add_ehr_pay_button_buy. Value order is
 * unrelated to that listing, and Java does not check that two fields hold different values, so a
 * new value has to be compared against the existing ones by hand.
 */
public final class ResourceIds {
    /**
     * AlipayTitle (2131493261) is a separate constant from payment_alipay_title (2131493588) and
     * payment_textview_alipay (2131493604). The similar names carry unrelated values, so
     * substituting one for another refers to a different identifier.
     */
    public static final int AlipayTitle = 2131493261;
    /**
     * FrameLayout1 (2131493005) and linearLayout1 (2131493662) share a suffix but not a range.
     * FrameLayout1 sits between loading_progress at 2131493004 and photo at 2131493006.
     */
    public static final int FrameLayout1 = 2131493005;
    /**
     * The two account_balance_ values are adjacent, 2131492943 and 2131492944. They are unrelated
     * to recharge_tv_balance (2131493147), payment_tv_balance (2131493609) and
     * user_center_tv_account_banlance (2131493626), each of which is its own constant.
     */
    public static final int account_balance_tv_balance = 2131492943;
    public static final int account_balance_tv_recharge = 2131492944;
    /**
     * action_bar_root (2131492905), action_bar_container (2131492906), action_bar (2131492907),
     * action_context_bar (2131492908), split_action_bar (2131492909), action_bar_overlay_layout
     * (2131492910) and top_action_bar (2131492911) form one consecutive run. Their order in that
     * run differs from their places in this list.
     */
    public static final int action_bar = 2131492907;
    /**
     * At 2131492864, this value starts a run continued by action_menu_divider at 2131492865 and
     * action_menu_presenter at 2131492866. The next values, from 2131492867 onward, belong to
     * cy_tab_content, empty_view, fullscreen_custom_content and others spread through the list.
     */
    public static final int action_bar_activity_content = 2131492864;
    /**
     * The action_bar_button_ values run from 2131493871 to 2131493876 in the order navi, img_navi,
     * img_navi2, over_flow, cancel, ok. That is not the order in which they are listed, so one
     * cannot be reached from another by adding its distance in this list.
     */
    public static final int action_bar_button_cancel = 2131493875;
    public static final int action_bar_button_img_navi = 2131493872;
    public static final int action_bar_button_img_navi2 = 2131493873;
    public static final int action_bar_button_navi = 2131493871;
    public static final int action_bar_button_ok = 2131493876;
    public static final int action_bar_button_over_flow = 2131493874;
    public static final int action_bar_container = 2131492906;
    /**
     * action_bar_content through action_bar_tv_nav_right cover 2131493864 to 2131493870. The order
     * is content, iv_back_icon, iv_left_image_navi, tv_nav_left, textview_title, layout_right,
     * tv_nav_right, and the action_bar_button_ run follows straight on at 2131493871.
     */
    public static final int action_bar_content = 2131493864;
    public static final int action_bar_iv_back_icon = 2131493865;
    public static final int action_bar_iv_left_image_navi = 2131493866;
    public static final int action_bar_layout_right = 2131493869;
    public static final int action_bar_overlay_layout = 2131492910;
    public static final int action_bar_root = 2131492905;
    public static final int action_bar_subtitle = 2131492914;
    /**
     * action_bar_textview_title (2131493868) and action_bar_title (2131492913) are separate
     * constants 955 apart. The first lies with action_bar_content; the second lies with
     * action_bar_subtitle at 2131492914.
     */
    public static final int action_bar_textview_title = 2131493868;
    public static final int action_bar_title = 2131492913;
    public static final int action_bar_tv_nav_left = 2131493867;
    public static final int action_bar_tv_nav_right = 2131493870;
    public static final int action_context_bar = 2131492908;
    public static final int action_menu_divider = 2131492865;
    public static final int action_menu_presenter = 2131492866;
    public static final int action_mode_close_button = 2131492915;
    /**
     * The activate_ values run from 2131492945 to 2131492948 in the order textedit_code,
     * button_resend, button_countdown, button_submit. This differs from the order in which the
     * four are listed.
     */
    public static final int activate_button_countdown = 2131492947;
    public static final int activate_button_resend = 2131492946;
    public static final int activate_button_submit = 2131492948;
    public static final int activate_textedit_code = 2131492945;
    public static final int activity_chooser_view_content = 2131492916;
    /**
     * The activity_health_prifile_ group and the activity_health_profile_ group below are distinct
     * sets with distinct values. The prifile set spans 2131493214 to 2131493223; the profile set
     * spans 2131493052 to 2131493076. In the prifile set each layout_ value is followed directly
     * by its tv_ value, for example layout_gender 2131493214 and tv_gender 2131493215.
     */
    public static final int activity_health_prifile_layout_age = 2131493216;
    public static final int activity_health_prifile_layout_gender = 2131493214;
    public static final int activity_health_prifile_layout_height = 2131493218;
    public static final int activity_health_prifile_layout_marriage = 2131493222;
    public static final int activity_health_prifile_layout_weight = 2131493220;
    public static final int activity_health_prifile_tv_age = 2131493217;
    public static final int activity_health_prifile_tv_gender = 2131493215;
    public static final int activity_health_prifile_tv_height = 2131493219;
    public static final int activity_health_prifile_tv_marriage = 2131493223;
    public static final int activity_health_prifile_tv_weight = 2131493221;
    /**
     * In the profile set, each input or image field sits one above its layout. Examples:
     * layout_avatar 2131493052 then iv_avatar 2131493053, layout_name 2131493054 then et_name
     * 2131493055, layout_id 2131493056 then et_id 2131493057, and layout_phone 2131493058 then
     * et_phone 2131493059.
     */
    public static final int activity_health_profile_et_id = 2131493057;
    public static final int activity_health_profile_et_name = 2131493055;
    public static final int activity_health_profile_et_phone = 2131493059;
    public static final int activity_health_profile_iv_avatar = 2131493053;
    public static final int activity_health_profile_layout_age = 2131493062;
    public static final int activity_health_profile_layout_avatar = 2131493052;
    public static final int activity_health_profile_layout_due_date = 2131493075;
    public static final int activity_health_profile_layout_gender = 2131493060;
    public static final int activity_health_profile_layout_hadchildren = 2131493071;
    public static final int activity_health_profile_layout_height = 2131493064;
    public static final int activity_health_profile_layout_id = 2131493056;
    public static final int activity_health_profile_layout_ispregnant = 2131493073;
    public static final int activity_health_profile_layout_marriage = 2131493068;
    public static final int activity_health_profile_layout_name = 2131493054;
    public static final int activity_health_profile_layout_phone = 2131493058;
    /**
     * layout_pregnant_info (2131493070) has no matching tv_ entry. It is followed by
     * layout_hadchildren at 2131493071 and tv_hadchildren at 2131493072.
     */
    public static final int activity_health_profile_layout_pregnant_info = 2131493070;
    public static final int activity_health_profile_layout_weight = 2131493066;
    public static final int activity_health_profile_tv_age = 2131493063;
    public static final int activity_health_profile_tv_gender = 2131493061;
    public static final int activity_health_profile_tv_hadchildren = 2131493072;
    public static final int activity_health_profile_tv_height = 2131493065;
    public static final int activity_health_profile_tv_ispregnant = 2131493074;
    public static final int activity_health_profile_tv_marriage = 2131493069;
    /**
     * tv_preproduction_period (2131493076) is one above layout_due_date (2131493075). There is no
     * tv_due_date constant, so in value order the due-date layout is followed by this name.
     */
    public static final int activity_health_profile_tv_preproduction_period = 2131493076;
    public static final int activity_health_profile_tv_weight = 2131493067;
    /**
     * The v2 registration-selection values run from 2131493182 to 2131493188: btn_sms,
     * textview_subtitle, textview_tip and textview_registerwith_thirdparty, then btn_sina_login,
     * btn_wechat_login and btn_qq_login. The same sina, wechat, qq order appears in the
     * login_button_ set (2131493096 to 2131493098) and in the dialog_register_alert_btn_ set
     * (2131493446 to 2131493448).
     */
    public static final int activity_register_selection_v2_btn_qq_login = 2131493188;
    public static final int activity_register_selection_v2_btn_sina_login = 2131493186;
    public static final int activity_register_selection_v2_btn_sms = 2131493182;
    public static final int activity_register_selection_v2_btn_wechat_login = 2131493187;
    public static final int activity_register_selection_v2_textview_registerwith_thirdparty = 2131493185;
    public static final int activity_register_selection_v2_textview_subtitle = 2131493183;
    public static final int activity_register_selection_v2_textview_tip = 2131493184;
    /**
     * The activity_update_id_ values run from 2131493208 to 2131493213 as layout_name, et_name,
     * name_help, layout_id, et_id, tv_next_step. activity_update_personal_info_tv_submit sits
     * apart at 2131493224, right after the prifile run ends at 2131493223.
     */
    public static final int activity_update_id_et_id = 2131493212;
    public static final int activity_update_id_et_name = 2131493209;
    public static final int activity_update_id_layout_id = 2131493211;
    public static final int activity_update_id_layout_name = 2131493208;
    public static final int activity_update_id_name_help = 2131493210;
    public static final int activity_update_id_tv_next_step = 2131493213;
    public static final int activity_update_personal_info_tv_submit = 2131493224;
    public static final int ad_web_image_view = 2131493497;
    /**
     * addCameraBtn (2131493333) is one above addImageBtn (2131493332), though it is listed first.
     * Both belong to a camel-case run from chatAddLayout at 2131493331 to contentLayout at
     * 2131493345. In value order, that run also holds chatMoreLayout, chatEmotionLayout,
     * emotionPager, chatRecordLayout, recordBtn, turnToTextBtn, chatTextLayout, textEdit,
     * chatBottomRightLayout, sendBtn and turnToAudioBtn.
     */
    public static final int addCameraBtn = 2131493333;
    public static final int addImageBtn = 2131493332;
    /**
     * add_ehr_pay_fragment (2131492950) comes before add_ehr_pay_button_buy (2131492951) in value.
     * buy_add_ehr_layout_content (2131492949) sits just below both, despite its different prefix.
     */
    public static final int add_ehr_pay_button_buy = 2131492951;
    public static final int add_ehr_pay_fragment = 2131492950;
    public static final int add_reg_time_tv_remain_num = 2131493267;
    public static final int add_reg_time_tv_time = 2131493266;
    /**
     * The add_union_card_ values run edittext_telephone 2131493910, edittext_card_num 2131493911,
     * edittext_card_name 2131493912 and edittext_id_num 2131493913.
     * fragment_selectunioncard_textview_card_num follows at 2131493914.
     */
    public static final int add_union_card_edittext_card_name = 2131493912;
    public static final int add_union_card_edittext_card_num = 2131493911;
    public static final int add_union_card_edittext_id_num = 2131493913;
    public static final int add_union_card_edittext_telephone = 2131493910;
    public static final int agegallery_textview_selected = 2131493269;
    public static final int allergies_layout = 2131493036;
    public static final int allergies_level = 2131493037;
    /**
     * always (2131492893), collapseActionView (2131492894), ifRoom (2131492895), never
     * (2131492896) and withText (2131492897) are consecutive values, although the names are spread
     * across the list. beginning, end, middle and none take the four values just before,
     * 2131492889 to 2131492892.
     */
    public static final int always = 2131492893;
    /**
     * The app_ values start at app_name_title 2131493671 and continue with app_logo,
     * app_logo_province, app_name, app_version, app_size, app_need_size and app_progress up to
     * 2131493678. click_upload and upload_status follow at 2131493679 and 2131493680.
     */
    public static final int app_logo = 2131493672;
    public static final int app_logo_province = 2131493673;
    public static final int app_name = 2131493674;
    public static final int app_name_title = 2131493671;
    public static final int app_need_size = 2131493677;
    public static final int app_progress = 2131493678;
    public static final int app_size = 2131493676;
    public static final int app_version = 2131493675;
    /**
     * appoint_block_ll_root, appoint_block_tv_hint and appoint_block_tv_call take 2131493748,
     * 2131493749 and 2131493750. They come directly after value_content at 2131493747 and before
     * appoint_popup_sv_left_container at 2131493751.
     */
    public static final int appoint_block_ll_root = 2131493748;
    public static final int appoint_block_tv_call = 2131493750;
    public static final int appoint_block_tv_hint = 2131493749;
    /**
     * The appoint_confirm_ values run from 2131493388 to 2131493394 as imageview_icon,
     * textview_doc, textview_time, layout_address, textview_address, button_negative,
     * button_positive. The dialog_appoint_ set continues at 2131493395, and appoint_success_
     * follows at 2131493399.
     */
    public static final int appoint_confirm_button_negative = 2131493393;
    public static final int appoint_confirm_button_positive = 2131493394;
    public static final int appoint_confirm_imageview_icon = 2131493388;
    public static final int appoint_confirm_layout_address = 2131493391;
    public static final int appoint_confirm_textview_address = 2131493392;
    public static final int appoint_confirm_textview_doc = 2131493389;
    public static final int appoint_confirm_textview_time = 2131493390;
    public static final int appoint_detail_button = 2131492953;
    public static final int appoint_doc_list_rl_root = 2131492969;
    /**
     * The appoint_doctor_ fields run rl_root 2131493756, riv_portrait, name, title, clinic,
     * hospital, desc, time, tag, ending at 2131493764. The pick_doctor_ set (2131493790 to
     * 2131493799) starts the same way with root, portrait, name and title. It then puts hospital
     * (2131493795) before clinic (2131493796), so the two sets cannot be mapped onto each other by
     * a fixed offset.
     */
    public static final int appoint_doctor_riv_portrait = 2131493757;
    public static final int appoint_doctor_rl_root = 2131493756;
    public static final int appoint_doctor_tv_clinic = 2131493760;
    public static final int appoint_doctor_tv_desc = 2131493762;
    public static final int appoint_doctor_tv_hospital = 2131493761;
    public static final int appoint_doctor_tv_name = 2131493758;
    public static final int appoint_doctor_tv_tag = 2131493764;
    public static final int appoint_doctor_tv_time = 2131493763;
    public static final int appoint_doctor_tv_title = 2131493759;
    /**
     * appoint_list_f_filter (2131493470) is followed by the refreshable_listview_ run at
     * 2131493471 to 2131493476 and by the filter_ run from 2131493477.
     */
    public static final int appoint_list_f_filter = 2131493470;
    /**
     * The appoint_popup_ values alternate scroll and linear containers: sv_left 2131493751,
     * ll_left 2131493752, sv_right 2131493753, ll_right 2131493754, then ll_fake_bkg 2131493755.
     * online_popup_ keeps the same scroll, linear, fake-background order at 2131493785 to
     * 2131493787.
     */
    public static final int appoint_popup_ll_fake_bkg = 2131493755;
    public static final int appoint_popup_ll_left_container = 2131493752;
    public static final int appoint_popup_ll_right_container = 2131493754;
    public static final int appoint_popup_sv_left_container = 2131493751;
    public static final int appoint_popup_sv_right_container = 2131493753;
    public static final int appoint_success_imageview_icon = 2131493399;
    public static final int appoint_success_textview_msg = 2131493400;
    /**
     * appoint_time_button_confirm (2131492979) is the last of the appoint_time_ run, which begins
     * with appoint_time_layout at 2131492970 and appoint_time_textview_patient_name at 2131492971.
     */
    public static final int appoint_time_button_confirm = 2131492979;
    public static final int appoint_time_gridview = 2131492976;
    /**
     * In value order the appoint_time_ date sits between its arrows: left_arrow 2131492972,
     * textview_date 2131492973, right_arrow 2131492974. doc_time_ has the same shape:
     * iv_left_arrow 2131493011, tv_date 2131493012, iv_right_arrow 2131493013.
     */
    public static final int appoint_time_imageview_left_arrow = 2131492972;
    public static final int appoint_time_imageview_right_arrow = 2131492974;
    public static final int appoint_time_layout = 2131492970;
    public static final int appoint_time_layout_grid_bkg = 2131492975;
    public static final int appoint_time_listview = 2131492977;
    public static final int appoint_time_textview_date = 2131492973;
    public static final int appoint_time_textview_patient_name = 2131492971;
    public static final int appoint_time_textview_time = 2131492978;
    /**
     * The ask_ad_ values run imageview 2131493765, textview_title 2131493766, textview_desc
     * 2131493767, textview_left 2131493768 and textview_right 2131493769. The ask_history_ row
     * values follow from 2131493770.
     */
    public static final int ask_ad_imageview = 2131493765;
    public static final int ask_ad_textview_desc = 2131493767;
    public static final int ask_ad_textview_left = 2131493768;
    public static final int ask_ad_textview_right = 2131493769;
    public static final int ask_ad_textview_title = 2131493766;
    /**
     * ask_history_fragment (2131492980) lies far from the other ask_history_ values, which run
     * ly_root 2131493770, tv_content 2131493771, tv_time 2131493772 and tv_total 2131493773.
     * Sharing a prefix does not place values near each other.
     */
    public static final int ask_history_fragment = 2131492980;
    public static final int ask_history_ly_root = 2131493770;
    public static final int ask_history_tv_content = 2131493771;
    public static final int ask_history_tv_time = 2131493772;
    public static final int ask_history_tv_total = 2131493773;
    /**
     * assistant_status_layout_content (2131493877) and assistant_status_imageview_loading
     * (2131493878) lie between action_bar_button_ok (2131493876) and tab_ehr_detail_textview
     * (2131493879).
     */
    public static final int assistant_status_imageview_loading = 2131493878;
    public static final int assistant_status_layout_content = 2131493877;
    public static final int audio_indicator = 2131493263;
    /**
     * avatar (2131493352) is distinct from userAvatar (2131493369), ehr_item_imageview_avatar
     * (2131493277) and the other avatar-named constants. It is followed by statusLayout,
     * status_send_start and status_send_failed at 2131493353 to 2131493355.
     */
    public static final int avatar = 2131493352;
    public static final int back_normal_divider = 2131493465;
    public static final int back_normal_layout = 2131493466;
    public static final int back_normal_text_view = 2131493467;
    /**
     * The balance values run balance_pay_tv_money 2131492981, balance_fragment_payment 2131492982
     * and balance_pay_tv_pay 2131492983. In value, the fragment sits between the two balance_pay_
     * names.
     */
    public static final int balance_fragment_payment = 2131492982;
    public static final int balance_pay_tv_money = 2131492981;
    public static final int balance_pay_tv_pay = 2131492983;
    /**
     * The basic_info_ values mostly come in layout-then-text pairs: name 2131493505/2131493506,
     * identity_card 2131493507/2131493508, sex 2131493510/2131493511, and so on through due_date
     * 2131493526/2131493527. The pairs are interrupted by basic_info_identity_textview_cellphone
     * at 2131493509. They are also interrupted by pregnant_layout_divider (2131493522) and
     * due_date_layout_divider (2131493525), whose names lack the basic_info_ prefix.
     */
    public static final int basic_info_birthday_layout = 2131493512;
    public static final int basic_info_birthday_tv = 2131493513;
    public static final int basic_info_due_date_layout = 2131493526;
    public static final int basic_info_due_date_tv = 2131493527;
    public static final int basic_info_has_given_birth_layout = 2131493520;
    public static final int basic_info_has_given_birth_tv = 2131493521;
    public static final int basic_info_height_layout = 2131493514;
    public static final int basic_info_height_tv = 2131493515;
    public static final int basic_info_identity_card_layout = 2131493507;
    public static final int basic_info_identity_card_tv = 2131493508;
    public static final int basic_info_identity_textview_cellphone = 2131493509;
    public static final int basic_info_is_pregnant_layout = 2131493523;
    public static final int basic_info_is_pregnant_tv = 2131493524;
    public static final int basic_info_marriage_layout = 2131493518;
    public static final int basic_info_marriage_tv = 2131493519;
    public static final int basic_info_name_layout = 2131493505;
    public static final int basic_info_name_tv = 2131493506;
    public static final int basic_info_sex_layout = 2131493510;
    public static final int basic_info_sex_tv = 2131493511;
    public static final int basic_info_weight_layout = 2131493516;
    public static final int basic_info_weight_tv = 2131493517;
    public static final int beginning = 2131492889;
    /**
     * bind_vip_tv_hint (2131492987) comes before bind_vip_et_input_card (2131492988) in value.
     * Both follow the bindphone_ trio at 2131492984 to 2131492986, where textedit_phone,
     * button_submit and button_skip come in that order.
     */
    public static final int bind_vip_et_input_card = 2131492988;
    public static final int bind_vip_tv_hint = 2131492987;
    public static final int bindphone_button_skip = 2131492986;
    public static final int bindphone_button_submit = 2131492985;
    public static final int bindphone_textedit_phone = 2131492984;
    /**
     * btn_cancel (2131493863) and btn_ok (2131493813) are 50 apart, so the pair is not adjacent in
     * value. btn_cancel sits just below action_bar_content at 2131493864; btn_ok sits just after
     * item_list_view at 2131493812.
     */
    public static final int btn_cancel = 2131493863;
    public static final int btn_ok = 2131493813;
    /**
     * btn_refresh (2131493262) follows AlipayTitle at 2131493261. It comes before audio_indicator
     * at 2131493263, record_textview_tip at 2131493264 and record_textview_second at 2131493265.
     */
    public static final int btn_refresh = 2131493262;
    public static final int buy_add_ehr_button_buy = 2131492992;
    public static final int buy_add_ehr_layout_content = 2131492949;
    public static final int buy_add_ehr_textview_detail = 2131492991;
    public static final int buy_add_ehr_textview_name = 2131492989;
    /**
     * buy_add_ehr_textview_price (2131493651) is far from the rest of its prefix, whose values are
     * 2131492989 to 2131492992 for name, time, detail and button_buy. It sits beside comfirm at
     * 2131493650.
     */
    public static final int buy_add_ehr_textview_price = 2131493651;
    public static final int buy_add_ehr_textview_time = 2131492990;
    /**
     * The age-gallery values run cell_age_gallery_selected 2131493268,
     * agegallery_textview_selected 2131493269 and cell_age_gallery_unselected 2131493270. The text
     * field therefore lies between the two cell values.
     */
    public static final int cell_age_gallery_selected = 2131493268;
    public static final int cell_age_gallery_unselected = 2131493270;
    /**
     * cell_appointment_ starts with ll_root 2131493303, tv_status 2131493304 and tv_content
     * 2131493305. It then gives advice, doctor, time and location each a layout followed by its
     * text, ending with tv_location at 2131493313.
     */
    public static final int cell_appointment_layout_advice = 2131493306;
    public static final int cell_appointment_layout_doctor = 2131493308;
    public static final int cell_appointment_layout_location = 2131493312;
    public static final int cell_appointment_layout_time = 2131493310;
    public static final int cell_appointment_ll_root = 2131493303;
    public static final int cell_appointment_tv_advice = 2131493307;
    public static final int cell_appointment_tv_content = 2131493305;
    public static final int cell_appointment_tv_doctor = 2131493309;
    public static final int cell_appointment_tv_location = 2131493313;
    public static final int cell_appointment_tv_status = 2131493304;
    public static final int cell_appointment_tv_time = 2131493311;
    /**
     * cell_city_tv_city_name (2131493302) lies right after experts_textview_goodat at 2131493301
     * and just before cell_appointment_ll_root at 2131493303.
     */
    public static final int cell_city_tv_city_name = 2131493302;
    public static final int cell_clinic_doctors_list = 2131493293;
    public static final int cell_department_filter_iv_icon = 2131493282;
    public static final int cell_department_filter_tv_content = 2131493283;
    /**
     * The disease history item values take key 2131493271 and value 2131493272. The disease
     * process item values follow as tv_content 2131493273, tv_result 2131493274, tv_symptom
     * 2131493275 and tv_advice 2131493276.
     */
    public static final int cell_disease_history_item_key = 2131493271;
    public static final int cell_disease_history_item_value = 2131493272;
    public static final int cell_disease_process_item_tv_advice = 2131493276;
    public static final int cell_disease_process_item_tv_content = 2131493273;
    public static final int cell_disease_process_item_tv_result = 2131493274;
    public static final int cell_disease_process_item_tv_symptom = 2131493275;
    /**
     * The grouped list values run cell_grouped_listview_title 2131493284,
     * cell_grouped_listtitle_imageview_icon 2131493285, cell_grouped_listtitle_textview_title
     * 2131493286, cell_grouped_listview_middle 2131493287 and
     * cell_groupedlistview_layout_container 2131493288. The last name drops an underscore but
     * continues the run.
     */
    public static final int cell_grouped_listtitle_imageview_icon = 2131493285;
    public static final int cell_grouped_listtitle_textview_title = 2131493286;
    public static final int cell_grouped_listview_middle = 2131493287;
    public static final int cell_grouped_listview_title = 2131493284;
    public static final int cell_groupedlistview_layout_container = 2131493288;
    public static final int cell_online_filter_tv_content = 2131493289;
    /**
     * The cell_problem_ values run tv_name 2131493315, tv_content 2131493316, tv_time 2131493317
     * and tv_status 2131493318. They come directly after problem_history_ll_root at 2131493314.
     */
    public static final int cell_problem_tv_content = 2131493316;
    public static final int cell_problem_tv_name = 2131493315;
    public static final int cell_problem_tv_status = 2131493318;
    public static final int cell_problem_tv_time = 2131493317;
    public static final int cell_province_tv = 2131493292;
    /**
     * cell_strings_view (2131493320) opens its group, followed by imageview_arrow 2131493321,
     * textview_subtitle 2131493322 and textview_title 2131493323. The subtitle therefore comes
     * before the title in value.
     */
    public static final int cell_strings_imageview_arrow = 2131493321;
    public static final int cell_strings_textview_subtitle = 2131493322;
    public static final int cell_strings_textview_title = 2131493323;
    public static final int cell_strings_view = 2131493320;
    /**
     * The cell_vip_type_ values run iv_icon 2131493324, tv_title 2131493325, tv_price 2131493326,
     * layout_privileges 2131493327 and rbtn_select 2131493328.
     */
    public static final int cell_vip_type_iv_icon = 2131493324;
    public static final int cell_vip_type_layout_privileges = 2131493327;
    public static final int cell_vip_type_rbtn_select = 2131493328;
    public static final int cell_vip_type_tv_price = 2131493326;
    public static final int cell_vip_type_tv_title = 2131493325;
    /**
     * The change_pwd_ values alternate fields and dividers: tv_origin_label 2131492993, et_origin
     * 2131492994, v_divider_1 2131492995, et_new 2131492996, v_divider_2 2131492997, et_confirm
     * 2131492998, v_divider_3 2131492999. The common_webview_ run begins at 2131493000.
     */
    public static final int change_pwd_et_confirm = 2131492998;
    public static final int change_pwd_et_new = 2131492996;
    public static final int change_pwd_et_origin = 2131492994;
    public static final int change_pwd_tv_origin_label = 2131492993;
    public static final int change_pwd_v_divider_1 = 2131492995;
    public static final int change_pwd_v_divider_2 = 2131492997;
    public static final int change_pwd_v_divider_3 = 2131492999;
    public static final int chatAddLayout = 2131493331;
    public static final int chatBottomRightLayout = 2131493342;
    public static final int chatEmotionLayout = 2131493335;
    public static final int chatMoreLayout = 2131493334;
    public static final int chatRecordLayout = 2131493337;
    public static final int chatTextLayout = 2131493340;
    public static final int chat_audio_iv_badge_right = 2131493330;
    public static final int chat_audio_play_button = 2131493329;
    /**
     * chat_item_add_ehr_textview_prompt (2131493350) comes before chat_item_add_ehr_textview_click
     * (2131493351) in value, the reverse of their listing.
     */
    public static final int chat_item_add_ehr_textview_click = 2131493351;
    public static final int chat_item_add_ehr_textview_prompt = 2131493350;
    /**
     * chat_item_wap_tv_title (2131493363) and chat_item_wap_tv_click_to_see (2131493364) follow
     * textContent at 2131493362. They come just before chat_root_layout at 2131493365.
     */
    public static final int chat_item_wap_tv_click_to_see = 2131493364;
    public static final int chat_item_wap_tv_title = 2131493363;
    public static final int chat_phone_message_textview = 2131493358;
    /**
     * chat_referral_layout (2131493359) precedes its textview_title (2131493360) and
     * textview_detail (2131493361). chat_phone_message_textview sits one below, at 2131493358.
     */
    public static final int chat_referral_layout = 2131493359;
    public static final int chat_referral_textview_detail = 2131493361;
    public static final int chat_referral_textview_title = 2131493360;
    public static final int chat_root_layout = 2131493365;
    public static final int checkbox = 2131492924;
    public static final int click_down = 2131493690;
    public static final int click_down_img = 2131493691;
    public static final int click_upload = 2131493679;
    public static final int close = 2131493718;
    public static final int coinfinishtask_tv_text = 2131493412;
    public static final int collapseActionView = 2131492894;
    /**
     * comfirm (2131493650) and confirm (2131493007) are different constants with unrelated values.
     * Both spellings exist as names, and using one in place of the other yields a different
     * identifier.
     */
    public static final int comfirm = 2131493650;
    /**
     * common_webview_container (2131493000) has the lowest value of its group. common_webview,
     * common_webview_error and common_webview_loading follow at 2131493001 to 2131493003, then
     * loading_progress at 2131493004.
     */
    public static final int common_webview = 2131493001;
    public static final int common_webview_container = 2131493000;
    public static final int common_webview_error = 2131493002;
    public static final int common_webview_loading = 2131493003;
    public static final int completion = 2131493029;
    public static final int completion_layout = 2131493028;
    public static final int confirm = 2131493007;
    /**
     * The confirm_doc_ values run riv_portrait 2131493413, tv_doc 2131493414, btn_cancel
     * 2131493415 and btn_confirm 2131493416. dialog_no_appoint_ continues at 2131493417.
     */
    public static final int confirm_doc_btn_cancel = 2131493415;
    public static final int confirm_doc_btn_confirm = 2131493416;
    public static final int confirm_doc_riv_portrait = 2131493413;
    public static final int confirm_doc_tv_doc = 2131493414;
    public static final int content = 2131492900;
    public static final int contentLayout = 2131493345;
    public static final int continue_save_btn = 2131493373;
    public static final int create_ehr_button_next = 2131493009;
    public static final int create_ehr_edittext = 2131493008;
    public static final int current_status_layout = 2131493463;
    public static final int current_status_text_view = 2131493464;
    public static final int cursor = 2131493666;
    public static final int cy_tab_content = 2131492867;
    public static final int decrement = 2131493842;
    public static final int default_activity_button = 2131492919;
    public static final int dialog = 2131492903;
    /**
     * The dialog_alert_ values run textview_title 2131493382, view_splitline 2131493383,
     * textview_content 2131493384, layout_buttons 2131493385, textview_left 2131493386 and
     * textview_right 2131493387.
     */
    public static final int dialog_alert_layout_buttons = 2131493385;
    public static final int dialog_alert_textview_content = 2131493384;
    public static final int dialog_alert_textview_left = 2131493386;
    public static final int dialog_alert_textview_right = 2131493387;
    public static final int dialog_alert_textview_title = 2131493382;
    public static final int dialog_alert_view_splitline = 2131493383;
    public static final int dialog_appoint_btn_cancel = 2131493397;
    public static final int dialog_appoint_btn_positive = 2131493398;
    public static final int dialog_appoint_iv_image = 2131493395;
    public static final int dialog_appoint_tv_hint_large = 2131493396;
    /**
     * The dialog_button_ names do not form one group by value. dialog_button_group is 2131493257,
     * and tv_left and tv_right are 2131493424 and 2131493425. tv_phone is 2131493439, save is
     * 2131493440 and knowledge is 2131493442, with divider at 2131493441 between the last two.
     */
    public static final int dialog_button_group = 2131493257;
    public static final int dialog_button_knowledge = 2131493442;
    public static final int dialog_button_save = 2131493440;
    public static final int dialog_button_tv_left = 2131493424;
    public static final int dialog_button_tv_phone = 2131493439;
    public static final int dialog_button_tv_right = 2131493425;
    /**
     * The dialog_choice_ values run textview_title 2131493405, textview_content 2131493406,
     * layout_buttons 2131493407, button_cancel 2131493408, button_imageview_icon 2131493409 and
     * button_textview_text 2131493410.
     */
    public static final int dialog_choice_button_cancel = 2131493408;
    public static final int dialog_choice_button_imageview_icon = 2131493409;
    public static final int dialog_choice_button_textview_text = 2131493410;
    public static final int dialog_choice_layout_buttons = 2131493407;
    public static final int dialog_choice_textview_content = 2131493406;
    public static final int dialog_choice_textview_title = 2131493405;
    public static final int dialog_common_tv_content = 2131493423;
    public static final int dialog_common_tv_title = 2131493422;
    public static final int dialog_content_view = 2131493256;
    /**
     * The dialog_dau_ values run layout 2131493375, title 2131493376 and choice_buttons
     * 2131493377. The share entries follow: wx 2131493378, wx_timeline 2131493379, weibo
     * 2131493380, qq 2131493381, with dialog_alert_ starting at 2131493382.
     */
    public static final int dialog_dau_choice_buttons = 2131493377;
    public static final int dialog_dau_layout = 2131493375;
    public static final int dialog_dau_share_qq = 2131493381;
    public static final int dialog_dau_share_weibo = 2131493380;
    public static final int dialog_dau_share_wx = 2131493378;
    public static final int dialog_dau_share_wx_timeline = 2131493379;
    public static final int dialog_dau_title = 2131493376;
    public static final int dialog_divider = 2131493254;
    /**
     * The dialog_email_ values run et_email 2131493401, iv_delete 2131493402, btn_cancel
     * 2131493403 and btn_confirm 2131493404. They come right after appoint_success_textview_msg at
     * 2131493400.
     */
    public static final int dialog_email_btn_cancel = 2131493403;
    public static final int dialog_email_btn_confirm = 2131493404;
    public static final int dialog_email_et_email = 2131493401;
    public static final int dialog_email_iv_delete = 2131493402;
    public static final int dialog_id_tv_submit = 2131493426;
    public static final int dialog_message = 2131493255;
    /**
     * The dialog_no_appoint_ values run ll_bkg 2131493417, tv_title 2131493418, tv_time
     * 2131493419, btn_time_list 2131493420 and btn_cancel 2131493421. The time-list button
     * therefore precedes cancel in value, though it follows it in the list.
     */
    public static final int dialog_no_appoint_btn_cancel = 2131493421;
    public static final int dialog_no_appoint_btn_time_list = 2131493420;
    public static final int dialog_no_appoint_ll_bkg = 2131493417;
    public static final int dialog_no_appoint_tv_time = 2131493419;
    public static final int dialog_no_appoint_tv_title = 2131493418;
    public static final int dialog_payfinish_imageview_icon = 2131493437;
    public static final int dialog_payfinish_textview_hint = 2131493438;
    /**
     * The dialog_register_alert_ values run textview_title 2131493443, textview_message 2131493444
     * and ll_loginbuttons 2131493445. The three third-party buttons take 2131493446 to 2131493448,
     * then btn 2131493449 and btn_forgetpwd 2131493450.
     */
    public static final int dialog_register_alert_btn = 2131493449;
    public static final int dialog_register_alert_btn_forgetpwd = 2131493450;
    public static final int dialog_register_alert_btn_qq_login = 2131493448;
    public static final int dialog_register_alert_btn_sina_login = 2131493446;
    public static final int dialog_register_alert_btn_wechat_login = 2131493447;
    public static final int dialog_register_alert_ll_loginbuttons = 2131493445;
    public static final int dialog_register_alert_textview_message = 2131493444;
    public static final int dialog_register_alert_textview_title = 2131493443;
    public static final int dialog_split_v = 2131493259;
    /**
     * dialog_title through right_button fill 2131493253 to 2131493260. The order is dialog_title,
     * dialog_divider, dialog_message, dialog_content_view, dialog_button_group, left_button,
     * dialog_split_v, right_button, mixing names with and without the dialog_ prefix.
     */
    public static final int dialog_title = 2131493253;
    /**
     * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo take 2131492883 to
     * 2131492888, one after another. listMode, normal and tabMode take 2131492880 to 2131492882
     * just before them.
     */
    public static final int disableHome = 2131492883;
    /**
     * After normal_health_history_layout (2131493030) and health_level (2131493031), each topic
     * takes a layout and then its level. Examples: disease_condition_layout 2131493032 with
     * disease_level 2131493033, recent_check 2131493034/2131493035, allergies
     * 2131493036/2131493037, drink 2131493038/2131493039, smoke 2131493040/2131493041, meal
     * 2131493042/2131493043, sleep 2131493044/2131493045, toilet 2131493046/2131493047 and drugs
     * 2131493048/2131493049.
     */
    public static final int disease_condition_layout = 2131493032;
    public static final int disease_level = 2131493033;
    /**
     * disease_name_, disease_start_time_, operation_info_, operation_time_, current_status_ and
     * remark_ each pair a layout with a text view one above it, from 2131493455 to 2131493469. The
     * back_normal_ trio sits at 2131493465 to 2131493467, before remark_layout; in that trio the
     * divider (2131493465) precedes the layout (2131493466).
     */
    public static final int disease_name_layout = 2131493455;
    public static final int disease_name_text_view = 2131493456;
    public static final int disease_start_time_layout = 2131493457;
    public static final int disease_start_time_text_view = 2131493458;
    public static final int divider = 2131493441;
    public static final int doc_service_page_ll_root = 2131493776;
    public static final int doc_time_iv_left_arrow = 2131493011;
    public static final int doc_time_iv_right_arrow = 2131493013;
    public static final int doc_time_tv_date = 2131493012;
    public static final int doc_time_tv_hint = 2131493010;
    public static final int doc_time_vp_page = 2131493014;
    /**
     * doctor_detail_ holds two separate sets. The first runs riv_portrait 2131492954 to btn_go_now
     * 2131492968 in the order portrait, name, title, tag, hospital_clinic, select_time, goodat,
     * v_place_group, place_label, place_name, is_medicare, place_address, avail_time, intro,
     * go_now. The second runs webimageview_avatar 2131493161, textview_name, textview_title,
     * textview_hospital and layout_extra_info, ending at 2131493165. So tv_name (2131492955) and
     * textview_name (2131493162) are different constants.
     */
    public static final int doctor_detail_btn_go_now = 2131492968;
    public static final int doctor_detail_layout_extra_info = 2131493165;
    public static final int doctor_detail_riv_portrait = 2131492954;
    public static final int doctor_detail_textview_hospital = 2131493164;
    public static final int doctor_detail_textview_name = 2131493162;
    public static final int doctor_detail_textview_title = 2131493163;
    public static final int doctor_detail_tv_avail_time = 2131492966;
    public static final int doctor_detail_tv_goodat = 2131492960;
    public static final int doctor_detail_tv_hospital_clinic = 2131492958;
    public static final int doctor_detail_tv_intro = 2131492967;
    public static final int doctor_detail_tv_is_medicare = 2131492964;
    public static final int doctor_detail_tv_name = 2131492955;
    public static final int doctor_detail_tv_place_address = 2131492965;
    public static final int doctor_detail_tv_place_label = 2131492962;
    public static final int doctor_detail_tv_place_name = 2131492963;
    public static final int doctor_detail_tv_select_time = 2131492959;
    public static final int doctor_detail_tv_tag = 2131492957;
    public static final int doctor_detail_tv_title = 2131492956;
    public static final int doctor_detail_v_place_group = 2131492961;
    public static final int doctor_detail_webimageview_avatar = 2131493161;
    /**
     * The doctor_info_ values run layout_no_doctor 2131493652, textview_no_doctor_clinic
     * 2131493653 and layout_doctor 2131493654. They continue with imageview_portrait,
     * textview_name, view_divider, textview_hospital, textview_clinic, textview_title and
     * textview_online_referral, ending at 2131493661.
     */
    public static final int doctor_info_imageview_portrait = 2131493655;
    public static final int doctor_info_layout_doctor = 2131493654;
    public static final int doctor_info_layout_no_doctor = 2131493652;
    public static final int doctor_info_textview_clinic = 2131493659;
    public static final int doctor_info_textview_hospital = 2131493658;
    public static final int doctor_info_textview_name = 2131493656;
    public static final int doctor_info_textview_no_doctor_clinic = 2131493653;
    public static final int doctor_info_textview_online_referral = 2131493661;
    public static final int doctor_info_textview_title = 2131493660;
    public static final int doctor_info_view_divider = 2131493657;
    /**
     * doctordetail_textview_extra_info_name (2131493774) and
     * doctordetail_textview_extra_info_value (2131493775) lack the underscore that doctor_detail_
     * uses. Because the underscore sorts before a lowercase d, they are listed after every doctor_
     * name.
     */
    public static final int doctordetail_textview_extra_info_name = 2131493774;
    public static final int doctordetail_textview_extra_info_value = 2131493775;
    /**
     * down_click_linearLayout (2131493685) lies in value between update_msg2 at 2131493684 and
     * other_operation at 2131493686, not next to download_layout at 2131493827.
     */
    public static final int down_click_linearLayout = 2131493685;
    /**
     * downlaod_progress_horizontal (2131493833) is its own name and value, apart from
     * progress_horizontal (2131492874). It follows download_app_name (2131493831) and
     * download_app_version (2131493832). download_layout is 2131493827, with status, status_img
     * and status_txt filling 2131493828 to 2131493830 in between.
     */
    public static final int downlaod_progress_horizontal = 2131493833;
    public static final int download_app_name = 2131493831;
    public static final int download_app_version = 2131493832;
    public static final int download_layout = 2131493827;
    /**
     * drink_tv, drink_consumption_tv and drink_years_tv (2131493529, 2131493532, 2131493535) each
     * sit one above a health_habit_info_ layout. For example, health_habit_info_drink_layout
     * 2131493528 is followed by drink_tv 2131493529.
     */
    public static final int drink_consumption_tv = 2131493532;
    /**
     * drink_layout (2131493038) is not health_habit_info_drink_layout (2131493528). The first is
     * paired with drink_level at 2131493039.
     */
    public static final int drink_layout = 2131493038;
    public static final int drink_level = 2131493039;
    public static final int drink_tv = 2131493529;
    public static final int drink_years_tv = 2131493535;
    public static final int dropdown = 2131492904;
    public static final int drugs_layout = 2131493048;
    public static final int drugs_level = 2131493049;
    public static final int drugs_tv = 2131493560;
    public static final int due_date_layout_divider = 2131493525;
    public static final int edit_query = 2131492927;
    public static final int edit_text = 2131493203;
    /**
     * The ehr_detail_ values run textview_name 2131493015, imageview_avatar 2131493016, tabhost
     * 2131493017 and layout_content 2131493018. The name precedes the avatar in value.
     */
    public static final int ehr_detail_imageview_avatar = 2131493016;
    public static final int ehr_detail_layout_content = 2131493018;
    public static final int ehr_detail_tabhost = 2131493017;
    public static final int ehr_detail_textview_name = 2131493015;
    /**
     * The ehr_item_ values run imageview_avatar 2131493277, imageview_badge 2131493278,
     * textview_name 2131493279 and textview_prompt 2131493280. ehr_relation_textview_name follows
     * at 2131493281, while ehr_relation_listview is far off at 2131493883.
     */
    public static final int ehr_item_imageview_avatar = 2131493277;
    public static final int ehr_item_imageview_badge = 2131493278;
    public static final int ehr_item_textview_name = 2131493279;
    public static final int ehr_item_textview_prompt = 2131493280;
    public static final int ehr_relation_listview = 2131493883;
    public static final int ehr_relation_textview_name = 2131493281;
    public static final int emotionImageView = 2131493348;
    public static final int emotionPager = 2131493336;
    public static final int empty_view = 2131492868;
    public static final int end = 2131492890;
    public static final int expand_activities_button = 2131492917;
    public static final int expanded_menu = 2131492923;
    /**
     * The experts_ values run webimageview_portrait 2131493294, textview_name, textview_clinic,
     * textview_title, layout_recommend, textview_recommend, textview_hospital and textview_goodat,
     * ending at 2131493301. Clinic and hospital are therefore separated by four values.
     */
    public static final int experts_layout_recommend = 2131493298;
    public static final int experts_textview_clinic = 2131493296;
    public static final int experts_textview_goodat = 2131493301;
    public static final int experts_textview_hospital = 2131493300;
    public static final int experts_textview_name = 2131493295;
    public static final int experts_textview_recommend = 2131493299;
    public static final int experts_textview_title = 2131493297;
    public static final int experts_webimageview_portrait = 2131493294;
    /**
     * family_disease_tv (2131493569) comes before no_family_disease_tv (2131493570). The other
     * history topics put the no_ text first: no_disease_history_tv 2131493563 before
     * health_history_info_disease_history_layout 2131493564, no_recent_checks_tv 2131493567 before
     * health_history_info_recent_checks_layout 2131493568, and no_allergies_tv 2131493571 before
     * health_history_info_allergies_layout 2131493572.
     */
    public static final int family_disease_tv = 2131493569;
    /**
     * feedback_et_input (2131493019) and feedback_tv_count (2131493020) are followed by
     * findpwd_et_phone and findpwd_tv_submit at 2131493021 and 2131493022.
     */
    public static final int feedback_et_input = 2131493019;
    public static final int feedback_tv_count = 2131493020;
    /**
     * The filter_ values start with ll_root 2131493477, then give clinic, nearby and time each a
     * linear layout and its text view. They end with filter_tv_time at 2131493483, just before
     * home_page_ll_root_container at 2131493484.
     */
    public static final int filter_ll_clinic = 2131493478;
    public static final int filter_ll_nearby = 2131493480;
    public static final int filter_ll_root = 2131493477;
    public static final int filter_ll_time = 2131493482;
    public static final int filter_tv_clinic = 2131493479;
    public static final int filter_tv_nearby = 2131493481;
    public static final int filter_tv_time = 2131493483;
    public static final int findpwd_et_phone = 2131493021;
    public static final int findpwd_tv_submit = 2131493022;
    /**
     * forget_pass (2131493891) is one above forget_pin (2131493890), the reverse of their listing.
     * Both follow pincode_tips at 2131493889.
     */
    public static final int forget_pass = 2131493891;
    public static final int forget_pin = 2131493890;
    public static final int frag_payment_textview_pay_with_balance = 2131493608;
    public static final int fragment_loading = 2131493146;
    public static final int fragment_selectunioncard_textview_card_num = 2131493914;
    public static final int fragment_webview = 2131492952;
    public static final int fullscreen_custom_content = 2131492869;
    /**
     * The double underscore makes this a separate name from any single-underscore spelling and
     * places it ahead of getui_notification_bg in the list. Its value, 2131493643, is one above
     * getui_notification_style2 (2131493642), so by value it sits with the style2 entry.
     */
    public static final int getui_notification__style2_title = 2131493643;
    /**
     * The getui_notification_ values run bg 2131493635, icon 2131493636, date 2131493637 and icon2
     * 2131493638. style1, its title and its content take 2131493639 to 2131493641, and the run
     * ends with download_content 2131493647 and download_progressbar 2131493648.
     */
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
    public static final int give_insurance = 2131493777;
    public static final int gridview = 2131493347;
    public static final int group_footer = 2131493806;
    public static final int group_title = 2131493807;
    /**
     * guide_indicator_a, guide_indicator_b and guide_indicator_c take 2131493025, 2131493026 and
     * 2131493027, right after viewpager at 2131493024.
     */
    public static final int guide_indicator_a = 2131493025;
    public static final int guide_indicator_b = 2131493026;
    public static final int guide_indicator_c = 2131493027;
    /**
     * In the health_habit_info_ run, each detail row takes a divider, a layout and a text view in
     * that order. Examples: drink_consumption at 2131493530, 2131493531, 2131493532 and
     * drink_years at 2131493533, 2131493534, 2131493535. smoke_count (2131493538 to 2131493540),
     * sleep_length (2131493548 to 2131493550) and toilet_unusual (2131493556 to 2131493558) follow
     * the same three-step spacing.
     */
    public static final int health_habit_info_drink_consumption_divider = 2131493530;
    public static final int health_habit_info_drink_consumption_layout = 2131493531;
    public static final int health_habit_info_drink_layout = 2131493528;
    public static final int health_habit_info_drink_years_divider = 2131493533;
    public static final int health_habit_info_drink_years_layout = 2131493534;
    public static final int health_habit_info_drugs_layout = 2131493559;
    public static final int health_habit_info_meals_layout = 2131493544;
    public static final int health_habit_info_sleep_irregular_layout = 2131493552;
    public static final int health_habit_info_sleep_irregular_reason_divider = 2131493551;
    public static final int health_habit_info_sleep_layout = 2131493546;
    public static final int health_habit_info_sleep_length_divider = 2131493548;
    public static final int health_habit_info_sleep_length_layout = 2131493549;
    public static final int health_habit_info_smoke_count_divider = 2131493538;
    public static final int health_habit_info_smoke_count_layout = 2131493539;
    public static final int health_habit_info_smoke_layout = 2131493536;
    public static final int health_habit_info_smoke_years_divider = 2131493541;
    public static final int health_habit_info_smoke_years_layout = 2131493542;
    public static final int health_habit_info_toilet_layout = 2131493554;
    public static final int health_habit_info_toilet_unusual_divider = 2131493556;
    public static final int health_habit_info_toilet_unusual_layout = 2131493557;
    public static final int health_history_info_allergies_layout = 2131493572;
    public static final int health_history_info_disease_history_layout = 2131493564;
    public static final int health_history_info_disease_ongoing_layout = 2131493566;
    public static final int health_history_info_health_level_layout = 2131493561;
    public static final int health_history_info_health_level_tv = 2131493562;
    public static final int health_history_info_recent_checks_layout = 2131493568;
    public static final int health_level = 2131493031;
    public static final int health_profile_scroll_view = 2131493050;
    /**
     * home (2131492870), homeAsUp (2131492884) and the home_page_ values (from 2131493484) are
     * unrelated in value despite the shared start of their names.
     */
    public static final int home = 2131492870;
    public static final int homeAsUp = 2131492884;
    public static final int home_page_iv_phone_badge = 2131493493;
    public static final int home_page_iv_text_badge = 2131493490;
    public static final int home_page_layout_appoint = 2131493494;
    public static final int home_page_ll_container = 2131493500;
    public static final int home_page_ll_phone_ask = 2131493491;
    /**
     * The home_page_ values run from ll_root_container 2131493484 to ll_container 2131493500. Text
     * ask and phone ask each take a linear layout, a text view and a badge: text at 2131493488 to
     * 2131493490, phone at 2131493491 to 2131493493. ad_web_image_view sits inside this run at
     * 2131493497, between home_page_tv_appoint (2131493496) and home_page_pb_todo (2131493498).
     */
    public static final int home_page_ll_root_container = 2131493484;
    public static final int home_page_ll_text_ask = 2131493488;
    public static final int home_page_pb_todo = 2131493498;
    public static final int home_page_riv_portrait = 2131493485;
    public static final int home_page_tv_appoint = 2131493496;
    public static final int home_page_tv_empty_hint = 2131493499;
    public static final int home_page_tv_hint_large = 2131493495;
    public static final int home_page_tv_hospital_title = 2131493487;
    public static final int home_page_tv_name = 2131493486;
    public static final int home_page_tv_phone_ask = 2131493492;
    public static final int home_page_tv_text_ask = 2131493489;
    public static final int icon = 2131492921;
    public static final int iconfinishtask_content = 2131493411;
    public static final int identity_card_textview = 2131493862;
    public static final int ifRoom = 2131492895;
    public static final int image = 2131492918;
    public static final int imageView = 2131493156;
    /**
     * image_button1 to image_button6 are consecutive, 2131493245 to 2131493250, so image_buttonN
     * equals 2131493244 plus N. The value 2131493244 itself belongs to line1, not to an image
     * button.
     */
    public static final int image_button1 = 2131493245;
    public static final int image_button2 = 2131493246;
    public static final int image_button3 = 2131493247;
    public static final int image_button4 = 2131493248;
    public static final int image_button5 = 2131493249;
    public static final int image_button6 = 2131493250;
    /**
     * The image_crop_ values run relative_layout_upload 2131493077, text_view_upload 2131493078
     * and image 2131493079, just before locate_city_ll_now at 2131493080.
     */
    public static final int image_crop_image = 2131493079;
    public static final int image_crop_relative_layout_upload = 2131493077;
    public static final int image_crop_text_view_upload = 2131493078;
    /**
     * image_view (2131493649), imageView (2131493156) and image (2131492918) are three different
     * constants. Only the case of one letter and an underscore tell the first two apart.
     */
    public static final int image_view = 2131493649;
    public static final int imagelayout = 2131493357;
    public static final int increment = 2131493840;
    public static final int input_bottom_bar_button_record = 2131493733;
    public static final int input_bottom_bar_button_send = 2131493722;
    public static final int input_bottom_bar_et_input = 2131493721;
    /**
     * input_bottom_bar_fragment (2131493108) is far from the rest of the input_bottom_bar_ values,
     * which run from root_layout at 2131493719. It sits between myproblem_layout_main (2131493107)
     * and myproble_tv_close_view (2131493109).
     */
    public static final int input_bottom_bar_fragment = 2131493108;
    public static final int input_bottom_bar_layout_input = 2131493720;
    public static final int input_bottom_bar_layout_more = 2131493728;
    public static final int input_bottom_bar_layout_voice = 2131493732;
    /**
     * The volume values take the right side first. layout_volume_right is 2131493734, with
     * ratingbar_right1 to right3 at 2131493735 to 2131493737. layout_volume_left follows at
     * 2131493738, with ratingbar_left1 to left3 at 2131493739 to 2131493741.
     */
    public static final int input_bottom_bar_layout_volume_left = 2131493738;
    public static final int input_bottom_bar_layout_volume_right = 2131493734;
    public static final int input_bottom_bar_ratingbar_left1 = 2131493739;
    public static final int input_bottom_bar_ratingbar_left2 = 2131493740;
    public static final int input_bottom_bar_ratingbar_left3 = 2131493741;
    public static final int input_bottom_bar_ratingbar_right1 = 2131493735;
    public static final int input_bottom_bar_ratingbar_right2 = 2131493736;
    public static final int input_bottom_bar_ratingbar_right3 = 2131493737;
    /**
     * The radio buttons take rb_keyboard 2131493723, rb_voice 2131493724, rb_picture 2131493725
     * and rb_more 2131493726. start_ask_ has a shorter pair: start_ask_rb_keyboard at 2131493200
     * and start_ask_rb_picture at 2131493201.
     */
    public static final int input_bottom_bar_rb_keyboard = 2131493723;
    public static final int input_bottom_bar_rb_more = 2131493726;
    public static final int input_bottom_bar_rb_picture = 2131493725;
    public static final int input_bottom_bar_rb_voice = 2131493724;
    public static final int input_bottom_bar_root_layout = 2131493719;
    public static final int input_bottom_bar_tv_analysis = 2131493729;
    public static final int input_bottom_bar_tv_share = 2131493731;
    public static final int input_bottom_bar_tv_thank_doc = 2131493730;
    public static final int input_bottom_bar_view_action = 2131493727;
    public static final int input_hinter = 2131493204;
    /**
     * item_cb (2131493861) is one above item_tv (2131493860), which is one above textView
     * (2131493859). item_list_view (2131493812) lies apart from them.
     */
    public static final int item_cb = 2131493861;
    public static final int item_list_view = 2131493812;
    public static final int item_tv = 2131493860;
    /**
     * key_layout, key_title and key_content (2131493742 to 2131493744) are followed by
     * value_layout, value_title and value_content (2131493745 to 2131493747), in the same layout,
     * title, content order.
     */
    public static final int key_content = 2131493744;
    public static final int key_layout = 2131493742;
    public static final int key_title = 2131493743;
    public static final int layout_webview_container = 2131492871;
    public static final int left = 2131492898;
    public static final int left_button = 2131493258;
    /**
     * The level_up_ values run fl_container 2131493427, ll_dialog 2131493428, tv_level 2131493429,
     * tv_privilege 2131493430 and tv_go 2131493431. They come right after dialog_id_tv_submit at
     * 2131493426.
     */
    public static final int level_up_fl_container = 2131493427;
    public static final int level_up_ll_dialog = 2131493428;
    public static final int level_up_tv_go = 2131493431;
    public static final int level_up_tv_level = 2131493429;
    public static final int level_up_tv_privilege = 2131493430;
    /**
     * The leyu_login_ values run title 2131493432, cancel 2131493433, edittext_username
     * 2131493434, edittext_password 2131493435 and button_login 2131493436.
     * login_button_leyu_login (2131493099) is a different constant.
     */
    public static final int leyu_login_button_login = 2131493436;
    public static final int leyu_login_cancel = 2131493433;
    public static final int leyu_login_edittext_password = 2131493435;
    public static final int leyu_login_edittext_username = 2131493434;
    public static final int leyu_login_title = 2131493432;
    public static final int line1 = 2131493244;
    public static final int linearLayout1 = 2131493662;
    public static final int listMode = 2131492880;
    public static final int list_item = 2131492920;
    public static final int list_view = 2131492872;
    /**
     * load_layout, loading_fail and loading_tip take 2131493808 to 2131493810. loading_progress
     * (2131493004) and fragment_loading (2131493146) are separate constants.
     */
    public static final int load_layout = 2131493808;
    public static final int loading_fail = 2131493809;
    public static final int loading_progress = 2131493004;
    public static final int loading_tip = 2131493810;
    /**
     * locate_city_ and locate_province_ use the same order: ll_now, tv_now, tv_no_doc_hint, then
     * the list. City takes 2131493080 to 2131493083; province takes 2131492939 to 2131492942.
     */
    public static final int locate_city_ll_city_group = 2131493083;
    public static final int locate_city_ll_now = 2131493080;
    public static final int locate_city_tv_no_doc_hint = 2131493082;
    public static final int locate_city_tv_now = 2131493081;
    public static final int locate_province_listview = 2131492942;
    public static final int locate_province_ll_now = 2131492939;
    public static final int locate_province_tv_no_doc_hint = 2131492941;
    public static final int locate_province_tv_now = 2131492940;
    public static final int login_button_leyu_login = 2131493099;
    public static final int login_button_login = 2131493093;
    public static final int login_button_qq_login = 2131493098;
    public static final int login_button_sina_login = 2131493096;
    public static final int login_button_wechat_login = 2131493097;
    public static final int login_edittext_password = 2131493092;
    /**
     * Two login input sets coexist. The first runs login_edittext_username 2131493085,
     * login_edittext_pwd 2131493086, then login_tv_login, login_tv_findpwd, login_tv_register and
     * login_tv_switch_host up to 2131493090. The second starts at login_layout_input 2131493091,
     * with login_edittext_password 2131493092 and login_button_login 2131493093. So
     * login_edittext_pwd and login_edittext_password are different constants, as are
     * login_tv_findpwd and login_textview_findpass (2131493100).
     */
    public static final int login_edittext_pwd = 2131493086;
    public static final int login_edittext_username = 2131493085;
    /**
     * login_layout_3party (2131493180) and login_txt_login_with_others (2131493181) lie apart from
     * the other login_ values. They sit between register_selection_button_login at 2131493179 and
     * the v2 btn_sms at 2131493182.
     */
    public static final int login_layout_3party = 2131493180;
    public static final int login_layout_container = 2131493084;
    public static final int login_layout_input = 2131493091;
    public static final int login_ll_3rdparties = 2131493095;
    public static final int login_scrollview_bottom = 2131493101;
    public static final int login_textview_findpass = 2131493100;
    public static final int login_textview_registerwith_thirdparty = 2131493103;
    public static final int login_textview_title = 2131493102;
    public static final int login_third_hint_ll = 2131493094;
    public static final int login_tv_findpwd = 2131493088;
    public static final int login_tv_login = 2131493087;
    public static final int login_tv_register = 2131493089;
    public static final int login_tv_switch_host = 2131493090;
    public static final int login_txt_login_with_others = 2131493181;
    /**
     * m_background (2131493670) follows title_tv (2131493668) and subtitle_tv (2131493669) and
     * precedes app_name_title at 2131493671. Before these, linearLayout1, text1 to text3, cursor
     * and vPager fill 2131493662 to 2131493667.
     */
    public static final int m_background = 2131493670;
    public static final int mainView = 2131493251;
    public static final int mall_pay_fragment_payment = 2131493105;
    public static final int mall_pay_textview_cost = 2131493104;
    public static final int manage_app = 2131493687;
    public static final int maybe = 2131493692;
    public static final int maybe_list = 2131493693;
    public static final int meal_layout = 2131493042;
    public static final int meal_level = 2131493043;
    public static final int meals_tv = 2131493545;
    public static final int middle = 2131492891;
    public static final int msg = 2131493778;
    /**
     * my_problem_footer_layout_reference (2131493902) and reference_view (2131493903) come right
     * before the problemsummary_ run, which starts at 2131493904.
     */
    public static final int my_problem_footer_layout_reference = 2131493902;
    /**
     * myproble_tv_close_view (2131493109) is listed before every myproblem_ name because the
     * underscore sorts before a lowercase letter. In value it sits between
     * input_bottom_bar_fragment (2131493108) and myproblem_view_bottom_divider (2131493110).
     */
    public static final int myproble_tv_close_view = 2131493109;
    /**
     * The myproblem_doc_ values are split. bottom_default_layout is 2131493501, header_tv_name
     * 2131493502, header_tv_promotion 2131493503 and header_tv_action 2131493504.
     * header_iv_avatar, however, is 2131493781, beside myproblem_layout_doc_header at 2131493780.
     */
    public static final int myproblem_doc_bottom_default_layout = 2131493501;
    public static final int myproblem_doc_header_iv_avatar = 2131493781;
    public static final int myproblem_doc_header_tv_action = 2131493504;
    public static final int myproblem_doc_header_tv_name = 2131493502;
    public static final int myproblem_doc_header_tv_promotion = 2131493503;
    public static final int myproblem_iv_clock = 2131493783;
    public static final int myproblem_layout_bottom_bar = 2131493106;
    public static final int myproblem_layout_doc_header = 2131493780;
    public static final int myproblem_layout_indicator = 2131493111;
    public static final int myproblem_layout_main = 2131493107;
    public static final int myproblem_layout_timer = 2131493782;
    public static final int myproblem_tv_tips = 2131493784;
    public static final int myproblem_view_bottom_divider = 2131493110;
    public static final int name = 2131493370;
    public static final int never = 2131492896;
    public static final int next_time = 2131493689;
    public static final int no_allergies_tv = 2131493571;
    public static final int no_disease_history_tv = 2131493563;
    public static final int no_disease_ongoing_tv = 2131493565;
    public static final int no_family_disease_tv = 2131493570;
    public static final int no_recent_checks_tv = 2131493567;
    public static final int none = 2131492892;
    public static final int normal = 2131492881;
    public static final int normal_health_history_layout = 2131493030;
    /**
     * The notification_ values run background 2131493814, layout 2131493815, icon 2131493816, then
     * right, right_left, right_top_left, name, version, right_under_left, fullsize and diffsize up
     * to 2131493824. update_icon and update_text follow at 2131493825 and 2131493826.
     */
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
    /**
     * numpicker_input (2131493841) sits in value between increment (2131493840) and decrement
     * (2131493842).
     */
    public static final int numpicker_input = 2131493841;
    public static final int onlineStatus = 2131493371;
    /**
     * The online_detail_ values run riv_portrait 2131493112, then tv_name, tv_title,
     * tv_experience, tv_hospital, tv_clinic, tv_pick_times, tv_rate, tv_intro, tv_service_list and
     * tv_check_time, ending with btn_go_now at 2131493123. online_referral_detail_ follows
     * directly, from 2131493124.
     */
    public static final int online_detail_btn_go_now = 2131493123;
    public static final int online_detail_riv_portrait = 2131493112;
    public static final int online_detail_tv_check_time = 2131493122;
    public static final int online_detail_tv_clinic = 2131493117;
    public static final int online_detail_tv_experience = 2131493115;
    public static final int online_detail_tv_hospital = 2131493116;
    public static final int online_detail_tv_intro = 2131493120;
    public static final int online_detail_tv_name = 2131493113;
    public static final int online_detail_tv_pick_times = 2131493118;
    public static final int online_detail_tv_rate = 2131493119;
    public static final int online_detail_tv_service_list = 2131493121;
    public static final int online_detail_tv_title = 2131493114;
    public static final int online_doc_list_f_content = 2131493135;
    public static final int online_popup_ll_container = 2131493786;
    public static final int online_popup_ll_fake_bkg = 2131493787;
    public static final int online_popup_sv_container = 2131493785;
    /**
     * The online_referral_detail_ values run imageview_status_icon 2131493124, then
     * textview_status, textview_status_detail, textview_doctor_name, textview_clinic and
     * textview_reason up to 2131493129. referral_detail_button comes right after, at 2131493130.
     */
    public static final int online_referral_detail_imageview_status_icon = 2131493124;
    public static final int online_referral_detail_textview_clinic = 2131493128;
    public static final int online_referral_detail_textview_doctor_name = 2131493127;
    public static final int online_referral_detail_textview_reason = 2131493129;
    public static final int online_referral_detail_textview_status = 2131493125;
    public static final int online_referral_detail_textview_status_detail = 2131493126;
    /**
     * open_vip_tv_vip_card (2131493131) precedes open_vip_tv_pay (2131493132) in value, the
     * reverse of their listing.
     */
    public static final int open_vip_tv_pay = 2131493132;
    public static final int open_vip_tv_vip_card = 2131493131;
    public static final int operation_info_layout = 2131493459;
    public static final int operation_info_text_view = 2131493460;
    public static final int operation_time_layout = 2131493461;
    public static final int operation_time_text_view = 2131493462;
    public static final int other_operation = 2131493686;
    public static final int parent_layout = 2131493051;
    public static final int payment_alipay_icon = 2131493587;
    public static final int payment_alipay_title = 2131493588;
    public static final int payment_balance_icon = 2131493583;
    public static final int payment_balance_title = 2131493584;
    public static final int payment_balance_unsupport_icon = 2131493579;
    public static final int payment_balance_unsupport_title = 2131493580;
    public static final int payment_button_pay = 2131493614;
    public static final int payment_iv_balance_unsupport = 2131493581;
    /**
     * Most payment methods take four consecutive values as layout, icon, title, radiobutton.
     * Examples: balance 2131493582 to 2131493585, alipay 2131493586 to 2131493589, weixin
     * 2131493590 to 2131493593, phone_charge_card 2131493594 to 2131493597 and unionpay 2131493598
     * to 2131493601. The remain_times entries before them (2131493574 to 2131493577) put the
     * radiobutton third, before textview_detail.
     */
    public static final int payment_layout_alipay = 2131493586;
    public static final int payment_layout_balance = 2131493582;
    public static final int payment_layout_balance_unsupport = 2131493578;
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
    /**
     * payment_radiogroup_all (2131493613) comes after every payment_radiobutton_ value (2131493576
     * to 2131493601) and just before payment_button_pay at 2131493614.
     */
    public static final int payment_radiogroup_all = 2131493613;
    public static final int payment_remain_times_imageview_icon = 2131493575;
    public static final int payment_remain_times_textview_detail = 2131493577;
    /**
     * payment_textview_alipay, payment_textview_unionpay, payment_textview_phonepay and
     * payment_textview_phonebalancepay take 2131493604 to 2131493607. They follow
     * payment_layout_paymethods at 2131493603, and frag_payment_textview_pay_with_balance comes
     * next at 2131493608.
     */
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
    /**
     * phone_history_fragment (2131493133) lies far from phone_history_tv_time (2131493788) and
     * phone_history_tv_content (2131493789). In that pair, time comes first in value.
     */
    public static final int phone_history_fragment = 2131493133;
    public static final int phone_history_tv_content = 2131493789;
    public static final int phone_history_tv_time = 2131493788;
    public static final int photo = 2131493006;
    public static final int pick_doctor_riv_portrait = 2131493791;
    public static final int pick_doctor_rl_root = 2131493790;
    public static final int pick_doctor_tv_clinic = 2131493796;
    public static final int pick_doctor_tv_desc = 2131493797;
    public static final int pick_doctor_tv_experience = 2131493794;
    public static final int pick_doctor_tv_hospital = 2131493795;
    public static final int pick_doctor_tv_name = 2131493792;
    public static final int pick_doctor_tv_pick_times = 2131493798;
    public static final int pick_doctor_tv_rate = 2131493799;
    public static final int pick_doctor_tv_title = 2131493793;
    /**
     * pincode_title is 2131493884, the four inputs take 2131493885 to 2131493888, and pincode_tips
     * follows at 2131493889. So pincode_input_N equals pincode_title plus N; for example,
     * pincode_input_3 is 2131493884 + 3 = 2131493887.
     */
    public static final int pincode_input_1 = 2131493885;
    public static final int pincode_input_2 = 2131493886;
    public static final int pincode_input_3 = 2131493887;
    public static final int pincode_input_4 = 2131493888;
    public static final int pincode_tips = 2131493889;
    public static final int pincode_title = 2131493884;
    public static final int popular_search_textview = 2131493290;
    public static final int pregnant_layout_divider = 2131493522;
    public static final int primaryMenu = 2131492901;
    public static final int problem_asess_edittext_content = 2131493145;
    public static final int problem_asess_iv_doc_avatar = 2131493137;
    public static final int problem_asess_layout_assess_detail = 2131493144;
    public static final int problem_asess_layout_detail = 2131493136;
    /**
     * problem_asess_rbtn_better (2131493141), problem_asess_rbtn_good (2131493142) and
     * problem_asess_rbtn_bad (2131493143) run in that order by value, while the list shows bad,
     * better, good. The rest of problem_asess_ spans layout_detail 2131493136 to edittext_content
     * 2131493145.
     */
    public static final int problem_asess_rbtn_bad = 2131493143;
    public static final int problem_asess_rbtn_better = 2131493141;
    public static final int problem_asess_rbtn_good = 2131493142;
    public static final int problem_asess_tv_doc_detail = 2131493140;
    public static final int problem_asess_tv_doc_name = 2131493138;
    public static final int problem_asess_tv_doc_title = 2131493139;
    public static final int problem_history_ll_root = 2131493314;
    /**
     * The problem_item_ values run doc_post 2131493843, then portrait_area, portrait,
     * doc_icon_bottom, doc_icon_top, layout_content, iv_voice, tv_content, tv_second,
     * layout_image, iv_image_content, iv_warning and pb_loading, ending with user_post at
     * 2131493856. problem_item_iv_mask lies apart, at 2131493349.
     */
    public static final int problem_item_doc_icon_bottom = 2131493846;
    public static final int problem_item_doc_icon_top = 2131493847;
    public static final int problem_item_doc_post = 2131493843;
    public static final int problem_item_iv_image_content = 2131493853;
    public static final int problem_item_iv_mask = 2131493349;
    public static final int problem_item_iv_voice = 2131493849;
    public static final int problem_item_iv_warning = 2131493854;
    public static final int problem_item_layout_content = 2131493848;
    public static final int problem_item_layout_image = 2131493852;
    public static final int problem_item_pb_loading = 2131493855;
    public static final int problem_item_portrait = 2131493845;
    public static final int problem_item_portrait_area = 2131493844;
    public static final int problem_item_tv_content = 2131493850;
    public static final int problem_item_tv_second = 2131493851;
    public static final int problem_item_user_post = 2131493856;
    public static final int problem_user_item_riv_portrait = 2131493857;
    public static final int problem_user_item_tv_reask_time = 2131493858;
    /**
     * The problemsummary_ values run portrait_area 2131493904, iv_portrait, icon_bottom, icon_top,
     * tv_title and layout_content, ending at 2131493909. This is the same area, portrait, bottom,
     * top order that problem_item_ uses. problemsummary_textview_content lies apart, at
     * 2131493291.
     */
    public static final int problemsummary_icon_bottom = 2131493906;
    public static final int problemsummary_icon_top = 2131493907;
    public static final int problemsummary_iv_portrait = 2131493905;
    public static final int problemsummary_layout_content = 2131493909;
    public static final int problemsummary_portrait_area = 2131493904;
    public static final int problemsummary_textview_content = 2131493291;
    public static final int problemsummary_tv_title = 2131493908;
    /**
     * progress_circular (2131492873), progress_horizontal (2131492874) and progress_indicator
     * (2131493933) are separate constants. progress_indicator comes just before the xlistview_ run
     * at 2131493934.
     */
    public static final int progress_circular = 2131492873;
    public static final int progress_horizontal = 2131492874;
    public static final int progress_indicator = 2131493933;
    public static final int radio = 2131492926;
    /**
     * rec_install1 to rec_install4 are 2131493696, 2131493702, 2131493708 and 2131493714, each 6
     * above the last. The recommend_lin, recommend_logo, recommend_pro, status and recommend sets
     * step by 6 the same way, so within one slot the six values are consecutive. For example, slot
     * 3 holds recommend_lin3 2131493706, recommend_logo3 2131493707, rec_install3 2131493708,
     * recommend_pro3 2131493709, status3 2131493710 and recommend3 2131493711. Nothing links these
     * numbers except the literals themselves.
     */
    public static final int rec_install1 = 2131493696;
    public static final int rec_install2 = 2131493702;
    public static final int rec_install3 = 2131493708;
    public static final int rec_install4 = 2131493714;
    public static final int recent_check_layout = 2131493034;
    public static final int recent_check_level = 2131493035;
    /**
     * The recharge_ values run tv_balance 2131493147, then fragment_payment, sv,
     * linearlayout_phonepay_tips, tv_phonepay_tips and et_amount, ending with btn_submit at
     * 2131493153. rechargephonepay_ starts at 2131493154.
     */
    public static final int recharge_btn_submit = 2131493153;
    public static final int recharge_et_amount = 2131493152;
    public static final int recharge_fragment_payment = 2131493148;
    public static final int recharge_linearlayout_phonepay_tips = 2131493150;
    public static final int recharge_sv = 2131493149;
    public static final int recharge_tv_balance = 2131493147;
    public static final int recharge_tv_phonepay_tips = 2131493151;
    /**
     * The rechargephonepay_ values are interleaved with other names. The run is et_card_num
     * 2131493154, et_card_pwd 2131493155, imageView 2131493156, btn_recharge 2131493157,
     * unionpay_linearlayout_hints 2131493158 and rechargephonepay_tv_info 2131493159.
     */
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
    public static final int recordBtn = 2131493338;
    public static final int record_textview_second = 2131493265;
    public static final int record_textview_tip = 2131493264;
    public static final int reference_view = 2131493903;
    public static final int referral_detail_button = 2131493130;
    public static final int referral_doc_list_content = 2131493160;
    public static final int referral_select_button = 2131493166;
    /**
     * The refreshable_listview_ values run relativelayout_main 2131493471, then listview,
     * layout_loading, progressbar_loading and imageview_error, ending with textview_tip at
     * 2131493476. refreshablelist_layout_fragment_container, despite its similar prefix, is
     * 2131493023.
     */
    public static final int refreshable_listview_imageview_error = 2131493475;
    public static final int refreshable_listview_layout_loading = 2131493473;
    public static final int refreshable_listview_listview = 2131493472;
    public static final int refreshable_listview_progressbar_loading = 2131493474;
    public static final int refreshable_listview_relativelayout_main = 2131493471;
    public static final int refreshable_listview_textview_tip = 2131493476;
    public static final int refreshablelist_layout_fragment_container = 2131493023;
    /**
     * The register_ values run et_phone 2131493167, et_code 2131493168, et_verification_code
     * 2131493169, et_pwd 2131493170, layout_termsOfService 2131493171, cb_terms 2131493172 and
     * tv_terms 2131493173. et_code and et_verification_code are adjacent but distinct.
     */
    public static final int register_cb_terms = 2131493172;
    public static final int register_et_code = 2131493168;
    public static final int register_et_phone = 2131493167;
    public static final int register_et_pwd = 2131493170;
    public static final int register_et_verification_code = 2131493169;
    public static final int register_layout_termsOfService = 2131493171;
    /**
     * The register_selection_ values run scrollview_bottom 2131493174, textview_main,
     * textview_subtitle, button_sms, button_normal and button_login, ending at 2131493179. In
     * value, the buttons therefore come sms, normal, login.
     */
    public static final int register_selection_button_login = 2131493179;
    public static final int register_selection_button_normal = 2131493178;
    public static final int register_selection_button_sms = 2131493177;
    public static final int register_selection_scrollview_bottom = 2131493174;
    public static final int register_selection_textview_main = 2131493175;
    public static final int register_selection_textview_subtitle = 2131493176;
    public static final int register_tv_terms = 2131493173;
    public static final int remark_layout = 2131493468;
    public static final int remark_text_view = 2131493469;
    public static final int reminder_tv = 2131493346;
    public static final int return_to_add_btn = 2131493374;
    public static final int right = 2131492899;
    public static final int right_button = 2131493260;
    /**
     * The plain search_ values run search_bar 2131492928, then search_badge, search_button,
     * search_edit_frame, search_mag_icon, search_plate, search_src_text, search_close_btn,
     * submit_area and search_go_btn, ending with search_voice_btn at 2131492938. submit_area falls
     * inside that run despite lacking the prefix.
     */
    public static final int search_badge = 2131492929;
    public static final int search_bar = 2131492928;
    public static final int search_button = 2131492930;
    public static final int search_close_btn = 2131492935;
    /**
     * The search_doctor_ values run textview_cancel 2131493189, edittext_search 2131493190,
     * imageview_clear 2131493191, textview_popular_search_title 2131493192 and
     * layout_popular_search 2131493193. popular_search_textview is a separate constant at
     * 2131493290.
     */
    public static final int search_doctor_edittext_search = 2131493190;
    public static final int search_doctor_imageview_clear = 2131493191;
    public static final int search_doctor_layout_popular_search = 2131493193;
    public static final int search_doctor_textview_cancel = 2131493189;
    public static final int search_doctor_textview_popular_search_title = 2131493192;
    public static final int search_edit_frame = 2131492931;
    public static final int search_go_btn = 2131492937;
    public static final int search_mag_icon = 2131492932;
    public static final int search_plate = 2131492933;
    public static final int search_src_text = 2131492934;
    public static final int search_voice_btn = 2131492938;
    public static final int secondaryMenu = 2131492902;
    /**
     * select_doc_edittext_search (2131493134) is distinct from search_doctor_edittext_search
     * (2131493190).
     */
    public static final int select_doc_edittext_search = 2131493134;
    /**
     * The selected_doc_ values run riv_portrait 2131493451, tv_title 2131493452, tv_hint
     * 2131493453 and btn_confirm 2131493454. They come right after
     * dialog_register_alert_btn_forgetpwd at 2131493450.
     */
    public static final int selected_doc_btn_confirm = 2131493454;
    public static final int selected_doc_riv_portrait = 2131493451;
    public static final int selected_doc_tv_hint = 2131493453;
    public static final int selected_doc_tv_title = 2131493452;
    public static final int sendBtn = 2131493343;
    public static final int sendTimeView = 2131493356;
    /**
     * The service_history_ values run tv_phone 2131493617, tv_referral 2131493618, tv_appointment
     * 2131493619 and tv_problem 2131493620, an order unlike the alphabetical one used here.
     */
    public static final int service_history_tv_appointment = 2131493619;
    public static final int service_history_tv_phone = 2131493617;
    public static final int service_history_tv_problem = 2131493620;
    public static final int service_history_tv_referral = 2131493618;
    /**
     * The setup_ values run layout 2131493834, then app_name, app_version, message and icon,
     * ending with text at 2131493839. They come directly after downlaod_progress_horizontal at
     * 2131493833.
     */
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
    public static final int sleep_irregular_reason_tv = 2131493553;
    public static final int sleep_layout = 2131493044;
    public static final int sleep_length_tv = 2131493550;
    public static final int sleep_level = 2131493045;
    public static final int sleep_tv = 2131493547;
    public static final int smoke_count_tv = 2131493540;
    public static final int smoke_layout = 2131493040;
    public static final int smoke_level = 2131493041;
    public static final int smoke_tv = 2131493537;
    public static final int smoke_years_tv = 2131493543;
    public static final int split_action_bar = 2131492909;
    /**
     * The start_ask_ values run root_layout 2131493194, then layout_content, layout_action,
     * layout, edit_content, fragment_upload_image and rb_keyboard, ending with rb_picture at
     * 2131493201. start_ask_gridview_image lies apart, at 2131493621.
     */
    public static final int start_ask_edit_content = 2131493198;
    public static final int start_ask_fragment_upload_image = 2131493199;
    public static final int start_ask_gridview_image = 2131493621;
    public static final int start_ask_layout = 2131493197;
    public static final int start_ask_layout_action = 2131493196;
    public static final int start_ask_layout_content = 2131493195;
    public static final int start_ask_rb_keyboard = 2131493200;
    public static final int start_ask_rb_picture = 2131493201;
    public static final int start_ask_root_layout = 2131493194;
    /**
     * status (2131493828), status_img (2131493829) and status_txt (2131493830) lie next to
     * download_layout (2131493827) in value. status1 to status4 sit in the recommendation slots,
     * and statusLayout (2131493353) sits beside avatar.
     */
    public static final int status = 2131493828;
    public static final int status1 = 2131493698;
    public static final int status2 = 2131493704;
    public static final int status3 = 2131493710;
    public static final int status4 = 2131493716;
    public static final int statusLayout = 2131493353;
    public static final int status_img = 2131493829;
    public static final int status_send_failed = 2131493355;
    public static final int status_send_start = 2131493354;
    public static final int status_txt = 2131493830;
    public static final int stringlist_textview_content = 2131493319;
    public static final int submit_area = 2131492936;
    public static final int subtitle_tv = 2131493669;
    public static final int tabMode = 2131492882;
    /**
     * The tab_ehr_detail_ values run textview 2131493879, view_divider 2131493880, view_line
     * 2131493881 and imageview_badge 2131493882. The badge comes last in value, though it is
     * listed first.
     */
    public static final int tab_ehr_detail_imageview_badge = 2131493882;
    public static final int tab_ehr_detail_textview = 2131493879;
    public static final int tab_ehr_detail_view_divider = 2131493880;
    public static final int tab_ehr_detail_view_line = 2131493881;
    /**
     * tab_host_tab_bar (2131493892) is followed by the tabbar_ run, where each tab takes a layout
     * and then its text. family_doctor takes 2131493893/2131493894, and health_archive takes
     * 2131493895/2131493896 with its badge at 2131493897. service_history takes
     * 2131493898/2131493899, and user_center takes 2131493900/2131493901.
     */
    public static final int tab_host_tab_bar = 2131493892;
    public static final int tab_text = 2131492875;
    public static final int tabbar_iv_health_archive_badge = 2131493897;
    public static final int tabbar_layout_family_doctor = 2131493893;
    public static final int tabbar_layout_health_archive = 2131493895;
    public static final int tabbar_layout_service_history = 2131493898;
    public static final int tabbar_layout_user_center = 2131493900;
    public static final int tabbar_tv_family_doctor = 2131493894;
    public static final int tabbar_tv_health_archive = 2131493896;
    public static final int tabbar_tv_service_history = 2131493899;
    public static final int tabbar_tv_user_center = 2131493901;
    /**
     * tag_checked_item, tag_first and tag_second take 2131492876 to 2131492878. They lie between
     * tab_text (2131492875) and web_view (2131492879).
     */
    public static final int tag_checked_item = 2131492876;
    public static final int tag_first = 2131492877;
    public static final int tag_second = 2131492878;
    /**
     * test_rg_server (2131493202) sits between start_ask_rb_picture (2131493201) and edit_text
     * (2131493203). input_hinter follows at 2131493204.
     */
    public static final int test_rg_server = 2131493202;
    /**
     * text1, text2 and text3 are 2131493663 to 2131493665, so textN equals 2131493662 plus N,
     * where 2131493662 is linearLayout1. These are distinct from textContent (2131493362),
     * textEdit (2131493341) and textView (2131493859).
     */
    public static final int text1 = 2131493663;
    public static final int text2 = 2131493664;
    public static final int text3 = 2131493665;
    public static final int textContent = 2131493362;
    public static final int textEdit = 2131493341;
    public static final int textView = 2131493859;
    public static final int title = 2131492922;
    public static final int title_tv = 2131493668;
    public static final int todo_header_tv_count = 2131493779;
    public static final int todo_item_iv_arrow = 2131493805;
    public static final int todo_item_iv_badge = 2131493803;
    public static final int todo_item_ll_root = 2131493800;
    public static final int todo_item_tv_content = 2131493802;
    public static final int todo_item_tv_spec_badge = 2131493801;
    public static final int todo_item_tv_time = 2131493804;
    public static final int toilet_layout = 2131493046;
    public static final int toilet_level = 2131493047;
    public static final int toilet_tv = 2131493555;
    public static final int toilet_unusual_symptoms_tv = 2131493558;
    public static final int top_action_bar = 2131492911;
    public static final int turnToAudioBtn = 2131493344;
    public static final int turnToTextBtn = 2131493339;
    /**
     * The unionmain_ values are split into two places. linearlayout_card (2131493615) and
     * textview_add_card (2131493616) sit after payment_button_pay. textview_card_num (2131493915),
     * linearlayout_mobile_last_4_digits (2131493916) and edittext_mobile_last_4_digits
     * (2131493917) follow fragment_selectunioncard_textview_card_num at 2131493914.
     */
    public static final int unionmain_edittext_mobile_last_4_digits = 2131493917;
    public static final int unionmain_linearlayout_card = 2131493615;
    public static final int unionmain_linearlayout_mobile_last_4_digits = 2131493916;
    public static final int unionmain_textview_add_card = 2131493616;
    public static final int unionmain_textview_card_num = 2131493915;
    /**
     * The unionpay_ values run linearlayout_content 2131493205, button_confirm 2131493206 and
     * textview_hints 2131493207. unionpay_linearlayout_hints is a different constant at
     * 2131493158.
     */
    public static final int unionpay_button_confirm = 2131493206;
    public static final int unionpay_linearlayout_content = 2131493205;
    public static final int unionpay_linearlayout_hints = 2131493158;
    public static final int unionpay_textview_hints = 2131493207;
    /**
     * The unionpayresult_ values run textview_title 2131493918, then textview_order,
     * textview_order_status, linearlayout_balance, textview_balance_username, textview_balance,
     * button_refresh_balance, linearlayout_navi_buttons, button_back0, button_back1,
     * button_ask_now and linearlayout_failed, ending with textview_payviaalipay at 2131493930. The
     * two unionpaywaitting4call_ values follow at 2131493931 and 2131493932.
     */
    public static final int unionpayresult_button_ask_now = 2131493928;
    public static final int unionpayresult_button_back0 = 2131493926;
    public static final int unionpayresult_button_back1 = 2131493927;
    public static final int unionpayresult_button_refresh_balance = 2131493924;
    public static final int unionpayresult_linearlayout_balance = 2131493921;
    public static final int unionpayresult_linearlayout_failed = 2131493929;
    public static final int unionpayresult_linearlayout_navi_buttons = 2131493925;
    public static final int unionpayresult_textview_balance = 2131493923;
    public static final int unionpayresult_textview_balance_username = 2131493922;
    public static final int unionpayresult_textview_order = 2131493919;
    public static final int unionpayresult_textview_order_status = 2131493920;
    public static final int unionpayresult_textview_payviaalipay = 2131493930;
    public static final int unionpayresult_textview_title = 2131493918;
    public static final int unionpaywaitting4call_textview_phone = 2131493931;
    public static final int unionpaywaitting4call_textview_seconds = 2131493932;
    /**
     * The unlimit_chat_ values run listview 2131493366, input_bottom_bar_fragment 2131493367 and
     * layout_indicator 2131493368. They come right after chat_root_layout at 2131493365.
     */
    public static final int unlimit_chat_input_bottom_bar_fragment = 2131493367;
    public static final int unlimit_chat_layout_indicator = 2131493368;
    public static final int unlimit_chat_listview = 2131493366;
    public static final int up = 2131492912;
    /**
     * update, update_msg, update_msg1 and update_msg2 take 2131493681 to 2131493684 in a row.
     * upload_status precedes them at 2131493680.
     */
    public static final int update = 2131493681;
    public static final int update_msg = 2131493682;
    public static final int update_msg1 = 2131493683;
    public static final int update_msg2 = 2131493684;
    /**
     * upgrade_vip_root_view (2131493225) leads the vip_upgrade_ values: tv_surplus_value
     * 2131493226, layout_list 2131493227 and tv_pay 2131493228.
     */
    public static final int upgrade_vip_root_view = 2131493225;
    public static final int upload_status = 2131493680;
    public static final int useLogo = 2131492888;
    public static final int userAvatar = 2131493369;
    /**
     * The user_account_ values run tv_modify_pwd 2131493229, tv_bind_mail_label 2131493230 and
     * tv_bind_mail_content 2131493231. The label therefore precedes its content in value.
     */
    public static final int user_account_tv_bind_mail_content = 2131493231;
    public static final int user_account_tv_bind_mail_label = 2131493230;
    public static final int user_account_tv_modify_pwd = 2131493229;
    /**
     * The user_center_ values run from riv_portrait 2131493622 to tv_service_tel 2131493634.
     * Within that run, fl_version 2131493629, tv_version 2131493630 and iv_new_version 2131493631
     * sit together. user_center_tv_open_vip lies apart at 2131493237, among the vip_ values.
     */
    public static final int user_center_fl_version = 2131493629;
    public static final int user_center_iv_new_version = 2131493631;
    public static final int user_center_ll_service_banlance = 2131493625;
    public static final int user_center_ll_service_tel = 2131493632;
    public static final int user_center_riv_portrait = 2131493622;
    public static final int user_center_tv_account_banlance = 2131493626;
    public static final int user_center_tv_account_manage = 2131493624;
    public static final int user_center_tv_feedback = 2131493628;
    public static final int user_center_tv_open_vip = 2131493237;
    public static final int user_center_tv_service_tel = 2131493634;
    public static final int user_center_tv_service_tel_label = 2131493633;
    public static final int user_center_tv_version = 2131493630;
    public static final int user_center_tv_vip_level = 2131493623;
    public static final int user_center_tv_vip_privilege = 2131493627;
    public static final int vPager = 2131493667;
    public static final int value_content = 2131493747;
    public static final int value_layout = 2131493745;
    public static final int value_title = 2131493746;
    /**
     * view_1 (2131493811) sits between loading_tip (2131493810) and item_list_view (2131493812).
     */
    public static final int view_1 = 2131493811;
    public static final int view_photo_vp_content = 2131493232;
    public static final int viewpager = 2131493024;
    /**
     * vip_binding_tv_bind (2131493233) and vip_bound_tv_bind (2131493234) are adjacent but
     * separate constants.
     */
    public static final int vip_binding_tv_bind = 2131493233;
    public static final int vip_bound_tv_bind = 2131493234;
    public static final int vip_choose_layout_list = 2131493235;
    public static final int vip_choose_tv_pay = 2131493236;
    /**
     * The vip_pay_ values run tv_name 2131493238, tv_money 2131493239, fragment_payment 2131493240
     * and tv_pay 2131493241. vip_choose_layout_list and vip_choose_tv_pay sit just below, at
     * 2131493235 and 2131493236.
     */
    public static final int vip_pay_fragment_payment = 2131493240;
    public static final int vip_pay_tv_money = 2131493239;
    public static final int vip_pay_tv_name = 2131493238;
    public static final int vip_pay_tv_pay = 2131493241;
    public static final int vip_upgrade_layout_list = 2131493227;
    public static final int vip_upgrade_tv_pay = 2131493228;
    public static final int vip_upgrade_tv_surplus_value = 2131493226;
    /**
     * warnint_text_view (2131493372) lies between onlineStatus (2131493371) and continue_save_btn
     * (2131493373). return_to_add_btn follows at 2131493374.
     */
    public static final int warnint_text_view = 2131493372;
    /**
     * webView (2131493252), web_view (2131492879), common_webview (2131493001), fragment_webview
     * (2131492952) and layout_webview_container (2131492871) are five different constants. webView
     * sits right after mainView at 2131493251.
     */
    public static final int webView = 2131493252;
    public static final int web_view = 2131492879;
    /**
     * welcome_debug_icon (2131493242) and welcome_test_icon (2131493243) follow vip_pay_tv_pay at
     * 2131493241 and precede line1 at 2131493244.
     */
    public static final int welcome_debug_icon = 2131493242;
    public static final int welcome_test_icon = 2131493243;
    public static final int wifi_download = 2131493688;
    public static final int withText = 2131492897;
    /**
     * The xlistview_ footer takes content 2131493934, progressbar 2131493935 and hint_textview
     * 2131493936. The header takes content 2131493937, hint_textview 2131493938, arrow 2131493939
     * and progressbar 2131493940. Footer and header therefore place their parts in different
     * orders.
     */
    public static final int xlistview_footer_content = 2131493934;
    public static final int xlistview_footer_hint_textview = 2131493936;
    public static final int xlistview_footer_progressbar = 2131493935;
    public static final int xlistview_header_arrow = 2131493939;
    public static final int xlistview_header_content = 2131493937;
    public static final int xlistview_header_hint_textview = 2131493938;
    public static final int xlistview_header_progressbar = 2131493940;
}
