/*
 * Builds a dialog, anchored at the bottom unless told otherwise, with an optional title and a
 * vertical list of buttons, each with text and an optional icon. It reports the tapped button's
 * index to one DialogInterface.OnClickListener. Callers chain setTitle, addButton and
 * setOnButtonClickListener, and the buttons are made from those lists whenever onCreateView runs.
 * Gravity and theme can come from the arguments bundle, where -1 means unset; the fallbacks are
 * bottom centre and Widget_Dialog_Theme.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;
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
import me.garsavio.widget.dialog.CYDialogFragment;

/**
 * 选择列表的dlg
 */

public class FamilyDoctorChoiceDialogFragment extends CYDialogFragment implements
    View.OnClickListener {

    public final static String ARG_GRAVITY = "me.garsavio.me.garsavio.pedometer.widget.dialog.ARG_GRAVITY";
    public final static String ARG_THEME = "me.garsavio.me.garsavio.pedometer.widget.dialog.ARG_THEME";

    /**
     * A view tagged with this string only dismisses; the buttons built here carry Integer tags, so
     * they never take that path.
     */
    protected static final String CANCEL_TAG = "cancel";

    protected int mGravity = -1;
    protected int mTheme = -1;
    protected String mTitle;
    /**
     * Titles and icons are parallel lists paired by index: after addButton(A) then addButton(X,
     * B), button A shows icon X and B shows none.
     */
    protected ArrayList<String> mButtonTitles = new ArrayList<String>();

    protected ArrayList<Integer> mButtonImages = new ArrayList<Integer>();

    private DialogInterface.OnClickListener onButtonClickListener;
    protected boolean mDismissOnItemClick = true;

    public boolean hideTitle = false;

    public FamilyDoctorChoiceDialogFragment() {

        Bundle args = getArguments();
        if (args != null) {
            mGravity = args.getInt(ARG_GRAVITY, -1);
            mTheme = args.getInt(ARG_THEME, -1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field is the default, so a missing key keeps the earlier value.
            mGravity = args.getInt(ARG_GRAVITY, mGravity);
            mTheme = args.getInt(ARG_THEME, mTheme);
        }
        if (mTheme == -1) {
            mTheme = R.style.Widget_Dialog_Theme;
        }
        setStyle(STYLE_NO_TITLE, mTheme);
    }

    public FamilyDoctorChoiceDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    public FamilyDoctorChoiceDialogFragment addButton(String title) {
        if (title != null) {
            mButtonTitles.add(title);
        }
        return this;
    }

    /**
     * Adds to both lists or to neither, depending only on the title being non-null.
     */
    public FamilyDoctorChoiceDialogFragment addButton(int imageResId, String title) {
        if (title != null) {
            mButtonTitles.add(title);
            mButtonImages.add(imageResId);
        }

        return this;
    }

    public FamilyDoctorChoiceDialogFragment setOnButtonClickListener(
        DialogInterface.OnClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unset gravity means bottom and horizontally centred; the window spans the full width and
        // wraps its height.
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        getDialog().getWindow().setGravity(mGravity);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View choiceView = inflater.inflate(R.layout.family_doctor_dialog_choice, container);

        TextView titleView = (TextView) choiceView.findViewById(R.id.dialog_choice_textview_title);
        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            titleView.setText(mTitle);
        }

        LinearLayout buttonLayout = (LinearLayout) choiceView.findViewById(R.id.dialog_choice_layout_buttons);
        for (int i = 0; i < mButtonTitles.size(); ++i) {
            String title = mButtonTitles.get(i);
            // 0 stands for no icon when a title has no image at its index.
            int image = 0;
            if (i < mButtonImages.size()) {
                image = mButtonImages.get(i);
            }

            View button = getActivity().getLayoutInflater().inflate(
                R.layout.family_doctor_dialog_choise_button, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.widget_dialog_button_height));
            button.setLayoutParams(params);

            TextView tv = (TextView) button.findViewById(R.id.dialog_choice_button_textview_text);
            tv.setText(title);
            ImageView iv = (ImageView) button.findViewById(R.id.dialog_choice_button_imageview_icon);
            // Only a positive resource id shows the icon.
            iv.setVisibility(image > 0 ? View.VISIBLE : View.GONE);
            iv.setImageResource(image);

            buttonLayout.addView(button);
            // The Integer position tag is what onClick casts back and reports.
            button.setTag(i);
            button.setOnClickListener(this);
        }

        // Read only while the view is built, so hideTitle must be set before the dialog is shown.
        if (hideTitle) {
            titleView.setVisibility(View.GONE);
        }
        return choiceView;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing, not even dismiss, whatever mDismissOnItemClick
        // says.
        if (onButtonClickListener != null) {
            if (mDismissOnItemClick) {
                dismiss();
            }

            Object tag = v.getTag();
            if (tag.equals(CANCEL_TAG)) {
                dismiss();
            } else {
                if (onButtonClickListener != null) {
                    int i = (Integer) tag;
                    // Reports the zero-based position, so the third button added gives 2; when
                    // mDismissOnItemClick is true, dismiss has already run.
                    onButtonClickListener.onClick(getDialog(), i);
                }
            }
        }
    }

    public void setDismissOnItemClick(boolean bDismiss) {
        this.mDismissOnItemClick = bDismiss;
    }

}
