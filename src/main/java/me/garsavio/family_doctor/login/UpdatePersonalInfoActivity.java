/*
 * Form for the user's personal health profile. It loads the stored record, shows birth date,
 * gender, height, weight and marital status, lets the user change each one through a dialog, and
 * posts the result. mPersonalDetail holds the record fetched from the server, and mEditProfileInfo
 * collects the values to send. onCreate seeds name, identity card, birth date and sex from the
 * intent's ID string, and updateView later writes any non-empty server values over the displayed
 * text. Submitting needs the record to have loaded, chooses create or update from the record id,
 * and posts mEditProfileInfo.
 */
package me.garsavio.family_doctor.login;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.FamilyDoctorChoiceDialogFragment;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.family_doctor.healtharchive.NumberPickerDialog;
import me.garsavio.family_doctor.healtharchive.PersonalInfo;
import me.garsavio.family_doctor.selectdoctor.OnlineDoctorListActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id = R.layout.activity_update_personal_info)
public class UpdatePersonalInfoActivity extends CYSupportNetworkActivity {
	/**
	 * Tag shared by the gender choice dialog and the marriage choice dialog.
	 */
	private final String DIALOG_CHOOSE = "UpdatePersonalInfoActivity.Dialog_chosse";

	@ViewBinding(id = R.id.activity_health_prifile_tv_age)
	TextView mAgeView;
	@ViewBinding(id = R.id.activity_health_prifile_tv_marriage)
	TextView mMarriageView;
	@ViewBinding(id = R.id.activity_health_prifile_tv_weight)
	TextView mWeightView;
	@ViewBinding(id = R.id.activity_health_prifile_tv_height)
	TextView mHeightView;
	@ViewBinding(id = R.id.activity_health_prifile_tv_gender)
	TextView mGenderView;

    // arguments
    @IntentArgs(key = "z0")
    String mId;
    @IntentArgs(key = "z1")
    String mName;

	/**
	 * Stays null until UpdatePersonalInfoDetailCallback succeeds; onSubmitClick refuses to post
	 * while it is null.
	 */
	EhrResponse mPersonalDetail;
	/**
	 * Holds the values posted on submit; onCreate fills identity card, name, birth date and sex
	 * from the intent.
	 */
	EditProfileInfo mEditProfileInfo = new EditProfileInfo(this);

	@ClickResponder(id = R.id.activity_health_prifile_layout_gender)
	protected void onGenderLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment df = new FamilyDoctorChoiceDialogFragment();
		df.addButton(R.drawable.icon_male, getString(R.string.male));
		df.addButton(R.drawable.icon_female, getString(R.string.female));
		df.setTitle("您的性别？");

		df.setOnButtonClickListener(new GenderSelectListener(this));

