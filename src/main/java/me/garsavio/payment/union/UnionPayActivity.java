/*
 * Screen for paying an order with a saved union card. On resume it either fetches the user's card
 * info or rebuilds the pay form from the info already held. The user picks a card through
 * SelectUnionCardDialogFragment or goes to add one, then enters the last four phone digits. pay
 * posts the order, card and digits as a blocking request. A payment_succeed broadcast for this
 * order closes the screen.
 */
package me.garsavio.payment.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.fragment.LoadingCallback;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.payment.PaymentViewIds;
import me.garsavio.payment.LayoutIds;
import me.garsavio.payment.StringIds;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.OrderTypes;
import me.garsavio.payment.order2.UnionCard;
import me.garsavio.payment.order2.UserUnionCardInfo;

@URLRegister(url = "garsavio://pay/union/pay")
@ContentView(idStr = "activity_union_main")
public class UnionPayActivity extends CYSupportNetworkActivity implements LoadingCallback, UnionCardCallback {
    public static final String ORDER_TYPE_ASK = "ask";
    public static final String ORDER_TYPE_BALANCE = "balance";
    public static final String ORDER_TYPE_VIP = "vip";
    @ViewBinding(idStr = "unionpay_linearlayout_content")
    protected LinearLayout mContentLayout;
    @IntentArgs(key = "h14")
    protected String mOrderId;
    @IntentArgs(key = "hw19")
    protected OrderType mOrderType;
    @IntentArgs(key = "hw23")
    protected boolean mPaymentNeedSuccBroadcast;
    @IntentArgs(key = "hw20")
    protected UserUnionCardInfo mUserUnionCardInfo = null;
    @ViewBinding(idStr = "unionpay_button_confirm")
    protected Button mSubmit;
    @ViewBinding(idStr = "unionmain_linearlayout_card")
    protected View mAddCardLayout;
    @ViewBinding(idStr = "unionmain_edittext_mobile_last_4_digits")
    protected EditText mMobileLast4Digits;

    @Override
    public void addUnionCardClicked() {
        // Passes along the order type, order id, card info and broadcast flag this screen holds,
        // under the same keys it reads them from.
        NV.o(this, UnionPayAddCardActivity.class, "hw19", this.mOrderType,
                "h14", this.mOrderId, "hw20", this.mUserUnionCardInfo,
                "hw23", Boolean.valueOf(this.mPaymentNeedSuccBroadcast));
    }

    protected void fetchData() {
        // Shows the loading view; onRetryClicked runs this again, because onContinueCreate
        // registers this activity as the loading callback.
        getLoadingFragment().showLoading();
        new ApiRequest("/ssl/api/vip/user/bank_card", UserUnionCardInfo.class,
                new UserUnionCardInfoListener(this)).sendOperation(getScheduler());
    }

    protected int getContentLayout() {
        return LayoutIds.view_union_pay_main;
    }

    protected String getPayHint() {
        return this.mUserUnionCardInfo.getFastPayHint();
    }

    protected String[] getSubmitParams() {
        // The chosen card number is held in mAddCardLayout's tag, set by initContentViews or
        // unionCardSelected; it must be a String or null.
        String str = (String) this.mAddCardLayout.getTag();
        String trim = this.mMobileLast4Digits.getText().toString().trim();
        // Checks run in order: empty digits, then non-digits or a length other than 4, then no
        // card chosen. Each failure shows a toast and returns null, so pay sends nothing. Example:
        // "12a4" fails the second check and "123" fails on length.
        if (TextUtils.isEmpty(trim)) {
            showToast("请输入手机后四位");
            return null;
        } else if (!TextUtils.isDigitsOnly(trim) || trim.length() != 4) {
            showToast("请输入您手机号码后四位");
            return null;
        } else if (TextUtils.isEmpty(str)) {
            showToast("请选择银行卡");
            return null;
        } else {
            // Names and values alternate; the order type is turned into its string form by
            // OrderTypes.
            return new String[] {"order_id", this.mOrderId, "order_type", OrderTypes.getOrderType(this.mOrderType),
                    "cellphone4", trim, "card_num", str};
        }
    }

