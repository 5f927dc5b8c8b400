package me.garsavio.model;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's bool resources named below.
 */
public final class BoolResources {
    public static final int on_test = R.bool.on_test;
}
