package me.garsavio.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service history area [J]: the user's appointments page by page (the family doctor area's
 * "appointments", each booked one or a referral "to_appoint" a clinic doctor, with its "transfer"),
 * an appointment's web page, the clinic doctors that can be appointed with their filter and places
 * (data key "clinic_doctors") and the user's phone calls page by page ("phone_records", each with
 * its user).
 */
final class ServiceHistoryEndpoints implements BackendServer.Area {
    private static final int PAGE_SIZE = 20;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    public void register(BackendServer server) {
        server.handle("/personal_doctor/appointment_history/list/", (request, state) -> {
            JSONArray mine = new JSONArray();
            JSONArray appointments = state.data.getJSONArray("appointments");
            for (int i = appointments.length() - 1; i >= 0; i--) {
                JSONObject record = appointments.getJSONObject(i);
                if (record.getString("user").equals(state.user(request))) {
                    mine.put(appointment(state, record));
                }
            }
            return BackendResponse.json(page(mine, request));
        });
        BackendServer.Endpoint detailPage = (request, state) -> {
            JSONObject record = null;
            JSONArray appointments = state.data.getJSONArray("appointments");
            for (int i = 0; i < appointments.length(); i++) {
                if (appointments.getJSONObject(i).getString("id").equals(request.param("appointment_id"))) {
                    record = appointments.getJSONObject(i);
                }
            }
            if (record == null) {
                return BackendResponse.status(404, "no appointment");
            }
            JSONObject shown = appointment(state, record);
            StringBuilder html = new StringBuilder("<html><body><p>").append(shown.getString("ehr_name")).append("</p>");
            JSONObject transfer = shown.optJSONObject("transfer");
            if (transfer != null) {
                html.append("<p>").append(transfer.optString("reason")).append("</p>");
                if ("to_appoint_doctor".equals(shown.getString("status"))) {
                    html.append("<a href=\"/webapp/choose_doctor?transfer_clinic_no=")
                            .append(transfer.optString("clinic_no")).append("\">").append(transfer.optString("clinic")).append("</a>");
                }
            }
            JSONObject appoint = shown.optJSONObject("appoint");
            if (appoint != null) {
                html.append("<p>").append(appoint.getString("doctor_name")).append(' ').append(record.optString("date"))
                        .append(' ').append(appoint.getString("address")).append("</p>");
            }
            return BackendResponse.html(html.append("</body></html>").toString());
        };
        server.handle("/webapp/appointment/detail/", detailPage);
        server.handle("/n_pcp/appoint_detail/", detailPage);
        server.handle("/personal_doctor/appointment_history/clinic_doctor/list/", (request, state) -> {
            String where = request.param("location");
            JSONObject location = isEmpty(where) ? new JSONObject() : new JSONObject(where);
            String timePart = request.param("time_part");
            String week = request.param("week_num");
            String clinicNo = request.param("clinic_no");
            JSONArray found = new JSONArray();
            JSONArray doctors = state.data.getJSONArray("clinic_doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject doctor = doctors.getJSONObject(i);
                if (matches(location.optString("city"), doctor.getString("city"))
                        && matches(location.optString("county"), doctor.getString("county"))
                        && matches(location.optString("name"), doctor.getString("clinic_name"))
                        && matches(clinicNo, doctor.getString("clinic_no"))
                        && (isEmpty(week) || sees(doctor, WEEK[Integer.parseInt(week)] + ("am".equals(timePart) ? "上午"
                        : "pm".equals(timePart) ? "下午" : "")))) {
                    found.put(doctor);
                }
            }
            JSONArray chances = new JSONArray();
            JSONArray appointments = state.data.getJSONArray("appointments");
            for (int i = 0; i < appointments.length(); i++) {
                JSONObject record = appointments.getJSONObject(i);
                if (record.getString("user").equals(state.user(request)) && "to_appoint".equals(record.getString("status"))) {
                    chances.put(record.getJSONObject("transfer").getString("clinic"));
                }
            }
            String user = state.user(request);
            return BackendResponse.json(new JSONObject().put("doctor_list", page(found, request))
                    .put("clinic_name_list", chances)
                    .put("can_register", user != null && state.data.getJSONObject("primary_doctor_choices").has(user)));
        });
        server.handle("/personal_doctor/appointment_history/clinic_doctor/location_list/", (request, state) -> {
            Map<String, Map<String, Boolean>> counties = new LinkedHashMap<String, Map<String, Boolean>>();
            JSONArray doctors = state.data.getJSONArray("clinic_doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject doctor = doctors.getJSONObject(i);
                if (doctor.getString("city").equals(request.param("city"))) {
                    if (!counties.containsKey(doctor.getString("county"))) {
                        counties.put(doctor.getString("county"), new LinkedHashMap<String, Boolean>());
                    }
                    counties.get(doctor.getString("county")).put(doctor.getString("clinic_name"), doctor.getBoolean("is_medicare"));
                }
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Map<String, Boolean>> county : counties.entrySet()) {
                JSONArray names = new JSONArray();
                for (Map.Entry<String, Boolean> place : county.getValue().entrySet()) {
                    names.put(new JSONObject().put("name", place.getKey()).put("is_medicare", place.getValue()));
                }
                list.put(new JSONObject().put("county", county.getKey()).put("name_list", names));
            }
            return BackendResponse.json(new JSONObject().put("success", true).put("location_list", list));
        });
        server.handle("/personal_doctor/record/phone/", (request, state) -> {
            JSONArray mine = new JSONArray();
            JSONArray records = state.data.getJSONArray("phone_records");
            for (int i = records.length() - 1; i >= 0; i--) {
                if (records.getJSONObject(i).getString("user").equals(state.user(request))) {
                    mine.put(records.getJSONObject(i));
                }
            }
            return BackendResponse.json(new JSONObject().put("phone_list", page(mine, request)));
        });
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static boolean matches(String wanted, String value) {
        return isEmpty(wanted) || wanted.equals(value);
    }

    /** Whether one of the doctor's clinic times begins with the day and part, as "周一上午". */
    private static boolean sees(JSONObject doctor, String dayPart) throws JSONException {
        JSONArray times = doctor.getJSONArray("online_time_list");
        for (int i = 0; i < times.length(); i++) {
            if (times.getString(i).startsWith(dayPart)) {
                return true;
            }
        }
        return false;
    }

    /** The request's page (from 1) of the list. */
    private static JSONArray page(JSONArray all, BackendRequest request) throws JSONException {
        int page = isEmpty(request.param("page")) ? 1 : Integer.parseInt(request.param("page"));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < all.length() && i < page * PAGE_SIZE; i++) {
            items.put(all.get(i));
        }
        return items;
    }

