/*
 * Posted to the fragment's handler once scrolling stops. It refreshes the list with the deferred
 * result's doctors and with the refresh flag of the original request.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

final class RefreshListRunnable implements Runnable {
    RefreshListRunnable(DeferredScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        scrollListener.callback.fragment.refreshListView(scrollListener.callback.isRefresh, scrollListener.result.doctors);
    }

    final DeferredScrollListener scrollListener;
}
