/*
 * Supplies the screen's layout resource, copies the push flag from the launch extras onto the
 * activity, and binds its two click handlers, bottom frame, input-bar fragment and close label
 * through the inherited getView and getV4Fragment lookups.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * @see me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361
*/
public class MineProblemDetailActivity361$$Processor<T extends MineProblemDetailActivity361> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return me.garsavio.family_doctor.R.layout.activity_my_problem_detail_361;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        // With no extras bundle, isPush keeps its current value.
        if (extras == null) {
            return;
        }
        // The current value is passed as the default, so a bundle without "k1" leaves isPush
        // unchanged.
        target.isPush = extras.getBoolean("k1", target.isPush);
    }

    @Override
    protected void bindViewsInternal(T target) {
        // views
        View view;
        view = getView(target, "myproblem_button_patient_profile_ok", null);
        // A listener is attached only when the lookup finds the view; a missing id simply leaves
        // the view without a handler.
        if (view != null) {
            view.setOnClickListener(new SubmitProfileClickListener(this, target));
        }
        view = getView(target, "myproblem_layout_patient_profile", null);
        if (view != null) {
            view.setOnClickListener(new ProfileLayoutClickListener(this, target));
        }
        // The casts assume these ids name a FrameLayout, a support-library fragment and a
        // TextView; any other type fails here with ClassCastException.
        target.mBottomFrame = (FrameLayout) getView(target, "myproblem_layout_bottom_bar", target.mBottomFrame);
        target.mInputBottomBarFragment = (InputBottomBarFragment) getV4Fragment(target, "input_bottom_bar_fragment", target.mInputBottomBarFragment);
        target.mCloseView = (TextView) getView(target, me.garsavio.family_doctor.R.id.myproble_tv_close_view, target.mCloseView);
    }
}
