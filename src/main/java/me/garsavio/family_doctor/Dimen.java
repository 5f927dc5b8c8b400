/*
 * Maps 132 names to fixed int values through public static final fields, with no methods, no
 * shared mutable state and no call order to follow. A caller reads a field and gets its number;
 * nothing here computes, validates or looks anything up. The values fill the block 2131099648
 * through 2131099779 with no gap and no repeat, so each name has exactly one number and each
 * number exactly one name. Fields are listed in lexical name order, not value order, so neighbours
 * in the listing need not be neighbours in value.
 */
package me.garsavio.family_doctor;

/**
 * The class is final, so it cannot be subclassed, and it has only static fields, so an instance
 * made through the implicit public constructor would carry no data. Each field is a public static
 * final int set from a literal, which makes it a compile-time constant that the Java compiler
 * copies into every class reading it; after a value changes here, each reading class must be
 * recompiled or it keeps the old number. All fields are plain int, so passing a constant from
 * Layout or IntegerRes where one from here is expected compiles without complaint.
 */
public final class Dimen {
    /**
     * Values in this first run do not follow the listing: nine of the abc_ entries, from
     * abc_action_bar_default_height to abc_search_view_text_min_width, take 2131099649 through
     * 2131099657. The others take later numbers, such as abc_action_button_min_width at 2131099663
     * and abc_action_bar_stacked_max_height at 2131099664. Code that sorts or iterates by value
     * sees a different order than a reader scanning names.
     */
    public static final int abc_action_bar_default_height = 2131099649;
    public static final int abc_action_bar_icon_vertical_padding = 2131099650;
    public static final int abc_action_bar_progress_bar_size = 2131099651;
    public static final int abc_action_bar_stacked_max_height = 2131099664;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099665;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131099652;
    public static final int abc_action_bar_subtitle_text_size = 2131099653;
    public static final int abc_action_bar_subtitle_top_margin = 2131099654;
    public static final int abc_action_bar_title_text_size = 2131099655;
    public static final int abc_action_button_min_width = 2131099663;
    public static final int abc_config_prefDialogWidth = 2131099656;
    public static final int abc_dropdownitem_icon_width = 2131099666;
    public static final int abc_dropdownitem_text_padding_left = 2131099667;
    public static final int abc_dropdownitem_text_padding_right = 2131099668;
    public static final int abc_panel_menu_list_width = 2131099669;
    public static final int abc_search_view_preferred_width = 2131099670;
    public static final int abc_search_view_text_min_width = 2131099657;
    /**
     * From here to the end, values rise by one per line in listing order, from 2131099671 up to
     * width_dp1 at 2131099779. Only four spots break this: actionbar_height, the four
     * dialog_fixed_ fields and login_button_margin_3party, which hold lower numbers.
     */
    public static final int actionbar_button_height = 2131099671;
    /**
     * At 2131099662 this field sits out of the sequence around it, between the dialog_fixed_
     * values and abc_action_button_min_width, so the next line resumes at 2131099672 rather than
     * 2131099663.
     */
    public static final int actionbar_height = 2131099662;
    public static final int actionbar_height_without_stroke = 2131099672;
    public static final int adapt_scroll_cell_height = 2131099673;
    public static final int alert_dialog_button_height = 2131099674;
    public static final int alert_dialog_button_horizontal_height = 2131099675;
    public static final int avatarSize = 2131099676;
    public static final int badge_corner_radius = 2131099677;
    public static final int base_action_bar_title_size = 2131099678;
    public static final int bkg_corner_radius = 2131099679;
    public static final int bkg_stroke = 2131099680;
    public static final int bkg_stroke_strong = 2131099681;
    public static final int chatBottomBtnMargin = 2131099682;
    public static final int chatBottomBtnSize = 2131099683;
    public static final int chatBottomHeight = 2131099684;
    public static final int chatBottomMoreHeight = 2131099685;
    public static final int chatContentMaxWidth = 2131099686;
    public static final int chatImageMaxSize = 2131099687;
    public static final int chatImageWidth = 2131099688;
    public static final int chatItemMarginTop = 2131099689;
    public static final int chatMaxNameWidth = 2131099690;
    public static final int chatTextMinWidth = 2131099691;
    public static final int common_department_icon_width = 2131099692;
    public static final int common_horizontal_margin = 2131099693;
    public static final int common_margin_bottom = 2131099694;
    /**
     * The four dialog_fixed_ fields hold 2131099658 to 2131099661 in listing order, among the abc_
     * values, while dialog_height right after them resumes the main run at 2131099695.
     */
    public static final int dialog_fixed_height_major = 2131099658;
    public static final int dialog_fixed_height_minor = 2131099659;
    public static final int dialog_fixed_width_major = 2131099660;
    public static final int dialog_fixed_width_minor = 2131099661;
    public static final int dialog_height = 2131099695;
    public static final int doctor_filter_divider_height = 2131099696;
    /**
     * Each height and width pair is two separate fields one apart in value, e.g.
     * doctor_portrait_huge_height = 2131099697 and doctor_portrait_huge_width = 2131099698. Both
     * are plain int, so using one where the other is meant raises no error here.
     */
    public static final int doctor_portrait_huge_height = 2131099697;
    public static final int doctor_portrait_huge_width = 2131099698;
    public static final int doctor_portrait_large_height = 2131099699;
    public static final int doctor_portrait_large_width = 2131099700;
    public static final int doctor_portrait_larger_height = 2131099701;
    public static final int doctor_portrait_larger_width = 2131099702;
    public static final int doctor_portrait_normal_height = 2131099703;
    public static final int doctor_portrait_normal_width = 2131099704;
    public static final int doctor_portrait_small_height = 2131099705;
    public static final int doctor_portrait_small_width = 2131099706;
    public static final int filter_cell_height = 2131099707;
    public static final int filter_popup_height = 2131099708;
    public static final int group_detail_text_height = 2131099709;
    public static final int group_title_height = 2131099710;
    public static final int grouped_list_cell_height = 2131099711;
    public static final int grouped_list_cell_left_padding = 2131099712;
    public static final int grouped_list_cell_right_padding = 2131099713;
    public static final int grouped_list_title_height = 2131099714;
    public static final int locate_activity_divider_width = 2131099715;
    /**
     * At 2131099648 this field holds the lowest value in the class, though it is listed between
     * locate_activity_divider_width (2131099715) and login_panel_3party_height (2131099716), which
     * carry on the run with no gap.
     */
    public static final int login_button_margin_3party = 2131099648;
    public static final int login_panel_3party_height = 2131099716;
    public static final int margin0 = 2131099717;
    public static final int margin1 = 2131099718;
    public static final int margin10 = 2131099719;
    public static final int margin12 = 2131099720;
    public static final int margin14 = 2131099721;
    public static final int margin15 = 2131099722;
    /**
     * Names sort as strings, so margin2 (2131099723) comes right after margin15 (2131099722) and
     * before margin20 (2131099724); the digits in a name do not order the values numerically.
     */
    public static final int margin2 = 2131099723;
    public static final int margin20 = 2131099724;
    public static final int margin25 = 2131099725;
    public static final int margin3 = 2131099726;
    public static final int margin30 = 2131099727;
    public static final int margin40 = 2131099728;
    public static final int margin44 = 2131099729;
    public static final int margin440 = 2131099730;
    public static final int margin48 = 2131099731;
    public static final int margin5 = 2131099732;
    public static final int margin6 = 2131099733;
    public static final int margin8 = 2131099734;
    public static final int marginToUsername = 2131099735;
    public static final int modifypsw_edittext_padding_bottom = 2131099736;
    public static final int modifypsw_edittext_padding_left = 2131099737;
    public static final int modifypsw_edittext_padding_right = 2131099738;
    public static final int modifypsw_edittext_padding_top = 2131099739;
    public static final int more_login_height = 2131099740;
    public static final int myspace_margin_left = 2131099741;
    public static final int padding_common = 2131099742;
    public static final int padding_huge = 2131099743;
    public static final int padding_large = 2131099744;
    public static final int padding_medium = 2131099745;
    public static final int padding_middle = 2131099746;
    public static final int padding_min = 2131099747;
    public static final int padding_moderate = 2131099748;
    public static final int padding_normal = 2131099749;
    public static final int padding_petite = 2131099750;
    public static final int padding_small = 2131099751;
    public static final int padding_smaller = 2131099752;
    public static final int padding_tiny = 2131099753;
    public static final int service_time_divider_width = 2131099754;
    public static final int standard_gap = 2131099755;
    public static final int tabbar_button_padding_bottom = 2131099756;
    public static final int tabbar_button_padding_top = 2131099757;
    public static final int tabbar_color_bar_height = 2131099758;
    public static final int tabhost_title_margin_left = 2131099759;
    public static final int tabhost_title_margin_right = 2131099760;
    public static final int tabhost_title_padding = 2131099761;
    public static final int text_huge = 2131099762;
    public static final int text_large = 2131099763;
    public static final int text_larger = 2131099764;
    public static final int text_largest = 2131099765;
    public static final int text_normal = 2131099766;
    public static final int text_small = 2131099767;
    public static final int text_tiny = 2131099768;
    public static final int text_vip_price = 2131099769;
    public static final int tip_icon_size = 2131099770;
    public static final int userHead = 2131099771;
    public static final int weibosdk_dialog_bottom_margin = 2131099772;
    public static final int weibosdk_dialog_left_margin = 2131099773;
    public static final int weibosdk_dialog_right_margin = 2131099774;
    public static final int weibosdk_dialog_top_margin = 2131099775;
    public static final int widget_dialog_button_height = 2131099776;
    public static final int widget_dialog_button_margin = 2131099777;
    public static final int width_dp05 = 2131099778;
    public static final int width_dp1 = 2131099779;
}
