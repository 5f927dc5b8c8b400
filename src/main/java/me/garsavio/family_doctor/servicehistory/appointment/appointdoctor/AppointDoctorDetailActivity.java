/*
 * Shows one doctor's details from the DoctorInfo passed in the launch extras and leads toward
 * booking. onContinueCreate finishes at once without a doctor record; otherwise it sets the title
 * and runs setViews, which fills the views and picks one of three footer states from mCanAppoint
 * and mCanRegister. Tapping go-now checks the locally stored health record for an identity card.
 * With a card it continues to AppointTimeActivity; without one it starts AppointUpdateIdActivity
 * under request code 1025, and a successful return is answered by reloading the record remotely.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.appoint.AppointTimeActivity;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_appoint_doctor_detail)
public class AppointDoctorDetailActivity extends CYSupportActivity {

    /**
     * setViews tests mCanAppoint before mCanRegister, so it wins when both are true.
     */
    @IntentArgs(key = "c4")
    boolean mCanAppoint = false;
    @IntentArgs(key = "z4")
    boolean mCanRegister;

    @IntentArgs(key = "clinic_doc_detail")
    DoctorInfo mDocInfo;

    @ViewBinding(id = R.id.doctor_detail_riv_portrait)
    WebImageView mPortraitView;
    @ViewBinding(id = R.id.doctor_detail_tv_name)
    TextView mNameView;
    @ViewBinding(id = R.id.doctor_detail_tv_title)
    TextView mTitleView;
    @ViewBinding(id = R.id.doctor_detail_tv_select_time)
    TextView mAcceptView;
    @ViewBinding(id = R.id.doctor_detail_tv_hospital_clinic)
    TextView mHospitalClinicView;
    @ViewBinding(id = R.id.doctor_detail_tv_goodat)
    TextView mGoodAtView;

    @ViewBinding(id = R.id.doctor_detail_tv_avail_time)
    TextView mAvailTimeView;
    @ViewBinding(id = R.id.appoint_block_ll_root)
    LinearLayout mBlockRoot;
    @ViewBinding(id = R.id.doctor_detail_btn_go_now)
    Button mSubmitButton;
    @ViewBinding(id = R.id.doctor_detail_tv_is_medicare)
    TextView mIsMedicare;
    @ViewBinding(id = R.id.doctor_detail_tv_place_name)
    TextView mPlaceView;
    @ViewBinding(id = R.id.doctor_detail_tv_place_address)
    TextView mAddressView;
    @ViewBinding(id = R.id.doctor_detail_tv_tag)
    TextView mTagView;
    @ViewBinding(id = R.id.doctor_detail_tv_intro)
    TextView mIntroView;
    @ViewBinding(id = R.id.appoint_block_tv_hint)
    TextView mBlockHintView;
    @ViewBinding(id = R.id.appoint_block_tv_call)
    TextView mBlockCallView;

    /**
     * Joins mDocInfo.timeList two slots to a line, with four spaces after each odd-numbered slot
     * and a newline after each even-numbered one. For ["A","B","C"] the result is "A    B\nC    ",
     * trailing spaces kept. A null doctor or list gives an empty string.
     */
    private String getTimeText() {
        StringBuilder sb = new StringBuilder();
        String res = "";
        if (null != mDocInfo && null != mDocInfo.timeList) {
            int i = 0;
            for (String str : mDocInfo.timeList) {
                sb.append(str);
                i++;
                // two time slots per line
                if (i % 2 == 0) {
                    sb.append("\n");
                } else {
                    sb.append("    ");
                }
            }
        }
        res = sb.toString();

        return res;
    }

    @ClickResponder(id = R.id.doctor_detail_btn_go_now)
    protected void onClickAppoint(View v) {

        EhrResponse localUtils = HealthPersonalManager.getInstance(this).getLocalData();

        // A null record is treated the same as one without an identity card.
        if (null != localUtils && localUtils.hasIdentityCard()) {
            gotoAppointTimeActivity();
        } else {
            // 1025 is the request code that onActivityResult matches.
            NV.or(this, 1025, AppointUpdateIdActivity.class);
        }
    }

    /**
     * Checks the identity card again, so a call without one does nothing. It passes mDocInfo under
     * "z13" and the stored user's name under "z1".
     */
    final void gotoAppointTimeActivity() {
        EhrResponse localUtils = HealthPersonalManager.getInstance(this).getLocalData();
        if (null != localUtils && localUtils.hasIdentityCard()) {
            NV.o(this, AppointTimeActivity.class,
                    "z13", mDocInfo,
                    "z1", localUtils.mUserInfo.name);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Everything after this uses mDocInfo without null checks, so a launch without the doctor
        // extra ends the screen here.
        if (mDocInfo == null) {
            finish();
        } else {
            setTitle(mDocInfo.name + getString(R.string.doctor));
            setViews();
        }
    }

    private void renderTagView() {
        // Both branches set the same text; only the colors differ: green for the "register" tag,
        // blue for any other tag, including null.
        if ("register".equals(mDocInfo.tag)) {
            mTagView.setText(mDocInfo.getStrFromTag(this));
            mTagView.setBackgroundResource(R.drawable.green_tag_bkg);
            mTagView.setTextColor(getResources().getColor(R.color.text_tag_green));
        } else {
            mTagView.setText(mDocInfo.getStrFromTag(this));
            mTagView.setBackgroundResource(R.drawable.blue_tag_bkg);
            mTagView.setTextColor(getResources().getColor(R.color.text_tag_blue));
        }
    }

    private void setViews() {
        mPortraitView.setDefaultResourceId(R.drawable.default_doc_portrait);
        if (!TextUtils.isEmpty(mDocInfo.image)) {
            mPortraitView.setImageURL(mDocInfo.image, this);
        }
        mNameView.setText(mDocInfo.name);
        mTitleView.setText(mDocInfo.title);

        mAcceptView.setText(String.format(getString(R.string.meet_times), mDocInfo.selectedNum));
        mHospitalClinicView.setText(mDocInfo.hospital + "   " + mDocInfo.department);
        mGoodAtView.setText(mDocInfo.goodAt);
        if (mDocInfo.isMedicare) {
            mIsMedicare.setVisibility(View.VISIBLE);
        } else {
            mIsMedicare.setVisibility(View.GONE);
        }
        mAvailTimeView.setText(getTimeText());
        mPlaceView.setText(mDocInfo.clinic);
        mAddressView.setText(mDocInfo.address);

        // Exactly one footer shows: the submit button when booking is allowed, otherwise the block
        // layout. For register the block keeps its layout hint and the call view uses
        // DetailChatClickListener. Otherwise the hint and call text switch to the upgrade strings,
        // with DetailVipClickListener.
        if (mCanAppoint) {
            mSubmitButton.setVisibility(View.VISIBLE);
            mBlockRoot.setVisibility(View.GONE);
        } else if (mCanRegister) {
            mSubmitButton.setVisibility(View.GONE);
            mBlockRoot.setVisibility(View.VISIBLE);
            mBlockCallView.setOnClickListener(new DetailChatClickListener(this));
        } else {
            mBlockRoot.setVisibility(View.VISIBLE);
            mSubmitButton.setVisibility(View.GONE);
            mBlockHintView.setText(R.string.appoint_block_vip_upgrade_hint);
            mBlockCallView.setVisibility(View.VISIBLE);
            mBlockCallView.setText(R.string.appoint_block_goto_upgrade);
            mBlockCallView.setOnClickListener(new DetailVipClickListener(this));
        }
        renderTagView();
        mIntroView.setText(getString("register".equals(mDocInfo.tag) ? R.string.add_register_intro : R.string.garsavio_clinic_intro));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from request 1025 is handled here; DetailUserInfoCallback is
        // handed to getRemoteData. All other results go to the superclass.
        if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {
            showProgressDialog("加载中");
            HealthPersonalManager.getInstance(this).getRemoteData(this, new DetailUserInfoCallback(this));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
