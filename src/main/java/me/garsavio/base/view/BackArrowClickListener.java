/*
 * Forwards clicks on the back-arrow view to the action bar's onBackArrowClick, which calls the
 * activity's onBackPressed.
 */
package me.garsavio.base.view;

import android.view.View;

final class BackArrowClickListener
        implements View.OnClickListener
{
    private final GarsavioActionBar bar;
    private final GarsavioActionBar$$Processor processor;

    BackArrowClickListener(GarsavioActionBar$$Processor processor, GarsavioActionBar bar)
    {
        this.processor = processor;
        this.bar = bar;
    }

    public final void onClick(View view)
    {
        this.bar.onBackArrowClick(view);
    }
}
