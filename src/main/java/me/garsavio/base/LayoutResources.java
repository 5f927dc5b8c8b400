/*
 * Holds one int constant per name and no methods or state, so callers need no setup or call order;
 * each value is a literal that javac inlines into the classes that read it. Here the numbers rise
 * strictly from top to bottom, from 2130903040 to 2130903298. Position follows the number, not the
 * name, so this list is not alphabetical. Every value is below the smallest one in IdResources,
 * 2131492864, so no field here equals a field there.
 */
package me.garsavio.base;

public final class LayoutResources {
    /**
     * The abc_ fields fill an unbroken run from 2130903040 through 2130903063, one number per
     * field, twenty-four in all. The next field, activity_activate, jumps to 2130903066, so
     * positions past that run cannot be turned into values by counting.
     */
    public final static int abc_action_bar_decor = 2130903040;
    public final static int abc_action_bar_decor_include = 2130903041;
    public final static int abc_action_bar_decor_overlay = 2130903042;
    public final static int abc_action_bar_home = 2130903043;
    public final static int abc_action_bar_tab = 2130903044;
    public final static int abc_action_bar_tabbar = 2130903045;
    public final static int abc_action_bar_title_item = 2130903046;
    public final static int abc_action_bar_view_list_nav_layout = 2130903047;
    public final static int abc_action_menu_item_layout = 2130903048;
    public final static int abc_action_menu_layout = 2130903049;
    public final static int abc_action_mode_bar = 2130903050;
    public final static int abc_action_mode_close_item = 2130903051;
    public final static int abc_activity_chooser_view = 2130903052;
    public final static int abc_activity_chooser_view_include = 2130903053;
    public final static int abc_activity_chooser_view_list_item = 2130903054;
    public final static int abc_expanded_menu_layout = 2130903055;
    public final static int abc_list_menu_item_checkbox = 2130903056;
    public final static int abc_list_menu_item_icon = 2130903057;
    public final static int abc_list_menu_item_layout = 2130903058;
    public final static int abc_list_menu_item_radio = 2130903059;
    public final static int abc_popup_menu_item_layout = 2130903060;
    public final static int abc_search_dropdown_item_icons_2line = 2130903061;
    public final static int abc_search_view = 2130903062;
    public final static int abc_simple_decor = 2130903063;
    public final static int activity_activate = 2130903066;
    public final static int activity_bind_phone = 2130903074;
    public final static int activity_check_pin = 2130903078;
    /**
     * This field is listed before activity_common_web_view_40 although its name sorts after it,
     * because the list follows values: 2130903079, then 2130903080.
     */
    public final static int activity_garsavio_common_webview = 2130903079;
    public final static int activity_common_web_view_40 = 2130903080;
    public final static int activity_confirm_photo = 2130903081;
    public final static int activity_fragment_wraper = 2130903087;
    public final static int activity_image_crop = 2130903091;
    public final static int activity_login_40 = 2130903094;
    public final static int activity_login_40_v2 = 2130903095;
    public final static int activity_refreshable_list_40 = 2130903110;
    public final static int activity_refreshable_list_demo = 2130903111;
    public final static int activity_register_selection = 2130903113;
    public final static int activity_register_selection_v2 = 2130903114;
    public final static int activity_text_input = 2130903118;
    public final static int activity_text_input_weibo = 2130903119;
    public final static int activity_weibo_login = 2130903132;
    /**
     * cell_age_gallery_selected, cell_grouped_listview_title, cell_strings_view and empty_view
     * reuse names from IdResources but hold other numbers, for example 2130903140 here against
     * 2131493268 there. The class qualifier, not the name alone, fixes which value a caller
     * compiles in.
     */
    public final static int cell_age_gallery_selected = 2130903140;
    public final static int cell_age_gallery_unselected = 2130903141;
    public final static int cell_grouped_listview_title = 2130903148;
    public final static int cell_grouped_lisview_middle = 2130903149;
    public final static int cell_quick_register_button = 2130903154;
    public final static int cell_string_list = 2130903159;
    public final static int cell_strings_view = 2130903160;
    public final static int dau_dialog_choice = 2130903187;
    public final static int dialog_alert = 2130903188;
    public final static int dialog_choice = 2130903193;
    public final static int dialog_choice_button = 2130903194;
    public final static int dialog_coin_finish_task = 2130903195;
    public final static int dialog_family_doctor_common = 2130903198;
    public final static int dialog_level_up = 2130903200;
    public final static int dialog_leyu_login = 2130903201;
    public final static int dialog_phone_num_save = 2130903203;
    public final static int dialog_register_alert = 2130903204;
    public final static int dialog_register_selection_smsreg = 2130903205;
    public final static int empty_view = 2130903209;
    public final static int fragment_pin_code = 2130903227;
    public final static int fragment_refreshable_listview_demo = 2130903228;
    public final static int getui_notification = 2130903233;
    public final static int guide_dialog_alert = 2130903234;
    public final static int increment_popup_dialog = 2130903241;
    public final static int list_group_footer = 2130903263;
    public final static int list_group_title = 2130903264;
    public final static int loading_view = 2130903265;
    public final static int notification_inc = 2130903268;
    public final static int number_picker = 2130903269;
    public final static int support_simple_spinner_dropdown_item = 2130903276;
    public final static int view_action_bar = 2130903277;
    public final static int view_action_bar_weibo = 2130903278;
    public final static int view_input_pin = 2130903283;
    public final static int view_photo_view = 2130903286;
    public final static int view_refreshable_list = 2130903289;
    public final static int view_vertical_divider = 2130903295;
    public final static int view_video_loading_progress = 2130903296;
    public final static int xlistview_footer = 2130903297;
    /**
     * xlistview_footer and xlistview_header, at 2130903297 and 2130903298, are the largest values
     * here. A field appended with a higher number keeps the rising order the list has held from
     * its first entry.
     */
    public final static int xlistview_header = 2130903298;
}
