/*
 * Holds one int constant, which javac inlines into every reading class.
 */
package me.garsavio.base;

public final class IntegerResources {
    public final static int abc_max_action_buttons = 2131296256;
}
