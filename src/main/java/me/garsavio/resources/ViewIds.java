/*
 * Declares compile-time int constants under ViewIds in name order rather than value order, so
 * their numbers are copied into each class that reads them. Apart from group_footer and
 * group_title, the values fall between 2131492864 and 2131492938.
 */
package me.garsavio.resources;

public final class ViewIds {
    /**
     * action_bar_root, action_bar_container, action_bar, action_context_bar, split_action_bar,
     * action_bar_overlay_layout and top_action_bar are numbered in that order, from 2131492905 to
     * 2131492911.
     */
    public static final int action_bar = 2131492907;
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_container = 2131492906;
    public static final int action_bar_overlay_layout = 2131492910;
    public static final int action_bar_root = 2131492905;
    public static final int action_bar_subtitle = 2131492914;
    public static final int action_bar_title = 2131492913;
    public static final int action_context_bar = 2131492908;
    public static final int action_menu_divider = 2131492865;
    public static final int action_menu_presenter = 2131492866;
    public static final int action_mode_close_button = 2131492915;
    public static final int activity_chooser_view_content = 2131492916;
    /**
     * always, collapseActionView, ifRoom, never and withText take 2131492893 to 2131492897 in
     * sequence. They come right after beginning, end, middle and none at 2131492889 to 2131492892.
     */
    public static final int always = 2131492893;
    public static final int beginning = 2131492889;
    public static final int checkbox = 2131492924;
    public static final int collapseActionView = 2131492894;
    public static final int default_activity_button = 2131492919;
    public static final int dialog = 2131492903;
    /**
     * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo run from 2131492883 to
     * 2131492888. They follow listMode, normal and tabMode at 2131492880 to 2131492882.
     */
    public static final int disableHome = 2131492883;
    public static final int dropdown = 2131492904;
    public static final int edit_query = 2131492927;
    public static final int end = 2131492890;
    public static final int expand_activities_button = 2131492917;
    public static final int expanded_menu = 2131492923;
    /**
     * group_footer and group_title (2131493806 and 2131493807) lie 868 above the largest other
     * value, search_voice_btn at 2131492938.
     */
    public static final int group_footer = 2131493806;
    public static final int group_title = 2131493807;
    public static final int home = 2131492870;
    public static final int homeAsUp = 2131492884;
    /**
     * icon and title share their names with AttrIds.icon and AttrIds.title but not their values,
     * so qualify them by class.
     */
    public static final int icon = 2131492921;
    public static final int ifRoom = 2131492895;
    public static final int image = 2131492918;
    public static final int listMode = 2131492880;
    public static final int list_item = 2131492920;
    public static final int middle = 2131492891;
    public static final int never = 2131492896;
    public static final int none = 2131492892;
    public static final int normal = 2131492881;
    public static final int progress_circular = 2131492873;
    public static final int progress_horizontal = 2131492874;
    public static final int radio = 2131492926;
    /**
     * The search fields, with submit_area among them, hold 2131492928 to 2131492938 in an order
     * unlike their names. edit_query sits just below them at 2131492927.
     */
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
    public static final int shortcut = 2131492925;
    public static final int showCustom = 2131492885;
    public static final int showHome = 2131492886;
    public static final int showTitle = 2131492887;
    public static final int split_action_bar = 2131492909;
    public static final int submit_area = 2131492936;
    public static final int tabMode = 2131492882;
    /**
     * tag_first and tag_second are adjacent values, 2131492877 and 2131492878.
     */
    public static final int tag_first = 2131492877;
    public static final int tag_second = 2131492878;
    public static final int title = 2131492922;
    public static final int top_action_bar = 2131492911;
    public static final int up = 2131492912;
    public static final int useLogo = 2131492888;
    public static final int withText = 2131492897;
}
