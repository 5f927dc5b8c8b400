package me.garsavio.backend;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The family doctor area [F]: primary doctors (search, choose, the chosen one, calling it), the
 * user's badge, appointment times, and online referrals. Data keys: "doctors" (each with its
 * province, clinic_no, phone and online time lists), "primary_doctor_choices" (user to doctor id),
 * "appoint_doctors" (doctor id to tag, clinic times or register periods), "appointments" and
 * "referrals" (each with its user).
 */
final class FamilyDoctorEndpoints implements BackendServer.Area {
    static final int PAGE_SIZE = 20;
    static final int APPOINT_DAYS = 7;

    @Override
    public void register(BackendServer server) {
        server.handle("/personal_doctor/primary_doctor/search_primary_doctor_list/", (request, state) -> {
            String province = request.param("province");
            String key = request.param("key_word");
            int page = Integer.parseInt(request.param("page"));
            JSONArray found = new JSONArray();
            JSONArray doctors = state.data.getJSONArray("doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject doctor = doctors.getJSONObject(i);
                if ((isEmpty(province) || province.equals(doctor.optString("province")))
                        && (isEmpty(key) || matches(doctor, key))) {
                    found.put(doctor);
                }
            }
            JSONArray pageList = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < found.length() && i < page * PAGE_SIZE; i++) {
                pageList.put(found.get(i));
            }
            return BackendResponse.json(new JSONObject().put("primary_doctor_list", pageList));
        });
        server.handle("/personal_doctor/primary_doctor/choose/", (request, state) -> {
            String user = state.user(request);
            if (user == null) {
                return failure("请先登录");
            }
            if (doctor(state, request.param("doctor_id")) == null) {
                return failure("该医生不存在");
            }
            choices(state).put(user, request.param("doctor_id"));
            AccountEndpoints.advance(state, user, "to_select_doctor", "to_create_record");
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/personal_doctor/primary_doctor/detail/", (request, state) -> {
            JSONObject doctor = chosenDoctor(state, request);
            return doctor == null ? BackendResponse.status(404, "no doctor chosen") : BackendResponse.json(doctor);
        });
        server.handle("/personal_doctor/primary_doctor/call/", (request, state) -> {
            JSONObject doctor = chosenDoctor(state, request);
            if (doctor == null) {
                return BackendResponse.json(new JSONObject().put("error_msg", "请先选择家庭医生"));
            }
            return BackendResponse.json(new JSONObject().put("phone_number", doctor.getString("phone")));
        });
        server.handle("/personal_doctor/user/badge/", (request, state) ->
                BackendResponse.json(new JSONObject().put("user_badge", state.user(request) != null
                        && state.data.optJSONObject("user_badges") != null
                        && state.data.getJSONObject("user_badges").optBoolean(state.user(request)))));

        server.handle("/personal_doctor/appointment/user/clinic_doctor/time_list/",
                (request, state) -> timeList(state, request.param("doctor_id")));
        server.handle("/personal_doctor/appointment/user/register_doctor/time_list/",
                (request, state) -> timeList(state, request.param("doctor_id")));
        server.handle("/personal_doctor/appointment/user/clinic_doctor/modify/",
                (request, state) -> appoint(state, request, "time", request.param("time")));
        server.handle("/personal_doctor/appointment/user/register_doctor/modify/",
                (request, state) -> appoint(state, request, "time_id", request.param("time_id")));
        server.handle("/personal_doctor/appointment/user/cancel/", (request, state) -> {
            JSONObject appointment = owned(state, request, "appointments", request.param("appointment_id"));
            if (appointment == null || !"booked".equals(appointment.getString("status"))
                    && !"to_appoint".equals(appointment.getString("status"))) {
                return failure("该预约无法取消");
            }
            appointment.put("status", "canceled");
            return BackendResponse.json(new JSONObject().put("success", true));
        });

