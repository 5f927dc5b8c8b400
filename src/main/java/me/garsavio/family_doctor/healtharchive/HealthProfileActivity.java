/*
 * Lets the user create or edit a personal health record. A childbirth, pregnancy and due-date
 * section appears only when the profile reads as female, married and at least 18. onContinueCreate
 * wires the save button and name field, creates the HealthProfileData edit buffer, and requests
 * the record only when an ehr id was passed. updateView copies mPersonalDetail into the views, and
 * the row click handlers open pickers or choice dialogs that report back to this activity. Saving
 * runs updateProfileInfo, which validates the views, then either finishes when the buffer holds no
 * changes or posts the buffer to the update or create endpoint.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.Character.UnicodeBlock;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.utils.validation.IdentityCardValidator;
import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.MediaUploader;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.widget.dialog.AlertDialogFragment;

@ContentView(id = R.layout.activity_health_profile)
public class HealthProfileActivity extends CYSupportNetworkActivity implements OnIdentityCardSetListener {
    @ViewBinding(id = R.id.parent_layout)
    LinearLayout mParentLayout;
    @ViewBinding(id = R.id.health_profile_scroll_view)
    ScrollView mScrollView;

    @ViewBinding(id = R.id.activity_health_profile_layout_name)
    LinearLayout mNameLayout;
    @ViewBinding(id = R.id.activity_health_profile_iv_avatar)
    WebImageView mAvatarView;
    @ViewBinding(id = R.id.activity_health_profile_et_name)
    EditText mNameView;
    @ViewBinding(id = R.id.activity_health_profile_tv_age)
    TextView mAgeView;
    @ViewBinding(id = R.id.activity_health_profile_tv_marriage)
    TextView mMarriageView;
    @ViewBinding(id = R.id.activity_health_profile_tv_weight)
    TextView mWeightView;
    @ViewBinding(id = R.id.activity_health_profile_et_id)
    TextView mIdView;
    @ViewBinding(id = R.id.activity_health_profile_tv_height)
    TextView mHeightView;
    @ViewBinding(id = R.id.activity_health_profile_tv_gender)
    TextView mGenderView;
    @ViewBinding(idStr = "activity_health_profile_et_phone")
    EditText mPhoneEditText;

    @ViewBinding(id = R.id.activity_health_profile_layout_pregnant_info)
    LinearLayout mPregnantInfoLayout;
    @ViewBinding(id = R.id.activity_health_profile_tv_hadchildren)
    TextView mHasGiveBirthView;
    @ViewBinding(id = R.id.activity_health_profile_tv_ispregnant)
    TextView mPregnantView;
    @ViewBinding(id = R.id.activity_health_profile_layout_due_date)
    LinearLayout mPreproductionPeriodLayout;
    @ViewBinding(id = R.id.activity_health_profile_tv_preproduction_period)
    TextView mPreproductionPeriodView;

    /**
     * Tag shared by the gender, marriage, childbirth and pregnancy choice dialogs.
     */
    private final String DIALOG_CHOOSE = "HealthProfileActivity.Dialog_chosse";

    /**
     * Checked only in updateProfileInfo: when it equals "WelcomeActivity", saving with no changes
     * also opens MainTabActivity before finishing.
     */
    @IntentArgs(key = "activity_from")
    String mSourceActivityName = null;
    /**
     * An empty or null id puts the screen in create mode. In that mode no detail request is sent,
     * and saving posts to the create endpoint instead of the per-record update one.
     */
    @IntentArgs(key = "ehr_id")
    String mEhrId;

    private boolean toCreateRecordStatus = false;

    /**
     * The record as last loaded. It stays null in create mode, so each method here that reads it
     * first checks it and its mUserInfo for null.
     */
    EhrResponse mPersonalDetail;
    /**
     * Holds pending edits; a zero-length getPostData() means there is nothing to submit. That
     * length decides whether the back key asks for confirmation and whether saving sends a
     * request. It is created in onContinueCreate, so the back and save paths need that to have run
     * first.
     */
    HealthProfileData mEditProfileInfo;

    /**
     * The gender text maps to "m" only when it equals the male string; any other text, including
     * empty, counts as "f". The age view holds a yyyy-MM-dd birth date, not an age.
     */
    final void checkToShowPregnantInfo(boolean scrollToCheckEachOther) {
        String sex = mGenderView.getText().toString().equals(getResources().getString(R.string.male)) ? "m" : "f";
        if (shouldShowPregnantInfo(mAgeView.getText().toString(),
                sex,
                mMarriageView.getText().toString())) {
            showPregnantInfo(scrollToCheckEachOther);
        } else {
            // Hiding here removes a section that was shown earlier once its conditions stop
            // holding.
            mPregnantInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty mEhrId selects the update URL; for example, id "42" gives
     * "/ehr/42/personal_record/update/". Otherwise the create URL is used. The buffer's post data
     * is sent as a POST, and the reply is parsed as EhrResponse2 and handed to
     * SaveProfileCallback.
     */
    private void commitInfo() {
        String url;
        if (!TextUtils.isEmpty(this.mEhrId)) {
            url = String.format("/ehr/%s/personal_record/update/", mEhrId);
        } else {
            url = "/ehr/personal_record/create/";
        }
        getScheduler().sendBlockOperation(this,
                new ApiRequest(url, EhrResponse2.class, this.mEditProfileInfo.getPostData(), HttpMethod.POST, new SaveProfileCallback(this)));
    }

    /**
     * Returns null when no record or user info has been loaded.
     */
    final String getCellPhoneNum() {
        String cellPhoemNum = null;
        if (mPersonalDetail != null && mPersonalDetail.mUserInfo != null) {
            cellPhoemNum = mPersonalDetail.mUserInfo.phoneNum;
        }
        return cellPhoemNum;
    }

    /**
     * Besides the CJK ideograph blocks, this accepts CJK symbols and punctuation, general
     * punctuation, and halfwidth/fullwidth forms, so a full-width letter such as "Ａ" also counts.
     */
    private static boolean isCharChinese(char ch) {
        UnicodeBlock ub = UnicodeBlock.of(ch);
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                ub == UnicodeBlock.GENERAL_PUNCTUATION) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only if every char passes isCharChinese. An empty string returns true because
     * the loop never runs, and a null string throws NullPointerException.
     */
    public static boolean isChinese(String strName) {
        for (char ch : strName.toCharArray()) {
            if (!isCharChinese(ch))
                return false;
        }
        return true;
    }

    /**
     * Posts the scroll to the calling thread's looper to run about 500 ms later, instead of
     * scrolling at once.
     */
    final void scrollToBottom() {
        new Handler().postDelayed(new ScrollToBottomRunnable(this), 500);
    }

    /**
     * Returns true only for a non-empty birth date, sex "f" and a marital text of exactly "已婚".
     * The birth date must be in yyyy-MM-dd form and fall on or before the same moment 18 years
     * ago.
     */
    public static boolean shouldShowPregnantInfo(String bornTime, String sex, String married) {
        boolean ret = false;
        if (!TextUtils.isEmpty(bornTime) && sex != null && sex.equals("f") && married != null && married.equals("已婚")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar cal18YearsAgo = Calendar.getInstance();
            cal18YearsAgo.setTime(new Date());
            cal18YearsAgo.add(Calendar.YEAR, -18);
            Calendar calTheBornTime = Calendar.getInstance();
            try {
                calTheBornTime.setTime(sdf.parse(bornTime));
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparsable birth date is logged and yields false.
                return ret;
            }
            // The cutoff keeps today's time of day while the parsed date sits at midnight, so
            // someone whose 18th birthday is today already qualifies.
            if (calTheBornTime.getTime().getTime() <= cal18YearsAgo.getTime().getTime()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Acts only when the section is hidden, so repeated calls neither refill the answers nor
     * scroll again.
     */
    private void showPregnantInfo(boolean scrollToCheckEachOther) {
        if (mPregnantInfoLayout.getVisibility() == View.GONE) {
            mPregnantInfoLayout.setVisibility(View.VISIBLE);
            // When scrolling is requested or no record is loaded, the section is revealed and
            // scrolled to without prefilling any answer.
            if (scrollToCheckEachOther
                    || mPersonalDetail == null
                    || mPersonalDetail.mUserInfo == null) {
                scrollToBottom();
                return;
            }
            if (!TextUtils.isEmpty(mPersonalDetail.mUserInfo.hasChild)) {
                // For stored answers, "1" shows 是, "-1" leaves the row untouched, and any other
                // non-empty value shows 否.
                if (!mPersonalDetail.mUserInfo.hasChild.equals("-1")) {
                    mHasGiveBirthView.setText(mPersonalDetail.mUserInfo.hasChild.equals("1") ? "是" : "否");
                }
            }
            boolean isPregnant = false;
            if (!TextUtils.isEmpty(mPersonalDetail.mUserInfo.pregnant)) {
                if (!mPersonalDetail.mUserInfo.pregnant.equals("-1")) {
                    isPregnant = mPersonalDetail.mUserInfo.pregnant.equals("1");
                    mPregnantView.setText(isPregnant ? "是" : "否");
                }
            }
            // The due-date row is made visible only here, and only for a stored pregnant answer
            // that has a due date. Otherwise its visibility stays as the layout or earlier code
            // set it.
            if (isPregnant && !TextUtils.isEmpty(mPersonalDetail.mUserInfo.dueDate)) {
                mPreproductionPeriodView.setText(mPersonalDetail.mUserInfo.dueDate);
                mPreproductionPeriodLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Validation runs in this order and stops at the first failure with a toast: name present, all
     * Chinese by isChinese, 2 to 6 chars, phone present and valid, gender set, birth date set.
     * Length counts chars, so a two-ideograph name passes and a seven-ideograph name fails.
     */
    final void updateProfileInfo() {
        String name = mNameView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.health_profile_name_empty);
            return;
        }
        if (!isChinese(name)) {
            showToast(R.string.health_profile_name_error);
            return;
        }
        if (name.length() < 2) {
            showToast("姓名不能少于两个汉字");
            return;
        }
        if (name.length() > 6) {
            showToast("姓名不能多于六个汉字");
            return;
        }
        if (TextUtils.isEmpty(mPhoneEditText.getText().toString())) {
            showToast("请填写联系电话！");
            return;
        }
        if (!IdentityCardValidator.isCellphoneValid(mPhoneEditText.getText().toString())) {
            showToast(R.string.register_username_err);
            return;
        }
        if (TextUtils.isEmpty(mGenderView.getText().toString())) {
            showToast("请填写性别信息！");
            return;
        }
        if (TextUtils.isEmpty(mAgeView.getText().toString())) {
            showToast("请填写生日信息！");
            return;
        }
        // With nothing changed, no request is sent. The screen finishes with RESULT_OK, first
        // opening MainTabActivity when it was launched from WelcomeActivity.
        if (this.mEditProfileInfo.getPostData().length == 0) {
            if (this.mSourceActivityName != null && this.mSourceActivityName.equals("WelcomeActivity")) {
                NV.o(this, MainTabActivity.class, new Object[0]);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            commitInfo();
        }
    }

    /**
     * The existing-record title needs loaded user info and a positive ehr id. While
     * mPersonalDetail is still null, the create title is used.
     */
    final void updateTitle() {
        if (this.mPersonalDetail != null && this.mPersonalDetail.mUserInfo != null && this.mPersonalDetail.mEhrId > 0) {
            setTitle(R.string.health_profile);
        } else {
            setTitle(R.string.health_profile_create);
        }
    }

    /**
     * Copies each non-empty value from the record into its view, so blanks in the record keep
     * whatever the views already show.
     */
    final void updateView() {
        if (this.mPersonalDetail != null && this.mPersonalDetail.mUserInfo != null) {
            if (!TextUtils.isEmpty(this.mPersonalDetail.mUserInfo.name)) {
                this.mNameView.setText(this.mPersonalDetail.mUserInfo.name);
            }
            if (!TextUtils.isEmpty(this.mPersonalDetail.mUserInfo.image)) {
                this.mAvatarView.setImageURL(this.mPersonalDetail.mUserInfo.image, this);
            }
            if (!TextUtils.isEmpty(this.mPersonalDetail.mUserInfo.bornTime)) {
                this.mAgeView.setText(this.mPersonalDetail.mUserInfo.bornTime);
            }
            if (!TextUtils.isEmpty(this.mPersonalDetail.mUserInfo.sex)) {
                // A sex other than "m" or "f" clears the gender text.
                String sexString = "";
                if (this.mPersonalDetail.mUserInfo.sex.equals("m")) {
                    sexString = "男";
                } else if (this.mPersonalDetail.mUserInfo.sex.equals("f")) {
                    sexString = "女";
                }
                this.mGenderView.setText(sexString);
            }
            // Non-negative height and weight are truncated for display, not rounded; for example,
            // 172.8 becomes "172cm".
            if (this.mPersonalDetail.mUserInfo.height >= 0.0d) {
                this.mHeightView.setText(Integer.toString((int) this.mPersonalDetail.mUserInfo.height) + "cm");
            }
            if (this.mPersonalDetail.mUserInfo.weight >= 0.0d) {
                this.mWeightView.setText(Integer.toString((int) this.mPersonalDetail.mUserInfo.weight) + "kg");
            }
            if (!TextUtils.isEmpty(this.mPersonalDetail.mUserInfo.identityCard)) {
                this.mIdView.setText(this.mPersonalDetail.mUserInfo.identityCard);
                // Once an identity card is on record, its view is disabled.
                this.mIdView.setEnabled(false);
            }
            if (!TextUtils.isEmpty(this.mPersonalDetail.mUserInfo.married)) {
                this.mMarriageView.setText(this.mPersonalDetail.mUserInfo.married);
            }
            // This is set without an emptiness check, so a missing phone number clears the field.
            mPhoneEditText.setText(this.mPersonalDetail.mUserInfo.phoneNum);
            // Passing false lets showPregnantInfo prefill the stored childbirth, pregnancy and
            // due-date answers.
            checkToShowPregnantInfo(false);
        }
    }

    /**
     * ImagePathResolver scales the image to 200 by 200 before upload. An empty result path skips
     * the upload, and no progress dialog appears. PhotoUploadCallback receives the scaled path.
     */
    final void uploadAndModifyPhoto(String filePath) {
        String toUploadFilePath = ImagePathResolver.scaleImageTo(filePath, 200, 200);
        if (!TextUtils.isEmpty(toUploadFilePath)) {
            PhotoUploadCallback photoCallback = new PhotoUploadCallback(this, toUploadFilePath);
            MediaItem media = new MediaItem(toUploadFilePath, 67);
            showProgressDialog(getString(R.string.uploading_hint));
            MediaUploader.uploadOneMedia(this, media, photoCallback);
        }
    }

    /**
     * Does nothing in create mode. Otherwise it fetches the record detail, which is parsed as
     * EhrResponse and handled by LoadProfileCallback.
     */
    protected void fetchPersonalDetail() {
        if (!TextUtils.isEmpty(this.mEhrId)) {
            getScheduler().sendOperation(new ApiRequest(String.format("/ehr/%s/personal_record/detail/", mEhrId), EhrResponse.class, new LoadProfileCallback(this)));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Uses the same "upload_icon" tag under which onAvatarLayoutClick shows the photo picker.
        FamilyDoctorChoosePhotoFragment.restoreCallback(this, "upload_icon", new PhotoPickCallback(this));
        updateTitle();
        TextView rightNavi = getCYSupportActionBar().getRightNavi();
        if (TextUtils.isEmpty(mEhrId)) {
            toCreateRecordStatus = true;
        }
        rightNavi.setText(R.string.save);
        rightNavi.setVisibility(View.VISIBLE);
        rightNavi.setOnClickListener(new UpdateProfileClickListener(this));
        this.mNameView.addTextChangedListener(new NameTextWatcher(this));
        this.mNameView.setOnFocusChangeListener(new HideKeyboardOnFocusListener(this));
        // The edit buffer must exist before the save button or back key is used, because both read
        // its post data.
        this.mEditProfileInfo = new HealthProfileData(this);
        fetchPersonalDetail();
    }

    @ClickResponder(id = 2131493062)
    protected void onAgeLayoutClick(View view) {
        mNameView.clearFocus();
        // An empty or unparsable birth date leaves the calendar at the current time, so the picker
        // then opens on today.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar currentCal = Calendar.getInstance();
        try {
            currentCal.setTime(sdf.parse(mAgeView.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog dialog = new DatePickerDialog(this, new BirthDateListener(this), currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE));
        // On API 11 and above, the picker's latest selectable date is the current moment, which
        // rules out future birth dates.
        if (Build.VERSION.SDK_INT >= 11) {
            DatePicker datePicker = dialog.getDatePicker();
            Calendar cal = Calendar.getInstance();
            datePicker.setMaxDate(cal.getTimeInMillis());
        }
        dialog.show();
    }

    @ClickResponder(id = 2131493053)
    protected void onAvatarLayoutClick(View view) {
        this.mNameView.clearFocus();
        FamilyDoctorChoosePhotoFragment dialog = FamilyDoctorChoosePhotoFragment.getNewInstance();
        dialog.setPhotoCompletedCallback(new PhotoPickCallback(this));
        dialog.setNeedCrop(true, 1, 1);
        dialog.setTitle("更改头像");
        dialog.setDismissOnItemClick(false);
        showDialog(dialog, "upload_icon");
    }

    @Override
    public void onBackPressed() {
        // Pending edits trigger a confirm dialog whose listener receives this activity; otherwise
        // back behaves as usual.
        if (this.mEditProfileInfo.getPostData().length > 0) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setTitle("确认");
            dialog.setMessage("您有未提交的修改，确认返回？").setButtons("确定", "取消");
            dialog.setOnButtonClickListener(new FinishDialogListener2(this));
            showDialog(dialog, "");
            return;
        }
        super.onBackPressed();
    }

    @ClickResponder(id = 2131493075)
    protected void onDueDateClick(View view) {
        Calendar currentCal;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        currentCal = Calendar.getInstance();
        try {
            currentCal.setTime(sdf.parse(mPreproductionPeriodView.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog dialog = new DatePickerDialog(this, new PreproductionDateListener(this), currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE));
        currentCal = Calendar.getInstance();
        currentCal.setTime(new Date());
        currentCal.add(Calendar.MONTH, 10);
        // The allowed range runs from one second before now, which keeps today selectable, to ten
        // months ahead. The ten-month limit is computed in currentCal after it has already served
        // as the dialog's initial date.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.getDatePicker().setMaxDate(currentCal.getTimeInMillis());
        dialog.show();
    }

    @ClickResponder(id = 2131493060)
    protected void onGenderLayoutClick(View view) {
        this.mNameView.clearFocus();
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(R.drawable.icon_male, getString(R.string.male));
        dialog.addButton(R.drawable.icon_female, getString(R.string.female));
        dialog.setTitle("您的性别？");
        dialog.setOnButtonClickListener(new GenderDialogListener(this));
        showDialog(dialog, DIALOG_CHOOSE);
    }

    @ClickResponder(id = 2131493071)
    protected void onHadChildrenLayoutClick(View view) {
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(getString(R.string.yes));
        dialog.addButton(getString(R.string.no));
        dialog.setTitle(getString(R.string.had_children_status));
        dialog.setOnButtonClickListener(new HasGiveBirthDialogListener(this));
        showDialog(dialog, DIALOG_CHOOSE);
    }

    @ClickResponder(id = 2131493064)
    protected void onHeightLayoutClick(View view) {
        this.mNameView.clearFocus();
        // The default comes from the loaded record, not from an unsaved edit. It is truncated and
        // zero-padded to three digits: 175.6 gives "175", and no record gives "000".
        int defaultValue = 0;
        if (this.mPersonalDetail != null && this.mPersonalDetail.mUserInfo != null) {
            defaultValue = (int) this.mPersonalDetail.mUserInfo.height;
        }
        NumberPickerDialog dialog = new HeightPickerDialog2(this, this, "299", "000", String.format("%03d", new Object[]{Integer.valueOf(defaultValue)}));
        dialog.setTitle(getString(R.string.height) + "(cm)");
        dialog.show();
    }

    @ClickResponder(id = 2131493073)
    protected void onIsPregnantLayoutClick(View view) {
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(getString(R.string.yes));
        dialog.addButton(getString(R.string.no));
        dialog.setTitle(getString(R.string.pregnant_status));
        dialog.setOnButtonClickListener(new PregnantDialogListener(this));
        showDialog(dialog, DIALOG_CHOOSE);
    }

    @ClickResponder(id = 2131493068)
    protected void onMarriageLayoutClick(View view) {
        this.mNameView.clearFocus();
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(getString(R.string.comment_married));
        dialog.addButton(getString(R.string.comment_unmarried));
        dialog.setTitle(getString(R.string.comment_marital_status));
        dialog.setOnButtonClickListener(new MarriageDialogListener(this));
        showDialog(dialog, DIALOG_CHOOSE);
    }

    @ClickResponder(id = 2131493051)
    protected void onParentLayoutClick(View view) {
        this.mNameView.clearFocus();
    }

    @ClickResponder(id = 2131493056)
    protected void onSetIdentityCardClick(View view) {
        this.mNameView.clearFocus();
        SetIdentityCardDialog dialog = SetIdentityCardDialog.newInstance(this);
        showDialog(dialog, "mSetIdentityCardDialog");
    }

    @ClickResponder(id = 2131493066)
    protected void onWeightLayoutClick(View view) {
        this.mNameView.clearFocus();
        // Uses the same defaulting as height; for example, a loaded weight of 68 gives "068".
        int defaultValue = 0;
        if (this.mPersonalDetail != null && this.mPersonalDetail.mUserInfo != null) {
            defaultValue = (int) this.mPersonalDetail.mUserInfo.weight;
        }
        NumberPickerDialog dialog = new WeightPickerDialog2(this, this, "299", "000", String.format("%03d", new Object[]{Integer.valueOf(defaultValue)}));
        dialog.setTitle(getString(R.string.weight) + "(kg)");
        dialog.show();
    }

    @Override
    public void setIdentityCard(String idInfo) {
        // An empty id is ignored. The stored value goes into the edit buffer, so it counts as a
        // pending change.
        if (!TextUtils.isEmpty(idInfo)) {
            this.mEditProfileInfo.identityCard = idInfo;
            mIdView.setText(idInfo);
            // Gender and birth date are derived from the card only when their views are empty, so
            // values already entered are kept. Any sex other than "男" is stored as "f".
            if (TextUtils.isEmpty(mGenderView.getText().toString())) {
                String sex = IdentityCardValidator.getSexFromIdentityCard(this.mIdView.getText().toString());
                this.mEditProfileInfo.sex = sex.equals("男") ? "m" : "f";
                this.mGenderView.setText(sex);
            }
            if (TextUtils.isEmpty(mAgeView.getText().toString())) {
                String birthday = IdentityCardValidator.getBirthdayFromIdentityCard(this.mIdView.getText().toString());
                if (birthday != null) {
                    this.mEditProfileInfo.bornTime = birthday;
                    this.mAgeView.setText(birthday);
                }
            }
            // Passing true scrolls to a newly shown pregnancy section without prefilling stored
            // answers.
            checkToShowPregnantInfo(true);
        }
    }
}
