/*
 * Binds the confirm dialog's views once its layout is inflated. The two buttons get click
 * listeners that forward to the fragment's cancel and confirm handlers, and the doc, time and
 * address text views are assigned to fields that onCreateView fills right after bindViews returns.
 */
package me.garsavio.family_doctor.appoint;

import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class AppointConfirmDialogFragment$$Processor<T extends AppointConfirmDialogFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T fragment, View root) {
        // With a null fallback, a button missing from the layout gets no listener instead of
        // failing.
        View target = getView(root, R.id.appoint_confirm_button_negative, null);
        if (target != null) {
            target.setOnClickListener(new CancelClickListener(this, fragment));
        }

        target = getView(root, R.id.appoint_confirm_button_positive, null);
        if (target != null) {
            target.setOnClickListener(new ConfirmClickListener(this, fragment));
        }
        fragment.mDocText = (TextView) getView(root, R.id.appoint_confirm_textview_doc, fragment.mDocText);
        fragment.mTimeText = (TextView) getView(root, R.id.appoint_confirm_textview_time, fragment.mTimeText);
        fragment.mAddressText = (TextView) getView(root, R.id.appoint_confirm_textview_address, fragment.mAddressText);
    }
}
