/*
 * Binds the three view fields of LocateCityActivity by resource id and names activity_locate_city
 * as its layout, matching the @ContentView and @ViewBinding annotations on that activity. Each
 * lookup passes the field's current value to getView along with the id.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LocateCityActivity$$Processor<T extends LocateCityActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T viewLocatecityactivity) {
        viewLocatecityactivity.mPosition = (TextView) getView(viewLocatecityactivity, R.id.locate_city_tv_now, viewLocatecityactivity.mPosition);
        viewLocatecityactivity.mCityGroup = (LinearLayout) getView(viewLocatecityactivity, R.id.locate_city_ll_city_group, viewLocatecityactivity.mCityGroup);
        viewLocatecityactivity.mHintView = (TextView) getView(viewLocatecityactivity, R.id.locate_city_tv_no_doc_hint, viewLocatecityactivity.mHintView);
    }

    @Override
    protected int layoutResource(T viewLocatecityactivity, Context context) {
        return R.layout.activity_locate_city;
    }
}
