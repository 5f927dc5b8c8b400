package me.garsavio.model;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's string resources named below.
 */
public final class StringRes {
    public static final int QQ_KEY = R.string.QQ_KEY;
}
