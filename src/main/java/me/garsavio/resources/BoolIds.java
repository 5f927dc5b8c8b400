/*
 * Declares int values under BoolIds; six are fixed where they are declared, and on_test is set in
 * the static block.
 */
package me.garsavio.resources;

public final class BoolIds {
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131165184;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131165187;
    public static final int abc_config_actionMenuItemAllCaps = 2131165188;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131165185;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165189;
    public static final int abc_split_action_bar_is_narrow = 2131165186;
    /**
     * on_test is a blank final set in the static block, so unlike the other fields it is not a
     * compile-time constant. Readers load it at run time, and it cannot be used as a switch case
     * label.
     */
    public static final int on_test;

    static {
        on_test = 2131165202;
    }
}
