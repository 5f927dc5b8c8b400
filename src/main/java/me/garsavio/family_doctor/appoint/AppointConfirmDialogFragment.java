/*
 * Shows the doctor, date and time, and address of the chosen slot, and reports the user's decision
 * back to its host. Inside onCreateView the generated processor binds the three text views and two
 * buttons, and the texts are then filled from the fields. Cancel only dismisses. Confirm dismisses
 * and then calls the ConfirmListener that the host set before showing the dialog.
 */
package me.garsavio.family_doctor.appoint;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.common.utils.DisplayUtils;

/**
 * Confirmation dialog for a chosen slot. newInstance sets its fields and also stores them in the
 * arguments Bundle, from which onCreate restores them when the fragment is recreated.
 */
public class AppointConfirmDialogFragment extends DialogFragment {
    private String mTag;

    @ViewBinding(id = R.id.appoint_confirm_textview_address)
    TextView mAddressText;

    @ViewBinding(id = R.id.appoint_confirm_textview_doc)
    TextView mDocText;

    private String mDoctorId;

    private String mDoctorName;

    private String mDate;

    private String mTime;

    private String mAddress;

    /**
     * Held only in this field and never written to the arguments Bundle, so onCreate cannot
     * restore it after recreation; it stays null unless setConfirmListener is called again.
     */
    private ConfirmListener mConfirmListener;

    @ViewBinding(id = R.id.appoint_confirm_textview_time)
    TextView mTimeText;

    @ClickResponder(id = R.id.appoint_confirm_button_negative)
    protected void cancelAppoint(View view) {
        dismiss();
    }

    @ClickResponder(id = R.id.appoint_confirm_button_positive)
    protected void confirmAppoint(View view) {
        // The dialog is dismissed before the listener runs; with a null listener, confirm behaves
        // exactly like cancel.
        dismiss();
        if (this.mConfirmListener != null) {
            this.mConfirmListener.onConfirm();
        }
    }

    public static AppointConfirmDialogFragment newInstance(String doctorId, String doctorName, String date, String time, String address, String tag) {
        AppointConfirmDialogFragment frag = new AppointConfirmDialogFragment();
        frag.mDoctorId = doctorId;
        frag.mDoctorName = doctorName;
        frag.mDate = date;
        frag.mTime = time;
        frag.mAddress = address;
        frag.mTag = tag;
        Bundle args = new Bundle();
        args.putString("doctorId", doctorId);
        args.putString("doctorName", doctorName);
        args.putString("date", date);
        args.putString("time", time);
        args.putString("address", address);
        args.putString("tag", tag);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.mDoctorId = args.getString("doctorId");
            this.mDoctorName = args.getString("doctorName");
            this.mDate = args.getString("date");
            this.mTime = args.getString("time");
            this.mAddress = args.getString("address");
            this.mTag = args.getString("tag");
        }
        // No title, shown with the app's dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.cyDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_appoint_confirm, container);
        // The setText calls below depend on this binding having assigned mDocText, mTimeText and
        // mAddressText from the inflated view.
        V4FragmentProcessor processor = (V4FragmentProcessor) ProcessorLookup.adaptProcessor(getClass());
        if (processor != null) {
            processor.bindViews(this, view);
        }
        // String.format puts the doctor's name into a sentence saying an outpatient visit with
        // that doctor is being booked; a null name prints as "null".
        this.mDocText.setText(String.format("您正在预约%s医生的门诊", new Object[]{this.mDoctorName}));
        // Date and time follow the label, each preceded by two spaces, e.g. a date and "09:00"
        // become the label, date and time in one line.
        this.mTimeText.setText(String.format("预约时间:  %s  %s", new Object[]{this.mDate, this.mTime}));
        this.mAddressText.setText(this.mAddress);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; the width is 280 dp
        // converted to pixels for this screen, and -2 is WRAP_CONTENT for the height.
        getDialog().getWindow().setLayout(DisplayUtils.dpToPx(getActivity(), 280.0f), -2);
    }

    /**
     * AppointTimeActivity calls this after newInstance and before show.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }
}
