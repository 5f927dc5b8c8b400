/*
 * Union card quick-pay screen. On resume it either loads the user's bank cards from the server or,
 * if card info came in the intent, rebuilds the content area: it inflates the layout, binds views
 * and fills in the hint, card number and button title. pay validates input through
 * getSubmitParams, disables the button, shows a non-cancelable progress dialog and posts the
 * parameters. Layout, hint, title, URL and parameters are overridable hooks, which
 * UnionPayAddCardActivity replaces to submit a new card. A "payment_succeed" broadcast for the
 * same order id closes the screen.
 */
package me.garsavio.payment.UnionPay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.http.HttpMethod;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.d.a.dj;
import me.garsavio.payment.ad;
import me.garsavio.payment.af;
import me.garsavio.payment.ag;
import me.garsavio.payment.d.l;
import me.garsavio.payment.d.m;

@ContentView(idStr = "activity_union_main")
@URLRegister(url = "garsavio://pay/union/pay")
public class UnionPayActivity extends CYSupportNetworkActivity implements me.garsavio.base.fragment.b_2, b_2 {
	public static final String ORDER_TYPE_ASK = "ask";
	public static final String ORDER_TYPE_VIP = "vip";
	public static final String ORDER_TYPE_BALANCE = "balance";

    static final String OPTION_ORDER_ID = "h14";
    static final String OPTION_ORDER_TYPE = "hw19";
    static final String OPTION_CARD_INFO = "hw20";
    static final String OPTION_SHOW_PAYMENT_NEED_SUCCESS_BROADCAST = "hw23";

    @IntentArgs(key = OPTION_ORDER_TYPE)
	protected me.garsavio.payment.d.e mOrderType;

	@IntentArgs(key = OPTION_ORDER_ID)
	protected String mOrderId;

	/**
	 * Stays null until passed in or fetched; onResume uses null to decide whether to fetch.
	 */
	@IntentArgs(key = OPTION_CARD_INFO)
	protected l mUserUnionCardInfo = null;

    @IntentArgs(key = OPTION_SHOW_PAYMENT_NEED_SUCCESS_BROADCAST)
    protected boolean mPaymentNeedSuccBroadcast;

	@ViewBinding(idStr = "unionpay_linearlayout_content")
	protected LinearLayout mContentLayout;

    @ViewBinding(idStr = "unionpay_button_confirm", click = "pay")
	protected Button mSubmit;

	@ViewBinding(idStr = "unionmain_edittext_mobile_last_4_digits")
	protected EditText mMobileLast4Digits;

	@ViewBinding(idStr = "unionmain_linearlayout_card", click = "showAddCardLayout")
	protected View mAddCardLayout;

	protected int getContentLayout() {
		return af.view_union_pay_main;
	}

	/**
	 * Needs card info to be loaded; it is reached only through updateViews, which runs after that.
	 */
	protected String getPayHint() {
		return this.mUserUnionCardInfo.getFastPayHint();
	}

	protected String getSubmitTitle() {
		return "一键支付";
	}

	protected String getSubmitUrl() {
		return "/ssl/api/vip/paid/unionpay/fast";
	}

	protected void initContentViews(View contentView) {
		// With no saved cards the card row keeps no tag, so a later pay attempt stops at the
		// card-selection check.
		if (this.mUserUnionCardInfo.getCards().size() == 0) {
			return;
		}
		// The full number of the first card is kept as the row's tag for submission, while only
		// the masked number is displayed.
		this.mAddCardLayout.setTag(this.mUserUnionCardInfo.getCards().get(0).getCardNum());
		((TextView) contentView.findViewById(ad.unionmain_textview_card_num)).setText(this.mUserUnionCardInfo.getCards().get(0).getCardNumMask());
	}

	protected String[] getSubmitParams() {
		String cardNum = (String) this.mAddCardLayout.getTag();
		String ccp4 = this.mMobileLast4Digits.getText().toString().trim();
		// Checks run in order and stop at the first failure with a toast: empty input, then
		// anything other than exactly four digits (for example "12a4" or "123"), then no card
		// chosen. Success returns alternating key/value pairs; null means do not submit.
		if (TextUtils.isEmpty(ccp4)) {
			this.showToast("请输入手机后四位");
		} else if (!TextUtils.isDigitsOnly(ccp4) || ccp4.length() != 4) {
			this.showToast("请输入您手机号码后四位");
		} else if (TextUtils.isEmpty(cardNum)) {
			this.showToast("请选择银行卡");
		} else {
			return new String[]{"order_id", this.mOrderId,
					"order_type", me.garsavio.payment.d.d.getOrderType(this.mOrderType),
					"cellphone4", ccp4,
					"card_num", cardNum};
		}
		return null;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(ag.union_card_pay);

		this.getLoadingFragment().setCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Card info from the intent skips the network call and goes straight to building the
		// views.
		if (this.mUserUnionCardInfo == null) {
			this.fetchData();
		} else {
			this.updateViews();
		}
	}

