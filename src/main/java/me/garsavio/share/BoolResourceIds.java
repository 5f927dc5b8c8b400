/*
 * Fixed integer IDs for boolean resources; each must equal the ID the build gave that resource for
 * lookups to resolve.
 */
package me.garsavio.share;

public final class BoolResourceIds {
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131165184;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131165187;
    public static final int abc_config_actionMenuItemAllCaps = 2131165188;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131165185;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165189;
    public static final int abc_split_action_bar_is_narrow = 2131165186;
    public static final int on_test;

    static {
        // Assigned in a static block, so unlike the others on_test is not a compile-time constant
        // and is not inlined into callers.
        on_test = 2131165202;
    }
}
