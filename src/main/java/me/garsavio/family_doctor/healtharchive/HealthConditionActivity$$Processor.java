/*
 * Connects HealthConditionActivity to its layout. It supplies the layout resource and attaches
 * click listeners to ten row views. It copies view references into the activity's package-private
 * fields and reads two intent extras into it. Each step mirrors an annotation on the activity
 * (@ContentView, @ClickResponder, @ViewBinding, @IntentArgs), so a changed id or key has to be
 * changed in both places.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * The bound T extends HealthConditionActivity lets this processor serve subclasses too. Assigning
 * fields directly works only because those fields are package-private and in the same package.
 */
public class HealthConditionActivity$$Processor<T extends HealthConditionActivity> extends ActivityProcessor<T> {

    protected int layoutResource(T target, Context context) {
        return R.layout.activity_health_condition;
    }

    /**
     * Listener lookups pass null as the third argument and are guarded by a null check, so a row
     * missing from the layout just gets no click listener.
     */
    protected void bindViewsInternal(T target) {
        View diseaseLayout = this.getView(target, R.id.disease_condition_layout, null);
        if(diseaseLayout != null) {
            // Each listener is built with this processor and the target. The activity marks the
            // matching handler, here onDiseaseLayoutClick, with @ClickResponder on the same id.
            diseaseLayout.setOnClickListener(new DiseaseLayoutClickListener(this, target));
        }
        View recentCheckLayout = this.getView(target, R.id.recent_check_layout, null);
        if(recentCheckLayout != null) {
            recentCheckLayout.setOnClickListener(new RecentCheckLayoutClickListener(this, target));
        }
        // normal_health_history_layout is looked up twice: here for its click listener, and again
        // below for mNormalHealthHistoryLayout.
        View healthHistoryLayout = this.getView(target, R.id.normal_health_history_layout, null);
        if(healthHistoryLayout != null) {
            healthHistoryLayout.setOnClickListener(new HealthHistoryLayoutClickListener(this, target));
        }
        View allergiesLayout = this.getView(target, R.id.allergies_layout, null);
        if(allergiesLayout != null) {
            allergiesLayout.setOnClickListener(new AllergiesLayoutClickListener(this, target));
        }
        View drinkLayout = this.getView(target, R.id.drink_layout, null);
        if(drinkLayout != null) {
            drinkLayout.setOnClickListener(new DrinkLayoutClickListener(this, target));
        }
        View smokeLayout = this.getView(target, R.id.smoke_layout, null);
        if(smokeLayout != null) {
            smokeLayout.setOnClickListener(new SmokeLayoutClickListener(this, target));
        }
        View mealLayout = this.getView(target, R.id.meal_layout, null);
        if(mealLayout != null) {
            mealLayout.setOnClickListener(new MealLayoutClickListener(this, target));
        }
        View sleepLayout = this.getView(target, R.id.sleep_layout, null);
        if(sleepLayout != null) {
            sleepLayout.setOnClickListener(new SleepLayoutClickListener(this, target));
        }
        View toiletLayout = this.getView(target, R.id.toilet_layout, null);
        if(toiletLayout != null) {
            toiletLayout.setOnClickListener(new ToiletLayoutClickListener(this, target));
        }
        View drugsLayout = this.getView(target, R.id.drugs_layout, null);
        if(drugsLayout != null) {
            drugsLayout.setOnClickListener(new DrugLayoutClickListener(this, target));
        }
        // Field lookups pass the field's current value as the third argument, unlike the null
        // passed for listeners. Each result is cast to the declared type, so a view of another
        // class under that id throws ClassCastException.
        target.mCompletionLayout = (LinearLayout)this.getView(target, R.id.completion_layout, target.mCompletionLayout);
        target.mCompletionView = (TextView)this.getView(target, R.id.completion, target.mCompletionView);
        target.mNormalHealthHistoryLayout = (LinearLayout)this.getView(target, R.id.normal_health_history_layout, target.mNormalHealthHistoryLayout);
        // modifyCompletion in the activity dereferences all ten *_level text views, so every one
        // of them must be bound before any selection updates the completion.
        target.mHealthLevelView = (TextView)this.getView(target, R.id.health_level, target.mHealthLevelView);
        target.mDiseaseConditionLayout = (LinearLayout)this.getView(target, R.id.disease_condition_layout, target.mDiseaseConditionLayout);
        target.mDiseaseView = (TextView)this.getView(target, R.id.disease_level, target.mDiseaseView);
        target.mRecentCheckLayout = (LinearLayout)this.getView(target, R.id.recent_check_layout, target.mRecentCheckLayout);
        target.mRecentCheckView = (TextView)this.getView(target, R.id.recent_check_level, target.mRecentCheckView);
        target.mAllergiesLayout = (LinearLayout)this.getView(target, R.id.allergies_layout, target.mAllergiesLayout);
        target.mAllergiesView = (TextView)this.getView(target, R.id.allergies_level, target.mAllergiesView);
        target.mDrinkLayout = (LinearLayout)this.getView(target, R.id.drink_layout, target.mDrinkLayout);
        target.mDrinkView = (TextView)this.getView(target, R.id.drink_level, target.mDrinkView);
        target.mSmokeLayout = (LinearLayout)this.getView(target, R.id.smoke_layout, target.mSmokeLayout);
        target.mSmokeView = (TextView)this.getView(target, R.id.smoke_level, target.mSmokeView);
        target.mMealLayout = (LinearLayout)this.getView(target, R.id.meal_layout, target.mMealLayout);
        target.mMealView = (TextView)this.getView(target, R.id.meal_level, target.mMealView);
        target.mSleepLayout = (LinearLayout)this.getView(target, R.id.sleep_layout, target.mSleepLayout);
        target.mSleepView = (TextView)this.getView(target, R.id.sleep_level, target.mSleepView);
        target.mToiletLayout = (LinearLayout)this.getView(target, R.id.toilet_layout, target.mToiletLayout);
        target.mToiletView = (TextView)this.getView(target, R.id.toilet_level, target.mToiletView);
        target.mDrugsLayout = (LinearLayout)this.getView(target, R.id.drugs_layout, target.mDrugsLayout);
        target.mDrugsView = (TextView)this.getView(target, R.id.drugs_level, target.mDrugsView);
    }

    /**
     * Bundle.getString and getInt return the supplied default when the key is absent, so a missing
     * extra leaves the field at its current value.
     */
    protected void parseExtrasInternal(T target, Bundle args) {
        // With no extras bundle, both fields keep their declared initial values, null and 0.
        if(args != null) {
            target.mSourceActivityName = args.getString("activity_from", target.mSourceActivityName);
            // An ehr_id of 0 or below later makes commitHealthConditionInfo fetch the user's own
            // record first instead of committing directly.
            target.mEhr_ID = args.getInt("ehr_id", target.mEhr_ID);
        }
    }
}
