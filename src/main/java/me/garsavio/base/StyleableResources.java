/*
 * Re-exports the RoundedImageView attribute set and the index of each of its attributes from the
 * generated R.styleable, so the base package reads them through one class.
 */
package me.garsavio.base;

import me.garsavio.family_doctor.R;

/**
 * Ids of the app's styleable resources named below.
 */
public final class StyleableResources {
    /**
     * The attribute array for obtainStyledAttributes; each constant below is an index into the
     * TypedArray it returns.
     */
    public static final int[] RoundedImageView = R.styleable.RoundedImageView;
    /**
     * Index of the platform's scaleType attribute, from the android namespace rather than the
     * app's own.
     */
    public static final int RoundedImageView_android_scaleType = R.styleable.RoundedImageView_android_scaleType;
    public static final int RoundedImageView_border_color = R.styleable.RoundedImageView_border_color;
    public static final int RoundedImageView_border_width = R.styleable.RoundedImageView_border_width;
    public static final int RoundedImageView_corner_radius = R.styleable.RoundedImageView_corner_radius;
    public static final int RoundedImageView_is_oval = R.styleable.RoundedImageView_is_oval;
    public static final int RoundedImageView_round_background = R.styleable.RoundedImageView_round_background;
}
