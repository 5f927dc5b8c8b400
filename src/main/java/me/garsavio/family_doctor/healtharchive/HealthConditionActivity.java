/*
 * Drives a health-record form of ten rows, each showing its current value in a *_level text view.
 * Row clicks open either a single-choice dialog or, for diseases and recent checks, a multi-select
 * dialog built from lists that must already be loaded. setSelectedDisease and setSelectedChecks
 * store the choice in mHealthPersonalRecord and the row text, then call modifyCompletion.
 * modifyCompletion scores the filled rows and marks the record modified, which makes the back
 * button ask for confirmation. commitHealthConditionInfo sends the record once completion reaches
 * 80 or the caller forces it, fetching the user's own record first when no ehr id was passed.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * The layout id here must match layoutResource in the processor. The overridden continueSave,
 * setSelectedChecks and setSelectedDisease are the callbacks these three interfaces require.
 */
@ContentView(id=R.layout.activity_health_condition)
public class HealthConditionActivity extends CYSupportNetworkActivity
	implements ContinueSaveListener, OnChecksSelectedListener, OnDiseaseSelectedListener {
	
	@ViewBinding(id=R.id.completion_layout)
		LinearLayout mCompletionLayout;
	@ViewBinding(id=R.id.completion)
		TextView mCompletionView;
	@ViewBinding(id=R.id.normal_health_history_layout)
		LinearLayout mNormalHealthHistoryLayout;
	@ViewBinding(id=R.id.health_level)
		TextView mHealthLevelView;
	@ViewBinding(id=R.id.disease_condition_layout)
		LinearLayout mDiseaseConditionLayout;
	@ViewBinding(id=R.id.disease_level)
		TextView mDiseaseView;
	@ViewBinding(id=R.id.recent_check_layout)
		LinearLayout mRecentCheckLayout;
	@ViewBinding(id=R.id.recent_check_level)
		TextView mRecentCheckView;
	@ViewBinding(id=R.id.allergies_layout)
		LinearLayout mAllergiesLayout;
	@ViewBinding(id=R.id.allergies_level)
		TextView mAllergiesView;
	@ViewBinding(id=R.id.drink_layout)
		LinearLayout mDrinkLayout;
	@ViewBinding(id=R.id.drink_level)
		TextView mDrinkView;
	@ViewBinding(id=R.id.smoke_layout)
		LinearLayout mSmokeLayout;
	@ViewBinding(id=R.id.smoke_level)
		TextView mSmokeView;
	@ViewBinding(id=R.id.meal_layout)
		LinearLayout mMealLayout;
	@ViewBinding(id=R.id.meal_level)
		TextView mMealView;
	@ViewBinding(id=R.id.sleep_layout)
		LinearLayout mSleepLayout;
	@ViewBinding(id=R.id.sleep_level)
		TextView mSleepView;
	@ViewBinding(id=R.id.toilet_layout)
		LinearLayout mToiletLayout;
	@ViewBinding(id=R.id.toilet_level)
		TextView mToiletView;
	@ViewBinding(id=R.id.drugs_layout)
		LinearLayout mDrugsLayout;
	@ViewBinding(id=R.id.drugs_level)
		TextView mDrugsView;
	
	/**
	 * One fragment tag is shared by all eight single-choice dialogs opened below.
	 */
	private final String DIALOG_CHOOSE = "HealthConditionActivity.Dialog_chosse";
	
	/**
	 * Filled by parseExtrasInternal. It stays null when the extra is absent.
	 */
	@IntentArgs(key = "activity_from")
    String mSourceActivityName = null;
	
	/**
	 * 0 means no record id was passed. commitHealthConditionInfo treats any value of 0 or below as
	 * missing.
	 */
	@IntentArgs(key = "ehr_id")
    int mEhr_ID = 0;
	
	/**
	 * Created empty in onContinueCreate. The selection callbacks write into its mDiseases and
	 * mChecks, and commitInfo sends it.
	 */
	HealthLifestyle mHealthPersonalRecord;
	/**
	 * While this or its list is null or empty, the disease and check row clicks refuse with a
	 * toast.
	 */
	DiseaseAndCheckingList mDiseaseAndCheckingItem;

	/**
	 * A percentage from 0 to 100, worth 10 per filled row, rebuilt from scratch by each
	 * modifyCompletion call.
	 */
	private int mCompletion = 0;

	/**
	 * Set to true by every modifyCompletion call and not reset in this class. While it is true,
	 * pressing back asks for confirmation.
	 */
	private boolean mRecordModified = false;
	/**
	 * Holds display names for the chosen items, which are joined into the row text.
	 */
	private List<String> mSelectedDiseaseList = new ArrayList<String>();
	private List<String> mSelectedChecksList = new ArrayList<String>();

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle("健康档案");
		// The action bar's right item is turned into the submit button.
		final TextView nextButton = getCYSupportActionBar().getRightNavi();
		nextButton.setText(R.string.submit);
		nextButton.setVisibility(View.VISIBLE);
		nextButton.setOnClickListener(new CommitInfoClickListener(this));
		
		// This must exist before any selection callback runs, because those callbacks clear and
		// write its lists.
		mHealthPersonalRecord = new HealthLifestyle();
		fetchDiseaseAndCheckingInfo();
	}
	
	@Override
	public void onBackPressed() {
		// With unsubmitted changes, a confirm dialog is shown instead of leaving, and
		// FinishDialogListener receives its buttons.
		if (mRecordModified) {
			AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setTitle("确认");
			dialog.setMessage("您有未提交的修改，确认返回？");
			dialog.setButtons("确定", "取消");
			dialog.setOnButtonClickListener(new FinishDialogListener(this));
			showDialog(dialog, "");
			
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * anyway skips the completion threshold, and continueSave passes true. Without it, eight
	 * filled rows give 80 and pass, while seven give 70 and show CompletionWarningDialog.
	 */
	final void commitHealthConditionInfo(boolean anyway) {
		if (anyway || mCompletion >= 80) {
			// No usable ehr id, so the user's own record is requested first through
			// fetchPersonalDetailThenCommit.
			if (mEhr_ID <= 0) {
				fetchPersonalDetailThenCommit();
			} else {
				commitInfo();
			}
		} else {
			showDialog(new CompletionWarningDialog(), "completionWarningDialog");
		}
	}
	
	final void commitInfo() {
		// Sends the current ehr id and record, and SaveInfoOperationCallback receives the reply.
		getScheduler().sendOperation(new CreateHealthRecordRequest(
				mEhr_ID, mHealthPersonalRecord,  
				new SaveInfoOperationCallback(this)));
	}
	
	private void fetchDiseaseAndCheckingInfo() {
		DiseaseAndCheckingItemManager manager = new DiseaseAndCheckingItemManager();
		manager.getRemoteData(this, new DiseaseDataCallback(this));
	}
	
	/**
	 * Only the ten text views are read, so a row counts as filled whenever its text differs from
	 * the unfilled string, whatever that text is.
	 */
	final void modifyCompletion() {
		mRecordModified = true;
		// Restarting from 0 lets a row cleared back to unfilled drop out of the score.
		mCompletion = 0;
		if(!mHealthLevelView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mDiseaseView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mRecentCheckView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mAllergiesView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mDrinkView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mSmokeView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mMealView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mSleepView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mToiletView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		if(!mDrugsView.getText().toString().equals(getString(R.string.unfilled))){
			mCompletion += 10;
		}
		// Caps the score at 100.
		mCompletion = mCompletion < 100 ? mCompletion : 100;  
		// %% prints a literal percent sign, so 80 shows as 已完成80%.
		mCompletionView.setText(String.format("已完成%d%%", mCompletion));
		// The first call reveals the completion row, and later calls leave it visible.
		if(mCompletionLayout.getVisibility() == View.GONE)
			mCompletionLayout.setVisibility(View.VISIBLE);
		
	}
	
	@ClickResponder(id=R.id.disease_condition_layout)
	protected void onDiseaseLayoutClick(View v) {
		// The multi-select dialog needs the fetched disease list. If that list is null or empty, a
		// toast is shown and nothing opens.
		if (mDiseaseAndCheckingItem == null
				|| mDiseaseAndCheckingItem.mDiseases == null
				|| mDiseaseAndCheckingItem.mDiseases.size() <= 0) {
			Toast.makeText(getApplicationContext(),
					getString(R.string.failed_fetch_disease_list).toString(),
					Toast.LENGTH_SHORT).show();
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        final String diagFragTag = "selectDiseaseFragmentTag";
        // Any earlier dialog with this tag is removed in the same transaction, so copies never
        // stack. show(ft, tag) then adds the new dialog and commits.
        Fragment existDiag = fm.findFragmentByTag(diagFragTag);
        if (existDiag != null) {
            ft.remove(existDiag);
        }
        SelectDiseaseDialog.newInstance(mDiseaseAndCheckingItem.mDiseases,
				DialogType.DISEASE).show(ft, diagFragTag);
	}

	@ClickResponder(id=R.id.recent_check_layout)
	protected void onRecentCheckLayoutClick(View v) {
		// Same guard as the disease row, applied to the checks list.
		if (mDiseaseAndCheckingItem == null
				|| mDiseaseAndCheckingItem.mChecks == null
				|| mDiseaseAndCheckingItem.mChecks.size() <= 0) {
			Toast.makeText(getApplicationContext(),
					getString(R.string.failed_fetch_check_list).toString(),
					Toast.LENGTH_SHORT).show();
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        final String diagFragTag = "selectChecksFragmentTag";
        Fragment existDiag = fm.findFragmentByTag(diagFragTag);
        // Replaces a previous checks dialog, as in onDiseaseLayoutClick.
        if (existDiag != null) {
            ft.remove(existDiag);
        }
		SelectCheckDialog.newInstance(mDiseaseAndCheckingItem.mChecks,
				DialogType.CHECKS).show(ft, diagFragTag);
	}

	@ClickResponder(id=R.id.allergies_layout)
	protected void onAllergiesLayoutClick(View v) {
		// Buttons appear in the order they are added, and the pressed one goes to
		// AllergyChoiceListener.
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		dialog.addButton(getString(R.string.yes));
		dialog.addButton(getString(R.string.no));
		dialog.setTitle(getString(R.string.allergy_history));
		dialog.setOnButtonClickListener(new AllergyChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.drink_layout)
	protected void onDrinkLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		// The drink row offers four frequency options, unlike the two-option rows.
		dialog.addButton(getString(R.string.never));
		dialog.addButton(getString(R.string.occasional));
		dialog.addButton(getString(R.string.usual));
		dialog.addButton(getString(R.string.everyday));
		dialog.setTitle(getString(R.string.drink));
		dialog.setOnButtonClickListener(new DrinkChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.smoke_layout)
	protected void onSmokeLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		dialog.addButton(getString(R.string.yes));
		dialog.addButton(getString(R.string.no));
		// The smoke row adds a third option, R.string.ever.
		dialog.addButton(getString(R.string.ever));
		dialog.setTitle(getString(R.string.smoke));
		dialog.setOnButtonClickListener(new SmokeChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.meal_layout)
	protected void onMealLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		dialog.addButton(getString(R.string.yes));
		dialog.addButton(getString(R.string.no));
		dialog.setTitle(getString(R.string.meal));
		dialog.setOnButtonClickListener(new MealChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.sleep_layout)
	protected void onSleepLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		dialog.addButton(getString(R.string.yes));
		dialog.addButton(getString(R.string.no));
		dialog.setTitle(getString(R.string.sleep));
		dialog.setOnButtonClickListener(new SleepChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.toilet_layout)
	protected void onToiletLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		dialog.addButton(getString(R.string.yes));
		dialog.addButton(getString(R.string.no));
		dialog.setTitle(getString(R.string.toilet));
		dialog.setOnButtonClickListener(new ToiletChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.drugs_layout)
	protected void onDrugLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		dialog.addButton(getString(R.string.yes));
		dialog.addButton(getString(R.string.no));
		dialog.setTitle(getString(R.string.drugs));
		dialog.setOnButtonClickListener(new DrugChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}

	@ClickResponder(id=R.id.normal_health_history_layout)
	protected void onHealthHistoryLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
		// Three health levels are offered: good, general and bad.
		dialog.addButton(getString(R.string.good));
		dialog.addButton(getString(R.string.general));
		dialog.addButton(getString(R.string.bad));
		dialog.setTitle(getString(R.string.health_status_title));
		dialog.setOnButtonClickListener(new HealthLevelChoiceListener(this));
		showDialog(dialog, DIALOG_CHOOSE);
	}
	
	@Override
	public void continueSave() {
		// Forces the commit past the 80 percent threshold.
		commitHealthConditionInfo(true);
	}
	
	@Override
	public void setSelectedChecks(List<String> selected,
			List<String> selectedNames) {
		
		// Both lists are cleared before the empty check. An empty selection therefore clears the
		// stored checks, resets the view text to unfilled and recomputes the completion.
		mHealthPersonalRecord.mChecks.clear();
		mSelectedChecksList.clear();
		if (selected.size() == 0) {
			mRecentCheckView.setText(R.string.unfilled);
			modifyCompletion();
			return;
		} 
		// a single "-1" stands for "none of the above"
		if (selected.size() == 1 && selected.get(0).equals("-1")) {
			mHealthPersonalRecord.mChecks.add("-1");
			mSelectedChecksList.add(getString(R.string.simple_no_above_items).toString());
		} else {
			// Otherwise the ids go to the record and the names to the display. Both lists are
			// stored as the caller passed them, not copied.
			mHealthPersonalRecord.mChecks = selected;
			mSelectedChecksList = selectedNames;
		}
		// Joins with ';' and strips the trailing one: [A, B] becomes "A;B;" and then "A;B".
		String selectionStr = "";
		for (String item : mSelectedChecksList) {
			selectionStr += item + ";";
		}
		selectionStr = selectionStr.replaceAll(";$", "");
		mRecentCheckView.setText(selectionStr);
		modifyCompletion();
	}

	@Override
	public void setSelectedDisease(List<String> selected,
			List<String> selectedNames) {
		// Same flow as setSelectedChecks, for diseases. Clearing first means an empty selection
		// resets the row to unfilled and lowers the completion.
		mHealthPersonalRecord.mDiseases.clear();
		mSelectedDiseaseList.clear();
		if (selected.size() == 0) {
			mDiseaseView.setText(R.string.unfilled);
			modifyCompletion();
			return;
		} 
		// a single "-1" stands for "none of the above"
		if (selected.size() == 1 && selected.get(0).equals("-1")) {
			mHealthPersonalRecord.mDiseases.add("-1");
			mSelectedDiseaseList.add(getString(R.string.simple_no_above_items).toString());
		} else {
			// The record keeps the ids, while mSelectedDiseaseList keeps the display names used
			// for the row text.
			mHealthPersonalRecord.mDiseases = selected;
			mSelectedDiseaseList = selectedNames;
		}
		String selectionStr = "";
		for (String item : mSelectedDiseaseList) {
			selectionStr += item + ";";
		}
		selectionStr = selectionStr.replaceAll(";$", "");
		mDiseaseView.setText(selectionStr);
		modifyCompletion();
	}
	
	/**
	 * A blocking request for the user's own personal record, parsed as EhrResponse.
	 * EhrIdOperationCallback receives the result.
	 */
	protected void fetchPersonalDetailThenCommit() {
		// Unlike commitInfo, this uses sendBlockOperation and passes the activity as the first
		// argument.
		getScheduler().sendBlockOperation(this,
				new ApiRequest("/ehr/personal_record/detail/my/", EhrResponse.class, 
				new EhrIdOperationCallback(this)));
	}
}
