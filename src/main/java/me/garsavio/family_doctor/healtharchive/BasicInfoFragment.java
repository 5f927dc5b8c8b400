/*
 * Shows and edits one health record's basic personal info. On initView it fetches the record
 * detail, and the callback fills the view holder through initBasicInfoView. Row clicks open
 * choice, number or date dialogs, and their listeners write the picked values into
 * basicInfoModifyItem. On onPause only the fields that have been set are posted to the update
 * endpoint. The identity card can be entered only when the record has none, via setIdentityCard
 * from the dialog.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.holder.BasicInfoHolder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(idStr = "fragment_patient_basic_info")
public class BasicInfoFragment extends CYDoctorNetworkFragment implements OnIdentityCardSetListener {

    @IntentArgs(key = "ehr_id")
    String mEhrId;

    @IntentArgs(key = "fa")
    String mTabName;

    EhrResponse mHealthPersonalDetail;

    /**
     * Starts true and is cleared only when the fetched record shows no identity card; it gates the
     * identity card dialog.
     */
    private boolean mHasIdentityCard = true;

    BasicInfoHolder mBasicInfoViewHolder = new BasicInfoHolder();
    /**
     * Collects the edits made in this session; it is public so the dialog listeners can write to
     * it.
     */
    public BasicInfoModifyItem basicInfoModifyItem = new BasicInfoModifyItem();

    private void fetchBasicInfo() {
        // mEhrId comes from the arguments; if it is null, format inserts "null" into the path.
        String url = String.format("/ehr/%s/personal_record/detail/", this.mEhrId);
        this.getScheduler().sendOperation(
                new ApiRequest(url, EhrResponse.class, new PersonalDetailCallback(this, this.getActivity())));
    }

    /**
     * Builds a flat array of alternating keys and values from the edited fields, skipping empty
     * strings and non-positive numbers. Example: height 170 and weight 0 give {"height", "170"},
     * with weight left out.
     */
    private String[] getBasicInfoSendData() {
        ArrayList<String> data = new ArrayList<String>();

        if (!TextUtils.isEmpty(basicInfoModifyItem.mHeadImage)) {
            data.add("image");
            data.add(basicInfoModifyItem.mHeadImage);
        }

        if (!TextUtils.isEmpty(basicInfoModifyItem.mIdentityCard)) {
            data.add("identity_card");
            data.add(basicInfoModifyItem.mIdentityCard);
        }

        if (basicInfoModifyItem.mHeight > 0) {
            data.add("height");
            data.add(Integer.toString(basicInfoModifyItem.mHeight));
        }

        if (basicInfoModifyItem.mWeight > 0) {
            data.add("weight");
            data.add(Integer.toString(basicInfoModifyItem.mWeight));
        }

        if (!TextUtils.isEmpty(basicInfoModifyItem.mMarriage)) {
            data.add("married");
            data.add(basicInfoModifyItem.mMarriage);
        }

        if (!TextUtils.isEmpty(basicInfoModifyItem.mGivenBirth)) {
            data.add("has_child");
            data.add(basicInfoModifyItem.mGivenBirth);
        }

        if (!TextUtils.isEmpty(basicInfoModifyItem.mPregnant)) {
            data.add("pregnant");
            data.add(basicInfoModifyItem.mPregnant);
        }

        if (!TextUtils.isEmpty(this.basicInfoModifyItem.mDueDate)) {
            data.add("due_date");
            data.add(this.basicInfoModifyItem.mDueDate);
        }

        // An empty array means nothing was edited, which updateBasicInfo checks before sending.
        return data.toArray(new String[data.size()]);
    }

    /**
     * Fills the view holder from the fetched record and leaves a row at its layout default when
     * its value is empty or not positive.
     */
    final void initBasicInfoView(EhrResponse feed) {
        PersonalInfo info = feed.mUserInfo;
        if (info != null) {
            if (!TextUtils.isEmpty(info.name))
                this.mBasicInfoViewHolder.nameTV.setText(info.name);
            // A masked form of the card is shown; an empty result marks the record as having no
            // card, which enables the entry dialog.
            String text = SensitiveInfoUtil.processIdentityCard(info.identityCard);
            if (!TextUtils.isEmpty(text))
                this.mBasicInfoViewHolder.identityCardTV.setText(text);
            else
                this.mHasIdentityCard = false;
            if (!TextUtils.isEmpty(info.sex))
                this.mBasicInfoViewHolder.sexTV.setText(info.sex.equals("m") ? R.string.male : R.string.female);
            if (!TextUtils.isEmpty(info.bornTime))
                this.mBasicInfoViewHolder.birthdayTV.setText(info.bornTime);
            // Decimals are cut off, so 170.8 shows as "170cm".
            if (info.height > 0.0)
                this.mBasicInfoViewHolder.heightTV.setText(Integer.toString((int) info.height) + "cm");
            if (info.weight > 0.0)
                this.mBasicInfoViewHolder.weightTV.setText(Integer.toString((int) info.weight) + "kg");
            if (!TextUtils.isEmpty(info.married))
                this.mBasicInfoViewHolder.marriageTV.setText(info.married);
            if (!TextUtils.isEmpty(info.phoneNum)) {
                this.mBasicInfoViewHolder.cellPhoneTextView.setText(SensitiveInfoUtil.processCellPhone(info.phoneNum));
            }

            // Whether the birth, pregnancy and due-date rows appear depends on age, sex and
            // marriage; values other than "0" and "1" leave the text unset.
            if (HealthProfileActivity.shouldShowPregnantInfo(info.bornTime, info.sex, info.married)) {
                this.mBasicInfoViewHolder.hasGivenBirthLayout.setVisibility(View.VISIBLE);
                this.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.VISIBLE);
                if (info.hasChild != null) {
                    if (info.hasChild.equals("0")) {
                        this.mBasicInfoViewHolder.givenBirthTV.setText(R.string.no);
                    } else if (info.hasChild.equals("1")) {
                        this.mBasicInfoViewHolder.givenBirthTV.setText(R.string.yes);
                    }
                }
                this.mBasicInfoViewHolder.pregnantLayoutDivider.setVisibility(View.VISIBLE);
                this.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.pregnant)) {
                    if (info.pregnant.equals("0")) {
                        this.mBasicInfoViewHolder.pregnantTV.setText(R.string.no);
                    } else if (info.pregnant.equals("1")) {
                        this.mBasicInfoViewHolder.pregnantTV.setText(R.string.yes);
                    }
                }
                // The due date row is shown only for a pregnant record that has a due date.
                if ("1".equals(info.pregnant) && !TextUtils.isEmpty(info.dueDate)) {
                    this.mBasicInfoViewHolder.dueDateLayoutDivider.setVisibility(View.VISIBLE);
                    this.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.VISIBLE);
                    this.mBasicInfoViewHolder.dueDateTV.setText(info.dueDate);
                }
            }
        }
    }

    /**
     * Sends a local broadcast so the enclosing screen can show or hide the badge on this
     * fragment's tab, named by mTabName.
     */
    final void showTabBadge(boolean show) {
        Intent intent = new Intent("ehr_detail_update_badge");
        intent.putExtra("show_badge", show);
        intent.putExtra("fa", this.mTabName);
        LocalBroadcastManager.getInstance(this.getAppContext()).sendBroadcast(intent);
    }

    private void updateBasicInfo() {
        String url = String.format("/ehr/%s/personal_record/update/", this.mEhrId);
        String[] sendData = getBasicInfoSendData();
        // Skips the request when no field was edited, so leaving an untouched screen posts
        // nothing.
        if (sendData.length > 0) {
            getScheduler().sendOperation(
                    new ApiRequest(url, SaveResult.class, getBasicInfoSendData(), HttpMethod.POST,
                            new BasicInfoSaveCallback(this)));

        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The holder must be bound before fetchBasicInfo, because the response fills its views.
        mBasicInfoViewHolder.initViewHolder(rootView);

        fetchBasicInfo();
    }

    @ClickResponder(idStr = "basic_info_due_date_layout")
    void onDueDateClick(View view) {
        // If the shown date is not in yyyy-MM-dd, the parse fails and the picker opens on today's
        // date.
        String comingTime = this.mBasicInfoViewHolder.dueDateTV.getText().toString();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formatter.parse(comingTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog datepickerdialog = new DatePickerDialog(this.getActivity(), new DueDateSetListener2(this),
                calendar.get(1), calendar.get(2), calendar.get(5));
        // Due date may be picked from now up to ten months ahead
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTime(new Date());
        // Field 2 is MONTH, so the latest date is ten months from now.
        maxCalendar.add(2, 10);
        // Subtracting one second keeps today itself selectable.
        datepickerdialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
        datepickerdialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
        datepickerdialog.show();
    }

    @ClickResponder(idStr = "basic_info_has_given_birth_layout")
    void onGivenBirthClick(View view) {
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(this.getString(R.string.yes));
        dialog.addButton(this.getString(R.string.no));
        dialog.setTitle(this.getString(R.string.had_children_status));
        dialog.setOnButtonClickListener(new GivenBirthDialogListener(this));
        this.showDialog(dialog, "");
    }

    @ClickResponder(idStr = "basic_info_height_layout")
    void onHeightClick(View view) {
        // Nothing happens until the detail has loaded, since the picker starts at the stored
        // height.
        if (this.mHealthPersonalDetail == null || this.mHealthPersonalDetail.mUserInfo == null)
            return;
        NumberPickerDialog heightPickerDialog = new HeightPickerDialog3(this, this.getActivity(), "299", "000",
                String.format("%03d", Integer.valueOf((int) this.mHealthPersonalDetail.mUserInfo.height)));
        heightPickerDialog.setTitle(this.getString(R.string.height) + "(cm)");
        heightPickerDialog.show();
    }

    @ClickResponder(idStr = "basic_info_identity_card_layout")
    void onIdentityCardClick(View view) {
        // An existing card cannot be changed here; the dialog appears only when the record has
        // none.
        if (!mHasIdentityCard) {
            showDialog(SetIdentityCardDialog.newInstance(this), "mSetIdentityCardDialog");
        }
    }

    @ClickResponder(idStr = "basic_info_marriage_layout")
    void onMarriageClick(View view) {
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(this.getString(R.string.comment_married));
        dialog.addButton(this.getString(R.string.comment_unmarried));
        dialog.setTitle(this.getString(R.string.comment_marital_status));
        dialog.setOnButtonClickListener(new MarriageDialogListener2(this));
        this.showDialog(dialog, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause sends each batch of edits when the user leaves or switches away.
        updateBasicInfo();
    }

    @ClickResponder(idStr = "basic_info_is_pregnant_layout")
    void onPregnantClick(View view) {
        FamilyDoctorChoiceDialogFragment dialog = new FamilyDoctorChoiceDialogFragment();
        dialog.addButton(this.getString(R.string.yes));
        dialog.addButton(this.getString(R.string.no));
        dialog.setTitle(this.getString(R.string.pregnant_status));
        dialog.setOnButtonClickListener(new PregnantDialogListener2(this));
        this.showDialog(dialog, "");
    }

    @ClickResponder(idStr = "basic_info_weight_layout")
    void onWeightClick(View view) {
        if (this.mHealthPersonalDetail == null || this.mHealthPersonalDetail.mUserInfo == null)
            return;
        NumberPickerDialog weightPickerDialog = new WeightPickerDialog3(this, this.getActivity(), "299", "000",
                String.format("%03d", Integer.valueOf((int) this.mHealthPersonalDetail.mUserInfo.weight)));
        weightPickerDialog.setTitle(this.getString(R.string.weight) + "(kg)");
        weightPickerDialog.show();
    }

    @Override
    public void setIdentityCard(String identityCard) {
        // An empty card is ignored; otherwise it is queued for saving, shown masked, and further
        // entry is blocked.
        if (!TextUtils.isEmpty(identityCard)) {
            basicInfoModifyItem.mIdentityCard = identityCard;

            String text = SensitiveInfoUtil.processIdentityCard(identityCard);
            if (!TextUtils.isEmpty(text))
                this.mBasicInfoViewHolder.identityCardTV.setText(text);
            this.mHasIdentityCard = true;
        }
    }
}
