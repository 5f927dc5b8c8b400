/*
 * Copies four drawable ids from the app's generated R class into constants, so code can refer to
 * these drawables through this class.
 */
package me.garsavio.base;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's drawable resources named below.
 */
public final class DialogIconResources {
    public static final int action_bar_overflow_dlg_bg = R.drawable.action_bar_overflow_dlg_bg;
    public static final int action_bar_overflow_split_line = R.drawable.action_bar_overflow_split_line;
    public static final int myproblem_dialog_icon_album = R.drawable.myproblem_dialog_icon_album;
    public static final int myproblem_dialog_icon_camera = R.drawable.myproblem_dialog_icon_camera;
}
