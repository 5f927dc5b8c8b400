/*
 * Keeps the dialog's first and last visible positions current while its list scrolls.
 * MultiSelectItemClickListener reads these to find the on-screen checkbox rows it must untick.
 */
package me.garsavio.family_doctor.healtharchive;

import android.widget.AbsListView;

/**
 * Listener for the scroll event. Updates first visible item and last visible
 * item.
 * 
 */
final class MultiSelectScrollListener implements AbsListView.OnScrollListener {
    final MultiSelectDialog dialog;
    MultiSelectScrollListener(MultiSelectDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reads positions from the dialog's own list view rather than the callback arguments; the
        // same values are set once in onCreateView before any scroll.
        dialog.mFirstVisiblePosition = dialog.mListView.getFirstVisiblePosition();
        dialog.mLastVisiblePosition = dialog.mListView.getLastVisiblePosition();
    }
}
