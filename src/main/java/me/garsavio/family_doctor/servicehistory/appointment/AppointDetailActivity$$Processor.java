/*
 * Binds the detail screen's button, copies its intent extras into the activity's fields and
 * supplies its layout id. The keys h0, k1 and z0 match the @IntentArgs keys declared on
 * AppointDetailActivity's fields.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AppointDetailActivity$$Processor<T extends AppointDetailActivity> extends ActivityProcessor<T> {
    public AppointDetailActivity$$Processor() {
        super();
    }

    @Override
    protected void bindViewsInternal(T activity) {
        activity.mButton = ((Button) this.getView(activity, R.id.appoint_detail_button, activity.mButton));
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle extras) {
        if (extras != null) {
            // Each lookup passes the field's current value as the default, so a missing key leaves
            // that field as it was (isPush stays false).
            activity.mStatus = extras.getString("h0", activity.mStatus);
            activity.isPush = extras.getBoolean("k1", activity.isPush);
            activity.mAppointId = extras.getString("z0", activity.mAppointId);
        }
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_appoint_detail;
    }
}
