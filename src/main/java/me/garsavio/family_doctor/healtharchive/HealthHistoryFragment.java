/*
 * Shows one health archive's history as four item sections (past illnesses, present illnesses,
 * abnormal checks, allergies), plus a health level and a family-history text. initView binds the
 * view holder, then requests the archive detail for mEhrId with a HealthHistoryCallback2.
 * initHealthHistoryView fills the bound views from a HealthHistory. For each item, a section key
 * picks both the target layout and the detail click listener. showTabBadge tells in-process
 * receivers whether the tab named by mTabName should show a badge.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.holder.HealthHistoryHolder;
import me.garsavio.family_doctor.healtharchive.info.HealthHistory;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(idStr = "fragment_patient_health_history_info")
public class HealthHistoryFragment extends CYDoctorNetworkFragment {
    /**
     * Archive id filled from the "ehr_id" extra; it is sent as the query value of the detail
     * request.
     */
    @IntentArgs(key = "ehr_id")
    String mEhrId;
    HealthHistory mHealthHistory;
    /**
     * Tab key filled from the "fa" extra; it is echoed back in the badge broadcast.
     */
    @IntentArgs(key = "fa")
    String mTabName;
    private HealthHistoryHolder mHealthHistoryViewHolder;
    
	/**
	 * The holder exists from construction so initView can bind views into it before any data
	 * arrives.
	 */
	public HealthHistoryFragment() {
		mHealthHistoryViewHolder = new HealthHistoryHolder();
	}
    /**
     * Appends one row to the section chosen by name, and does nothing for an unknown key. The
     * row's view id comes from Integer.parseInt(itemInfo.id), so a non-numeric id throws
     * NumberFormatException. getLayoutByType and getItemDetailClickListenerByType accept the same
     * four keys. Any row that gets added therefore always gets a listener and a divider after it.
     */
    private void addHealthHistoryItem(OperationItem itemInfo, String name) {
        LinearLayout rootLayout = getLayoutByType(name);
        if (rootLayout != null) {
            LinearLayout inflatedLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.health_history_single_item, null);
            inflatedLayout.setId(Integer.parseInt(itemInfo.id));
            rootLayout.addView(inflatedLayout);
            
            TextView tvTitle = (TextView) inflatedLayout.findViewById(R.id.title_tv);
            tvTitle.setText(itemInfo.title);
            TextView tvSubTitle = (TextView) inflatedLayout.findViewById(R.id.subtitle_tv);
            tvSubTitle.setText(itemInfo.subTitle);
            
            View.OnClickListener clickListener = getItemDetailClickListenerByType(itemInfo, name);
            if (clickListener != null) {
                inflatedLayout.setOnClickListener(clickListener);
                inflatedLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.health_history_item_divider, null);
                rootLayout.addView(inflatedLayout);
            }
        }
    }
    
    private void fetchHealthHistory() {
        // The id is inserted unencoded, so it must already be valid inside a query string.
        String operation = String.format("/ehr/emr/personal_record/health_archive/detail/?ehr_id=%s", new Object[] { mEhrId });
        getScheduler().sendOperation(new ApiRequest(operation, HealthHistory.class, new HealthHistoryCallback2(this)));
        return;
    }

    /**
     * Each known key gets a listener bound to this fragment and the tapped item. Any other key
     * returns null.
     */
    private View.OnClickListener getItemDetailClickListenerByType(OperationItem childItem, String type) {
        View.OnClickListener clickListener = null;
        if (type.equals("past_history_v2")) {
            clickListener = new PastHistoryClickListener2(this, childItem);
        } else if (type.equals("present_illness_v2")) {
            clickListener = new PresentIllnessClickListener2(this, childItem);
        } else if (type.equals("checks_v2")) {
            clickListener = new AbnormalCheckClickListener2(this, childItem);
        } else if (type.equals("allergic_history_v2")) {
            clickListener = new AllergySourceClickListener(this, childItem);
        }
        return clickListener;
    }

    private LinearLayout getLayoutByType(String type) {
        LinearLayout layout = null;
        if (type.equals("past_history_v2")) {
            layout = mHealthHistoryViewHolder.mDiseaseHistoryLayout;
        } else if (type.equals("present_illness_v2")) {
            layout = mHealthHistoryViewHolder.mDiseaseOnGoingLayout;
        } else if (type.equals("checks_v2")) {
            layout = mHealthHistoryViewHolder.mRecentCheckLayout;
        } else if (type.equals("allergic_history_v2")) {
            layout = mHealthHistoryViewHolder.mAllergiesLayout;
        }
        return layout;
    }
    
    /**
     * Rows are appended and never cleared, so a second call with data adds duplicate rows. A
     * section whose list is null or empty keeps its "none" placeholder visible. A non-empty list
     * adds one row per item in list order, then hides that placeholder. Family history is shown
     * only when its text is non-empty.
     */
    final void initHealthHistoryView(HealthHistory param) {
        mHealthHistoryViewHolder.mHealthLevelTV.setText(param.mHealthStatus);
        
        if (param.mPastHistory != null && param.mPastHistory.childItems.size() > 0) {
            
            Iterator iterator = param.mPastHistory.childItems.iterator();
            while (iterator.hasNext()) {
                OperationItem childItem = (OperationItem) iterator.next();
                addHealthHistoryItem(childItem, "past_history_v2");
            }
            mHealthHistoryViewHolder.mNoDiseaseHistoryTV.setVisibility(View.GONE);
        }
        
        if (param.mPresentIllness != null && param.mPresentIllness.childItems.size() > 0) {
            Iterator iterator = param.mPresentIllness.childItems.iterator();

            while (iterator.hasNext()) {
                OperationItem childItem = (OperationItem) iterator.next();
                addHealthHistoryItem(childItem, "present_illness_v2");
            }
            mHealthHistoryViewHolder.mNoDiseaseOngoingTV.setVisibility(View.GONE);
        }
        
        if (param.mBadChecks != null && param.mBadChecks.childItems.size() > 0) {

            Iterator iterator = param.mBadChecks.childItems.iterator();

            while (iterator.hasNext()) {
                OperationItem childItem = (OperationItem) iterator.next();
                addHealthHistoryItem(childItem, "checks_v2");
            }
            mHealthHistoryViewHolder.mNoRecentChecksTV.setVisibility(View.GONE);
        }
        
        if (param.mAllergicHistory != null && param.mAllergicHistory.childItems.size() > 0) {
            Iterator iterator = param.mAllergicHistory.childItems.iterator();

            while (iterator.hasNext()) {
                OperationItem childItem = (OperationItem) iterator.next();
                addHealthHistoryItem(childItem, "allergic_history_v2");
            }
            mHealthHistoryViewHolder.mNoAllergiesTV.setVisibility(View.GONE);
        }

        if (param.mFamilyHistory != null && !TextUtils.isEmpty(param.mFamilyHistory.text)) {
            mHealthHistoryViewHolder.mFamilyDiseaseTV.setText(param.mFamilyHistory.text);
            mHealthHistoryViewHolder.mFamilyDiseaseTV.setVisibility(View.VISIBLE);
            mHealthHistoryViewHolder.mNoFamilyDiseaseTV.setVisibility(View.GONE);
        }
    }

    /**
     * The local broadcast reaches only receivers inside this app process. The "fa" extra tells a
     * receiver which tab the show_badge flag applies to.
     */
    final void showTabBadge(boolean result) {
        Intent intent = new Intent("ehr_detail_update_badge");
        intent.putExtra("show_badge", result);
        intent.putExtra("fa", mTabName);
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The binding must happen before the fetch, because the fetched result is written into
        // these holder views.
        mHealthHistoryViewHolder.InitViewHolder(view);
        fetchHealthHistory();
        return;
    }

}
