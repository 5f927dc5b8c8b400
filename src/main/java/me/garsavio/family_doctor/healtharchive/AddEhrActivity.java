/*
 * Creates a new health record: the user picks a relation from a drop-down popup into a field they
 * cannot type into, then the next button sends a blocking request carrying that field's text. The
 * processor binds the fields and clicks before onContinueCreate uses them.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.request.AddRecordRequest;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(idStr = "activity_create_ehr")
public class AddEhrActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "create_ehr_edittext")
    EditText mEditText;
    @ViewBinding(idStr = "create_ehr_button_next")
    Button mNextButton;

    PopupWindow mPopupWindow;
    /**
     * Five fixed relation labels, shared by every instance.
     */
    static final String[] mRelations = {"自己", "父亲", "母亲", "爱人", "孩子"};

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(this.getString(R.string.create_record));

        // The relation is picked from the popup, not typed
        mEditText.setInputType(InputType.TYPE_NULL);
        // The watcher is handed the activity, so it can react to each change of the chosen
        // relation.
        mEditText.addTextChangedListener(new NextButtonTextWatcher(this));
        // The popup is built once per activity and reused on each click of the field.
        mPopupWindow = new EhrRelationPopupWindow(this, this);
    }

    @ClickResponder(idStr = "create_ehr_button_next")
    void onNextButtonClick(View v) {
        // Sends the field's current text as the relation; a blocking operation holds the screen
        // until the callback runs.
        this.getScheduler().sendBlockOperation(this,
                new AddRecordRequest(new AddEhrOperationCallback(this, this), mEditText.getText().toString()));
    }

    @ClickResponder(idStr = "create_ehr_edittext")
    void showSelectSpinner(View v) {
        // Shows the popup anchored just below the field.
        mPopupWindow.showAsDropDown(mEditText);
    }
}
