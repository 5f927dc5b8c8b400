/*
 * Supplies HabitInfoFragment's layout by resource-name lookup, and copies its arguments into the
 * fragment's fields.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class HabitInfoFragment$$Processor<T extends HabitInfoFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return target.getResources().getIdentifier("fragment_patient_habit_info", "layout",context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle args) {
        if (null != args) {
            // A missing key keeps the field's current value rather than clearing it.
            target.mEhrId = args.getString("ehr_id", target.mEhrId);
            target.mTabName = args.getString("fa", target.mTabName);
        }

    }

}
