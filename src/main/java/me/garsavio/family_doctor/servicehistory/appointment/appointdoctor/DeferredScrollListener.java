/*
 * Holds a doctor-list result that arrived while the list was scrolling and waits for the scroll to
 * stop before that result is applied.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.widget.AbsListView;

final class DeferredScrollListener implements AbsListView.OnScrollListener {
    DeferredScrollListener(AppointDoctorListCallback callback, AppointDoctorData data) {
        this.callback = callback;
        this.result = data;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Every state change is written back to the fragment. On reaching idle (0), the fragment's
        // default scroll listener is put back before the refresh is posted, so this listener acts
        // only once.
        callback.fragment.mScrollStatus = scrollState;
        if (callback.fragment.mScrollStatus == 0) {
            callback.fragment.getListView().setOnScrollListener(callback.fragment.getDefaultScrollListener());
            callback.fragment.mHandler.post(new RefreshListRunnable(this));
        }
    }

    final AppointDoctorData result;
    final AppointDoctorListCallback callback;
}
