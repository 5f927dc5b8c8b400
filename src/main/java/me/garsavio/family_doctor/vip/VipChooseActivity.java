/*
 * Lets the user pick a VIP package and go on to payment. On create it sends a blocking request for
 * the package list, and the reply goes to VipChooseCallback. updateView rebuilds one row per
 * package and keeps each row's radio button in mSelectButtons in list order, so a button's index
 * matches its package. A pay click finds the first checked button and opens payment for that
 * package with request 773. An OK result from that request closes this screen with OK too.
 */
package me.garsavio.family_doctor.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.VipPayActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id = R.layout.activity_vip_choose)
public class VipChooseActivity extends CYSupportNetworkActivity {
    @ViewBinding(id = R.id.vip_choose_layout_list)
    LinearLayout mVipListView;
    /**
     * Package list from the server. updateView treats null, or a null inner list, as having no
     * packages.
     */
    VipTypeListData mVipTyeList;
    @ViewBinding(id = R.id.vip_choose_tv_pay)
    TextView mPayButton;
    /**
     * Radio buttons held in the same order as vipTypeList. onPayClick relies on this to map a
     * checked index to a package.
     */
    ArrayList<RadioButton> mSelectButtons = new ArrayList<>();

    private void loadVipList() {
        // The need_all=true query is part of the path. The reply is parsed as VipTypeListData.
        getScheduler().sendBlockOperation(this, new ApiRequest("/personal_doctor/vip/type_list/?need_all=true", VipTypeListData.class, new VipChooseCallback(this)));
    }

    final void updateView() {
        // The pay button is shown even when there are no packages.
        this.mPayButton.setVisibility(View.VISIBLE);
        // The rows and the button list are both cleared first, so repeated calls rebuild the list
        // without adding duplicates.
        this.mVipListView.removeAllViews();
        this.mSelectButtons.clear();
        if (!(this.mVipTyeList == null || this.mVipTyeList.vipTypeList == null)) {
            int count = this.mVipTyeList.vipTypeList.size();
            for (int i = 0; i < count; i++) {
                VipType data = this.mVipTyeList.vipTypeList.get(i);
                View convertView = getLayoutInflater().inflate(R.layout.cell_vip_type, null);
                WebImageView ivIcon = (WebImageView) convertView.findViewById(R.id.cell_vip_type_iv_icon);
                TextView tvTitle = (TextView) convertView.findViewById(R.id.cell_vip_type_tv_title);
                TextView tvMoney = (TextView) convertView.findViewById(R.id.cell_vip_type_tv_price);
                RadioButton radioButton = (RadioButton) convertView.findViewById(R.id.cell_vip_type_rbtn_select);
                LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.cell_vip_type_layout_privileges);
                ivIcon.setImageURL(data.image, this);
                tvTitle.setText(data.name);
                // The price is turned into text by concatenation, so a price of 99 shows as "99".
                tvMoney.setText("" + data.price);
                this.mSelectButtons.add(radioButton);
                // Each privilege becomes its own plain TextView inside the row's privilege layout.
                for (String privilege : data.privileges) {
                    TextView view = new TextView(this);
                    view.setText(privilege);
                    layout.addView(view);
                }
                // A click anywhere on the row goes to VipTypeRadioClickListener together with that
                // row's radio button.
                convertView.setOnClickListener(new VipTypeRadioClickListener(this, radioButton));
                this.mVipListView.addView(convertView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 773 with RESULT_OK means payment is done, so OK is passed up and this
        // screen closes. Any other result goes to the base class.
        if (requestCode == 773 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.select_package));
        loadVipList();
    }

    @ClickResponder(id = R.id.vip_choose_tv_pay)
    protected void onPayClick(View view) {
        // An index of -1 means nothing is checked. If more than one button is checked, the first
        // wins: with buttons 1 and 2 checked, index is 1.
        int index = -1;
        for (int i = 0; i < this.mSelectButtons.size(); i++) {
            if (this.mSelectButtons.get(i).isChecked()) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            showToast(getString(R.string.please_choose_a_package));
        } else {
            // The chosen package is passed under the key "z13". Request code 773 is the one
            // matched in onActivityResult.
            NV.or(this, 773, VipPayActivity.class, "z13", this.mVipTyeList.vipTypeList.get(index));
        }
    }
}
