/*
 * Looks up the time and content TextViews of an inflated phone history row by id. It stores them
 * in the PhoneHistoryViewHolder fields that setData later writes text into.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class PhoneHistoryViewHolder$$Processor<T extends PhoneHistoryViewHolder>
        extends
        GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T t, View view) {
        // Each call receives the row view, the view id and the field's current value, and its
        // result is cast to TextView.
        t.mTimeView = (TextView) getView(view,
                R.id.phone_history_tv_time, t.mTimeView);
        t.mContentView = (TextView) getView(view,
                R.id.phone_history_tv_content, t.mContentView);
    }

}
