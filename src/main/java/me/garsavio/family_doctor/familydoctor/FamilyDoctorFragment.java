package me.garsavio.family_doctor.familydoctor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.base.dialog.PhoneNumSaveDialog;
import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppFlagPrefs;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.family_doctor.selectdoctor.OnlineDoctorListActivity;
import me.garsavio.family_doctor.unlimit.ChatActivity;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.utils.NetworkUtils;
import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * The family doctor tab. Without a chosen doctor it offers to choose one; with one it shows the
 * doctor and today's service times, and offers to chat with the doctor or, for a VIP, to call
 * (only in the doctor's online time; otherwise a popup lists today's times); both need the user's
 * record filled in. The first call shows the number with "I know" (ACTION_KNOW) before dialing;
 * after that a to-do offers to save the number to the contacts.
 */
@ContentView(id = R.layout.fragment_family_doc_homepage)
public class FamilyDoctorFragment extends CYDoctorNetworkFragment {

    protected static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    @ViewBinding(id = R.id.home_page_ll_root_container)
    View mRootLayout;

    @ViewBinding(id = R.id.home_page_layout_appoint)
    View mChooseLayout;

    @ViewBinding(id = R.id.home_page_ll_container)
    View mDoctorLayout;

    @ViewBinding(id = R.id.home_page_riv_portrait)
    WebImageView mPortrait;

    @ViewBinding(id = R.id.home_page_tv_name)
    TextView mNameView;

    @ViewBinding(id = R.id.home_page_tv_hospital_title)
    TextView mHospitalView;

    @ViewBinding(id = R.id.home_page_tv_service_time)
    TextView mServiceTimeView;

    @ViewBinding(id = R.id.home_page_ll_todo)
    LinearLayout mTodoLayout;

    @ViewBinding(id = R.id.home_page_tv_empty_hint)
    TextView mTodoEmptyView;

    /**
     * Built once from the first offline answer and shown again on later ones.
     */
    PopupWindow mNoAppointWindow;

    /**
     * Set when a call request returns the number, before the first call dials it.
     */
    String mPersonalDoctorPhone;

    /**
     * Asks to fill in the user's record first; its right button opens the health profile.
     */
    FamilyDoctorCommonDialog mRecordDialog;

    static final class TodoViewHolder {
        View cellRootLayout;
        TextView contentView;
    }

    final boolean networkAvailable() {
        return NetworkUtils.getNetworkState(getActivity());
    }

    public void showProgressDialog(String msg) {
        ProgressDialogFragment pf = new ProgressDialogFragment();
        pf.setTitle(msg);
        showDialog(pf, PROGRESS_DIALOG_TAG);
    }

