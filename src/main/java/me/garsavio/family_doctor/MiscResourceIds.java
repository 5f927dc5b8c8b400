/*
 * Declares five public integer constants, each named after an app resource.
 */
package me.garsavio.family_doctor;

public final class MiscResourceIds {
    public static final int copy = 2131361792;
    public static final int image_select_items = 2131361793;
    public static final int no_software_vendors = 2131361794;
    public static final int servers = 2131361795;
    public static final int ssls = 2131361796;
}
