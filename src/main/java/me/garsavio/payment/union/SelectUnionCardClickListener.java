/*
 * Turns a click on a view into a call to addCard on the fragment given at construction, passing
 * the clicked view along; both references are fixed once the constructor sets them.
 */
package me.garsavio.payment.union;

import android.view.View;

final class SelectUnionCardClickListener
        implements View.OnClickListener
{
    final SelectUnionCardDialogFragment$$Processor processor;
    final SelectUnionCardDialogFragment fragment;

    SelectUnionCardClickListener(SelectUnionCardDialogFragment$$Processor paramProcessor, SelectUnionCardDialogFragment paramSelectUnionCardDialogFragment)
    {
        this.processor = paramProcessor;
        this.fragment = paramSelectUnionCardDialogFragment;
    }

    @Override
    public final void onClick(View paramView)
    {
        this.fragment.addCard(paramView);
    }
}
