package me.garsavio.payment;

import me.garsavio.family_doctor.R;

/**
 * The styles of the payment screens, under the ids that aapt gives them.
 */
public final class PaymentStyles {
    public static final int SelectScreenDialog = R.style.SelectScreenDialog;
}
