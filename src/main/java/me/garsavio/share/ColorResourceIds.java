/*
 * Fixed integer IDs for color resources; each must equal the ID the build gave that resource, or
 * lookups resolve to the wrong entry.
 */
package me.garsavio.share;

public final class ColorResourceIds {
    public static final int abc_search_url_text_holo = 2131427511;
    public static final int abc_search_url_text_normal = 2131427328;
    public static final int abc_search_url_text_pressed = 2131427329;
    public static final int abc_search_url_text_selected = 2131427330;
    public static final int text_input_button = 2131427486;
}
