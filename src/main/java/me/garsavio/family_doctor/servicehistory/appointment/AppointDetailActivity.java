/*
 * Shows one appointment's detail in a web view and lets the user cancel it. The status and id
 * arrive as intent extras, and onContinueCreate uses the status to choose the cancel entry point:
 * a bottom button for APPOINT_STATUS_TO_SEE_DOC, a right navigation item for
 * APPOINT_STATUS_TO_APPOINT. Both open the same dialog, whose confirm listener calls
 * cancelAppoint; the request's callback then leaves the screen through onBackPressed. When the
 * screen was opened from a push, back goes to MainTabActivity instead of the previous screen.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.appoint.CancelAppointRequest;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.AppointDoctorListActivity;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.CancelAppointDialog;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_appoint_detail)
public class AppointDetailActivity extends CommonWebViewActivity40 {

    @ViewBinding(id = R.id.appoint_detail_button)
    Button mButton;
    /**
     * Created on the first showCancelAppointDialog call and reused after that, so its title is
     * fixed by the status at that first call.
     */
    private CancelAppointDialog mDialog;

    @IntentArgs(key = "h0")
    String mStatus;
    @IntentArgs(key = "k1")
    boolean isPush = false;
    @IntentArgs(key = "z0")
    String mAppointId;

    public AppointDetailActivity() {
    }

    /**
     * Dismisses the dialog shown under the tag "cancel" (the tag used in showCancelAppointDialog)
     * before it sends the blocking request; the activity serves as both the callback's target and
     * its Context.
     */
    final void cancelAppoint() {
        this.dismissDialog("cancel");
        CancelAppointCallback callback = new CancelAppointCallback(this, this);
        this.getScheduler().sendBlockOperation(this, new CancelAppointRequest(callback, this.mAppointId));
    }

    final void showCancelAppointDialog() {
        if (this.mDialog == null) {
            this.mDialog = new CancelAppointDialog();
            // Status 待就诊 gets cancel_this_appoint; every other status, including null, gets
            // cancel_this_appoint_chance.
            String title = "待就诊".equals(this.mStatus) ? this.getString(R.string.cancel_this_appoint) : this.getString(R.string.cancel_this_appoint_chance);
            this.mDialog.setTitle(title);
            this.mDialog.setPositiveListener(new ConfirmCancelListener(this));
        }

        this.mDialog.show(this.getSupportFragmentManager(), "cancel");
    }

    @Override
    public void onBackPressed() {
        // When opened from a push there may be no list screen underneath, so back opens the main
        // tabs and closes this screen.
        if (this.isPush) {
            NV.o(this, MainTabActivity.class, new Object[0]);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.setTitle(R.string.appoint_detail);
        // A null or unrecognised status hides the button and adds no navigation item, which leaves
        // the screen read-only.
        if ("待就诊".equals(this.mStatus)) {
            this.mButton.setText(this.getString(R.string.cancel_appoint));
            this.mButton.setOnClickListener(new CancelButtonListener(this));
            this.mButton.setVisibility(View.VISIBLE);
        } else {
            this.mButton.setVisibility(View.GONE);
        }

        if ("待预约".equals(this.mStatus)) {
            // Only 待预约 entries get the right-hand cancel item; they never show the bottom button,
            // because that needs 待就诊.
            TextView rightNavi = this.getCYSupportActionBar().getRightNavi();
            rightNavi.setText(R.string.cancel);
            rightNavi.setVisibility(View.VISIBLE);
            rightNavi.setOnClickListener(new CancelNaviListener(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        boolean handled = true;
        // Doctor choice pages open the native doctor list instead of the web page
        Pattern pattern = Pattern.compile("/webapp/choose_doctor");
        Matcher matcher = pattern.matcher(url);
        // find() matches the path anywhere in the URL. The transfer_clinic_no query value goes to
        // the doctor list under key "f2" and is null if the parameter is absent; returning true
        // keeps the web view from loading the page.
        if (matcher.find()) {
            NV.o(this, AppointDoctorListActivity.class, new Object[]{"f2", Uri.parse(url).getQueryParameter("transfer_clinic_no")});
        } else {
            handled = super.shouldOverrideUrlLoading(webview, url);
        }

        return handled;
    }
}
