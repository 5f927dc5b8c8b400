/*
 * On any click, passes the privilege activity and VipUpgradeActivity to NV.o with no extra
 * arguments.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class VipPrivilegeUpgradeClickListener implements View.OnClickListener {
    final VipPrivilegeActivity activity;

    VipPrivilegeUpgradeClickListener(final VipPrivilegeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        NV.o(this.activity, VipUpgradeActivity.class, new Object[0]);
    }
}
