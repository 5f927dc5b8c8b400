/*
 * Handles a tap on one card row of SelectUnionCardDialogFragment. It dismisses the dialog first,
 * then reads the UnionCard stored in the tapped view's tag and passes it to the fragment's
 * mCallback.unionCardSelected.
 */
package me.garsavio.payment.union;

import android.view.View;

import me.garsavio.payment.order2.UnionCard;

final class CardSelectClickListener implements View.OnClickListener {
    final SelectUnionCardDialogFragment fragment;

    CardSelectClickListener(SelectUnionCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SelectUnionCardDialogFragment fragment = this.fragment;
        fragment.dismiss();
        UnionCard card = (UnionCard)v.getTag();
        fragment.mCallback.unionCardSelected(card);
    }
}
