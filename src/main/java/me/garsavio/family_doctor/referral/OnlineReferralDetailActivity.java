/*
 * Shows one referral, chosen by mReferralId, and offers cancelling it or starting or opening a
 * question, depending on its status. Each onResume sends a ReferralDetailRequest through the
 * scheduler with a callback that holds this activity. initView turns a ReferralDetailResult into
 * the status area, the doctor, clinic and reason texts, and the two buttons. The status strings
 * to_create, canceled, created, closed and refused drive all of it. A RESULT_OK for request 2305
 * is passed up and the screen closes.
 */
package me.garsavio.family_doctor.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.PostContent;
import me.garsavio.widget.dialog.AlertDialogFragment;

import org.json.JSONArray;
import org.json.JSONException;

@ContentView(idStr = "activity_online_referral_detail")
public class OnlineReferralDetailActivity extends CYSupportNetworkActivity {
    @ViewBinding(idStr = "referral_detail_button")
    Button mReferralButton;
    @ViewBinding(idStr = "online_referral_detail_textview_clinic")
    TextView mReferralClinic;
    @ViewBinding(idStr = "online_referral_detail_textview_doctor_name")
    TextView mReferralDocName;
    /**
     * Referral id from extra "z0"; it is sent with both the detail request and the question-create
     * request.
     */
    @IntentArgs(key = "z0")
    String mReferralId;
    @ViewBinding(idStr = "online_referral_detail_textview_reason")
    TextView mReferralReason;
    @ViewBinding(idStr = "online_referral_detail_textview_status")
    TextView mStatus;
    @ViewBinding(idStr = "online_referral_detail_textview_status_detail")
    TextView mStatusDetail;
    @ViewBinding(idStr = "online_referral_detail_imageview_status_icon")
    ImageView mStatusIcon;
    /**
     * Set from extra "k1". When true, back passes MainTabActivity to NV.o instead of returning
     * normally.
     */
    @IntentArgs(key = "k1")
    boolean isFromPush = false;

    /**
     * Only shows a yes/no confirmation under the tag "dialog"; CancelConfirmListener, which is
     * given the dialog, handles the buttons.
     */
    final void cancelReferral(@android.support.annotation.NonNull ReferralDetailResult referralDetailResult) {
        AlertDialogFragment alert = new AlertDialogFragment();
        alert.setTitle(getString(R.string.cancel_referral)).setMessage(getString(R.string.cancel_referral_detail)).setButtons(getString(R.string.yes), getString(R.string.no)).setOnButtonClickListener(new CancelConfirmListener(this, alert));
        alert.show(getSupportFragmentManager(), "dialog");
    }

    final void getReferralDetail() {
        // Sends the detail request as a block operation through the scheduler, with a
        // ReferralDetailCallback built from this activity.
        getScheduler().sendBlockOperation(this, new ReferralDetailRequest(new ReferralDetailCallback(this, this), this.mReferralId));
    }

