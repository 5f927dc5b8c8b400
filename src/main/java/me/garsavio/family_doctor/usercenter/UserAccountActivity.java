/*
 * Account screen that shows the bound email, with entries for changing the password and binding a
 * mail. onContinueCreate loads the profile from /ehr/personal_record/detail/my/ behind a loading
 * fragment and builds the record dialog. Tapping the email shows the bind dialog if the cached
 * health record has a user name; otherwise fetchPersonalDetail requests the record remotely. The
 * bind dialog exists only after createEmailDialog has run with mUserInfo set.
 */
package me.garsavio.family_doctor.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id = R.layout.activity_user_account)
public class UserAccountActivity extends CYSupportNetworkActivity {
    private BindEmailDialog mEditEmailDialog;
    @ViewBinding(id = R.id.user_account_tv_bind_mail_content)
    TextView mEmailText;
    FamilyDoctorCommonDialog mRecordDialog;
    UserProfileResponse mUserInfo;

    final void createEmailDialog() {
        // Without a loaded profile nothing is built, and mEditEmailDialog keeps its previous
        // value, which is null at first.
        if (this.mUserInfo != null) {
            this.mEditEmailDialog = new BindEmailDialog();
            this.mEditEmailDialog.setEhrId(this.mUserInfo.ehrId);
            // The displayed email, trimmed, becomes the dialog's bound mail, so resubmitting the
            // same address only dismisses the dialog.
            this.mEditEmailDialog.setBoundMail(this.mEmailText.getText().toString().trim());
            this.mEditEmailDialog.setOnBindEmailListener(new EmailLoadCallback(this));
        }
    }

    private void createRecordDialog() {
        this.mRecordDialog = new FamilyDoctorCommonDialog();
        this.mRecordDialog.setTitleString(getString(R.string.complete_user_record));
        this.mRecordDialog.setContentString(getString(R.string.complete_user_info_to_bind));
        this.mRecordDialog.setLeftString(getString(R.string.later));
        this.mRecordDialog.setRightString(getString(R.string.complete_user_info_now));
        // Title, body and both button labels come from string resources, and button clicks go to a
        // RecordDialogListener.
        this.mRecordDialog.setOnDialogClickListener(new RecordDialogListener(this));
    }

    private boolean isRecordPrepared() {
        EhrResponse localRecord = HealthPersonalManager.getInstance(this).getLocalData();
        // True only when the cached record, its user info and a non-empty name all exist; a null
        // anywhere along the chain, or an empty name, gives false.
        return (localRecord == null || localRecord.mUserInfo == null || TextUtils.isEmpty(localRecord.mUserInfo.name)) ? false : true;
    }

    final void loadEmail() {
        getLoadingFragment().show();
        getScheduler().sendOperation(new ApiRequest("/ehr/personal_record/detail/my/", UserProfileResponse.class, new UserAccountLoadListener(this)));
    }

    final void showEmailDialog() {
        // Stays null until createEmailDialog builds one; in that case a fixed toast is shown
        // instead of a dialog.
        if (this.mEditEmailDialog != null) {
            showDialog(this.mEditEmailDialog, "email");
        } else {
            showToast("用户信息获取失败");
        }
    }

    protected void fetchPersonalDetail() {
        // A progress dialog with the submitting text is shown before the remote fetch, whose
        // result goes to a RecordCheckCallback.
        showProgressDialog(getString(R.string.submiting));
        HealthPersonalManager.getInstance(this).getRemoteData(this, new RecordCheckCallback(this));
    }

    @ClickResponder(id = 2131493231)
    protected void onClickEmail(View v) {
        if (isRecordPrepared()) {
            showEmailDialog();
        } else {
            fetchPersonalDetail();
        }
    }

    @ClickResponder(id = 2131493229)
    protected void onClickModifyPwd(View v) {
        NV.o(this, ChangePasswordActivity.class);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.account);
        // The profile request starts on every creation; the record dialog is only built here, not
        // shown.
        loadEmail();
        createRecordDialog();
    }
}
