/*
 * Shows one doctor's profile during an online referral and lets the user pick that doctor. On
 * create it loads the detail for mDoctorId with a blocking DoctorDetailRequest. DoctorInfoCallback
 * then calls setDoctorInfo to fill the bound views. Pressing the select button sends a
 * ReferralCreateRequest for mReferralId and mDoctorId, and ReferralCreateCallback handles the
 * reply. Both ids come from intent extras.
 */
package me.garsavio.family_doctor.referral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.DoctorDetail;
import me.garsavio.model.network.operations.DoctorDetailRequest;
import me.garsavio.model.network.operations.DoctorExtraInfo;

@ContentView(idStr = "activity_referral_select_doc")
public class OnlineReferralSelectDocActivity extends CYSupportNetworkActivity {

    /**
     * Stays null unless the launch extras carry it; without it no detail is loaded.
     */
    @IntentArgs(key = "f4")
    protected String mDoctorId = null;

    @IntentArgs(key = "z0")
    String mReferralId;

    @ViewBinding(idStr = "doctor_detail_webimageview_avatar")
    protected WebImageView mAvatarView;

    @ViewBinding(idStr = "doctor_detail_textview_name")
    protected TextView mNameView;

    @ViewBinding(idStr = "doctor_detail_textview_title")
    protected TextView mTitleView;

    @ViewBinding(idStr = "doctor_detail_textview_hospital")
    protected TextView mHospitalView;

    @ViewBinding(idStr = "doctor_detail_layout_extra_info")
    protected ViewGroup mExtraInfoLayout;

    @ViewBinding(idStr = "referral_select_button")
    Button mSelectButton;

    /**
     * Called from DoctorInfoCallback once the detail has arrived, so the bound views must already
     * be set.
     */
    protected void setDoctorInfo(final DoctorDetail doctor) {
        mAvatarView.setImageURL(doctor.getDoctorImage(), getApplicationContext());
        mNameView.setText(doctor.getDoctorName());
        mTitleView.setText(doctor.getLevelTitle());
        // Hospital and clinic share one line, separated by a single space.
        mHospitalView.setText(doctor.getHospital() + " " + doctor.getClinic());

        // Clearing first keeps a repeated call from stacking rows. A null or empty extra-info list
        // leaves the layout empty.
        mExtraInfoLayout.removeAllViews();
        if (doctor.getExtraInfos() != null) {
            if (doctor.getExtraInfos().size() > 0) {
                // Each entry becomes one inflated row, added in list order.
                View view = inflateExtraInfoView((DoctorExtraInfo) doctor.getExtraInfos().get(0));
                mExtraInfoLayout.addView(view);
                for (int i = 1; i < doctor.getExtraInfos().size(); i++) {
                    view = inflateExtraInfoView((DoctorExtraInfo) doctor.getExtraInfos().get(i));
                    mExtraInfoLayout.addView(view);
                }
            }
        }
    }

    private View inflateExtraInfoView(DoctorExtraInfo info) {
        View view = getLayoutInflater().inflate(R.layout.layout_doc_detail_extra_info_item, null);
        final TextView nameView = (TextView) view.findViewById(R.id.doctordetail_textview_extra_info_name);
        final TextView valueView = (TextView) view.findViewById(R.id.doctordetail_textview_extra_info_value);
        nameView.setText(info.name);
        // The value must be non-null because it is trimmed; the name is set as given.
        valueView.setText(info.value.trim());
        return view;
    }

    @ClickResponder(idStr = "referral_select_button")
    void selectDoctor(View view) {
        ReferralCreateCallback callback = new ReferralCreateCallback(this, this);
        getScheduler().sendBlockOperation(
                this,
                new ReferralCreateRequest(callback, mReferralId, mDoctorId));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.doctordetail_title));
        loadDoctorDetail();
    }

    private void loadDoctorDetail() {
        // Without a doctor id no request is sent and the views keep their layout contents.
        if (!TextUtils.isEmpty(mDoctorId)) {
            final DoctorDetailRequest operation = new DoctorDetailRequest(mDoctorId, new DoctorInfoCallback(this));
            getScheduler().sendBlockOperation(this, operation);
        }
    }
}