	protected void fetchData() {
		// The loading fragment covers the screen until the callback built from c_2 receives the l
		// response; onRetryClicked repeats this.
		this.getLoadingFragment().showLoading();
		dj request = new dj(
                "/ssl/api/vip/user/bank_card",
                l.class,
                new c_2(this));
		request.sendOperation(getScheduler());
	}

    @Override
	public void onRetryClicked() {
		this.fetchData();
	}

	protected void updateViews() {
		this.getLoadingFragment().hide();
		// Clearing first keeps repeated onResume calls from stacking copies. Inflating with a root
		// attaches the layout into mContentLayout and returns that container.
		this.mContentLayout.removeAllViews();
		View contentView = this.getLayoutInflater().inflate(this.getContentLayout(), this.mContentLayout);
		// Binding and click wiring run after every inflation because the views are new each time.
		ViewBinder.bindView(contentView, this);
		ClickUtils.p(contentView, this);

		this.initContentViews(contentView);
		((TextView) this.findViewById(ad.unionpay_textview_hints)).setText(this.getPayHint());
		this.mSubmit.setText(this.getSubmitTitle());
	}

    @SuppressWarnings("deprecation")
	public void pay(View aView) {
		String url = getSubmitUrl();
		String[] params = getSubmitParams();
		// Validation has already shown its toast, so nothing is sent and the button stays enabled.
		if (params == null) {
			return;
		}

		// A disabled button and a non-cancelable dialog tagged "submitting" block repeat
		// submissions while the request is pending.
		this.mSubmit.setEnabled(false);
		ProgressDialogFragment dialogFragment = new ProgressDialogFragment().setTitle(
                this.getString(ag.submitting)
            );
		dialogFragment.setCancelable(false);
		this.showDialog(dialogFragment, "submitting");
		dj request = new dj(
                url,
                e.class,
                params,
                HttpMethod.POST,
                new d(this)
            );
		request.sendOperation(this.getScheduler());
    }

    /**
     * Closes this screen and opens the waiting screen with the same four extras, so it can
     * continue with the same order.
     */
    protected void paymentReturned() {
        this.finish();

        NV.o(this, UnionPayWaittingActivity.class,
                OPTION_ORDER_TYPE, this.mOrderType,
                OPTION_ORDER_ID, this.mOrderId,
                OPTION_CARD_INFO, this.mUserUnionCardInfo,
                OPTION_SHOW_PAYMENT_NEED_SUCCESS_BROADCAST, this.mPaymentNeedSuccBroadcast
        );
    }

    @BroadcastResponder(action = "payment_succeed")
    public void paymentReturned(Context context, Intent intent) {
        // Only the screen showing the same order closes. equals is called on the extra, so the
        // broadcast is expected to carry the order-id key.
        if (intent.getStringExtra(OPTION_ORDER_ID).equals(this.mOrderId)) {
            this.finish();
        }
    }

	public void showAddCardLayout(View v) {
		// The dialog receives the card list and this activity as its callback, which reaches
		// addUnionCardClicked or unionCardSelected.
		SelectUnionCardDialogFragment dialog = new SelectUnionCardDialogFragment(
                this.mUserUnionCardInfo,
			    this
            );
		this.showDialog(dialog, "");
	}

	@Override
	public void addUnionCardClicked() {
		// Opens the add-card variant with the same extras, so it can submit for this order.
		NV.o(this, UnionPayAddCardActivity.class,
                OPTION_ORDER_TYPE, this.mOrderType,
                OPTION_ORDER_ID, this.mOrderId,
                OPTION_CARD_INFO, this.mUserUnionCardInfo,
                OPTION_SHOW_PAYMENT_NEED_SUCCESS_BROADCAST, this.mPaymentNeedSuccBroadcast
        );
	}

	@Override
	public void unionCardSelected(m card) {
		// The selected card replaces both the tag and the shown mask, so the next pay uses it.
		this.mAddCardLayout.setTag(card.getCardNum());
		((TextView) this.findViewById(ad.unionmain_textview_card_num)).setText(card.getCardNumMask());
	}
}
