/*
 * Declares int values under StringIds. app_name and the abc_ fields are compile-time constants
 * copied into the classes that read them; online_auth_host and test_auth_host are set in the
 * static block.
 */
package me.garsavio.resources;

public final class StringIds {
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
    /**
     * app_name (2131034180) sits apart from the abc_ fields, which hold the consecutive values
     * 2131034112 to 2131034124.
     */
    public static final int app_name = 2131034180;
    /**
     * These two blank finals are set only in the static block, so callers read them at run time
     * and see a changed value without being recompiled. They cannot be switch case labels.
     */
    public static final int online_auth_host;
    public static final int test_auth_host;

    static {
        online_auth_host = 2131034597;
        test_auth_host = 2131034908;
    }
}
