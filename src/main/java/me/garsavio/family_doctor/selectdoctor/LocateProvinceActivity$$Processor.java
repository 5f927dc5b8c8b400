/*
 * Wires LocateProvinceActivity to its layout, acitivity_locate_province. It attaches a
 * SelectCurrentProvinceClickListener to the current-position view and binds the position text, the
 * hint text and the province list into the activity's fields.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LocateProvinceActivity$$Processor<T extends LocateProvinceActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T viewLocateprovinceactivity) {
        // Looked up by resource name rather than by id; if no view is found, no click listener is
        // attached.
        View view = getView(viewLocateprovinceactivity, "locate_province_tv_now", null);
        if (view != null) {
            view.setOnClickListener(new  SelectCurrentProvinceClickListener(this, viewLocateprovinceactivity));
        }
        viewLocateprovinceactivity.mPosition = (TextView) getView(viewLocateprovinceactivity, R.id.locate_province_tv_now, viewLocateprovinceactivity.mPosition);
        viewLocateprovinceactivity.mHintView = (TextView) getView(viewLocateprovinceactivity, R.id.locate_province_tv_no_doc_hint, viewLocateprovinceactivity.mHintView);
        // The list view is also found by name, matching its idStr binding.
        viewLocateprovinceactivity.mProvinceListView = (ListView) getView(viewLocateprovinceactivity, "locate_province_listview", viewLocateprovinceactivity.mProvinceListView);
    }

    @Override
    protected int layoutResource(T viewLocateprovinceactivity, Context context) {
        return R.layout.acitivity_locate_province;
    }

}