		showDialog(df, DIALOG_CHOOSE);
	}

	final void gotoSelectActivity() {
		NV.or(this, 1024, OnlineDoctorListActivity.class);
	}

	/**
	 * Writes only the fields the server actually filled: empty strings and negative numbers leave
	 * the current text, so values seeded from the ID in onCreate survive. Sex "m" shows 男 and any
	 * other non-empty value shows 女. Height and weight are cast to int, dropping any fraction, so
	 * 172.6 shows as 172cm. Only the views change here, not mEditProfileInfo.
	 */
	final void updateView() {
		if (mPersonalDetail != null && mPersonalDetail.mUserInfo != null) {
			if (!TextUtils.isEmpty(mPersonalDetail.mUserInfo.bornTime)) {
				mAgeView.setText(mPersonalDetail.mUserInfo.bornTime);
			}
			if (!TextUtils.isEmpty(mPersonalDetail.mUserInfo.sex)) {
				mGenderView.setText(mPersonalDetail.mUserInfo.sex.equals("m") ? "男" : "女");
			}
			if (mPersonalDetail.mUserInfo.height >= 0) {
				mHeightView.setText(Integer.toString((int)mPersonalDetail.mUserInfo.height) + "cm");
			}
			if (mPersonalDetail.mUserInfo.weight >= 0) {
				mWeightView.setText(Integer.toString((int)mPersonalDetail.mUserInfo.weight) + "kg");
			}
			if (!TextUtils.isEmpty(mPersonalDetail.mUserInfo.married)) {
				mMarriageView.setText(mPersonalDetail.mUserInfo.married);
			}
		}
	}

	/**
	 * UpdatePersonalInfoDetailCallback receives the result, stores it in mPersonalDetail and calls
	 * updateView.
	 */
	protected void fetchPersonalDetail() {
		HealthPersonalManager.getInstance(this).getRemoteData(this, new UpdatePersonalInfoDetailCallback(this));
	}


	@ClickResponder(id = R.id.activity_health_prifile_layout_age)
	protected void onAgeLayoutClick(View v) {
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		try {
			// The current text is expected in yyyy-MM-dd form, for example 1990-03-07. If the text
			// is empty or does not parse, the calendar keeps the current date as the dialog's
			// starting point.
			calendar.setTime(format.parse(mAgeView.getText().toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		DatePickerDialog dialog = new DatePickerDialog(this, new BirthDateSetListener(this),
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar
				.get(Calendar.DAY_OF_MONTH));

		// 设置最大值
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Birth dates after today cannot be picked; the version check guards this setter,
			// which needs API level 11.
			dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
		}
		dialog.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fetch starts before the ID-based seeding below; whenever its callback runs,
		// updateView replaces the age and gender text with any non-empty server values.
		fetchPersonalDetail();
        mEditProfileInfo.identityCard = mId;
        mEditProfileInfo.name = mName;
        // Only an 18-character ID is parsed: characters 7 to 14 give the birth date and the 17th
        // character gives the sex. For example, 19900307 in positions 7 to 14 becomes 1990-03-07,
        // and a 17th digit of 3 is odd, so sex is "m". A non-digit in that position makes
        // Integer.parseInt throw.
        if (!TextUtils.isEmpty(mId) && mId.length() == 18) {
            String birth = mId.substring(6, 10) + "-" + mId.substring(10, 12) + "-" + mId.substring(12, 14);
            mEditProfileInfo.bornTime = birth;
            mAgeView.setText(birth);
            if (Integer.parseInt(mId.substring(16, 17)) % 2 != 0) {
                mEditProfileInfo.sex = "m";
                mGenderView.setText(R.string.male);
            } else {
                mEditProfileInfo.sex = "f";
                mGenderView.setText(R.string.female);
            }
        }
	}

	@ClickResponder(id = R.id.activity_health_prifile_layout_height)
	protected void onHeightLayoutClick(View v) {
		// Defaults to 0 when the record has not loaded; the cast drops any fractional part.
		int height = 0;
		if (mPersonalDetail != null && mPersonalDetail.mUserInfo != null) {
			height = (int) mPersonalDetail.mUserInfo.height;
		}

		// The current value is zero-padded to three digits to match the strings "299" and "000"
		// passed before it, so 175 gives "175" and 5 gives "005".
		NumberPickerDialog dlg = new HeightPickerDialog(this, this,
				"299", "000", String.format("%03d", height));
		dlg.setTitle(getString(R.string.height) + "(cm)");
		dlg.show();
	}

	@ClickResponder(id = R.id.activity_health_prifile_layout_weight)
	protected void onWeightLayoutClick(View v) {
		int weight = 0;
		if (mPersonalDetail != null && mPersonalDetail.mUserInfo != null) {
			weight = (int) mPersonalDetail.mUserInfo.weight;
		}

		// Uses the same three-digit format as the height picker, so a weight of 68 is passed as
		// "068".
		NumberPickerDialog dlg = new WeightPickerDialog(this, this,
				"299", "000", String.format("%03d", weight));
		dlg.setTitle(getString(R.string.weight) + "(kg)");
		dlg.show();
	}

	@ClickResponder(id = R.id.activity_health_prifile_layout_marriage)
	protected void onMarriageLayoutClick(View v) {
		FamilyDoctorChoiceDialogFragment df = new FamilyDoctorChoiceDialogFragment();
		df.addButton(getString(R.string.comment_married));
		df.addButton(getString(R.string.comment_unmarried));
		df.setTitle(getString(R.string.comment_marital_status));
		df.setOnButtonClickListener(new MarriageSelectListener(this));
		showDialog(df, DIALOG_CHOOSE);
	}

	@ClickResponder(id = R.id.activity_update_personal_info_tv_submit)
	protected void onSubmitClick(View v) {
		// Without the loaded record the create-or-update choice below cannot be made, so the user
		// is told and a new fetch is started instead.
		if (mPersonalDetail == null) {
			showToast("拉取基本资料失败");
			fetchPersonalDetail();
			return;
		}
		// Gender and birth date are both required, and both are checked on the displayed text
		// rather than on mEditProfileInfo.
		if (TextUtils.isEmpty(mGenderView.getText().toString())) {
			showToast(R.string.health_profile_require_empty);
		} else if (TextUtils.isEmpty(mAgeView.getText().toString())) {
			showToast(R.string.health_profile_require_empty);
		} else {
			String api;
			PersonalInfo info = mPersonalDetail.mUserInfo;
			// Missing user info or an id of 0 means no record exists yet, so create is used;
			// otherwise an id of 42, for example, gives /ehr/42/personal_record/update/.
			if (info == null || info.id == 0) {
				api = "/ehr/personal_record/create/";
			} else {
				api = String.format("/ehr/%d/personal_record/update/", mPersonalDetail.mUserInfo.id);
			}
			ApiRequest api2 = new ApiRequest(api, SaveInfoResponse.class, mEditProfileInfo.getPostData(), HttpMethod.POST,
					new UpdatePersonalInfoCallback(this));
			// UpdatePersonalInfoCallback handles the SaveInfoResponse for this request.
			getScheduler().sendBlockOperation(this, api2);
		}
	}

}
