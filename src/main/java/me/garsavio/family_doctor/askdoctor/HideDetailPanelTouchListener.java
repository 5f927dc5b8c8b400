/*
 * Touch listener that closes the input bar's expanded detail panel when a touch begins on the
 * watched view. It never consumes the event.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.MotionEvent;
import android.view.View;

final class HideDetailPanelTouchListener implements View.OnTouchListener {
    final MineProblemDetailActivity361 activity;
    
    HideDetailPanelTouchListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the panel closes once per gesture, not on every
        // move.
        if (this.activity.mInputBottomBarFragment.isShowDetailPanel() && event.getAction() == 0) {
            this.activity.mInputBottomBarFragment.hideDetailPanel();
        }
        // Returning false lets the view and other handlers still process the touch.
        return false;
    }
}
