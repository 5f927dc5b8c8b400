/*
 * Gives AppointUpdateIdActivity its layout, attaches click listeners to the name-help and
 * next-step views, and binds the name and identity-card fields. A view that getView does not find
 * gets no listener from here.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AppointUpdateIdActivity$$Processor<T extends AppointUpdateIdActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_update_identity_card;
    }

    @Override
    protected void bindViewsInternal(T t) {
        View view;
        view = getView(t, R.id.activity_update_id_name_help,null);
        if(null != view) {
            view.setOnClickListener(new NameHelpClickListener(this,t));
        }
        view = getView(t, R.id.activity_update_id_tv_next_step,null);
        if(null != view) {
            view.setOnClickListener(new NextStepClickListener(this,t));
        }
        t.mNameView = (EditText)getView(t, R.id.activity_update_id_et_name,t.mNameView);
        t.mIdView = (EditText)getView(t, R.id.activity_update_id_et_id,t.mIdView);
    }

}
