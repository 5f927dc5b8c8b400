package me.garsavio.family_doctor;

/**
 * Ids of the app's styleable resources named below.
 */
public final class Styleable {
    public static final int[] PlayBtn = R.styleable.PlayBtn;
}
