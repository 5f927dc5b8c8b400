/*
 * Fills an action bar's view fields from a layout by resource id name and hooks the back arrow's
 * clicks to the bar. Each getView call receives the field's current value as its third argument,
 * and its result replaces the field.
 */
package me.garsavio.base.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class GarsavioActionBar$$Processor<T extends GarsavioActionBar> extends GeneralProcessor<T> {
    @SuppressWarnings("unchecked")
    protected void bindViewsInternal(T bar, View view) {
        // Looked up with a null fallback, so the listener is attached only when the layout has the
        // back icon.
        View backArrow = getView(view, "action_bar_iv_back_icon", null);
        if (backArrow != null) {
            backArrow.setOnClickListener(new BackArrowClickListener(this, bar));
        }

        // Each cast requires the found view to have the field's type; otherwise a
        // ClassCastException is thrown.
        bar.mTitle = ((TextView) getView(view, "action_bar_textview_title", bar.mTitle));

        bar.mNaviBtn = ((TextView) getView(view, "action_bar_button_navi", bar.mNaviBtn));

        bar.mNaviImgBtn = ((ImageButton) getView(view, "action_bar_button_img_navi", bar.mNaviImgBtn));

        bar.mNaviImgBtn2 = ((ImageButton) getView(view, "action_bar_button_img_navi2", bar.mNaviImgBtn2));

        bar.mOverflowBtn = ((ImageButton) getView(view, "action_bar_button_over_flow", bar.mOverflowBtn));

        bar.mLeftNavi = ((TextView) getView(view, "action_bar_tv_nav_left", bar.mLeftNavi));

        bar.mRightNavi = ((TextView) getView(view, "action_bar_tv_nav_right", bar.mRightNavi));

        bar.mBackArrow = ((ImageView) getView(view, "action_bar_iv_back_icon", bar.mBackArrow));
    }
}
