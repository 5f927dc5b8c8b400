package me.garsavio.base;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's style resources named below.
 */
public final class StyleResources {
    public static final int FullScreenDialog = R.style.FullScreenDialog;
    public static final int Widget_Dialog_Animation_Slide = R.style.Widget_Dialog_Animation_Slide;
    public static final int Widget_Dialog_Theme = R.style.Widget_Dialog_Theme;
}
