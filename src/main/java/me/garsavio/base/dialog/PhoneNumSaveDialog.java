/*
 * A title-less dialog that shows a doctor's phone number with a message naming the doctor, and
 * offers to save the number as a contact. newInstance packs the values into the fragment
 * arguments, onCreate reads them back into fields, and initView fills the views. The save button's
 * listener leads to saveContacts, which opens the contacts insert screen and always dismisses the
 * dialog. An optional second button, with a divider, only dismisses.
 */
package me.garsavio.base.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.IdResources;
import me.garsavio.base.LayoutResources;
import me.garsavio.base.StringResourceIds;

public class PhoneNumSaveDialog extends DialogFragment{
	
	private String doctorName;
    private String personalDoctorPhoneNum;
    String action;
    private boolean mShowIKnowButton;
    
	/**
	 * These defaults are replaced in onCreate, which reads getArguments() without a null check.
	 * The dialog must therefore be built through newInstance.
	 */
	public PhoneNumSaveDialog(){
		  doctorName = "";
          personalDoctorPhoneNum = "";
          action = "";
          mShowIKnowButton = true;
	}
	

    /**
     * Values go in the arguments Bundle rather than fields, so the system can restore them when it
     * recreates the fragment.
     */
    public static PhoneNumSaveDialog newInstance(String doctorName, String personalDoctorPhoneNum, String action, boolean showIKnowButton) {
            PhoneNumSaveDialog dialog = new PhoneNumSaveDialog();
            Bundle bundle = new Bundle();
            bundle.putString("doctorName", doctorName);
            bundle.putString("personalDoctorPhoneNum", personalDoctorPhoneNum);
            bundle.putString("action", action);
            bundle.putBoolean("showIKnowButton", showIKnowButton);
            dialog.setArguments(bundle);
            return dialog;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
            doctorName = getArguments().getString("doctorName");
            personalDoctorPhoneNum = getArguments().getString("personalDoctorPhoneNum");
            action = getArguments().getString("action");
            // getBoolean returns false when the key is absent.
            mShowIKnowButton = getArguments().getBoolean("showIKnowButton");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(LayoutResources.dialog_phone_num_save, container);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            initView(view, mShowIKnowButton);
            return view;
    }
    
    private void initView(View view, boolean showIKnowButton) {
        TextView tvPhone = (TextView)view.findViewById(IdResources.dialog_button_tv_phone);
        tvPhone.setText(personalDoctorPhoneNum);
        TextView tvSave = (TextView)view.findViewById(IdResources.dialog_button_save);
        tvSave.setOnClickListener(new SaveContactsClickListener(this));
        TextView tvContent = (TextView)view.findViewById(IdResources.dialog_common_tv_content);
        // The doctor's name fills the format argument of the dialog_phone_tip_content string.
        tvContent.setText(getString(StringResourceIds.dialog_phone_tip_content, doctorName));

        // The divider and the second button are shown only here. When the flag is false, they keep
        // whatever visibility the layout gives them.
        if (showIKnowButton) {
                View divider = view.findViewById(IdResources.divider);
                divider.setVisibility(View.VISIBLE);

                TextView knowTextView = (TextView)view.findViewById(IdResources.dialog_button_knowledge);
                knowTextView.setVisibility(View.VISIBLE);
                knowTextView.setOnClickListener(new DismissClickListener(this));
        }
}
    
    /**
     * Called from the save button's listener.
     */
    final void saveContacts() {
        try {
                // open the system contact editor prefilled with the doctor's number
                Intent intent = new Intent("android.intent.action.INSERT", Uri
                                .withAppendedPath(Uri.parse("content://com.android.contacts"),
                                                 "contacts"));
                intent.setType("vnd.android.cursor.dir/person");
                // The contact gets a fixed display name, and the doctor's number is filled in as
                // the secondary phone.
                intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME, "晴川健康热线");
                intent.putExtra(
                                android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE,
                                personalDoctorPhoneNum);

                // startActivity can throw when no app handles this intent. The exception is caught
                // and only logged.
                startActivity(intent);
        } catch (Exception e) {
                e.printStackTrace();
        } finally {
                // In a finally block, so the dialog closes whether or not the contacts screen
                // opened.
                dismiss();
        }
}
}
