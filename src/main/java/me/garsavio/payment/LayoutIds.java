/*
 * Holds named int constants. Most are set in their declarations, which makes them compile-time
 * constants. Ten are blank finals set in the static initializer, so code reads them at run time
 * after the class initializes, and they cannot serve as switch case labels.
 */
package me.garsavio.payment;

public final class LayoutIds {
	/**
	 * Initialized constants like this are copied by the compiler into the code that uses them, so
	 * a changed value takes effect only after that code is recompiled.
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
	public static final int support_simple_spinner_dropdown_item = 2130903276;
	public static final int activity_activate = 2130903066;
	public static final int activity_bind_phone = 2130903074;
	public static final int activity_check_pin = 2130903078;
	public static final int activity_garsavio_common_webview = 2130903079;
	public static final int activity_common_web_view_40 = 2130903080;
	public static final int activity_confirm_photo = 2130903081;
	public static final int activity_fragment_wraper = 2130903087;
	public static final int activity_image_crop = 2130903091;
	public static final int activity_login_40 = 2130903094;
	public static final int activity_login_40_v2 = 2130903095;
	public static final int activity_mall_pay = 2130903097;
	public static final int activity_recharge = 2130903105;
	public static final int activity_recharge_input_amount = 2130903106;
	public static final int activity_recharge_phone_pay = 2130903107;
	public static final int activity_refreshable_list_40 = 2130903110;
	public static final int activity_refreshable_list_demo = 2130903111;
	public static final int activity_register_selection = 2130903113;
	public static final int activity_register_selection_v2 = 2130903114;
	public static final int activity_text_input = 2130903118;
	public static final int activity_text_input_weibo = 2130903119;
	public static final int activity_union_main = 2130903120;
	/**
	 * Blank final: given no value here, so the static initializer below must assign it exactly
	 * once.
	 */
	public static final int activity_wap_pay;
	public static final int activity_weibo_login = 2130903132;
	/**
	 * Blank final, assigned in the static initializer.
	 */
	public static final int alipay_sdk_alipay;
	public static final int alipay_sdk_dialog_alert;
	public static final int alipay_title = 2130903137;
	public static final int cell_age_gallery_selected = 2130903140;
	public static final int cell_age_gallery_unselected = 2130903141;
	public static final int cell_grouped_listview_title = 2130903148;
	public static final int cell_grouped_lisview_middle = 2130903149;
	public static final int cell_quick_register_button = 2130903154;
	public static final int cell_string_list = 2130903159;
	public static final int cell_strings_view = 2130903160;
	public static final int dau_dialog_choice = 2130903187;
	public static final int dialog_alert = 2130903188;
	public static final int dialog_choice = 2130903193;
	public static final int dialog_choice_button = 2130903194;
	public static final int dialog_coin_finish_task = 2130903195;
	public static final int dialog_family_doctor_common = 2130903198;
	public static final int dialog_level_up = 2130903200;
	public static final int dialog_leyu_login = 2130903201;
	/**
	 * Blank final, assigned in the static initializer.
	 */
	public static final int dialog_payment_finished;
	public static final int dialog_phone_num_save = 2130903203;
	public static final int dialog_register_alert = 2130903204;
	public static final int dialog_register_selection_smsreg = 2130903205;
	public static final int empty_view = 2130903209;
	public static final int fragment_payment_44 = 2130903224;
	public static final int fragment_payment_500 = 2130903225;
	public static final int fragment_payment_520 = 2130903226;
	public static final int fragment_pin_code = 2130903227;
	public static final int fragment_refreshable_listview_demo = 2130903228;
	/**
	 * Blank final, assigned in the static initializer.
	 */
	public static final int fragment_select_union_card;
	public static final int getui_notification = 2130903233;
	public static final int guide_dialog_alert = 2130903234;
	public static final int increment_popup_dialog = 2130903241;
	public static final int list_group_footer = 2130903263;
	public static final int list_group_title = 2130903264;
	public static final int loading_view = 2130903265;
	public static final int notification_inc = 2130903268;
	public static final int number_picker = 2130903269;
	public static final int view_action_bar = 2130903277;
	public static final int view_action_bar_weibo = 2130903278;
	public static final int view_input_pin = 2130903283;
	public static final int view_photo_view = 2130903286;
	public static final int view_refreshable_list = 2130903289;
	/**
	 * This and the next four fields are blank finals, assigned in the static initializer.
	 */
	public static final int view_union_add_card;
	public static final int view_union_card;
	public static final int view_union_pay_main;
	public static final int view_union_pay_result;
	public static final int view_union_pay_waitting_4_call;
	public static final int view_vertical_divider = 2130903295;
	public static final int view_video_loading_progress = 2130903296;
	public static final int xlistview_footer = 2130903297;
	public static final int xlistview_header = 2130903298;

	static {
		// These ten assignments are the only ones the blank finals above get. Removing one, or
		// assigning one twice, is a compile error.
		activity_wap_pay = 2130903131;
		alipay_sdk_alipay = 2130903135;
		alipay_sdk_dialog_alert = 2130903136;
		dialog_payment_finished = 2130903202;
		fragment_select_union_card = 2130903229;
		view_union_add_card = 2130903290;
		view_union_card = 2130903291;
		view_union_pay_main = 2130903292;
		view_union_pay_result = 2130903293;
		view_union_pay_waitting_4_call = 2130903294;
	}
}
