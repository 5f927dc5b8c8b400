/*
 * Closes the activity held by the buy callback when run. The callback posts it with a delay after
 * a failed load.
 */
package me.garsavio.family_doctor.healtharchive;

final class FinishActivityRunnable implements Runnable {
    final BuyAddEhrCallback callback;

    FinishActivityRunnable(BuyAddEhrCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.activity.finish();
    }
}
