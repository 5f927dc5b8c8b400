/*
 * Cuts a doctor row's description to two lines once the view has been laid out, replacing the end
 * of the second line with an ellipsis.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.ViewTreeObserver;

final class DescEllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final OnlineDoctorItemHolder holder;

    DescEllipsizeListener(OnlineDoctorItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the trim runs only once; the setText below can cause another layout
        // pass that would otherwise fire this listener again.
        holder.mDesc.getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
        if (holder.mDesc.getLineCount() > 2) {
            final int end = holder.mDesc.getLayout()
                    .getLineEnd(1);
            // Keeps text up to two characters before the end of line two to make room for the
            // dots, e.g. a second line ending at offset 40 keeps characters 0 to 37.
            CharSequence desc = holder.mDesc.getText()
                    .subSequence(0, end - 2)
                    + "...";
            holder.mDesc.setText(desc);
        }
    }
}
