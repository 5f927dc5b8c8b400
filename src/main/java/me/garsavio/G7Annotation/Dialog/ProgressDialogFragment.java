/*
 * The setters return the fragment so they can be chained before it is shown. The title is written
 * to the saved state and read back in onCreate, but the cancel listener is not. After the screen
 * is recreated, the framework's new instance has no listener, so cancelling then only dismisses.
 */
package me.garsavio.G7Annotation.Dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A spinner dialog showing a title; cancelling it, where allowed, reaches the cancel listener.
 */
public class ProgressDialogFragment extends DialogFragment {

    private String mTitle;

    private DialogInterface.OnCancelListener mOnCancelListener;

    public ProgressDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ProgressDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated with its screen shows the same title.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", mTitle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The spinner runs with no set progress, and mTitle is shown as the dialog's message text
        // rather than as its window title.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(mTitle);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The fragment's own cancel handling runs first; with no listener set, nothing more
        // happens.
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }
}
