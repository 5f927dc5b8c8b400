/*
 * Once layout has run, reads the header content's height, stores it on the XListView, then
 * unregisters itself so the measurement happens only once.
 */
package me.garsavio.family_doctor.unlimit;

import android.view.ViewTreeObserver;

final class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final XListView listView;

    HeaderHeightListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onGlobalLayout() {
        listView.mHeaderViewHeight = listView.mHeaderViewContent.getHeight();
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
