/*
 * Lists the user's health records, fetched page by page from the /ehr/emr/health_record/my/
 * endpoint with pull-to-refresh and load-more, under a header about the user's personal health
 * archive. Each onResume starts a remote fetch of the personal detail and reloads the list.
 * updatePersonalInfo reads the locally held detail from HealthPersonalManager into
 * mHealthPersonalDetail and fills the header name, avatar and badges from it; onDetailLayoutClick
 * then uses that same field to open HealthArchiveActivity.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.fragment.ListFragmentCallback;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.ListApiRequest;
import me.garsavio.widget.widget.ListStatus;

@ContentView(id = R.layout.fragment_health_archive)
public class HealthArchiveFragment extends RemoteDataList2Fragment {

    @ViewBinding(id = R.id.action_bar_textview_title)
    private TextView mTitleView;
    @ViewBinding(id = R.id.first_health_archive_badge)
    private View mFirstAddRecordBadgeView;
    @ViewBinding(id = R.id.health_archive_header_tv_name)
    private TextView mHeaderNameView;
    @ViewBinding(id = R.id.health_archive_detail_iv_avatar)
    private RoundedImageView mHeaderAvatarView;
    /**
     * Null until updatePersonalInfo finds local data; while null, the header click only shows an
     * error toast.
     */
    private EhrResponse mHealthPersonalDetail;
    private G7BaseAdapter mBaseAdapter;

    private void showHealthArchiveBadge(boolean visible) {
        mFirstAddRecordBadgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showImproveInformation() {
        mHeaderNameView.setText("完善资料");
        mHeaderNameView.setTextColor(getResources().getColor(R.color.family_doctor_blue));
    }

    protected void fetchPersonalDetail() {
        HealthPersonalManager.getInstance(getAppContext()).getRemoteData(getActivity(), new PersonalDetailLoadCallback(this));
    }

    protected G7BaseAdapter getListAdapter() {
        this.mBaseAdapter = new G7BaseAdapter(getActivity());
        // Each HealthRecord row is drawn by a DiseaseProcessItemHolder.
        this.mBaseAdapter.setHolderForObject(HealthRecord.class, DiseaseProcessItemHolder.class);
        return this.mBaseAdapter;
    }

    protected Operation getLoadDataWebOperation(int start, int offset) {
        // The page number is (start + offset) / 20 in integer division: start 0 with offset 20
        // requests page=1, and start 20 with offset 25 requests page=2.
        return new ListApiRequest(String.format("/ehr/emr/health_record/my/?page=%d", new Object[]{Integer.valueOf((start + offset) / 20)}), HealthRecord.class, getWebOperationCallback(start));
    }

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new DiseaseProcessItemClickListener(this);
    }

    protected OperationCallback getWebOperationCallback(int skip) {
        // The flag is false only for a load that skips nothing.
        return new ListFragmentCallback(this, skip > 0);
    }

    protected void initView(View view) {
        super.initView(view);
        // No dividers and a transparent selector, so rows show no line between them and no press
        // highlight.
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isPullRefreshEnabled() {
        return true;
    }

    @ClickResponder(id = 2131493609)
    protected void onDetailLayoutClick(View view) {
        // Tab 1 is chosen when the first-record badge is showing; this must be read before
        // showHealthArchiveBadge(false) hides it, or the tab would always be 0.
        int currentTab = 0;
        if (this.mFirstAddRecordBadgeView.getVisibility() == View.VISIBLE) {
            currentTab = 1;
        }
        if (this.mHealthPersonalDetail == null) {
            Toast.makeText(getAppContext(), "获取数据失败！", Toast.LENGTH_SHORT).show();
            return;
        }
        showHealthArchiveBadge(false);
        ((MainTabActivity) getActivity()).showTabBadge(false);
        // Passes the archive id under z0 and the chosen tab under current_tab.
        NV.o(getActivity(), HealthArchiveActivity.class, "z0", Integer.valueOf(this.mHealthPersonalDetail.mEhrId), "current_tab", Integer.valueOf(currentTab));
    }

    public void onResume() {
        super.onResume();
        fetchPersonalDetail();
        loadDataList(false, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mTitleView.setText(R.string.tab_health_archive);
        this.mTitleView.setVisibility(View.VISIBLE);
    }

    public void refreshListView(boolean isRefresh, List data) {
        super.refreshListView(isRefresh, data);
    }

    public void setListStatus(ListStatus state, String errorMsg) {
        if (state == ListStatus.STATE_EMPTY) {
            // An empty list always shows this fixed text in place of any message the caller gave.
            errorMsg = "您的具体病程会由医生为您添加";
        }
        super.setListStatus(state, errorMsg);
    }

    protected void updatePersonalInfo() {
        // Missing detail, missing user info or user info that is not done all show the blue
        // prompt; done shows the name in opaque black, since MEASURED_STATE_MASK is 0xff000000.
        // The avatar is set whenever user info exists.
        this.mHealthPersonalDetail = HealthPersonalManager.getInstance(getAppContext()).getLocalData();
        if (this.mHealthPersonalDetail == null || this.mHealthPersonalDetail.mUserInfo == null) {
            showImproveInformation();
        } else {
            if (this.mHealthPersonalDetail.mUserInfo.hasDone()) {
                this.mHeaderNameView.setText(this.mHealthPersonalDetail.mUserInfo.name);
                this.mHeaderNameView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                // The archive badge is shown only when the medical history has mHasBadge;
                // otherwise the tab badge on MainTabActivity is turned off.
                if (this.mHealthPersonalDetail.mMedicalHistory == null || !this.mHealthPersonalDetail.mMedicalHistory.mHasBadge) {
                    ((MainTabActivity) getActivity()).showTabBadge(false);
                } else {
                    showHealthArchiveBadge(true);
                }
            } else {
                showImproveInformation();
            }
            this.mHeaderAvatarView.setImageURL(this.mHealthPersonalDetail.mUserInfo.image, getActivity());
        }
    }
}
