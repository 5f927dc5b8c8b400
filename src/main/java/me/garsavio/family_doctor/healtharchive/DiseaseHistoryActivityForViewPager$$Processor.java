/*
 * Carries out for DiseaseHistoryActivityForViewPager what the annotations on that activity
 * declare: it returns the layout id, copies the record_type and disease_item extras into fields,
 * and fills each view field by id. Every override writes straight into the activity's
 * package-private fields, so renaming or retyping one of those fields breaks this class.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class DiseaseHistoryActivityForViewPager$$Processor<T extends DiseaseHistoryActivityForViewPager>
        extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.disease_history_layout;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if (bundle != null) {
            // getString with a default keeps the field's starting empty string when the key is
            // absent, so the activity's equals checks never get null from here.
            target.mRecordType = bundle.getString("record_type", target.mRecordType);
            if (bundle.containsKey("disease_item")) {
                // Assigned only when the key exists, so otherwise the activity keeps its pre-built
                // empty OperationItem; a value of another type would throw ClassCastException.
                target.diseaseItem = (OperationItem) bundle.get("disease_item");
            }
        }
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mDiseaseNameTV = (TextView) getView(target, R.id.disease_name_text_view, target.mDiseaseNameTV);
        target.mStartTimeTV = (TextView) getView(target, R.id.disease_start_time_text_view, target.mStartTimeTV);
        target.mOperationInfoTV = (TextView) getView(target, R.id.operation_info_text_view, target.mOperationInfoTV);
        target.mOperationTimeTV = (TextView) getView(target, R.id.operation_time_text_view, target.mOperationTimeTV);
        target.mCurrentStatusTV = (TextView) getView(target, R.id.current_status_text_view, target.mCurrentStatusTV);
        target.mBackNormalLayout = (LinearLayout) getView(target, R.id.back_normal_layout, target.mBackNormalLayout);
        // No cast is needed because the divider field is a plain View.
        target.mBackNormalDivider = getView(target, R.id.back_normal_divider, target.mBackNormalDivider);
        target.mBackNormalTimeTV = (TextView) getView(target, R.id.back_normal_text_view, target.mBackNormalTimeTV);
        target.mRemarkTV = (TextView) getView(target, R.id.remark_text_view, target.mRemarkTV);
    }
}