        server.handle("/personal_doctor/online_referral/user/*/detail/", (request, state) -> {
            JSONObject referral = owned(state, request, "referrals", pathId(request));
            return referral == null ? BackendResponse.status(404, "no referral") : BackendResponse.json(referral);
        });
        server.handle("/personal_doctor/online_referral/user/*/cancel/", (request, state) -> {
            JSONObject referral = owned(state, request, "referrals", pathId(request));
            if (referral == null || !"to_create".equals(referral.getString("status"))) {
                return failure("该转诊无法取消");
            }
            referral.put("status", "canceled").put("status_detail", "您已取消转诊");
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/personal_doctor/online_referral/user/doctor/list/", (request, state) -> {
            JSONArray found = new JSONArray();
            JSONArray doctors = state.data.getJSONArray("doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject doctor = doctors.getJSONObject(i);
                if (doctor.optString("clinic_no").equals(request.param("clinic_no"))
                        && (isEmpty(request.param("city")) || request.param("city").equals(doctor.optString("city")))) {
                    found.put(doctor);
                }
            }
            return BackendResponse.json(new JSONObject().put("doctor_list", found));
        });
        server.handle("/personal_doctor/online_referral/user/to_doc_problem/create/",
                (request, state) -> createProblem(state, request, request.param("doctor_id")));
        server.handle("/personal_doctor/online_referral/user/free_problem/create/",
                (request, state) -> createProblem(state, request, null));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static boolean matches(JSONObject doctor, String key) {
        for (String field : new String[]{"name", "hospital", "clinic", "introduction"}) {
            if (doctor.optString(field).contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static BackendResponse failure(String message) throws JSONException {
        return BackendResponse.json(new JSONObject().put("success", false).put("error_msg", message));
    }

    private static JSONObject choices(BackendState state) throws JSONException {
        return state.data.getJSONObject("primary_doctor_choices");
    }

    static JSONObject doctor(BackendState state, String id) throws JSONException {
        JSONArray doctors = state.data.getJSONArray("doctors");
        for (int i = 0; i < doctors.length(); i++) {
            if (doctors.getJSONObject(i).getString("id").equals(id)) {
                return doctors.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject chosenDoctor(BackendState state, BackendRequest request) throws JSONException {
        String user = state.user(request);
        return user == null ? null : doctor(state, choices(state).optString(user, null));
    }

    /** The record of the key's list with the id, if it belongs to the session's user. */
    private static JSONObject owned(BackendState state, BackendRequest request, String key, String id) throws JSONException {
        String user = state.user(request);
        JSONArray records = state.data.getJSONArray(key);
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            if (record.getString("id").equals(id) && record.getString("user").equals(user)) {
                return record;
            }
        }
        return null;
    }

    private static String pathId(BackendRequest request) {
        String[] segments = request.path.split("/");
        return segments[segments.length - 2];
    }

    private static String date(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** How many booked appointments hold the doctor's slot on the date. */
    private static int booked(BackendState state, String doctorId, String date, String field, String value) throws JSONException {
        int count = 0;
        JSONArray appointments = state.data.getJSONArray("appointments");
        for (int i = 0; i < appointments.length(); i++) {
            JSONObject a = appointments.getJSONObject(i);
            if (a.optString("doctor_id").equals(doctorId) && a.optString("date").equals(date)
                    && "booked".equals(a.getString("status")) && value.equals(a.optString(field))) {
                count++;
            }
        }
        return count;
    }

    /** The next days' slots of the doctor: clinic times once each, register periods up to their count. */
    private static BackendResponse timeList(BackendState state, String doctorId) throws JSONException {
        JSONObject doctor = state.data.getJSONObject("appoint_doctors").optJSONObject(doctorId);
        if (doctor == null) {
            return BackendResponse.status(404, "no doctor " + doctorId);
        }
        JSONArray days = new JSONArray();
        for (int day = 1; day <= APPOINT_DAYS; day++) {
            String date = date(day);
            JSONArray slots = new JSONArray();
            JSONArray template = doctor.getJSONArray("register".equals(doctor.getString("tag")) ? "periods" : "times");
            for (int i = 0; i < template.length(); i++) {
                if ("register".equals(doctor.getString("tag"))) {
                    JSONObject period = template.getJSONObject(i);
                    int remain = period.getInt("count") - booked(state, doctorId, date, "time_id", period.getString("id"));
                    slots.put(new JSONObject().put("id", period.getString("id")).put("period", period.getString("period"))
                            .put("remain_count", remain).put("available", remain > 0));
                } else {
                    String time = template.getString(i);
                    slots.put(new JSONObject().put("time", time)
                            .put("available", booked(state, doctorId, date, "time", time) == 0));
                }
            }
            days.put(new JSONObject().put("date", date).put("time_list", slots));
        }
        return BackendResponse.json(new JSONObject().put("appoint_time_list", days));
    }

    /** Moves the user's booked appointment with the doctor to the slot, or books one. */
    private static BackendResponse appoint(BackendState state, BackendRequest request, String field, String value) throws JSONException {
        String user = state.user(request);
        String doctorId = request.param("doctor_id");
        String date = request.param("date");
        if (user == null) {
            return failure("请先登录");
        }
        JSONObject doctor = state.data.getJSONObject("appoint_doctors").optJSONObject(doctorId);
        if (doctor == null || isEmpty(date) || isEmpty(value)) {
            return failure("预约信息不完整");
        }
        int capacity = 1;
        if ("time_id".equals(field)) {
            JSONArray periods = doctor.getJSONArray("periods");
            capacity = 0;
            for (int i = 0; i < periods.length(); i++) {
                if (periods.getJSONObject(i).getString("id").equals(value)) {
                    capacity = periods.getJSONObject(i).getInt("count");
                }
            }
        }
        if (booked(state, doctorId, date, field, value) >= capacity) {
            return failure("该时段已约满，请选择其他时段");
        }
        JSONArray appointments = state.data.getJSONArray("appointments");
        JSONObject appointment = null;
        int last = 0;
        for (int i = 0; i < appointments.length(); i++) {
            JSONObject a = appointments.getJSONObject(i);
            last = Math.max(last, a.optInt("id"));
            if (a.getString("user").equals(user) && a.optString("doctor_id").equals(doctorId)
                    && "booked".equals(a.getString("status"))) {
                appointment = a;
            }
        }
        if (appointment == null) {
            appointment = new JSONObject().put("id", String.valueOf(last + 1)).put("user", user)
                    .put("doctor_id", doctorId).put("status", "booked")
                    .put("ehr_name", HealthArchiveEndpoints.ownName(state, user));
            appointments.put(appointment);
        }
        appointment.put("date", date).remove("time");
        appointment.remove("time_id");
        appointment.put(field, value);
        return BackendResponse.json(new JSONObject().put("success", true));
    }

    /** Opens the referral's problem, with the doctor or free, once, while it waits to be created. */
    private static BackendResponse createProblem(BackendState state, BackendRequest request, String doctorId) throws JSONException {
        JSONObject referral = owned(state, request, "referrals", request.param("referral_id"));
        if (referral == null || !"to_create".equals(referral.getString("status"))) {
            return failure("该转诊无法创建问题");
        }
        JSONArray reason = new JSONArray(referral.optString("referred_reason", "[]"));
        JSONArray posts = new JSONArray();
        for (int i = 0; i < reason.length(); i++) {
            posts.put(new JSONObject(reason.getString(i)));
        }
        String problemId = AskDoctorEndpoints.addProblem(state, referral.getString("user"), doctorId, posts);
        AskDoctorEndpoints.problem(state, problemId).put("referral", true);
        referral.put("status", "created").put("problem_id", problemId).put("status_detail", "问题已创建");
        if (doctorId != null) {
            referral.put("doctor_id", doctorId);
        }
        return BackendResponse.json(new JSONObject().put("success", true).put("problem_id", problemId));
    }
}
