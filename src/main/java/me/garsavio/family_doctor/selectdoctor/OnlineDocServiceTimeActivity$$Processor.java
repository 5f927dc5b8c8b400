/*
 * Fills OnlineDocServiceTimeActivity from its layout and intent extras, matching the annotations
 * on that activity. Both arrow images get click listeners and are also bound to image fields. The
 * pager, hint and date views are bound by id. Extras "h12" and "f5" supply the per-day time lists
 * and the doctor's name.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OnlineDocServiceTimeActivity$$Processor<T extends OnlineDocServiceTimeActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T viewOnlinedocservicetimeactivity) {
        // Looked up with a null default, so a missing arrow just gets no listener.
        View view = getView(viewOnlinedocservicetimeactivity, R.id.doc_time_iv_left_arrow, null);
        if (view != null) {
            view.setOnClickListener(new  LeftArrowClickListener(this, viewOnlinedocservicetimeactivity));
        }
        view = getView(viewOnlinedocservicetimeactivity, R.id.doc_time_iv_right_arrow, null);
        if (view != null) {
            view.setOnClickListener(new  RightArrowClickListener(this, viewOnlinedocservicetimeactivity));
        }
        viewOnlinedocservicetimeactivity.mViewPager = (ViewPager) getView(viewOnlinedocservicetimeactivity, R.id.doc_time_vp_page, viewOnlinedocservicetimeactivity.mViewPager);
        viewOnlinedocservicetimeactivity.mHintView = (TextView) getView(viewOnlinedocservicetimeactivity, R.id.doc_time_tv_hint, viewOnlinedocservicetimeactivity.mHintView);
        viewOnlinedocservicetimeactivity.mDateView = (TextView) getView(viewOnlinedocservicetimeactivity, R.id.doc_time_tv_date, viewOnlinedocservicetimeactivity.mDateView);
        viewOnlinedocservicetimeactivity.mLeftImage = (ImageView) getView(viewOnlinedocservicetimeactivity, R.id.doc_time_iv_left_arrow, viewOnlinedocservicetimeactivity.mLeftImage);
        viewOnlinedocservicetimeactivity.mRightImage = (ImageView) getView(viewOnlinedocservicetimeactivity, R.id.doc_time_iv_right_arrow, viewOnlinedocservicetimeactivity.mRightImage);
    }

    @Override
    protected void parseExtrasInternal(T viewOnlinedocservicetimeactivity, Bundle bundle) {
        // A null bundle leaves both fields at their initial values.
        if (bundle != null) {
            if (bundle.containsKey("h12")) {
                // The cast only checks that the value is an ArrayList; the element types are not
                // checked at runtime.
                viewOnlinedocservicetimeactivity.mTimeList = (ArrayList<ArrayList<Integer>>) bundle.get("h12");
            }
            // getString uses the current field as its default, so mDocName keeps its value when
            // "f5" is absent.
            viewOnlinedocservicetimeactivity.mDocName = bundle.getString("f5", viewOnlinedocservicetimeactivity.mDocName);
        }
    }

    @Override
    protected int layoutResource(T viewOnlinedocservicetimeactivity, Context context) {
        return R.layout.activity_doc_service_time;
    }

}
