/*
 * Wires OnlineReferralDetailActivity at runtime. It binds the seven views by their id names,
 * resolves the layout by name and copies intent extras into fields. The names and keys match the
 * activity's @ViewBinding, @ContentView and @IntentArgs values, so renaming one side without the
 * other breaks the lookup.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class OnlineReferralDetailActivity$$Processor<T extends OnlineReferralDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        // Each view is found by its string id name, and the current field value is passed as the
        // third argument to getView.
        t.mStatusIcon = (ImageView) getView(t, "online_referral_detail_imageview_status_icon", t.mStatusIcon);
        t.mStatus = (TextView) getView(t, "online_referral_detail_textview_status", t.mStatus);
        t.mStatusDetail = (TextView) getView(t, "online_referral_detail_textview_status_detail", t.mStatusDetail);
        t.mReferralDocName = (TextView) getView(t, "online_referral_detail_textview_doctor_name", t.mReferralDocName);
        t.mReferralClinic = (TextView) getView(t, "online_referral_detail_textview_clinic", t.mReferralClinic);
        t.mReferralReason = (TextView) getView(t, "online_referral_detail_textview_reason", t.mReferralReason);
        t.mReferralButton = (Button) getView(t, "referral_detail_button", t.mReferralButton);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        // getIdentifier returns 0 when no layout has this name in the app package.
        return t.getResources().getIdentifier("activity_online_referral_detail", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        // A null bundle leaves mReferralId and isFromPush untouched. A missing key keeps the
        // current value, because that value is passed as the default.
        if (bundle != null) {
            t.mReferralId = bundle.getString("z0", t.mReferralId);
            t.isFromPush = bundle.getBoolean("k1", t.isFromPush);
        }
    }
}
