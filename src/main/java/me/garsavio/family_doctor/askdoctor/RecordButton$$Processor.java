/*
 * Looks up the record tip and seconds TextViews by string id inside the given view and stores them
 * in a RecordButton host's fields, passing each field's current value along to getView.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class RecordButton$$Processor<T extends RecordButton> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(final T host, View view) {
        host.mTipView = (android.widget.TextView) getView(view, "record_textview_tip",
                host.mTipView);
        host.mSecondView = (android.widget.TextView) getView(view, "record_textview_second",
                host.mSecondView);
    }

}
