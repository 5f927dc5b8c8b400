/*
 * User profile screen showing the portrait, VIP level, service phone number, account balance and
 * version state, with click handlers for account, balance, feedback, privilege, service call and
 * update check. onViewCreated reads the cached launch data for the phone number, builds the call
 * dialog, sets the version badge and starts remote loads. VipDataLoadListener redraws through
 * updateView when VIP data arrives, and onResume redraws every time the screen returns. updateView
 * reads only the managers' local caches, so it can run before any network reply.
 */
package me.garsavio.family_doctor.usercenter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppUpdateHelper;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.family_doctor.vip.VipExpiredActivity;
import me.garsavio.family_doctor.vip.VipPrivilegeActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.VersionUtils;

@ContentView(id = R.layout.fragment_user_center)
public class UserCenterFragment extends CYDoctorNetworkFragment {

    @ViewBinding(id = R.id.user_center_riv_portrait)
    WebImageView mPortrait;

    @ViewBinding(id = R.id.user_center_tv_account_banlance)
    TextView mBanlanceView;

    @ViewBinding(id = R.id.user_center_tv_service_tel)
    TextView mTelView;

    @ViewBinding(id = R.id.user_center_tv_vip_level)
    TextView mLevelView;

    @ViewBinding(id = R.id.user_center_iv_new_version)
    ImageView mVersionBadge;

    @ViewBinding(idStr = "user_center_tv_version")
    TextView mVersionView;

    /**
     * Service phone number from the cached launch data; the call dialog text, the tel view and the
     * dial intent all read it.
     */
    String mGarsavioTel;
    /**
     * Built once in onViewCreated and reused by each service-tel click.
     */
    FamilyDoctorCommonDialog mTelDialog;

    private void createCallServiceDialog() {
        this.mTelDialog = new FamilyDoctorCommonDialog();
        this.mTelDialog.setTitleString(getString(R.string.call_garsavio_service));
        // The dialog text takes mGarsavioTel when it is built, so it must be set before this method
        // runs.
        this.mTelDialog.setContentString(String.format(getString(R.string.confirm_call_garsavio_service), mGarsavioTel));
        this.mTelDialog.setLeftString(getString(R.string.cancel));
        this.mTelDialog.setRightString(getString(R.string.call_direct));
        this.mTelDialog.setOnDialogClickListener(new CallServiceDialogListener(this));
    }

    private void loadVipData() {
        UserVipInfoManager.getInstance().getRemoteData(getActivity(), new VipDataLoadListener(this));
    }

    /**
     * When hasNewVersion is false the right button is hidden, so its label and
     * UpdateDialogListener's download path only matter for a newer version; latestVersion is then
     * ignored.
     */
    final void showUpdateDialog(String latestVersion, boolean hasNewVersion) {
        FamilyDoctorCommonDialog dialog = new FamilyDoctorCommonDialog();
        dialog.setTitleString(getString(R.string.update_hint));
        if (hasNewVersion) {
            dialog.setShowRightButton(true);
            dialog.setLeftString(getString(R.string.later));
            dialog.setContentString(String.format(getString(R.string.update_hint_content), latestVersion));
        } else {
            dialog.setShowRightButton(false);
            dialog.setLeftString(getString(R.string.ok));
            dialog.setContentString(getString(R.string.update_hint_no_need));
        }

        dialog.setRightString(getString(R.string.update_now));
        dialog.setOnDialogClickListener(new UpdateDialogListener(this, dialog));
        showDialog(dialog, "update");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws from cached data on every resume, so values fetched while the screen was away
        // appear when it returns.
        updateView();
    }

    /**
     * Shows the badge only when the cached version is non-empty and is newer than the local version,
     * compared numerically component by component. Otherwise it shows the local version text.
     */
    final void updateNewVersion() {
        // Reads the cached launch data only; an update check through UpdateCheckListener calls
        // this again after its reply.
        String version = new LaunchRequestManager().getLocalData().version;
        if (!TextUtils.isEmpty(version) && AppUpdateHelper.compareVersions(VersionUtils.getShortAppVersion(), version) < 0) {
            mVersionBadge.setVisibility(View.VISIBLE);
            mVersionView.setVisibility(View.GONE);
        } else {
            mVersionBadge.setVisibility(View.GONE);
            mVersionView.setText(VersionUtils.getShortAppVersion());
            mVersionView.setVisibility(View.VISIBLE);
        }
    }

