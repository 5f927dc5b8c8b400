/*
 * Declares abc_max_action_buttons as the only compile-time int constant under IntegerIds.
 */
package me.garsavio.resources;

public final class IntegerIds {
    public static final int abc_max_action_buttons = 2131296256;
}
