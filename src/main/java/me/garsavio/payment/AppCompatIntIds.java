/*
 * Holds one named int constant, which readers' compiled code copies as a literal.
 */
package me.garsavio.payment;

public final class AppCompatIntIds {
    public static final int abc_max_action_buttons = 2131296256;
}