    /**
     * referralReason is a JSON array of strings, and each is parsed as a PostContent. The content
     * of the first entry with content type 49 is returned. Example: with three entries where only
     * the second has type 49, the second's content is returned. A null reason, no match or invalid
     * JSON gives null, which leaves the reason view empty.
     */
    private String getShowReferralReason(@android.support.annotation.NonNull ReferralDetailResult referralDetailResult) {
        if (referralDetailResult.referralReason != null) {
            try {
                JSONArray array = new JSONArray(referralDetailResult.referralReason);
                for (int i = 0; i < array.length(); i++) {
                    Post postContent = new PostContent();
                    postContent.fromJSONString(array.getString(i));
                    if (49 == postContent.getContentType()) {
                        return postContent.getContent();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void initButton(@android.support.annotation.NonNull ReferralDetailResult referralDetailResult) {
        // The right action-bar item and the main button are set in two separate checks, both based
        // on the status.
        TextView rightNavi = getCYSupportActionBar().getRightNavi();
        // Cancel is offered only while the status is to_create.
        if ("to_create".equals(referralDetailResult.status)) {
            rightNavi.setVisibility(View.VISIBLE);
            rightNavi.setText(R.string.cancel_referral);
            rightNavi.setOnClickListener(new CancelReferralClickListener(this, referralDetailResult));
        } else {
            rightNavi.setVisibility(View.GONE);
        }
        // to_create gets the start-to-ask text and StartAskClickListener. created and closed get
        // the ask text and ProblemDetailClickListener with this result. Any other status hides the
        // button.
        if ("to_create".equals(referralDetailResult.status)) {
            this.mReferralButton.setVisibility(View.VISIBLE);
            this.mReferralButton.setText(R.string.referral_start_to_ask);
            this.mReferralButton.setOnClickListener(new StartAskClickListener(this));
        } else if ("created".equals(referralDetailResult.status) || "closed".equals(referralDetailResult.status)) {
            this.mReferralButton.setVisibility(View.VISIBLE);
            this.mReferralButton.setText(R.string.referral_text_ask);
            this.mReferralButton.setOnClickListener(new ProblemDetailClickListener(this, referralDetailResult));
        } else {
            this.mReferralButton.setVisibility(View.GONE);
        }
    }

    private void initReferralStatus(@android.support.annotation.NonNull ReferralDetailResult referralDetailResult) {
        // The detail text is set before the switch, so it updates even for an unknown status.
        this.mStatusDetail.setText(referralDetailResult.statusDetail);
        // status must not be null, since a switch on a null String throws NullPointerException. An
        // unknown status leaves the icon, text and color as they were.
        switch (referralDetailResult.status) {
            case "to_create":
                this.mStatusIcon.setImageResource(R.drawable.icon_referral_to_create);
                this.mStatus.setText(R.string.referral_status_already);
                this.mStatus.setTextColor(getResources().getColor(R.color.text_blue));
                return;
            case "canceled":
                this.mStatusIcon.setImageResource(R.drawable.icon_referral_canceled);
                this.mStatus.setText(R.string.referral_status_canceled);
                this.mStatus.setTextColor(getResources().getColor(R.color.text_black));
                return;
            case "created":
                this.mStatusIcon.setImageResource(R.drawable.icon_referral_created);
                this.mStatus.setText(R.string.referral_status_created);
                this.mStatus.setTextColor(getResources().getColor(R.color.text_green));
                return;
            // closed is shown exactly like created: same icon, label and green color.
            case "closed":
                this.mStatusIcon.setImageResource(R.drawable.icon_referral_created);
                this.mStatus.setText(R.string.referral_status_created);
                this.mStatus.setTextColor(getResources().getColor(R.color.text_green));
                return;
            // refused uses the canceled icon and black text, but has its own label.
            case "refused":
                this.mStatusIcon.setImageResource(R.drawable.icon_referral_canceled);
                this.mStatus.setText(R.string.referral_status_refused);
                this.mStatus.setTextColor(getResources().getColor(R.color.text_black));
                return;
            default:
                return;
        }
    }

    final void initView(@android.support.annotation.NonNull ReferralDetailResult referralDetailResult) {
        initReferralStatus(referralDetailResult);
        this.mReferralDocName.setText(referralDetailResult.doctorName);
        this.mReferralClinic.setText(referralDetailResult.showClinicName);
        this.mReferralReason.setText(getShowReferralReason(referralDetailResult));
        initButton(referralDetailResult);
    }

    final void startToAsk() {
        // Sends a FreeProblemCreateRequest for this referral id, with a FreeProblemCreateCallback
        // built from this activity.
        getScheduler().sendBlockOperation(this, new FreeProblemCreateRequest(new FreeProblemCreateCallback(this, this), this.mReferralId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 2305 returning RESULT_OK passes RESULT_OK up and finishes; super still runs
        // afterwards.
        if (requestCode == 2305 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // When opened from a push, MainTabActivity is passed to NV.o and this screen finishes,
        // skipping the default back handling.
        if (this.isFromPush) {
            NV.o(this, MainTabActivity.class);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(getString(R.string.referral_detail));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details are fetched again on every resume, so status changes made on other screens
        // show up on return.
        getReferralDetail();
    }
}
