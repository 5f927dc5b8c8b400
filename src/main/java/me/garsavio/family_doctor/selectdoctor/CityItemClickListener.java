package me.garsavio.family_doctor.selectdoctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class CityItemClickListener implements View.OnClickListener {
    final LocateCityActivity activity;

    CityItemClickListener(LocateCityActivity paramLocateCityActivity) {
        this.activity = paramLocateCityActivity;
    }

    @Override
    public final void onClick(View paramView) {
        // The tapped view must be a TextView; its trimmed text is returned under "m6" with
        // RESULT_OK.
        String str = ((TextView)paramView).getText().toString().trim();
        Intent localIntent = new Intent();
        localIntent.putExtra("m6", str);
        this.activity.setResult(Activity.RESULT_OK, localIntent);
        this.activity.finish();
    }
}
