/*
 * Applies filter choices to the doctor list fragment. Each callback stores the new department,
 * location or time and starts a reload that is not a refresh, but only when the new value differs
 * from the current one.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.text.TextUtils;

final class AppointFilterSelectionHandler implements FilterListener {
    AppointFilterSelectionHandler(AppointDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectDepartment(String deptName) {
        if (!fragment.mClinicId.equals(deptName)) {
            fragment.mClinicId = deptName;
            fragment.loadDataList(false, false);
        }
    }

    @Override
    public final void onSelectLocation(String provinceName, String cityName, String name) {
        // The catch-all name is replaced by an empty string before the location is built, so
        // getCityParams gets no district name.
        if (!TextUtils.isEmpty(name) && name.equals("全部")) {
            name = "";
        }
        String newLocation = AppointDoctorListFragment.getCityParams(provinceName, cityName, name);
        if (!fragment.mLocation.equals(newLocation)) {
            fragment.mLocation = newLocation;
            fragment.loadDataList(false, false);
        }
    }

    @Override
    public final void onSelectTime(int date, String time) {
        // A new date alone or a new time part alone is enough to trigger a reload.
        if (fragment.mDate != date || !fragment.mTime.equals(time)) {
            fragment.mTime = time;
            fragment.mDate = date;
            fragment.loadDataList(false, false);
        }
    }

    final AppointDoctorListFragment fragment;
}
