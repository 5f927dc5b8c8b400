/*
 * Wires up VipBoundActivity. It attaches the bind button's click handler, supplies the layout, and
 * routes the finish-guiding broadcast to onFinishAllGuideSteps.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class VipBoundActivity$$Processor<T extends VipBoundActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        // Null is passed as the current value. The listener is attached only if the view was
        // found.
        View view = getView(activity, R.id.vip_bound_tv_bind, null);
        if (view != null) {
            view.setOnClickListener(new VipBoundBindClickListener(this, activity));
        }
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_vip_bound;
    }

    @Override
    protected String[] getBroadcastActions(T activity) {
        // This single action is the one the activity registers for.
        return new String[]{"me.garsavio.GarsavioIntent.ACTION_FINISH_GUIDING"};
    }

    @Override
    public void onReceiveBroadcastInternal(T activity, Intent intent) {
        // Actions are matched by string, and any other action is ignored.
        switch (intent.getAction()) {
            case "me.garsavio.GarsavioIntent.ACTION_FINISH_GUIDING":
                activity.onFinishAllGuideSteps(activity, intent);
                return;
            default:
                return;
        }
    }
}
