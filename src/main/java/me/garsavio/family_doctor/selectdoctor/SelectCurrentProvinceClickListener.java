package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

/**
 * Forwards the tap to selectCurrentProvince on the province activity, passing the tapped view.
 */
final class SelectCurrentProvinceClickListener implements View.OnClickListener {
    final LocateProvinceActivity$$Processor processor;
    final LocateProvinceActivity activity;

    SelectCurrentProvinceClickListener(LocateProvinceActivity$$Processor paramLocateProvinceActivity$$Processor, LocateProvinceActivity paramLocateProvinceActivity) {
        this.processor = paramLocateProvinceActivity$$Processor;
        this.activity = paramLocateProvinceActivity;
    }

    @Override
    public final void onClick(View paramView) { this.activity.selectCurrentProvince(paramView);
    }
}
