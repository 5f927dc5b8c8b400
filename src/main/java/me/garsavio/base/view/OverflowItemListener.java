package me.garsavio.base.view;

import android.view.View;

/**
 * A tap on an overflow entry closes the menu and runs the entry's action.
 */
final class OverflowItemListener implements View.OnClickListener {
    final GarsavioActionBar bar;
    final OverflowMenuItem item;

    OverflowItemListener(GarsavioActionBar bar, OverflowMenuItem item) {
        this.bar = bar;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        bar.mOverflowDlg.dismiss();
        if (item.getListener() != null) {
            item.getListener().onClick(view);
        }
    }
}
