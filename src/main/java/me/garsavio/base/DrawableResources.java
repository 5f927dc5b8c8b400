package me.garsavio.base;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's drawable resources named below.
 */
public final class DrawableResources {
    public static final int share_icon_white = R.drawable.share_icon_white;
    public static final int title_close = R.drawable.title_close;
}
