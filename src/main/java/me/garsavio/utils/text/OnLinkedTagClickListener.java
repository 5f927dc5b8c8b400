package me.garsavio.utils.text;

/**
 * Listener that a problem's detail list keeps for the linked tags in its posts.
 */
public interface OnLinkedTagClickListener {
}
