/*
 * Forwards every click on the view it is attached to into ChatActivity.startAddImage.
 */
package me.garsavio.family_doctor.unlimit;

import android.view.View;

final class AddImageClickListener implements View.OnClickListener {

    final ChatActivity activity;

    AddImageClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startAddImage();
    }
}
