/*
 * Connects a HealthProfileActivity to its layout, its launch extras and its views. layoutResource
 * names the screen layout. parseExtrasInternal copies the "activity_from" and "ehr_id" extras into
 * the activity's fields. bindViewsInternal attaches a click listener to each tappable row, then
 * stores each looked-up view in the matching activity field. The extra keys and view ids match the
 * @IntentArgs and @ViewBinding annotations on the activity.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class HealthProfileActivity$$Processor<T extends HealthProfileActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T object, Context context) {
        return R.layout.activity_health_profile;
    }

    @Override
    protected void parseExtrasInternal(T object, Bundle bundle) {
        // A null bundle leaves both fields as they are. Each current field value is passed as the
        // getString default, so a missing key also keeps that value; for example,
        // mSourceActivityName stays null when the caller sends no "activity_from".
        if (bundle != null) {
            object.mSourceActivityName = bundle.getString("activity_from", object.mSourceActivityName);
            object.mEhrId = bundle.getString("ehr_id", object.mEhrId);
        }
    }

    @Override
    protected void bindViewsInternal(T object) {
        // A listener is attached only when the lookup returns a view, so a layout that lacks one
        // of these ids skips that row instead of throwing. Every listener receives this processor
        // and the activity.
        View view = getView(object, R.id.parent_layout, null);
        if (view != null) {
            view.setOnClickListener(new ParentLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_id, null);
        if (view != null) {
            view.setOnClickListener(new IdentityCardClickListener2(this, object));
        }
        view = getView(object, R.id.activity_health_profile_iv_avatar, null);
        if (view != null) {
            view.setOnClickListener(new AvatarLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_age, null);
        if (view != null) {
            view.setOnClickListener(new AgeLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_gender, null);
        if (view != null) {
            view.setOnClickListener(new GenderLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_height, null);
        if (view != null) {
            view.setOnClickListener(new HeightLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_weight, null);
        if (view != null) {
            view.setOnClickListener(new WeightLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_marriage, null);
        if (view != null) {
            view.setOnClickListener(new MarriageLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_hadchildren, null);
        if (view != null) {
            view.setOnClickListener(new HadChildrenLayoutClickListener(this, object));
        }
        view = getView(object, R.id.activity_health_profile_layout_ispregnant, null);
        if (view != null) {
            view.setOnClickListener(new PregnantLayoutClickListener(this, object));
        }
        // The due-date row is looked up twice: here for its click listener and again below as
        // mPreproductionPeriodLayout, so both refer to the same view. The parent layout and the
        // avatar are handled the same way.
        view = getView(object, R.id.activity_health_profile_layout_due_date, null);
        if (view != null) {
            view.setOnClickListener(new DueDateClickListener2(this, object));
        }
        // Each field lookup passes the field's current value as the third argument. The result is
        // cast to the field's type, so the view behind each id must be of that type, or the cast
        // throws ClassCastException.
        object.mParentLayout = (LinearLayout) getView(object, R.id.parent_layout, object.mParentLayout);
        object.mScrollView = (ScrollView) getView(object, R.id.health_profile_scroll_view, object.mScrollView);
        object.mAvatarView = (WebImageView) getView(object, R.id.activity_health_profile_iv_avatar, object.mAvatarView);
        object.mNameView = (EditText) getView(object, R.id.activity_health_profile_et_name, object.mNameView);
        object.mAgeView = (TextView) getView(object, R.id.activity_health_profile_tv_age, object.mAgeView);
        object.mMarriageView = (TextView) getView(object, R.id.activity_health_profile_tv_marriage, object.mMarriageView);
        object.mWeightView = (TextView) getView(object, R.id.activity_health_profile_tv_weight, object.mWeightView);
        object.mIdView = (TextView) getView(object, R.id.activity_health_profile_et_id, object.mIdView);
        object.mHeightView = (TextView) getView(object, R.id.activity_health_profile_tv_height, object.mHeightView);
        object.mGenderView = (TextView) getView(object, R.id.activity_health_profile_tv_gender, object.mGenderView);
        object.mPregnantInfoLayout = (LinearLayout) getView(object, R.id.activity_health_profile_layout_pregnant_info, object.mPregnantInfoLayout);
        object.mHasGiveBirthView = (TextView) getView(object, R.id.activity_health_profile_tv_hadchildren, object.mHasGiveBirthView);
        object.mPregnantView = (TextView) getView(object, R.id.activity_health_profile_tv_ispregnant, object.mPregnantView);
        object.mPreproductionPeriodLayout = (LinearLayout) getView(object, R.id.activity_health_profile_layout_due_date, object.mPreproductionPeriodLayout);
        object.mPreproductionPeriodView = (TextView) getView(object, R.id.activity_health_profile_tv_preproduction_period, object.mPreproductionPeriodView);
        object.mNameLayout = (LinearLayout) getView(object, R.id.activity_health_profile_layout_name, object.mNameLayout);
        // The phone field is found by its resource name string rather than an R.id constant,
        // matching the idStr binding on mPhoneEditText.
        object.mPhoneEditText = (EditText) getView(object, "activity_health_profile_et_phone", object.mPhoneEditText);
    }
}
