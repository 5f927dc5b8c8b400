/*
 * Fills one disease-process list row from a HealthRecord. It builds a summary line of date, status
 * and doctor name, then puts diagnosis, description and suggestion in their own views inside the
 * layout that getViewLayout names.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class DiseaseProcessItemHolder extends G7ViewHolder<HealthRecord> {

    @ViewBinding(id=R.id.cell_disease_process_item_tv_content)
    TextView mContentView;
    @ViewBinding(id=R.id.cell_disease_process_item_tv_result)
    TextView mResultView;
    @ViewBinding(id=R.id.cell_disease_process_item_tv_symptom)
    TextView mSymptomView;
    @ViewBinding(id=R.id.cell_disease_process_item_tv_advice)
    TextView mAdviceView;

    @Override
    protected void setData(Context context, HealthRecord object) {
        // A new formatter is made on each call; mCreateTime is read as epoch milliseconds and
        // printed as year.month.day with zero-padded month and day.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

        String date = sdf.format(new Date(object.mCreateTime));
        String doctorName;
        // The record must carry a doctor, since mDoctor is read with no null check.
        doctorName = object.mDoctor.name;
        final String content = String.format("%s %s  %s", date, object.getStatus(), doctorName);
        mContentView.setText(content);
        mResultView.setText(object.mDiagnosis);
        mSymptomView.setText(object.mDescription);
        mAdviceView.setText(object.mSuggestion);
    }

    @Override
    public int getViewLayout(HealthRecord data) {
        return R.layout.cell_disease_process_item;
    }

}
