/*
 * Lets a VIP user pick an upgrade type and pay for it. On create it sets the title and sends a
 * blocking ApiRequest whose reply is parsed as VipTypeListData for a VipUpgradeCallback.
 * updateView rebuilds one selectable cell per type and the remaining-value text. onPayClick passes
 * the checked type to VipPayActivity with request code 773. A RESULT_OK for that code finishes the
 * screen and passes VipPrivilegeActivity in paid mode to NV.o.
 */
package me.garsavio.family_doctor.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.payment.VipPayActivity;
import me.garsavio.family_doctor.usercenter.UserVipInfo;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id = R.layout.activity_upgrade_vip)
public class VipUpgradeActivity extends CYSupportNetworkActivity {

    @ViewBinding(id = R.id.vip_upgrade_layout_list)
    LinearLayout mVipListView;
    @ViewBinding(id = R.id.vip_upgrade_tv_surplus_value)
    TextView mSurplusValueView;
    @ViewBinding(id = R.id.upgrade_vip_root_view)
    View mRootView;

    /**
     * Stays null until a list is stored; updateView renders nothing while it or its vipTypeList is
     * null.
     */
    VipTypeListData mVipTyeList;
    /**
     * Holds one button per rendered type in list order, so a button's index is also its type's
     * index in vipTypeList.
     */
    ArrayList<RadioButton> mSelectButtons = new ArrayList<RadioButton>();

    private void loadVipList() {
        this.getScheduler().sendBlockOperation(this, new ApiRequest("/personal_doctor/vip/type_list/?need_all=false", VipTypeListData.class, new VipUpgradeCallback(this)));
    }

    final void updateView() {
        // Clearing first keeps repeated calls from duplicating cells or leaving buttons whose
        // indices no longer match the list.
        mVipListView.removeAllViews();
        mSelectButtons.clear();
        if (mVipTyeList != null && mVipTyeList.vipTypeList != null) {
            for (int i = 0, size = mVipTyeList.vipTypeList.size(); i < size; i++) {

                VipType vipType = mVipTyeList.vipTypeList.get(i);
                
                View vipTypeCell = this.getLayoutInflater().inflate(R.layout.cell_vip_type, null);
                
                WebImageView ivIcon = (WebImageView)vipTypeCell.findViewById(R.id.cell_vip_type_iv_icon);
                TextView tvTitle = (TextView)vipTypeCell.findViewById(R.id.cell_vip_type_tv_title);
                TextView tvPrice = (TextView)vipTypeCell.findViewById(R.id.cell_vip_type_tv_price);
                RadioButton rbtnSelect = (RadioButton)vipTypeCell.findViewById(R.id.cell_vip_type_rbtn_select);
                LinearLayout layoutPrivileges = (LinearLayout)vipTypeCell.findViewById(R.id.cell_vip_type_layout_privileges);
                
                ivIcon.setImageURL(vipType.image, this);
                tvTitle.setText(vipType.name);
                // Shows Java's double text, e.g. a price of 99 appears as 99.0.
                tvPrice.setText(vipType.price + "");
                mSelectButtons.add(rbtnSelect);

                // Add privileges
                for (String privilege : vipType.privileges) {
                    TextView tvPrivilege = new TextView(this);
                    tvPrivilege.setText(privilege);
                    layoutPrivileges.addView(tvPrivilege);
                }
                
                // Clicks anywhere on the cell go to a SelectButtonClickListener holding this
                // cell's button.
                vipTypeCell.setOnClickListener(new SelectButtonClickListener(this, rbtnSelect));
                
                mVipListView.addView(vipTypeCell);
            }
            // The first type is preselected, so onPayClick finds index 0 unless the user chooses
            // another.
            if (mSelectButtons.size() > 0) {
                mSelectButtons.get(0).setChecked(true);
            }

            // Cached VIP info is used when present; otherwise a remote fetch is started with a
            // SurplusValueRefreshListener.
            UserVipInfo userVipInfo = UserVipInfoManager.getInstance().getLocalData();
            if (userVipInfo == null) {
                UserVipInfoManager.getInstance().getRemoteData(this, new SurplusValueRefreshListener(this));
            } else {
                this.updateSurplusValueView(userVipInfo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 773 matches the code in onPayClick. The screen finishes, then NV.o gets vipCenterUrl
        // under z5, the privilege title under z6 and arg_vip_paid true, which
        // VipPrivilegeActivity$$Processor reads into mIsPaid.
        if (requestCode == 773 && resultCode == RESULT_OK) {
            this.finish();
            NV.o(this, VipPrivilegeActivity.class, "z5", (new LaunchRequestManager()).getLocalData().vipCenterUrl, "z6", this.getString(R.string.vip_privilege), "arg_vip_paid", true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(R.string.vip_upgrade);

        this.loadVipList();
    }
    
    // Event Listener.
    
    @ClickResponder(id = R.id.vip_upgrade_tv_pay)
    protected void onPayClick(View v) {
        // Finds the first checked button, e.g. three buttons with the second checked give 1; -1
        // remains when the list is empty or nothing is checked.
        int index = -1;
        for (int i = 0; i < mSelectButtons.size(); i++) {
            if (mSelectButtons.get(i).isChecked()) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            showToast(R.string.please_choose_vip_type);
        } else {
            // The index fits vipTypeList because buttons were added in list order. The chosen
            // VipType goes under z13, discountPrice under g9, and c4 is true.
            NV.or(this, 773, VipPayActivity.class, "c4", true, "g9", mVipTyeList.discountPrice, "z13", mVipTyeList.vipTypeList.get(index));
        }
    }

    /**
     * Update remaining amount.
     */
    public void updateSurplusValueView(UserVipInfo userVipInfo) {
        // Null info does nothing. The string is filled with the service type name, restDays and
        // discountPrice cut to an int (49.9 becomes 49), then rendered as HTML.
        if (userVipInfo != null) {
            String html = this.getString(R.string.vip_upgrade_surplus_value, userVipInfo.serviceTypeName, mVipTyeList.restDays, (int) mVipTyeList.discountPrice);
            mSurplusValueView.setText(Html.fromHtml(html));
        }
    }
}
