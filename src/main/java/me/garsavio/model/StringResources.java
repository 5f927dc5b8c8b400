package me.garsavio.model;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's string resources named below.
 */
public final class StringResources {
    public static final int online_host = R.string.online_host;
}
