/*
 * Binds SelectUnionCardDialogFragment's annotated members. bindViewsInternal looks up views by id
 * name in the inflated layout, wires the add-card click and stores the card list layout.
 * parseExtrasInternal copies string extras from the bundle into the fragment.
 */
package me.garsavio.payment.union;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class SelectUnionCardDialogFragment$$Processor<T extends SelectUnionCardDialogFragment>
        extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View source) {
        View view = getView(source, "unionmain_textview_add_card", null);
        if (view != null) {
            view.setOnClickListener(new SelectUnionCardClickListener(this, target));
        }
        target.mCardsLayout = (LinearLayout) getView(source, "unionmain_linearlayout_card",
                target.mCardsLayout);
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle source) {
        // A null bundle leaves both fields unchanged.
        if (source != null) {
            target.mOrderId = source.getString("h14", target.mOrderId);
            target.mOrderType = source.getString("h14", target.mOrderType);
        }
    }
}
