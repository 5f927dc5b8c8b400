/*
 * Records the default display's pixel size and density in the shared DeviceInfo instance.
 */
package me.garsavio.family_doctor.login;

import android.util.DisplayMetrics;
import android.view.Display;

import me.garsavio.common.utils.DeviceInfo;

final class ScreenMetricsRunnable implements Runnable
{
    final WelcomeActivity activity;

    ScreenMetricsRunnable(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The loop body runs only once: success leaves through break and an exception leaves
        // through return.
        while (true) {
            try {
                final Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                final int height = defaultDisplay.getHeight();
                final int width = defaultDisplay.getWidth();
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Height is passed before width to setScreenResolution.
                DeviceInfo.getInstance(this.activity.getApplicationContext()).setScreenResolution(height, width);
                DeviceInfo.getInstance(this.activity.getApplicationContext()).setScreenDensity(displayMetrics.density);
            }
            catch (Exception ex) {
                // On any exception the resolution is set to 0 by 0 and the density is not set.
                DeviceInfo.getInstance(this.activity.getApplicationContext()).setScreenResolution(0, 0);
                return;
            }
            break;
        }
    }
}
