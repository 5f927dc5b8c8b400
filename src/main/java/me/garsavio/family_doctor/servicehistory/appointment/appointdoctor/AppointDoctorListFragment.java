/*
 * Lists doctors for an appointment through a paged remote request built from the clinic, city,
 * location, time and date values, and shows each DoctorInfo with AppointDoctorViewHolder. initView
 * wires the child AppointDoctorFilterFragment: it passes the clinic and city and registers a
 * handler for filter changes. It also prepares the dialog that asks the user to complete their
 * record. setBlockContent fills the hint area from mAppointClinics and mCanRegister. The progress
 * dialog is shown and dismissed under one shared tag.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.EhrResponse;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.Operation;

@ContentView(id = R.layout.fragment_appoint_doctor_list)
public class AppointDoctorListFragment extends RemoteDataList2Fragment {

    /**
     * Shared by showProgressDialog and dismissProgressDialog, so a dismiss finds the dialog that
     * was shown.
     */
    protected static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    @ViewBinding(id = R.id.appoint_block_ll_root)
    LinearLayout mBlockRootView;

    @ViewBinding(id = R.id.appoint_block_tv_hint)
    TextView mBlockView;

    @ViewBinding(id = R.id.appoint_block_tv_call)
    TextView mCallView;

    @IntentArgs(key = "m6")
    String mCity;

    /**
     * These initial values go out with every list request until something changes them.
     */
    String mLocation = "";
    String mTime = "";
    int mDate = -1;

    @IntentArgs(key = "f2")
    String mClinicId = "";

    ArrayList<String> mAppointClinics = new ArrayList<String>();
    boolean mCanRegister = true;

    FamilyDoctorCommonDialog mRecordDialog;
    private AppointDoctorFilterFragment mFilterFragment;

    private void createRecordHintDialog() {
        mRecordDialog = new FamilyDoctorCommonDialog();
        mRecordDialog.setTitleString(getString(R.string.complete_user_record));
        mRecordDialog.setContentString(getString(R.string.complete_user_info_to_consult));
        mRecordDialog.setLeftString(getString(R.string.later));
        mRecordDialog.setRightString(getString(R.string.complete_user_info_now));
        mRecordDialog.setOnDialogClickListener(new RecordDialogClickListener(this));
    }

    /**
     * If county equals the fixed label in the comparison, that label is returned alone. Otherwise
     * an object string is built; for example city "A", county "B" and doctor "C" give {"city":
     * "A", "county": "B", "name": "C"}.
     */
    public static String getCityParams(String city, String county, String doctor) {
        return county.equals("全部地区") ? county
                : new StringBuilder()
                .append("{\"city\": \"").append(city).append("\", \"county\": \"")
                .append(county).append("\", \"name\": \"").append(doctor).append("\"}")
                .toString();
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(DoctorInfo.class, AppointDoctorViewHolder.class);
        return adapter;
    }

    final View getFooterView() {
        View v = new View(getActivity());
        v.setLayoutParams(new AbsListView.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.common_margin_bottom)));
        return v;
    }

    @Override
    protected Operation getLoadDataWebOperation(int start, int size) {
        // With a batch size of 20, start 0 and size 20 give page 1, and start 20 gives page 2. The
        // callback gets append false only for the load that starts at 0.
        int page = (start + size) / getBatchSize();
        boolean append = start > 0;
        return new AppointDoctorListRequest(page, mClinicId, mCity, mLocation, mTime, mDate, new AppointDoctorListCallback(this, append));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new DoctorItemClickListener(this);
    }

    /**
     * Checks only the locally cached record and makes no remote fetch. True only when that record
     * has user info with a non-empty name.
     */
    final boolean isRecordPrepared() {
        EhrResponse ehrResponse = HealthPersonalManager.getInstance(this.getAppContext()).getLocalData();
        return ehrResponse != null && ehrResponse.mUserInfo != null &&
                !TextUtils.isEmpty(ehrResponse.mUserInfo.name);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        getListView().setDividerHeight(1);
        getListView().setDivider(new ColorDrawable(Color.TRANSPARENT));
        getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        getListView().setBackgroundColor(Color.TRANSPARENT);
        // The filter fragment is found by id in the child fragment manager, so the layout must
        // contain it before the calls below run.
        mFilterFragment =
                (AppointDoctorFilterFragment) this.getChildFragmentManager().findFragmentById(R.id.appoint_list_f_filter);
        mFilterFragment.setSelectedClinic(mClinicId);
        mFilterFragment.setCity(mCity);
        mFilterFragment.setOnFilterListener(new AppointFilterSelectionHandler(this));
        createRecordHintDialog();
    }

    /**
     * The hint count comes from the list size before duplicates are removed. For example,
     * ["X","Y","X"] formats the count as 3 and then appends "X，Y".
     */
    final void setBlockContent() {
        mBlockRootView.setVisibility(View.VISIBLE);
        if (mAppointClinics != null && mAppointClinics.size() > 0) {
            int consultTime = mAppointClinics.size();
            for (int i = 0; i < mAppointClinics.size(); i++) {
                // j advances only when nothing was removed, because remove shifts the next entry
                // into position j.
                for (int j = i + 1; j < mAppointClinics.size(); ) {
                    if (mAppointClinics.get(i).equals(mAppointClinics.get(j))) {
                        mAppointClinics.remove(j);
                    } else {
                        j++;
                    }
                }
            }
            String hint = String.format(this.getString(R.string.appoint_time_hint), consultTime);
            for (int i = 0; i < mAppointClinics.size(); i++) {
                hint += mAppointClinics.get(i);
                if (i != mAppointClinics.size() - 1) {
                    hint += "，";
                }
            }
            mBlockView.setText(hint);
            mCallView.setVisibility(View.GONE);
        } else {
            // With no clinics, mCanRegister chooses between a call-the-doctor prompt and an
            // upgrade prompt, each with its own click listener.
            if (mCanRegister) {
                mBlockView.setText(R.string.appoint_block_hint);
                mCallView.setVisibility(View.VISIBLE);
                mCallView.setText(R.string.goto_call_doc);
                mCallView.setOnClickListener(new ConsultClickListener(this));
            } else {
                mBlockView.setText(R.string.appoint_block_vip_upgrade_hint);
                mCallView.setVisibility(View.VISIBLE);
                mCallView.setText(R.string.appoint_block_goto_upgrade);
                mCallView.setOnClickListener(new VipUpgradeClickListener(this));
            }
        }
    }

    public void dismissProgressDialog() {
        dismissDialog(PROGRESS_DIALOG_TAG);
    }

    /**
     * The progress dialog stays up until dismissProgressDialog is called. RecordCheckCallback
     * receives this fragment.
     */
    protected void fetchPersonalDetail() {
        this.showProgressDialog(this.getString(R.string.submiting));
        HealthPersonalManager.getInstance(getAppContext()).getRemoteData(getActivity(),
                new RecordCheckCallback(this));
    }

    /**
     * May be called before initView, when mFilterFragment is still null; initView then passes the
     * stored mCity on.
     */
    public void setCity(String city) {
        mCity = city;
        if (mFilterFragment != null) {
            mFilterFragment.setCity(mCity);
        }
    }

    public void showProgressDialog(String msg) {
        ProgressDialogFragment pf = new ProgressDialogFragment();
        pf.setTitle(msg);
        showDialog(pf, PROGRESS_DIALOG_TAG);
    }

}
