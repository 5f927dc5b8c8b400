/*
 * Shows the price and details of a service bought for a health record and starts payment. On
 * create the content is hidden and a blocking payment-info request is sent for mEhrId. updateView
 * fills the texts from mBuyAddEhrInfo, and the buy button passes the price and record id to the
 * payment screen.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.ServiceItem;
import me.garsavio.family_doctor.healtharchive.request.PaymentInfoRequest;
import me.garsavio.family_doctor.payment.AddEhrPayActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(idStr = "activity_buy_add_ehr")
public class BuyAddEhrActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "ehr_id")
    String mEhrId;

    /**
     * Stays null until the payment info has arrived; the buy button checks this.
     */
    ServiceItem mBuyAddEhrInfo;

    @ViewBinding(idStr = "buy_add_ehr_textview_price")
    TextView mPriceView;

    @ViewBinding(idStr = "buy_add_ehr_textview_name")
    TextView mNameView;

    @ViewBinding(idStr = "buy_add_ehr_textview_time")
    TextView mTimeView;

    @ViewBinding(idStr = "buy_add_ehr_textview_detail")
    TextView mDetailView;

    @ViewBinding(idStr = "buy_add_ehr_layout_content")
    ViewGroup mContentView;

    private void fetchBuyInfo() {
        this.getScheduler().sendBlockOperation(this,
                new PaymentInfoRequest(new BuyAddEhrCallback(this, this), mEhrId));
    }

    /**
     * Reads mBuyAddEhrInfo without a null check, so it must be set before this runs.
     */
    final void updateView() {
        mPriceView.setText(this.getString(R.string.price_format, mBuyAddEhrInfo.price));
        mNameView.setText(mBuyAddEhrInfo.name);
        mTimeView.setText(mBuyAddEhrInfo.time);
        mDetailView.setText(mBuyAddEhrInfo.content);
    }

    @ClickResponder(idStr = "buy_add_ehr_button_buy")
    void onBuyButtonClick(View v) {
        // A click before the info has loaded does nothing.
        if (mBuyAddEhrInfo != null) {
            // Starts the payment activity with the extras "g9" set to the price and "ehr_id" set
            // to the record id.
            NV.o(this, AddEhrPayActivity.class,
                    "g9", mBuyAddEhrInfo.price,
                    "ehr_id", mEhrId);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The content stays hidden while the request runs, so empty texts are not shown.
        this.mContentView.setVisibility(View.GONE);

        fetchBuyInfo();

        this.setTitle(this.getString(R.string.buy_service));
    }
}
