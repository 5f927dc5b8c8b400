package me.garsavio.model;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's array resources named below.
 */
public final class ArrayResources {
    public static final int servers = R.array.servers;
}
