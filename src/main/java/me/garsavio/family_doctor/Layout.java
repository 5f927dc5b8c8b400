/*
 * Maps 259 names to fixed int values through public static final fields, with no methods, no
 * shared mutable state and no call order to follow. A caller reads a field and gets its number;
 * nothing here computes, validates or looks anything up. Unlike Dimen, values rise by exactly one
 * per declaration, from 2130903040 on the first field to 2130903298 on the last, so declaration
 * order and value order agree. That range overlaps neither the Dimen block (2131099648 to
 * 2131099779) nor the single IntegerRes value 2131296256, so no number here also names an entry in
 * those classes.
 */
package me.garsavio.family_doctor;

/**
 * Final and made only of static fields, so it cannot be subclassed and an instance from the
 * implicit constructor would hold no data. Each field is a compile-time constant the Java compiler
 * copies into every class that reads it, so after a value changes here each reader must be
 * recompiled or it keeps the old number. All fields are plain int, so a Dimen constant passed
 * where a layout value is expected compiles and is only caught, if at all, when the number is
 * used.
 */
public final class Layout {
    /**
     * The base value 2130903040 sits here, and each later field is its predecessor plus one, so
     * the field at index n (counting from zero) holds 2130903040 + n. For example, at index 25
     * activity_account_balance holds 2130903040 + 25 = 2130903065.
     */
    public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_simple_decor = 2130903063;
    /**
     * Sorted as a string, this name comes before every activity_ name because "aci" precedes
     * "act", so it opens that run at 2130903064, while activity_locate_city sits far off at
     * 2130903092.
     */
    public static final int acitivity_locate_province = 2130903064;
    /**
     * The activity_ fields form one unbroken run of 69 values, 2130903065 through 2130903133,
     * ending at activity_welcome. A range check on those two bounds covers each activity_ field as
     * long as none is inserted outside that stretch.
     */
    public static final int activity_account_balance = 2130903065;
    public static final int activity_activate = 2130903066;
    public static final int activity_add_ehr_pay = 2130903067;
    public static final int activity_appoint_detail = 2130903068;
    public static final int activity_appoint_doctor_detail = 2130903069;
    public static final int activity_appoint_doctor_list = 2130903070;
    public static final int activity_appoint_time = 2130903071;
    public static final int activity_ask_history = 2130903072;
    public static final int activity_balance_pay = 2130903073;
    public static final int activity_bind_phone = 2130903074;
    public static final int activity_bind_vip = 2130903075;
    public static final int activity_buy_add_ehr = 2130903076;
    public static final int activity_change_pwd = 2130903077;
    public static final int activity_check_pin = 2130903078;
    /**
     * activity_garsavio_common_webview and activity_common_web_view_40 are separate layouts with
     * their own IDs. Passing one where the other is expected inflates a different view tree.
     */
    public static final int activity_garsavio_common_webview = 2130903079;
    /**
     * This field and the one above hold consecutive values, 2130903079 and 2130903080. The field
     * above sits where names starting activity_com sort rather than where its own name would, yet
     * its value still follows its position in the declarations, not its name.
     */
    public static final int activity_common_web_view_40 = 2130903080;
    public static final int activity_confirm_photo = 2130903081;
    public static final int activity_create_ehr = 2130903082;
    public static final int activity_doc_service_time = 2130903083;
    public static final int activity_ehr_detail = 2130903084;
    public static final int activity_feedback = 2130903085;
    public static final int activity_find_pwd = 2130903086;
    public static final int activity_fragment_wraper = 2130903087;
    public static final int activity_guide = 2130903088;
    public static final int activity_health_condition = 2130903089;
    public static final int activity_health_profile = 2130903090;
    public static final int activity_image_crop = 2130903091;
    public static final int activity_locate_city = 2130903092;
    public static final int activity_login = 2130903093;
    /**
     * activity_login, activity_login_40 and activity_login_40_v2 are three distinct fields with
     * consecutive values 2130903093, 2130903094 and 2130903095. A suffix on a name always yields a
     * separate entry here, never an alias that shares the unsuffixed field's number.
     */
    public static final int activity_login_40 = 2130903094;
    public static final int activity_login_40_v2 = 2130903095;
    public static final int activity_main_tab = 2130903096;
    public static final int activity_mall_pay = 2130903097;
    public static final int activity_my_problem_detail_361 = 2130903098;
    public static final int activity_online_doctor_detail = 2130903099;
    public static final int activity_online_referral_detail = 2130903100;
    public static final int activity_open_vip = 2130903101;
    public static final int activity_phone_history = 2130903102;
    public static final int activity_pick_online_doctor = 2130903103;
    public static final int activity_problem_comment = 2130903104;
    public static final int activity_recharge = 2130903105;
    public static final int activity_recharge_input_amount = 2130903106;
    public static final int activity_recharge_phone_pay = 2130903107;
    public static final int activity_referral_doc_list = 2130903108;
    public static final int activity_referral_select_doc = 2130903109;
    public static final int activity_refreshable_list_40 = 2130903110;
    public static final int activity_refreshable_list_demo = 2130903111;
    public static final int activity_register = 2130903112;
    public static final int activity_register_selection = 2130903113;
    public static final int activity_register_selection_v2 = 2130903114;
    public static final int activity_search_doctor = 2130903115;
    public static final int activity_start_ask = 2130903116;
    public static final int activity_test_settings = 2130903117;
    public static final int activity_text_input = 2130903118;
    public static final int activity_text_input_weibo = 2130903119;
    public static final int activity_union_main = 2130903120;
    public static final int activity_update_identity_card = 2130903121;
    public static final int activity_update_personal_info = 2130903122;
    public static final int activity_upgrade_vip = 2130903123;
    public static final int activity_user_account = 2130903124;
    public static final int activity_view_photo_pager = 2130903125;
    public static final int activity_vip_binding = 2130903126;
    public static final int activity_vip_bound = 2130903127;
    public static final int activity_vip_choose = 2130903128;
    public static final int activity_vip_expired = 2130903129;
    public static final int activity_vip_pay = 2130903130;
    public static final int activity_wap_pay = 2130903131;
    public static final int activity_weibo_login = 2130903132;
    public static final int activity_welcome = 2130903133;
    public static final int add_image_dialog_view = 2130903134;
    public static final int alipay_sdk_alipay = 2130903135;
    public static final int alipay_sdk_dialog_alert = 2130903136;
    public static final int alipay_title = 2130903137;
    public static final int audio_record_indicator = 2130903138;
    /**
     * The cell_ fields run without a break from 2130903139 (cell_add_reg_time) to 2130903161
     * (cell_vip_type), 23 values in all, each one above the line before.
     */
    public static final int cell_add_reg_time = 2130903139;
    public static final int cell_age_gallery_selected = 2130903140;
    public static final int cell_age_gallery_unselected = 2130903141;
    public static final int cell_appoint_time = 2130903142;
    public static final int cell_disease_history_item = 2130903143;
    public static final int cell_disease_process_item = 2130903144;
    public static final int cell_ehr_item = 2130903145;
    public static final int cell_ehr_relation = 2130903146;
    public static final int cell_filter_department = 2130903147;
    public static final int cell_grouped_listview_title = 2130903148;
    public static final int cell_grouped_lisview_middle = 2130903149;
    public static final int cell_online_doctor_filter = 2130903150;
    public static final int cell_popular_search = 2130903151;
    public static final int cell_problem_summary = 2130903152;
    public static final int cell_province = 2130903153;
    public static final int cell_quick_register_button = 2130903154;
    public static final int cell_referral_doc = 2130903155;
    public static final int cell_selector_location = 2130903156;
    public static final int cell_service_history_appointment = 2130903157;
    public static final int cell_service_history_problem = 2130903158;
    public static final int cell_string_list = 2130903159;
    public static final int cell_strings_view = 2130903160;
    public static final int cell_vip_type = 2130903161;
    public static final int chat_audio_layout = 2130903162;
    public static final int chat_bottom_add_layout = 2130903163;
    public static final int chat_bottom_more_layout = 2130903164;
    public static final int chat_bottom_record_layout = 2130903165;
    public static final int chat_bottom_text_layout = 2130903166;
    public static final int chat_common_prompt_layout = 2130903167;
    public static final int chat_emotion_gridview = 2130903168;
    public static final int chat_emotion_item = 2130903169;
    public static final int chat_image_brower_layout = 2130903170;
    public static final int chat_image_layout = 2130903171;
    public static final int chat_item_add_ehr = 2130903172;
    /**
     * The chat_item_ fields run from 2130903172 (chat_item_add_ehr) to 2130903182 (chat_item_wap)
     * with no other field between them. A check that a number lies in that range matches every
     * chat_item_ entry, but only while the declaration order keeps them together.
     */
    public static final int chat_item_base_left = 2130903173;
    public static final int chat_item_base_right = 2130903174;
    public static final int chat_item_base_status = 2130903175;
    public static final int chat_item_base_time = 2130903176;
    public static final int chat_item_busy_reminder = 2130903177;
    public static final int chat_item_image = 2130903178;
    public static final int chat_item_phone_message = 2130903179;
    public static final int chat_item_referral = 2130903180;
    public static final int chat_item_text = 2130903181;
    public static final int chat_item_wap = 2130903182;
    public static final int chat_layout = 2130903183;
    public static final int chat_mid_layout = 2130903184;
    public static final int chat_user_row = 2130903185;
    public static final int completion_too_low_dialog = 2130903186;
    public static final int dau_dialog_choice = 2130903187;
    /**
     * The dialog_ fields hold 2130903188 through 2130903206, 19 consecutive values. The fields
     * starting family_doctor_dialog_ sit apart at 2130903210 and 2130903211 because their names
     * sort under f, not d.
     */
    public static final int dialog_alert = 2130903188;
    public static final int dialog_appoint_confirm = 2130903189;
    public static final int dialog_appoint_phone = 2130903190;
    public static final int dialog_appoint_success = 2130903191;
    public static final int dialog_bind_email = 2130903192;
    public static final int dialog_choice = 2130903193;
    public static final int dialog_choice_button = 2130903194;
    public static final int dialog_coin_finish_task = 2130903195;
    public static final int dialog_confirm_online_doctor = 2130903196;
    public static final int dialog_doc_no_appoint = 2130903197;
    public static final int dialog_family_doctor_common = 2130903198;
    public static final int dialog_identity_card_tip = 2130903199;
    public static final int dialog_level_up = 2130903200;
    public static final int dialog_leyu_login = 2130903201;
    public static final int dialog_payment_finished = 2130903202;
    public static final int dialog_phone_num_save = 2130903203;
    public static final int dialog_register_alert = 2130903204;
    public static final int dialog_register_selection_smsreg = 2130903205;
    public static final int dialog_selected_doc_tip = 2130903206;
    public static final int disease_history_layout = 2130903207;
    public static final int empty_msg_layout = 2130903208;
    public static final int empty_view = 2130903209;
    public static final int family_doctor_dialog_choice = 2130903210;
    public static final int family_doctor_dialog_choise_button = 2130903211;
    public static final int footer_ehr_list = 2130903212;
    /**
     * The fragment_ fields form a run of 20 values, 2130903213 through 2130903232, in name order.
     */
    public static final int fragment_appoint_doctor_list = 2130903213;
    public static final int fragment_assistant_prompt = 2130903214;
    public static final int fragment_doctor_detail = 2130903215;
    public static final int fragment_doctor_filter = 2130903216;
    public static final int fragment_family_doc_homepage = 2130903217;
    public static final int fragment_myproblem_doc_bottom = 2130903218;
    public static final int fragment_online_doctor_list = 2130903219;
    public static final int fragment_patient_basic_info = 2130903220;
    public static final int fragment_patient_habit_info = 2130903221;
    public static final int fragment_patient_health_history_info = 2130903222;
    public static final int fragment_payment = 2130903223;
    /**
     * fragment_payment (2130903223) and its three suffixed forms (2130903224 to 2130903226) are
     * unrelated numbers as far as this class goes. Choosing among them selects purely by the field
     * read, and nothing here maps one to another.
     */
    public static final int fragment_payment_44 = 2130903224;
    public static final int fragment_payment_500 = 2130903225;
    public static final int fragment_payment_520 = 2130903226;
    public static final int fragment_pin_code = 2130903227;
    public static final int fragment_refreshable_listview_demo = 2130903228;
    public static final int fragment_select_union_card = 2130903229;
    public static final int fragment_service_history = 2130903230;
    public static final int fragment_upload_image_gridview = 2130903231;
    public static final int fragment_user_center = 2130903232;
    public static final int getui_notification = 2130903233;
    public static final int guide_dialog_alert = 2130903234;
    public static final int guide_last_layout = 2130903235;
    public static final int header_buy_add_ehr = 2130903236;
    public static final int header_doctor_info = 2130903237;
    public static final int health_archive_layout = 2130903238;
    public static final int health_history_item_divider = 2130903239;
    public static final int health_history_single_item = 2130903240;
    public static final int increment_popup_dialog = 2130903241;
    public static final int input_bottom_bar = 2130903242;
    public static final int input_bottom_bar_more_layout = 2130903243;
    public static final int input_bottom_bar_voice_layout = 2130903244;
    public static final int key_value_edit_text_modify_layout = 2130903245;
    public static final int layout_appoint_block = 2130903246;
    public static final int layout_appoint_doctor_filter_popup = 2130903247;
    public static final int layout_appoint_doctor_item = 2130903248;
    public static final int layout_ask_ad = 2130903249;
    public static final int layout_ask_history_item = 2130903250;
    public static final int layout_city_line = 2130903251;
    public static final int layout_doc_detail_extra_info_item = 2130903252;
    public static final int layout_doc_service_page = 2130903253;
    public static final int layout_give_insurance = 2130903254;
    public static final int layout_home_page_todo_header = 2130903255;
    public static final int layout_myproblem_doc_header = 2130903256;
    public static final int layout_myproblem_timer = 2130903257;
    public static final int layout_online_doctor_filter_popup = 2130903258;
    public static final int layout_phone_history = 2130903259;
    public static final int layout_pick_doctor_item = 2130903260;
    public static final int layout_service_time_hint = 2130903261;
    public static final int layout_todo_item_holder = 2130903262;
    public static final int list_group_footer = 2130903263;
    public static final int list_group_title = 2130903264;
    public static final int loading_view = 2130903265;
    /**
     * This short, unprefixed name holds 2130903266 and sorts among the m names, between
     * loading_view and multi_select_dialog_layout, rather than beside the activity_ entries.
     */
    public static final int main = 2130903266;
    public static final int multi_select_dialog_layout = 2130903267;
    public static final int notification_inc = 2130903268;
    public static final int number_picker = 2130903269;
    public static final int problem_detail_post_group_title = 2130903270;
    public static final int problem_doc_post_list_view = 2130903271;
    public static final int problem_user_post_list_view = 2130903272;
    public static final int record_layout = 2130903273;
    public static final int select_item_with_check_box = 2130903274;
    public static final int set_identitycard_dialog = 2130903275;
    public static final int support_simple_spinner_dropdown_item = 2130903276;
    /**
     * The view_ fields run from 2130903277 through 2130903296, 20 consecutive values, ending at
     * view_video_loading_progress.
     */
    public static final int view_action_bar = 2130903277;
    public static final int view_action_bar_weibo = 2130903278;
    public static final int view_assistant_status = 2130903279;
    public static final int view_ehr_detail_tab = 2130903280;
    public static final int view_ehr_relation_window = 2130903281;
    public static final int view_health_record_empty = 2130903282;
    public static final int view_input_pin = 2130903283;
    public static final int view_main_tab_bar = 2130903284;
    public static final int view_my_problem_reference_footer = 2130903285;
    public static final int view_photo_view = 2130903286;
    public static final int view_problem_close_info = 2130903287;
    public static final int view_problem_summary = 2130903288;
    public static final int view_refreshable_list = 2130903289;
    public static final int view_union_add_card = 2130903290;
    public static final int view_union_card = 2130903291;
    public static final int view_union_pay_main = 2130903292;
    public static final int view_union_pay_result = 2130903293;
    public static final int view_union_pay_waitting_4_call = 2130903294;
    public static final int view_vertical_divider = 2130903295;
    public static final int view_video_loading_progress = 2130903296;
    /**
     * The two xlistview_ fields close the class at 2130903297 and 2130903298. 2130903298 is the
     * highest value here, so a test for membership in this class needs 2130903040 to 2130903298
     * inclusive, 259 values, one per field.
     */
    public static final int xlistview_footer = 2130903297;
    public static final int xlistview_header = 2130903298;
}
