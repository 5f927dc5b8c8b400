/*
 * Sends the user to the login screen when the confirm button on the final guide page is pressed,
 * reaching GuideActivity through the adapter.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

final class GuideLoginClickListener implements View.OnClickListener
{
    final GuidePagerAdapter adapter;

    GuideLoginClickListener(final GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(final View view) {
        this.adapter.activity.gotoLoginActivity();
    }
}