    public void dismissProgressDialog() {
        dismissDialog(PROGRESS_DIALOG_TAG);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecordDialog = new FamilyDoctorCommonDialog();
        mRecordDialog.setTitleString(getString(R.string.complete_user_record));
        mRecordDialog.setContentString(getString(R.string.complete_user_info_to_consult));
        mRecordDialog.setLeftString(getString(R.string.later));
        mRecordDialog.setRightString(getString(R.string.complete_user_info_now));
        mRecordDialog.setOnDialogClickListener(new RecordDialogListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    /**
     * The choose panel while the user has no doctor; else the cached doctor at once, refreshed
     * from the server.
     */
    final void refreshView() {
        if (UserAccount.getUser(getActivity()).isFamilyDocSelectorDoc()) {
            mDoctorLayout.setVisibility(View.GONE);
            mChooseLayout.setVisibility(View.VISIBLE);
            return;
        }
        mChooseLayout.setVisibility(View.GONE);
        DoctorInfo info = DoctorInfo.getInstance();
        if (info != null && !TextUtils.isEmpty(info.name)) {
            showDoctor(info);
        }
        getScheduler().sendOperation(new DoctorInfoRequest(new DoctorLoadCallback(this)));
    }

    final void showDoctor(DoctorInfo info) {
        mDoctorLayout.setVisibility(View.VISIBLE);
        mPortrait.setDefaultResourceId(R.drawable.default_doc_portrait);
        if (!TextUtils.isEmpty(info.image)) {
            mPortrait.setImageURL(info.image, getActivity());
        }
        mNameView.setText(info.name);
        mHospitalView.setText(info.hospital + " " + info.title);
        // Today's entry of the weekly list, Sunday first.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        String times = info.timeList != null && info.timeList.size() > day
                ? TextUtils.join("  ", info.timeList.get(day)) : "";
        mServiceTimeView.setText(getString(R.string.tab_home_service_time, times));
        mServiceTimeView.setOnClickListener(new OnlineDocTimeClickListener(this, info.name));
        if (TextUtils.isEmpty(mPersonalDoctorPhone)) {
            showTodoEmpty();
        }
    }

    @ClickResponder(id = R.id.home_page_tv_appoint)
    void chooseDoctor(View view) {
        NV.o(getActivity(), OnlineDoctorListActivity.class);
    }

    @ClickResponder(id = R.id.home_page_ll_text_ask)
    void onTextAskClick(View view) {
        checkRecordAndGo(0);
    }

    /**
     * Calling is a VIP service: others are offered to open VIP.
     */
    @ClickResponder(id = R.id.home_page_ll_phone_ask)
    void onPhoneAskClick(View view) {
        if (!UserAccount.getUser(getActivity()).isVip()) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setTitle(getString(R.string.open_vip_title)).setMessage(getString(R.string.open_vip_message))
                    .setButtons(getString(R.string.open_vip_now), getString(R.string.cancel))
                    .setOnButtonClickListener(new OpenVipDialogListener(this));
            showDialog(dialog, "vip");
            return;
        }
        checkRecordAndGo(1);
    }

    /**
     * Loads the user's record; RecordCheckCallback then chats (0) or calls (1), or asks for the
     * record.
     */
    final void checkRecordAndGo(int action) {
        showProgressDialog(getString(R.string.checking_record));
        HealthPersonalManager.getInstance(getAppContext()).getRemoteData(getAppContext(),
                new RecordCheckCallback(this, action));
    }

    final void gotoChatActivity() {
        NV.o(getActivity(), ChatActivity.class);
    }

    /**
     * Loads the doctor's online times; DoctorInfoCallback calls in them and shows the popup
     * outside them.
     */
    final void checkDocTimeAndGo() {
        showProgressDialog(getString(R.string.locating_doctor));
        getScheduler().sendOperation(new DoctorInfoRequest(new DoctorInfoCallback(this)));
    }

    final void gotoCall() {
        getScheduler().sendOperation(new CallDoctorRequest(new CallDoctorCallback(this)));
    }

    final PopupWindow getNoAppointPopup(String name, ArrayList<String> times) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_doc_no_appoint, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        ((TextView) view.findViewById(R.id.dialog_no_appoint_tv_title)).setText(getString(R.string.no_appoint_title, name));
        ((TextView) view.findViewById(R.id.dialog_no_appoint_tv_time)).setText(times == null || times.isEmpty()
                ? getString(R.string.no_appoint_none_today)
                : getString(R.string.no_appoint_today, TextUtils.join("  ", times)));
        view.findViewById(R.id.dialog_no_appoint_btn_time_list).setOnClickListener(new OnlineDocTimeClickListener(this, name));
        view.findViewById(R.id.dialog_no_appoint_btn_cancel).setOnClickListener(new PopupCloseListener(this, popup));
        view.findViewById(R.id.dialog_no_appoint_ll_bkg).setOnClickListener(new PopupDismissListener(this, popup));
        return popup;
    }

    /**
     * Shows the doctor's number with a button to save it to the contacts; with showIKnow also an
     * "I know" button that broadcasts the action.
     */
    final void savePhoneNumWithPostAction(String action, boolean showIKnow) {
        DoctorInfo info = DoctorInfo.getInstance();
        showDialog(PhoneNumSaveDialog.newInstance(info == null ? "" : info.name, mPersonalDoctorPhone,
                action, showIKnow), "phone");
    }

    /**
     * "I know" on the first call: later calls dial at once, a to-do keeps the offer to save the
     * number, and this call dials now.
     */
    @BroadcastResponder(action = "ACTION_KNOW")
    void onPhoneTipKnown(Context context, Intent intent) {
        AppFlagPrefs.savePhoneTip(getAppContext());
        showSavePhoneTodo();
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPersonalDoctorPhone));
        dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dial);
    }

    final void showSavePhoneTodo() {
        mTodoLayout.removeAllViews();
        TodoViewHolder holder = new TodoViewHolder();
        holder.cellRootLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_todo_item_holder, mTodoLayout, false);
        holder.contentView = (TextView) holder.cellRootLayout.findViewById(R.id.todo_item_tv_content);
        DoctorInfo info = DoctorInfo.getInstance();
        holder.contentView.setText(getString(R.string.tab_home_todo_save_phone, info == null ? "" : info.name));
        holder.cellRootLayout.setOnClickListener(new TodoDeleteClickListener(this, holder));
        mTodoLayout.addView(holder.cellRootLayout);
        mTodoEmptyView.setVisibility(View.GONE);
    }

    final void showTodoEmpty() {
        mTodoEmptyView.setVisibility(View.VISIBLE);
    }
}
