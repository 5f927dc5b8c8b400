package me.garsavio.base;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's color resources named below.
 */
public final class ColorResources {
    public static final int text_white = R.color.text_white;
}
