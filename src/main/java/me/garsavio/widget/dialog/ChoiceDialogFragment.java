/*
 * Collects a title, a message with an optional left drawable, and a list of button titles with
 * icon ids, then builds a bottom-anchored, full-width sheet in onCreateView. Each added entry
 * becomes one inflated row, tagged with its position, which onClick hands to the button listener.
 * The cancel button cancels the dialog, which runs onCancel and the cancel listener.
 */
package me.garsavio.widget.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.family_doctor.R;

/**
 * A list of buttons (icon and title) at the bottom of the screen, under an optional title and
 * message, with a cancel button. A click reports the button's index, in addButton order.
 */
public class ChoiceDialogFragment extends CYDialogFragment implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    private Drawable mMessageDrawableLeft;
    /**
     * The two lists stay parallel: addButton appends to both, so index i of one matches index i of
     * the other.
     */
    private ArrayList<String> mButtonTitles = new ArrayList<String>();
    private ArrayList<Integer> mButtonImages = new ArrayList<Integer>();
    private DialogInterface.OnClickListener mOnButtonClickListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    /**
     * When false, an item click only reports its index and leaves the dialog showing.
     */
    private boolean mDismissOnItemClick = true;

    /**
     * Public, so callers can hide the title even when one was set; it is read only when the view
     * is built.
     */
    public boolean hideTitle = false;

    public ChoiceDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ChoiceDialogFragment setMessage(String message) {
        mMessage = message;
        return this;
    }

    public ChoiceDialogFragment setMessageDrawableLeft(Drawable drawable) {
        mMessageDrawableLeft = drawable;
        return this;
    }

    /**
     * imageResId 0 means no icon.
     */
    public ChoiceDialogFragment addButton(int imageResId, String title) {
        mButtonTitles.add(title);
        mButtonImages.add(imageResId);
        return this;
    }

    /**
     * Returns the live list, so changes the caller makes alter the rows built later.
     */
    public ArrayList<String> getButtonTitles() {
        return mButtonTitles;
    }

    public ChoiceDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        mOnButtonClickListener = listener;
        return this;
    }

    public ChoiceDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public void setDismissOnItemClick(boolean dismiss) {
        mDismissOnItemClick = dismiss;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses getDialog(), so the fragment must be shown as a dialog. The window is pinned to the
        // bottom edge and stretched to the full width.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = inflater.inflate(R.layout.dialog_choice, container, false);

        TextView titleView = (TextView) view.findViewById(R.id.dialog_choice_textview_title);
        titleView.setText(mTitle);
        titleView.setVisibility(hideTitle || TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_choice_textview_content);
        messageView.setText(mMessage);
        messageView.setCompoundDrawablesWithIntrinsicBounds(mMessageDrawableLeft, null, null, null);
        messageView.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);

        LinearLayout buttonLayout = (LinearLayout) view.findViewById(R.id.dialog_choice_layout_buttons);
        // Every row gets the same fixed pixel height from the dimension resource, which replaces
        // the layout params the row was inflated with.
        int height = getResources().getDimensionPixelSize(R.dimen.widget_dialog_button_height);
        for (int i = 0; i < mButtonTitles.size(); i++) {
            View button = inflater.inflate(R.layout.dialog_choice_button, buttonLayout, false);
            button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            ((TextView) button.findViewById(R.id.dialog_choice_button_textview_text)).setText(mButtonTitles.get(i));
            ImageView icon = (ImageView) button.findViewById(R.id.dialog_choice_button_imageview_icon);
            int image = mButtonImages.get(i);
            // Id 0 takes the else branch, so addButton(0, title) gives a text-only row with the
            // icon view gone.
            if (image != 0) {
                icon.setImageResource(image);
            } else {
                icon.setVisibility(View.GONE);
            }
            button.setTag(i);
            button.setOnClickListener(this);
            buttonLayout.addView(button);
        }
        // The cancel button shares onClick; its id tells it apart from the tagged item rows.
        view.findViewById(R.id.dialog_choice_button_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_choice_button_cancel) {
            // Uses cancel() rather than dismiss() so that onCancel and its listener run; the
            // button listener is not called.
            getDialog().cancel();
            return;
        }
        if (mDismissOnItemClick) {
            dismiss();
        }
        if (mOnButtonClickListener != null) {
            mOnButtonClickListener.onClick(getDialog(), (Integer) v.getTag());
        }
    }
}
