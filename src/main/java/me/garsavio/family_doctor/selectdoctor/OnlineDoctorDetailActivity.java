/*
 * Shows one doctor's details and lets the user pick that doctor. The DoctorInfo and the "h10" flag
 * arrive as extras. onContinueCreate closes the page when the doctor is missing; otherwise it
 * titles the page with the doctor's name and fills every view from mDocInfo in setViews. The
 * check-time click hands the name and time id list to NV.o with OnlineDocServiceTimeActivity. The
 * pick click opens a confirm dialog carrying a SubmitClickListener. submitDoc sends a
 * ChooseDoctorRequest for the doctor's id as a blocking operation.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 选择特定线上医生，进入其详情页面，可进行选择操作.
 * <p/>
 * Intent extras data
 * <ul>
 * <li>"clinic_doc_detail"，值类型为{@link DoctorInfo}，为空时直接关闭页面</li>
 * <li>"h10"，值类型为boolean。表示医生是否已被签，若未签，显示确定按钮，否则，不显示</li>
 * </ul>
 * </p>
 */
@ContentView(id = R.layout.activity_online_doctor_detail)
public class OnlineDoctorDetailActivity extends CYSupportNetworkActivity {

    /**
     * Required: when the extra is absent this stays null, and onContinueCreate finishes the
     * activity before setViews can dereference it.
     */
    @IntentArgs(key = "clinic_doc_detail")
    DoctorInfo mDocInfo;
    @ViewBinding(id = R.id.online_detail_riv_portrait)
    WebImageView mPortrait;
    @ViewBinding(id = R.id.online_detail_tv_name)
    TextView mName;
    @ViewBinding(id = R.id.online_detail_tv_title)
    TextView mDocTitle;
    @ViewBinding(id = R.id.online_detail_tv_hospital)
    TextView mHospital;
    @ViewBinding(id = R.id.online_detail_tv_clinic)
    TextView mClinic;
    @ViewBinding(id = R.id.online_detail_tv_pick_times)
    TextView mTimes;
    @ViewBinding(id = R.id.online_detail_tv_intro)
    TextView mDesc;
    @ViewBinding(id = R.id.online_detail_btn_go_now)
    Button mSelectButton;
    @ViewBinding(id = R.id.online_detail_tv_service_list)
    TextView mServiceList;
    @ViewBinding(idStr = "online_detail_tv_experience")
    TextView mExperienceView;
    @ViewBinding(idStr = "online_detail_tv_rate")
    TextView mRateView;

    /**
     * Defaults to false, so the pick button is shown unless the caller passes true under "h10".
     */
    @IntentArgs(key = "h10")
    boolean mIsDocSelected = false;


    /**
     * Must only run after mDocInfo is known to be non-null, because mDocInfo and its serviceList
     * are dereferenced without null checks.
     */
    private void setViews() {
        // The default portrait is set before any URL so a doctor without an image still shows a
        // placeholder; a null or empty image skips loading.
        mPortrait.setDefaultResourceId(R.drawable.default_doc_portrait);
        if (!TextUtils.isEmpty(mDocInfo.image)) {
            mPortrait.setImageURL(mDocInfo.image, this);
        }
        mName.setText(mDocInfo.name);
        mDocTitle.setText(mDocInfo.title);
        mHospital.setText(mDocInfo.hospital);
        mClinic.setText(mDocInfo.clinic);
        // selectedNum is the format argument of the doctor_pick_num string.
        mTimes.setText(getString(R.string.doctor_pick_num, mDocInfo.selectedNum));
        mDesc.setText(mDocInfo.intro);
        // Zero or negative years hide the view with GONE, so it takes no layout space.
        if (mDocInfo.experienceYear > 0) {
            mExperienceView.setVisibility(View.VISIBLE);
            mExperienceView.setText(getString(R.string.doctor_experience, mDocInfo.experienceYear));
        } else {
            mExperienceView.setVisibility(View.GONE);
        }
        mRateView.setText(getString(R.string.doctor_rate, mDocInfo.praiseRate));
        // A doctor already marked as selected cannot be picked again from here, so the button is
        // hidden.
        if (!mIsDocSelected) {
            mSelectButton.setVisibility(View.VISIBLE);
        } else {
            mSelectButton.setVisibility(View.GONE);
        }

        // Joins services with newlines and no trailing one: ["A", "B", "C"] yields "A\nB\nC", and
        // an empty list yields an empty string.
        String service = "";
        for (int i = 0; i < mDocInfo.serviceList.size(); i++) {
            service = service + mDocInfo.serviceList.get(i);
            if (i != mDocInfo.serviceList.size() - 1) {
                service = service + "\n";
            }
        }
        mServiceList.setText(service);
    }

    /**
     * Passes the doctor's name under "f5" and timeIdList under "h12", together with
     * OnlineDocServiceTimeActivity, to NV.o.
     */
    @ClickResponder(id = R.id.online_detail_tv_check_time)
    protected void onClickCheckTime(final View v) {
        NV.o(this, OnlineDocServiceTimeActivity.class, "f5", mDocInfo.name,
                "h12", mDocInfo.timeIdList);
    }

    /**
     * The dialog gets this doctor and a SubmitClickListener bound to this activity as its commit
     * click.
     */
    @ClickResponder(id = R.id.online_detail_btn_go_now)
    protected void onClickPick(final View v) {
        ConfirmOnlineDoctorDialog dialog = new ConfirmOnlineDoctorDialog();
        dialog.setCommitClick(new SubmitClickListener(this));
        dialog.setDocInfo(mDocInfo);
        showDialog(dialog, "");
    }

    /**
     * Shows the tip dialog for the doctor, with a CloseClickListener on this activity as its
     * commit click.
     */
    final void showSelectedTipDialog() {
        SelectedDocTipDialog dlg = new SelectedDocTipDialog();
        dlg.setDocInfo(mDocInfo);
        dlg.setCommitClick(new CloseClickListener(this));
        showDialog(dlg, "");
    }

    /**
     * The null guard makes this a no-op without a doctor; the request carries the doctor id and a
     * PickOperationCallback bound to this activity.
     */
    final void submitDoc() {
        if (null != mDocInfo) {
            getScheduler().sendBlockOperation(this, new ChooseDoctorRequest(mDocInfo.id, new PickOperationCallback(this)));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // A missing doctor closes the page instead of filling views, since setViews would fail on
        // null.
        if (null == mDocInfo) {
            finish();
        } else {
            // The title is the doctor's name followed by the doctor string resource.
            setTitle(mDocInfo.name + getString(R.string.doctor));
            setViews();
        }

    }

}
