/*
 * Receives the department, location and time choices made in the filter popups.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

public interface FilterListener {
    void onSelectDepartment(String department);

    void onSelectLocation(String city, String county, String name);

    void onSelectTime(int day, String timePart);
}
