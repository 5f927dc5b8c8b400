/*
 * Integer codes for the editable profile items, numbered 1 to 7 with no shared values.
 */
package me.garsavio.family_doctor.healtharchive;

/**
 * Item types.
 */
public final class ProfileItemType {
    public final static int IDENTITY_CARD = 1;
    public final static int HEIGHT = 2;
    public final static int WEIGHT = 3;
    public final static int MARRIAGE = 4;
    public final static int GIVEN_BIRTH = 5;
    public final static int PREGNANT = 6;
    public final static int DUE_DATE = 7;
}
