/*
 * Dialog listing a user's union cards. onCreateView inflates the layout, binds views through the
 * matching processor, then adds one clickable row per card to mCardsLayout. Each row goes to the
 * shared CardSelectClickListener. The add-card text dismisses the dialog and tells the
 * UnionCardCallback.
 */
package me.garsavio.payment.union;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.payment.PaymentViewIds;
import me.garsavio.payment.LayoutIds;
import me.garsavio.payment.PaymentStyles;
import me.garsavio.payment.order2.UnionCard;
import me.garsavio.payment.order2.UserUnionCardInfo;

public class SelectUnionCardDialogFragment extends DialogFragment {

    @ViewBinding(idStr = "unionmain_linearlayout_card")
    protected LinearLayout mCardsLayout;
    protected UnionCardCallback mCallback;
    @IntentArgs(key = "h14")
    protected String mOrderId;
    @IntentArgs(key = "h14")
    protected String mOrderType;
    protected UserUnionCardInfo mUserUnionCardInfo;
    /**
     * A single listener built once per fragment and attached to every card row by addCardView.
     */
    protected View.OnClickListener mListener = new CardSelectClickListener(this);

    /**
     * The card info and callback are taken here rather than from arguments, so they must be
     * supplied when the dialog is built. A dialog that the fragment manager recreates takes the
     * card info from its saved state and its activity as the callback.
     */
    public SelectUnionCardDialogFragment(UserUnionCardInfo userUnionCardInfo, UnionCardCallback unionCardCallback) {
        this.mUserUnionCardInfo = userUnionCardInfo;
        this.mCallback = unionCardCallback;
    }

    public SelectUnionCardDialogFragment() {
    }

    @ClickResponder(idStr = "unionmain_textview_add_card")
    public void addCard(View v) {
        // Closes the dialog first, then runs the callback. mCallback must be set, either by the
        // two-argument constructor or by onCreate after recreation.
        dismiss();
        this.mCallback.addUnionCardClicked();
    }

    protected void addCardView(UnionCard unionCard) {
        // Each row carries its UnionCard as the view tag and shows only the masked card number.
        View inflate = getActivity().getLayoutInflater().inflate(LayoutIds.view_union_card, null);
        ((TextView) inflate.findViewById(PaymentViewIds.fragment_selectunioncard_textview_card_num)).setText(
                unionCard.getCardNumMask());
        inflate.setTag(unionCard);
        inflate.setOnClickListener(this.mListener);
        this.mCardsLayout.addView(inflate);
    }

    @Override // android.support.v4.app.DialogFragment, android.support.v4.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.mUserUnionCardInfo = (UserUnionCardInfo) bundle.getSerializable("hw20");
            // The activity is cast to UnionCardCallback, so a host that does not implement it
            // throws ClassCastException here.
            this.mCallback = (UnionCardCallback) getActivity();
        }
        // No title bar is drawn above the card list.
        setStyle(STYLE_NO_TITLE, PaymentStyles.SelectScreenDialog);
        setCancelable(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("hw20", this.mUserUnionCardInfo);
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The processor must bind mCardsLayout before it is used below.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_select_union_card, viewGroup);
        ((V4FragmentProcessor) ProcessorLookup.adaptProcessor(getClass())).bindViews(this, inflate);
        // Clears rows from an earlier view, so building the view again does not list cards twice.
        // mUserUnionCardInfo must be non-null by this point.
        this.mCardsLayout.removeAllViews();
        for (UnionCard unionCard : this.mUserUnionCardInfo.getCards()) {
            addCardView(unionCard);
        }
        return inflate;
    }
}
