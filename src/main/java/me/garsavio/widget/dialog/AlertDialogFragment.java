/*
 * Configured through chained setters before showing; onCreateView then inflates the alert layout
 * and fills it. Any text that is null or empty hides its view. The two button slots are filled
 * from the button array in order, and entries beyond the second are ignored.
 */
package me.garsavio.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

/**
 * Title, message and up to two buttons. A click dismisses the dialog and reports the button's
 * index (0 for the first, left one) to the listener.
 */
public class AlertDialogFragment extends CYDialogFragment implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    /**
     * Starts as an empty array so onCreateView can read its length when setButtons is never
     * called.
     */
    private String[] mButtons = new String[0];
    private DialogInterface.OnClickListener mOnButtonClickListener;

    public AlertDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public AlertDialogFragment setMessage(String message) {
        mMessage = message;
        return this;
    }

    public AlertDialogFragment setButtons(String... buttons) {
        mButtons = buttons;
        return this;
    }

    public AlertDialogFragment setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        return this;
    }

    public AlertDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        mOnButtonClickListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        showText(view, R.id.dialog_alert_textview_title, mTitle);
        // The split line under the title shows only when there is a title.
        view.findViewById(R.id.dialog_alert_view_splitline).setVisibility(
                TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        showText(view, R.id.dialog_alert_textview_content, mMessage);
        int[] buttonIds = {R.id.dialog_alert_textview_left, R.id.dialog_alert_textview_right};
        for (int i = 0; i < buttonIds.length; i++) {
            // A slot past the end of the array gets null, which hides that button; e.g. a single
            // entry shows only the left button, tagged 0.
            TextView button = showText(view, buttonIds[i], i < mButtons.length ? mButtons[i] : null);
            // The tag carries the index that onClick passes to the listener.
            button.setTag(i);
            button.setOnClickListener(this);
        }
        // The whole button row hides only when no buttons were given.
        view.findViewById(R.id.dialog_alert_layout_buttons).setVisibility(
                mButtons.length == 0 ? View.GONE : View.VISIBLE);
        return view;
    }

    private static TextView showText(View parent, int id, String text) {
        TextView view = (TextView) parent.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, and is dismissed even when no listener
        // is set.
        dismiss();
        if (mOnButtonClickListener != null) {
            mOnButtonClickListener.onClick(getDialog(), (Integer) v.getTag());
        }
    }
}
