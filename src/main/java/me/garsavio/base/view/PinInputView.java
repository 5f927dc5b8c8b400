/*
 * Builds the PIN entry from views found in the activity, then reacts to each edit of the hidden
 * field as its TextWatcher. afterTextChanged redraws the boxes and, when the field holds four
 * characters, calls the listener. reset empties the field, which in turn clears the boxes through
 * the same watcher.
 */
package me.garsavio.base.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.IdResources;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.family_doctor.R;

/**
 * The PIN entry of layout view_input_pin in the activity: digits typed into its hidden field show
 * as dots in the four boxes, and the fourth hands the PIN to the listener.
 */
public class PinInputView implements TextWatcher {
    private static final int PIN_LENGTH = 4;

    private final OnPinInputListener mListener;
    private final EditText mEdit;
    private final TextView mHint;
    private final TextView[] mBoxes = new TextView[PIN_LENGTH];

    public PinInputView(Activity activity, OnPinInputListener listener) {
        mListener = listener;
        mEdit = (EditText) activity.findViewById(R.id.pincode_edit);
        mHint = (TextView) activity.findViewById(IdResources.pincode_title);
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Relies on the four box ids being consecutive integers that start at pincode_input_1.
            mBoxes[i] = (TextView) activity.findViewById(IdResources.pincode_input_1 + i);
        }
        mEdit.addTextChangedListener(this);
    }

    public void reset() {
        mEdit.setText("");
    }

    public void setHint(int stringId) {
        mHint.setText(stringId);
    }

    public void showKeyboard() {
        DisplayUtils.showSoftKeyBoard(mEdit.getContext(), mEdit);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Box i shows a dot once at least i+1 characters are entered. With "12", boxes 0 and 1
            // show dots and boxes 2 and 3 are blank.
            mBoxes[i].setText(i < s.length() ? "●" : "");
        }
        // Fires on any change that leaves exactly four characters, including deleting back down to
        // four.
        if (s.length() == PIN_LENGTH) {
            mListener.onInputPin(s.toString());
        }
    }
}
