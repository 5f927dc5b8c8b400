/*
 * Binds the card input and hint views of OpenVipBayCardActivity to their fields and supplies the
 * screen's layout.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OpenVipBayCardActivity$$Processor<T extends OpenVipBayCardActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        // Each lookup is given the id and the field's current value. Its result is cast to the
        // field's type, so the layout must hold an EditText and a TextView under these ids.
        activity.mVipInput = (EditText) getView(activity, R.id.bind_vip_et_input_card, activity.mVipInput);
        activity.mHintView = (TextView) getView(activity, R.id.bind_vip_tv_hint, activity.mHintView);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_bind_vip;
    }
}
