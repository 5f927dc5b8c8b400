/*
 * Binds the four text views of one disease-process list row into DiseaseProcessItemHolder, looking
 * each one up inside the given row view by the ids that the holder's annotations name.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class DiseaseProcessItemHolder$$Processor<T extends DiseaseProcessItemHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mContentView = (TextView) getView(view, R.id.cell_disease_process_item_tv_content, target.mContentView);
        target.mResultView = (TextView) getView(view, R.id.cell_disease_process_item_tv_result, target.mResultView);
        target.mSymptomView = (TextView) getView(view, R.id.cell_disease_process_item_tv_symptom, target.mSymptomView);
        target.mAdviceView = (TextView) getView(view, R.id.cell_disease_process_item_tv_advice, target.mAdviceView);
    }
}
