/*
 * Fixed integer IDs for dimension resources, covering action bar, dropdown and search view sizes,
 * dialog sizing and weibosdk dialog margins. Each value must equal the ID the build assigned to
 * the resource of that name, because code passing one of these numbers to a dimension lookup gets
 * whatever entry that number points at.
 */
package me.garsavio.share;

public final class DimenResourceIds {
    /**
     * Lines are sorted by name, not by value, and no two constants share a value.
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
    public static final int dialog_fixed_height_major = 2131099658;
    public static final int dialog_fixed_height_minor = 2131099659;
    public static final int dialog_fixed_width_major = 2131099660;
    public static final int dialog_fixed_width_minor = 2131099661;
    /**
     * As compile-time constants these are inlined wherever they are used, so after a value changes
     * every caller has to be recompiled to pick it up.
     */
    public static final int weibosdk_dialog_bottom_margin = 2131099772;
    public static final int weibosdk_dialog_left_margin = 2131099773;
    public static final int weibosdk_dialog_right_margin = 2131099774;
    public static final int weibosdk_dialog_top_margin = 2131099775;
}
