/*
 * A dialog with no title bar, showing a large hint text above positive and cancel buttons on a
 * transparent, 280 dp wide window. onCreateView reads mTitle, so setTitle must be called before
 * the view is created. The listener from setPositiveListener is kept in mPositiveListener.
 * CancelDialogPositiveClickListener receives this dialog and handles the positive button, and
 * CancelDialogDismissClickListener handles the cancel button.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;

public class CancelAppointDialog extends DialogFragment {

    private String mTitle;

    View.OnClickListener mPositiveListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_appoint_phone, container);
        TextView largeTextView = (TextView) v.findViewById(R.id.dialog_appoint_tv_hint_large);
        // An empty or unset title keeps the text defined in the layout.
        if (!TextUtils.isEmpty(mTitle)) {
            largeTextView.setText(mTitle);
        }
        Button btnPositive = (Button) v.findViewById(R.id.dialog_appoint_btn_positive);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnPositive.setOnClickListener(new CancelDialogPositiveClickListener(this));
        Button btnNegative = (Button) v.findViewById(R.id.dialog_appoint_btn_cancel);
        btnNegative.setOnClickListener(new CancelDialogDismissClickListener(this));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Converts 280 dp to pixels with DisplayUtils and lets the height wrap the content; this
        // runs in onStart, after the dialog window exists.
        getDialog().getWindow().setLayout(DisplayUtils.dpToPx(getActivity(), 280.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        mPositiveListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
