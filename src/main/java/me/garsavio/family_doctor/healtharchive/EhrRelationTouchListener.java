/*
 * Dismisses the relation popup as soon as any touch event reaches its content view.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.MotionEvent;
import android.view.View;

final class EhrRelationTouchListener implements View.OnTouchListener {
    final EhrRelationPopupWindow popupWindow;
    EhrRelationTouchListener(EhrRelationPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.popupWindow.dismiss();
          // Returning true consumes the touch, so the view's own touch handling does not run after
          // the dismiss.
          return true;
    }
}
