/*
 * Lets the user enter a name and identity-card number and submits both to update the personal
 * health record. onContinueCreate prefills the fields from the cached record. The next-step click
 * validates the input in a fixed order and only then calls updateInfo. updateInfo loads the record
 * first if none is cached, then posts the two values through sendBlockOperation, with
 * UpdateIdCallback handling the reply.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.family_doctor.login.IdentityCardTipDialog;
import me.garsavio.family_doctor.login.SaveInfoResponse;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.pinyin.NameValidator;
import me.garsavio.utils.validation.IdentityCardValidator;

@ContentView(id = R.layout.activity_update_identity_card)
public class AppointUpdateIdActivity extends CYSupportNetworkActivity {
    @ViewBinding(id = R.id.activity_update_id_et_name)
    EditText mNameView;
    @ViewBinding(id = R.id.activity_update_id_et_id)
    EditText mIdView;

    @ClickResponder(id = R.id.activity_update_id_name_help)
    protected void onNameHelpClick(View v) {
        this.showDialog(new IdentityCardTipDialog(), "");
    }

    @ClickResponder(id = R.id.activity_update_id_tv_next_step)
    protected void onNextStepClick(View v) {
        // Checks run in order, and the first failure shows its toast and stops: empty name, a name
        // NameValidator.isCN rejects, fewer than 2 or more than 6 characters, empty id, invalid
        // id. For example, a three-character name that passes isCN, together with a valid id,
        // reaches updateInfo.
        String name = mNameView.getText().toString();
        String id = mIdView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.health_profile_name_empty);
        }
        else if (!NameValidator.isCN(name)) {
            showToast(R.string.health_profile_name_error);
        }
        else if (name.length() < 2) {
            showToast(R.string.health_profile_name_less_2);
        }
        else if (name.length() > 6) {
            showToast(R.string.health_profile_name_more_6);
        }
        else if (TextUtils.isEmpty(mIdView.getText().toString())) {
            showToast(R.string.health_profile_identitycard_empty);
        }
        else if (!IdentityCardValidator.isIdentityCardValid(mIdView.getText().toString())) {
            showToast(R.string.health_profile_identitycard_error);
        }
        else {
            updateInfo(name, id);
        }
    }

    /**
     * Loads the user's record first when none is cached yet. With user id 42 the URL is
     * "/ehr/42/personal_record/update/". Name and identity_card are sent as a POST.
     */
    public void updateInfo(String name, String idCard) {
        HealthPersonalManager hpm = HealthPersonalManager.getInstance(this);
        EhrResponse ehrResponse = (EhrResponse) hpm.getLocalData();
        if (ehrResponse == null) {
            // On a successful load the call repeats with the same name and id; a null result shows
            // the load error instead.
            hpm.getRemoteData(this, (data, e) -> { if (data != null) updateInfo(name, idCard); else showToast(R.string.user_info_load_error); });
            return;
        }
        // Without user info there is no id for the URL, so the update stops with the same error
        // toast.
        if (ehrResponse.mUserInfo == null) {
            showToast(R.string.user_info_load_error);
            return;
        }
        int id = ehrResponse.mUserInfo.id;
        String url = String.format("/ehr/%d/personal_record/update/", id);
        getScheduler().sendBlockOperation(this, new ApiRequest(url, SaveInfoResponse.class,
                new String[] {
                        "name", name,
                        "identity_card", idCard
                }, HttpMethod.POST, new UpdateIdCallback(this)));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        HealthPersonalManager hpm = HealthPersonalManager.getInstance(this);
        EhrResponse ehrResponse = (EhrResponse) hpm.getLocalData();
        // Prefills only when cached user info exists; otherwise the fields keep what the layout
        // gives them and nothing is fetched here.
        if (ehrResponse != null && ehrResponse.mUserInfo != null) {
            mNameView.setText(ehrResponse.mUserInfo.name);
            mIdView.setText(ehrResponse.mUserInfo.identityCard);
        }
    }

}