    /** A stored appointment as the app reads it: status code, referral, and the doctor, day and place once booked. */
    private static JSONObject appointment(BackendState state, JSONObject record) throws JSONException, ParseException {
        String status = record.getString("status");
        JSONObject shown = new JSONObject().put("id", record.getString("id"))
                .put("url", "/webapp/appointment/detail/?appointment_id=" + record.getString("id"))
                .put("ehr_name", record.optString("ehr_name"))
                .put("status", "to_appoint".equals(status) ? "to_appoint_doctor" : "booked".equals(status) ? "to_see_doctor"
                        : "visited".equals(status) ? "visited_doctor" : status);
        if (record.has("transfer")) {
            shown.put("transfer", record.getJSONObject("transfer"));
        }
        JSONArray doctors = state.data.getJSONArray("clinic_doctors");
        for (int i = 0; record.has("date") && i < doctors.length(); i++) {
            JSONObject doctor = doctors.getJSONObject(i);
            if (doctor.getString("doctor_id").equals(record.getString("doctor_id"))) {
                shown.put("appoint", new JSONObject()
                        .put("time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(record.getString("date")).getTime())
                        .put("doctor_name", doctor.getString("name")).put("clinic", doctor.getString("clinic"))
                        .put("address", doctor.getString("clinic_address")));
            }
        }
        return shown;
    }
}
