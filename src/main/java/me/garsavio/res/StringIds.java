/*
 * Groups integer identifiers as public static final constants, so other code can name each value
 * instead of repeating the literal.
 */
package me.garsavio.res;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant;
 * classes that use it hold their own copy of the value, so a change here takes effect only once
 * those classes are rebuilt.
 */
public final class StringIds
{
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
    public static final int desc_default = 2131034311;
    public static final int search = 2131034838;
}
