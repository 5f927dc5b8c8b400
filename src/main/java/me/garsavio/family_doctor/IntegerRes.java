/*
 * Holds one named int constant, a compile-time value copied into its readers.
 */
package me.garsavio.family_doctor;

public final class IntegerRes {
    public static final int abc_max_action_buttons = 2131296256;
}
