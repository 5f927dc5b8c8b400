/*
 * Binds UpdatePersonalInfoActivity for the annotation framework. It attaches one click listener to
 * the submit view and to each of the five profile rows (age, gender, height, weight and marriage),
 * and fills the five TextView fields that show their values. It also names the layout to inflate
 * and copies the intent extras z0 and z1 into mId and mName. Each listener holds this processor
 * and the activity; the marriage and weight listeners forward clicks to the activity's matching
 * row handlers. Any view missing from the layout is skipped instead of wired.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UpdatePersonalInfoActivity$$Processor<T extends UpdatePersonalInfoActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        // Each lookup passes null as its third argument, and the null check means a layout without
        // this id just gets no listener.
        View view = this.getView(activity, R.id.activity_update_personal_info_tv_submit, null);
        if (view != null) {
            view.setOnClickListener(new SubmitClickListener(this, activity));
        }

        View view1 = this.getView(activity, R.id.activity_health_prifile_layout_age, null);
        if (view1 != null) {
            view1.setOnClickListener(new AgeLayoutClickListener(this, activity));
        }

        View view2 = this.getView(activity, R.id.activity_health_prifile_layout_gender, null);
        if (view2 != null) {
            view2.setOnClickListener(new GenderLayoutClickListener(this, activity));
        }

        View view3 = this.getView(activity, R.id.activity_health_prifile_layout_height, null);
        if (view3 != null) {
            view3.setOnClickListener(new HeightLayoutClickListener(this, activity));
        }

        View view4 = this.getView(activity, R.id.activity_health_prifile_layout_weight, null);
        if (view4 != null) {
            view4.setOnClickListener(new UpdatePersonalInfoWeightClickListener(this, activity));
        }

        View view5 = this.getView(activity, R.id.activity_health_prifile_layout_marriage, null);
        if (view5 != null) {
            view5.setOnClickListener(new UpdatePersonalInfoMarriageClickListener(this, activity));
        }

        // These five fields are written by onCreate and by updateView, so they have to be bound
        // before either of those runs.
        activity.mAgeView = (TextView) this.getView(activity, R.id.activity_health_prifile_tv_age, activity
                .mAgeView);
        activity.mMarriageView = (TextView) this.getView(activity, R.id.activity_health_prifile_tv_marriage, activity
                .mMarriageView);
        activity.mWeightView = (TextView) this.getView(activity, R.id.activity_health_prifile_tv_weight, activity
                .mWeightView);
        activity.mHeightView = (TextView) this.getView(activity, R.id.activity_health_prifile_tv_height, activity
                .mHeightView);
        activity.mGenderView = (TextView) this.getView(activity, R.id.activity_health_prifile_tv_gender, activity
                .mGenderView);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_update_personal_info;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        // A null bundle leaves mId and mName unchanged, and Bundle.getString with a default also
        // keeps the current value when a key is absent. The keys match the @IntentArgs keys
        // declared on the activity.
        if (bundle != null) {
            activity.mId = bundle.getString("z0", activity.mId);
            activity.mName = bundle.getString("z1", activity.mName);
        }

    }
}
