/*
 * Declares four compile-time int constants under ColorIds. abc_search_url_text_holo (2131427511)
 * stands apart from the other three, which run from 2131427328 to 2131427330.
 */
package me.garsavio.resources;

public final class ColorIds {
    public static final int abc_search_url_text_holo = 2131427511;
    public static final int abc_search_url_text_normal = 2131427328;
    public static final int abc_search_url_text_pressed = 2131427329;
    public static final int abc_search_url_text_selected = 2131427330;
}
