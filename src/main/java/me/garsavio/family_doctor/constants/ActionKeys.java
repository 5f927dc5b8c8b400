/*
 * Shared string constants, each value equal to its name in lowercase.
 */
package me.garsavio.family_doctor.constants;

public final class ActionKeys {
    public static final String APPLY_ASSISTANT_SERVICE = "apply_assistant_service";
    public static final String SCROLL_TO_LAST = "scroll_to_last";
}
