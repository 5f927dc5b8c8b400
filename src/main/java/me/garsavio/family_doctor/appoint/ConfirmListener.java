/*
 * Callback for a confirmed booking; AppointTimeActivity implements it to submit.
 */
package me.garsavio.family_doctor.appoint;

public interface ConfirmListener {
    void onConfirm();
}
