/*
 * Holds a PaymentResultCallback and, when run, passes two targets to NV.o in order: first the home
 * action with "f0" set to 1, then HealthProfileActivity with "ehr_id" from the callback's activity
 * mEhrId.
 */
package me.garsavio.family_doctor.payment;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;

final class HomeAndHealthProfileRunnable implements Runnable {
    final PaymentResultCallback callback;

    HomeAndHealthProfileRunnable(PaymentResultCallback paymentResultCallback) {
        this.callback = paymentResultCallback;
    }

    @Override
    public final void run() {
        NV.o(this.callback.activity, "me.garsavio.GarsavioIntent.ACTION_HOME", "f0", Integer.valueOf(1));
        NV.o(this.callback.activity, HealthProfileActivity.class, "ehr_id", this.callback.activity.mEhrId);
    }
}
