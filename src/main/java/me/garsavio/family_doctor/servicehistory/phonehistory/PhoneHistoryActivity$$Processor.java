/*
 * Supplies the layout for PhoneHistoryActivity to the ActivityProcessor base. It returns
 * R.layout.activity_phone_history whatever the instance or context is.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.content.Context;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class PhoneHistoryActivity$$Processor<T extends PhoneHistoryActivity>
        extends
        ActivityProcessor<T> {
    @Override
    protected int layoutResource(T obj, Context context) {
        return R.layout.activity_phone_history;
    }
}
