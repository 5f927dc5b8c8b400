package me.garsavio.payment;

import me.garsavio.family_doctor.R;

/**
 * The drawables that the UnionPay screens show, under the ids that aapt gives them.
 */
public final class Drawables {
    public static final int icon_close_red = R.drawable.icon_close_red;
    public static final int icon_done_green = R.drawable.icon_done_green;
    public static final int icon_failure = R.drawable.icon_failure;
    public static final int icon_processing = R.drawable.icon_processing;
}
