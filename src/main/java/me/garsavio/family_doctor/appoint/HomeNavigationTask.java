/*
 * Runnable that onAppointSuccess posts 1.5 seconds after a successful booking; run passes the
 * activity, a home action string, "f0" and 0 to NV.o.
 */
package me.garsavio.family_doctor.appoint;

import me.garsavio.G7Annotation.Navigator.NV;

final class HomeNavigationTask implements Runnable
{
    final AppointTimeActivity activity;
    HomeNavigationTask(AppointTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void run()
    {
        NV.o(this.activity, "me.garsavio.GarsavioIntent.ACTION_HOME", "f0", Integer.valueOf(0));
    }
}
