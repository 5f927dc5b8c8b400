/*
 * Shows one person's lifestyle-habit record. Once the view is bound, a request for the habit
 * endpoint with mEhrId is sent, and HabitInfoCallback handles the response. initHabitInfoView
 * writes a HabitContainer into the holder's views: each habit's answer text sets its main view,
 * and for some answers the related detail rows and dividers are shown or hidden. showTabBadge
 * tells a local listener whether the tab named mTabName should show a badge.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.holder.HealthHabitHolder;
import me.garsavio.family_doctor.healtharchive.info.HabitContainer;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(idStr = "fragment_patient_habit_info")
public class HabitInfoFragment extends CYDoctorNetworkFragment {

    /**
     * Filled from the "ehr_id" argument by the generated processor, and put into the request URL.
     */
    @IntentArgs(key = "ehr_id")
    String mEhrId;

    /**
     * Sent back in the badge broadcast so that the receiver can tell which tab the update is for.
     */
    @IntentArgs(key = "fa")
    String mTabName;

    private HealthHabitHolder mHabitViewHolder = new HealthHabitHolder();
    HabitContainer mHabitInfo;

    @Override
    protected void initView(final View v) {
        super.initView(v);

        // The holder must bind its views before the request is sent, because the response is
        // written into them.
        this.mHabitViewHolder.InitViewHolder(v);
        fetchHabitInfo();
    }

    private void fetchHabitInfo() {
        // String.format turns a null id into the text "null", so the request still goes out.
        final String url = String.format("/ehr/emr/personal_record/habit/?ehr_id=%s", this.mEhrId);
        getScheduler().sendOperation(new ApiRequest(url, HabitContainer.class,
                new HabitInfoCallback(this)));
    }

    /**
     * An empty answer for a habit leaves that habit's views and detail rows as they already are.
     * Answers are compared with the app's own string resources, so a server value only opens the
     * detail rows when it matches that text exactly.
     */
    final void initHabitInfoView(final HabitContainer item) {
        String text;

        text = item.habitItem.drink;
        if (!TextUtils.isEmpty(text)) {
            mHabitViewHolder.drinkTV.setText(text);
            // Either of two answers shows the consumption and years rows. Any other non-empty
            // answer hides both rows and their dividers.
            if (text.equals(getString(R.string.usual))
                    || text.equals(getString(R.string.everyday))) {

                // An empty detail value keeps whatever text the view already had, but the row is
                // still shown.
                if (!TextUtils.isEmpty(item.habitItem.drinkConsumption)) {
                    mHabitViewHolder.drinkConsumptionTV.setText(item.habitItem.drinkConsumption);
                }

                if (!TextUtils.isEmpty(item.habitItem.drinkYears)) {
                    mHabitViewHolder.drinkYearsTV.setText(item.habitItem.drinkYears);
                }

                mHabitViewHolder.drinkConsumptionLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.drinkConsumptionDivider.setVisibility(View.VISIBLE);
                mHabitViewHolder.drinkYearsLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.drinkYearsDivider.setVisibility(View.VISIBLE);
            } else {
                mHabitViewHolder.drinkConsumptionLayout.setVisibility(View.GONE);
                mHabitViewHolder.drinkConsumptionDivider.setVisibility(View.GONE);
                mHabitViewHolder.drinkYearsLayout.setVisibility(View.GONE);
                mHabitViewHolder.drinkYearsDivider.setVisibility(View.GONE);
            }
        }

        text = item.habitItem.smoke;
        if (!TextUtils.isEmpty(text)) {
            mHabitViewHolder.smokeTV.setText(text);
            // Only an answer equal to R.string.yes shows the count and years rows.
            if (text.equals(getString(R.string.yes))) {

                if (!TextUtils.isEmpty(item.habitItem.daySmoke)) {
                    mHabitViewHolder.smokeCntTV.setText(item.habitItem.daySmoke);
                }

                if (!TextUtils.isEmpty(item.habitItem.smokeYear)) {
                    mHabitViewHolder.smokeYearsTV.setText(item.habitItem.smokeYear);
                }

                mHabitViewHolder.smokeCntLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.smokeCntDivider.setVisibility(View.VISIBLE);
                mHabitViewHolder.smokeYearsLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.smokeYearsDivider.setVisibility(View.VISIBLE);
            } else {
                mHabitViewHolder.smokeCntLayout.setVisibility(View.GONE);
                mHabitViewHolder.smokeCntDivider.setVisibility(View.GONE);
                mHabitViewHolder.smokeYearsLayout.setVisibility(View.GONE);
                mHabitViewHolder.smokeYearsDivider.setVisibility(View.GONE);
            }
        }

        text = item.habitItem.meals;
        if (!TextUtils.isEmpty(text)) {
            mHabitViewHolder.mealsTV.setText(text);
        }

        text = item.habitItem.sleep;
        if (!TextUtils.isEmpty(text)) {
            mHabitViewHolder.sleepTV.setText(text);
            // The sleep-length row is shown for every non-empty answer. Only an answer equal to
            // R.string.no also shows the irregular-reason row.
            if (text.equals(getString(R.string.no))) {

                if (!TextUtils.isEmpty(item.habitItem.sleepTime)) {
                    mHabitViewHolder.sleepLengthTV.setText(item.habitItem.sleepTime);
                }
                if (!TextUtils.isEmpty(item.habitItem.sleepIrregularReason)) {
                    mHabitViewHolder.sleepIrregularReasonTV.setText(item.habitItem.sleepIrregularReason);
                }

                mHabitViewHolder.sleepLengthLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.sleepLengthDivider.setVisibility(View.VISIBLE);
                mHabitViewHolder.sleepIrregularReasonLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.sleepIrregularReasonDivider.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(item.habitItem.sleepTime)) {
                    mHabitViewHolder.sleepLengthTV.setText(item.habitItem.sleepTime);
                }
                mHabitViewHolder.sleepLengthLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.sleepLengthDivider.setVisibility(View.VISIBLE);
                mHabitViewHolder.sleepIrregularReasonLayout.setVisibility(View.GONE);
                mHabitViewHolder.sleepIrregularReasonDivider.setVisibility(View.GONE);
            }
        }

        text = item.habitItem.toilet;
        if (!TextUtils.isEmpty(text)) {
            mHabitViewHolder.toiletTV.setText(text);
            // The unusual-symptoms row is shown only for an answer equal to R.string.no, and it is
            // filled from toiletPerformance.
            if (text.equals(getString(R.string.no))) {

                if (!TextUtils.isEmpty(item.habitItem.toiletPerformance)) {
                    mHabitViewHolder.toiletUnusualSymptomsTV.setText(item.habitItem.toiletPerformance);
                }

                mHabitViewHolder.toiletUnusualSymptomsLayout.setVisibility(View.VISIBLE);
                mHabitViewHolder.toiletUnusualDivider.setVisibility(View.VISIBLE);
            } else {
                mHabitViewHolder.toiletUnusualSymptomsLayout.setVisibility(View.GONE);
                mHabitViewHolder.toiletUnusualDivider.setVisibility(View.GONE);
            }
        }

        text = item.habitItem.drug;
        if (!TextUtils.isEmpty(text)) {
            mHabitViewHolder.drugTV.setText(text);
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so it stays inside this app process. It
     * has no effect unless something has registered for "ehr_detail_update_badge".
     */
    final void showTabBadge(final boolean value) {
        final Intent intent = new Intent("ehr_detail_update_badge");
        intent.putExtra("show_badge", value);
        intent.putExtra("fa", this.mTabName);
        LocalBroadcastManager.getInstance(
                getAppContext()).sendBroadcast(intent);
    }
}