    final void updateView() {
        // The default is set first, so an empty or missing image URL leaves the default portrait.
        mPortrait.setDefaultResourceId(R.drawable.default_user_portrait);

        EhrResponse ehr = HealthPersonalManager.getInstance(getAppContext()).getLocalData();
        if (ehr != null && ehr.mUserInfo != null) {
            String imageUrl = ehr.mUserInfo.image;
            if (!TextUtils.isEmpty(imageUrl)) {
                mPortrait.setImageURL(imageUrl, getActivity());
            }
        }

        UserVipInfo userVipInfo = UserVipInfoManager.getInstance().getLocalData();
        // With no cached VIP info, the level, phone and balance views keep whatever they showed
        // before.
        if (userVipInfo != null) {
            boolean isVipExpired = UserVipInfoManager.getInstance().isVipExpired();
            if (isVipExpired) {
                mLevelView.setText(getString(R.string.vip_expired));
            } else {
                mLevelView.setText(userVipInfo.serviceTypeName);
            }
            mLevelView.setVisibility(View.VISIBLE);
            mTelView.setText(mGarsavioTel);
            // The balance is formatted into the string resource and then parsed as HTML, so the
            // resource may carry markup.
            mBanlanceView.setText(Html.fromHtml(getString(R.string.account_banlance_detail, userVipInfo.mBalance)));
        }
    }

    @ClickResponder(id = R.id.user_center_tv_account_manage)
    protected void onClickAccountManage(View view) {
        NV.o(this, UserAccountActivity.class);
    }

    @ClickResponder(id = R.id.user_center_ll_service_banlance)
    protected void onClickAccountBanlance(View view) {
        // Falls back to 0 when no VIP info is cached; the value goes to NV.o under key g13 with
        // the AccountBalanceActivity class.
        UserVipInfo userVipInfo = UserVipInfoManager.getInstance().getLocalData();
        double banlance = 0;
        if (userVipInfo != null) {
            banlance = userVipInfo.mBalance;
        }
        NV.o(this, AccountBalanceActivity.class, "g13", banlance);
    }

    @ClickResponder(id = R.id.user_center_tv_feedback)
    protected void onClickFeedback(View view) {
        NV.o(this, FamilyFeedbackActivity.class);
    }

    @ClickResponder(id = R.id.user_center_tv_vip_privilege)
    protected void onClickPrivilege(View view) {
        // The choice rests on the cached VIP status only: an expired account gets the
        // VipExpiredActivity class, and others get the privilege page URL from cached launch data
        // plus a title.
        if (UserVipInfoManager.getInstance().isVipExpired()) {
            NV.o(getActivity(), VipExpiredActivity.class);
        } else {
            String vipCenterUrl = new LaunchRequestManager().getLocalData().vipCenterUrl;
            NV.o(this.getActivity(), VipPrivilegeActivity.class,
                    "z5", vipCenterUrl, "z6", this.getString(R.string.vip_privilege));
        }
    }

    @ClickResponder(id = R.id.user_center_ll_service_tel)
    protected void onClickServiceTel(View view) {
        // mTelDialog exists once onViewCreated has run, with the number read at that time.
        showDialog(mTelDialog, "tel");
    }

    @ClickResponder(id = R.id.user_center_fl_version)
    protected void onClickUpdate(View view) {
        // The progress dialog is shown before the request, and UpdateCheckListener dismisses it on
        // both the failure and success paths.
        ProgressDialogFragment progressFragment = new ProgressDialogFragment();
        progressFragment.setTitle(getString(R.string.check_update_version));
        showDialog(progressFragment);
        new LaunchRequestManager().getRemoteData(getActivity().getApplicationContext(),
                new UpdateCheckListener(this, progressFragment),
                1, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read once per view creation; a later change to cached launch data reaches the dialog
        // only when the view is created again.
        mGarsavioTel = new LaunchRequestManager().getLocalData().serviceTel;
        createCallServiceDialog();
        updateNewVersion();
        loadVipData();
        // No callback is passed, so nothing here reacts when this load finishes; updateView reads
        // whatever the health manager has cached.
        HealthPersonalManager.getInstance(getAppContext()).getRemoteData(getAppContext(), null);
    }
}
