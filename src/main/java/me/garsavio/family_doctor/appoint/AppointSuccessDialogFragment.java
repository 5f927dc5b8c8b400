/*
 * Shows the booking-success layout without a title bar. It takes no arguments and has no
 * listeners; AppointTimeActivity shows it under the tag "success" and navigates home 1.5 seconds
 * later.
 */
package me.garsavio.family_doctor.appoint;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.family_doctor.R;

public class AppointSuccessDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title, matching the confirm dialog.
        setStyle(STYLE_NO_TITLE, R.style.cyDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_appoint_success, container);
    }
}