    protected String getSubmitTitle() {
        return "一键支付";
    }

    protected String getSubmitUrl() {
        return "/ssl/api/vip/paid/unionpay/fast";
    }

    protected void initContentViews(View view) {
        // With no cards, nothing is preselected; otherwise the first card becomes the default
        // selection.
        if (this.mUserUnionCardInfo.getCards().size() == 0) {
            return;
        }
        this.mAddCardLayout.setTag(this.mUserUnionCardInfo.getCards().get(0).getCardNum());
        ((TextView) view.findViewById(PaymentViewIds.unionmain_textview_card_num)).setText(
                this.mUserUnionCardInfo.getCards().get(0).getCardNumMask());
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(StringIds.union_card_pay);
        getLoadingFragment().setCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing card info, on first resume or when none was passed in, triggers a load;
        // otherwise the form is rebuilt from the held card info on each resume.
        if (this.mUserUnionCardInfo == null) {
            fetchData();
        } else {
            updateViews();
        }
    }

    @Override
    public void onRetryClicked() {
        fetchData();
    }

    @ClickResponder(idStr = "unionpay_button_confirm")
    public void pay(View view) {
        String submitUrl = getSubmitUrl();
        String[] submitParams = getSubmitParams();
        if (submitParams != null) {
            // Disables the button and shows a non-cancelable progress dialog before sending, so a
            // second tap cannot resubmit while the POST is pending.
            this.mSubmit.setEnabled(false);
            ProgressDialogFragment title = new ProgressDialogFragment().setTitle(getString(StringIds.submitting));
            title.setCancelable(false);
            showDialog(title, "submitting");
            new ApiRequest(submitUrl, SubmitResult.class, submitParams, HttpMethod.POST,
                    new PaySubmitListener(this)).sendOperation(getScheduler());
        }
    }

    protected void paymentReturned() {
        // Replaces this screen with the waiting screen, handing on the same order type, id, card
        // info and flag.
        finish();
        NV.o(this, UnionPayWaittingActivity.class, "hw19", this.mOrderType,
                "h14", this.mOrderId, "hw20", this.mUserUnionCardInfo,
                "hw23", Boolean.valueOf(this.mPaymentNeedSuccBroadcast));
    }

    @BroadcastResponder(action = "payment_succeed")
    public void paymentReturned(Context context, Intent intent) {
        // Only a broadcast for this order closes the screen; the order id extra is expected to be
        // present.
        if (intent.getStringExtra("h14").equals(this.mOrderId)) {
            finish();
        }
    }

    @ClickResponder(idStr = "unionmain_linearlayout_card")
    public void showAddCardLayout(View v) {
        // Passes this activity as the card callback, which is also what the dialog falls back to
        // after recreation.
        showDialog(new SelectUnionCardDialogFragment(this.mUserUnionCardInfo, this), "");
    }

    @Override
    public void unionCardSelected(UnionCard unionCard) {
        // Stores the raw card number as the tag that getSubmitParams reads, while the label shows
        // only the masked form.
        this.mAddCardLayout.setTag(unionCard.getCardNum());
        ((TextView) findViewById(PaymentViewIds.unionmain_textview_card_num)).setText(unionCard.getCardNumMask());
    }

    protected void updateViews() {
        getLoadingFragment().hide();
        // Removes the old form, inflates a new one into mContentLayout and binds views again, so
        // the fields point at the new widgets before initContentViews uses them.
        this.mContentLayout.removeAllViews();
        View inflate = getLayoutInflater().inflate(getContentLayout(), this.mContentLayout);
        getActivityProcessor().bindViews(this);
        initContentViews(inflate);
        ((TextView) findViewById(PaymentViewIds.unionpay_textview_hints)).setText(getPayHint());
        this.mSubmit.setText(getSubmitTitle());
    }
}
