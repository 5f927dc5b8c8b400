/*
 * Shows one disease-history record, an OperationItem passed in the intent, as read-only text. The
 * field annotations name the layout, view ids and extra keys that the matching processor class
 * fills in. onContinueCreate then uses mRecordType to choose the title and whether the back-normal
 * row shows, and copies the item into the views.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 病史详情
 */
@ContentView(id=R.layout.disease_history_layout)
public class DiseaseHistoryActivityForViewPager extends CYSupportNetworkActivity {
    @ViewBinding(id=R.id.disease_name_text_view) TextView mDiseaseNameTV;
    @ViewBinding(id=R.id.disease_start_time_text_view) TextView mStartTimeTV;
    @ViewBinding(id=R.id.operation_info_text_view) TextView mOperationInfoTV;
    @ViewBinding(id=R.id.operation_time_text_view) TextView mOperationTimeTV;
    @ViewBinding(id=R.id.current_status_text_view) TextView mCurrentStatusTV;
    @ViewBinding(id=R.id.back_normal_layout) LinearLayout mBackNormalLayout;
    @ViewBinding(id=R.id.back_normal_divider) View mBackNormalDivider;
    @ViewBinding(id=R.id.back_normal_text_view) TextView mBackNormalTimeTV;
    @ViewBinding(id=R.id.remark_text_view) TextView mRemarkTV;

    /**
     * The empty default keeps the equals checks in onContinueCreate from failing when no extra
     * arrives.
     */
    @IntentArgs(key="record_type")
    String mRecordType = "";
    @IntentArgs(key="disease_item")
    OperationItem diseaseItem = new OperationItem();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onContinueCreate(Bundle state){
        super.onContinueCreate(state);

        // Any value but past_history_v2, the empty default included, gets the present-illness
        // title.
        setTitle(mRecordType.equals("past_history_v2") ? "既往病史" : "现病史");

        // Only this exact value hides the back-normal row and its divider, so an empty type shows
        // the present-illness title with the row still visible.
        if (mRecordType.equals("present_illness_v2")) {
            mBackNormalLayout.setVisibility(View.GONE);
            mBackNormalDivider.setVisibility(View.GONE);
        }

        updateView(diseaseItem);
    }

    private void updateView(OperationItem item) {
        // A null item leaves every view as the layout set it.
        if (item != null) {
            mDiseaseNameTV.setText(item.name);
            mStartTimeTV.setText(item.illTime);
            mOperationInfoTV.setText(item.operationInfo);
            mOperationTimeTV.setText(item.operationTime);
            mCurrentStatusTV.setText(item.status);
            mBackNormalTimeTV.setText(item.turnOverTime);
            mRemarkTV.setText(item.remarks);
        }
    }
}
