package me.garsavio.base.view;

import android.view.View;

/**
 * One entry of the action bar's overflow menu: its text and what a tap on it does.
 */
public class OverflowMenuItem {
    private final String mContent;
    private final View.OnClickListener mListener;

    public OverflowMenuItem(String content, View.OnClickListener listener) {
        mContent = content;
        mListener = listener;
    }

    public String getContent() {
        return mContent;
    }

    View.OnClickListener getListener() {
        return mListener;
    }
}
