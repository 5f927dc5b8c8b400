/*
 * Dialog telling the user a doctor has been selected. It shows the doctor's portrait and name,
 * plus a hint with the service phone number. setDocInfo and, if wanted, setCommitClick must be
 * called before the dialog is shown, because onCreateView reads them once while binding views. The
 * confirm button dismisses the dialog, then calls the commit listener if one is set.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestManager;

public class SelectedDocTipDialog extends DialogFragment { private Button mConfirmButton;
    private TextView mHintView;
    private RoundedImageView mPortrait;
    private TextView mTitleText;
    private View mContentView;
    private DoctorInfo mDocInfo;
    /**
     * Package-private so that ConfirmDialogClickListener can call it after dismissing.
     */
    View.OnClickListener mClickListener;

    private void findViews() {
        // With no doctor set, the dialog closes at once and no views are bound.
        if (mDocInfo == null) {
            dismiss();
            return;
        }

        this.mPortrait = ((RoundedImageView) this.mContentView.findViewById(R.id.selected_doc_riv_portrait));
        // The default portrait is set first, so it stays visible when the image URL is empty or
        // still loading.
        this.mPortrait.setDefaultResourceId(R.drawable.default_doc_portrait);
        if (!TextUtils.isEmpty(this.mDocInfo.image)) {
            this.mPortrait.setImageURL(this.mDocInfo.image, getActivity());
        }

        this.mTitleText = ((TextView)this.mContentView.findViewById(R.id.selected_doc_tv_title));
        // The selected_doc_tip string must take one format argument for the doctor's name.
        this.mTitleText.setText(String.format(getString(R.string.selected_doc_tip), new Object[]{this.mDocInfo.name}));

        this.mHintView = ((TextView)this.mContentView.findViewById(R.id.selected_doc_tv_hint));
        // The phone number comes from the locally stored launch data, so the hint is only as
        // current as that data.
        this.mHintView.setText(String.format(getString(R.string.selected_doc_hint), new Object[]{new LaunchRequestManager().getLocalData().serviceTel}));

        this.mConfirmButton = ((Button)this.mContentView.findViewById(R.id.selected_doc_btn_confirm));
        // The confirm handler reads mClickListener when tapped, so a listener set after the views
        // are bound still takes effect.
        this.mConfirmButton.setOnClickListener(new ConfirmDialogClickListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog has no title bar, and the theme stays at the default because of the 0.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, @android.support.annotation.Nullable ViewGroup paramViewGroup, @android.support.annotation.Nullable Bundle paramBundle) {
        // Views are bound right after inflation, so mDocInfo must already be set.
        mContentView = paramLayoutInflater.inflate(R.layout.dialog_selected_doc_tip, paramViewGroup);
        findViews();
        return mContentView;
    }

    public void setCommitClick(View.OnClickListener paramOnClickListener) {
        mClickListener = paramOnClickListener;
    }

    public void setDocInfo(DoctorInfo paramDoctorInfo) {
        mDocInfo = paramDoctorInfo;
    }
}
