package me.garsavio.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat with the family doctor: conversations (data key "conversations", each with its patient,
 * doctor and messages), file uploads (kept under "media" and served back), and the push client ids
 * that the app registers (kept under "push_info").
 */
public final class ChatEndpoints implements BackendServer.Area {
    private static final int PAGE = 20;

    @Override
    public void register(BackendServer server) {
        server.handle("/personal_doctor/chat/message/v2/get_history/", (request, state) -> {
            JSONObject conversation = conversation(state, request);
            if (conversation == null) {
                return BackendResponse.status(404, "no conversation");
            }
            long earliest = Long.parseLong(request.param("local_earliest_id"));
            JSONArray older = new JSONArray();
            for (JSONObject message : objects(conversation.getJSONArray("messages"))) {
                if (earliest == 0 || idOf(message) < earliest) {
                    older.put(message);
                }
            }
            JSONArray page = new JSONArray();
            for (int i = Math.max(0, older.length() - PAGE); i < older.length(); i++) {
                page.put(older.get(i));
            }
            return BackendResponse.json(new JSONObject().put("message_list", page));
        });
        server.handle("/personal_doctor/chat/message/v2/receive/", (request, state) -> {
            JSONObject conversation = conversation(state, request);
            if (conversation == null) {
                return BackendResponse.status(404, "no conversation");
            }
            long latest = Long.parseLong(request.param("local_latest_id"));
            JSONArray newer = new JSONArray();
            for (JSONObject message : objects(conversation.getJSONArray("messages"))) {
                if (idOf(message) > latest) {
                    newer.put(message);
                }
            }
            return BackendResponse.json(new JSONObject().put("message_list", newer));
        });
        server.handle("/personal_doctor/chat/message/v2/send/", (request, state) -> {
            JSONObject conversation = conversation(state, request);
            if (conversation == null) {
                return BackendResponse.status(404, "no conversation");
            }
            JSONObject content = new JSONObject(request.param("content"));
            return BackendResponse.json(addMessage(state, conversation.getString("id"),
                    conversation.getInt("patient_id"), "patient", content));
        });
        server.handle("/personal_doctor/chat/conversation/detail_info/", (request, state) -> {
            JSONObject conversation = conversation(state, request);
            if (conversation == null) {
                return BackendResponse.status(404, "no conversation");
            }
            JSONArray users = new JSONArray();
            users.put(new JSONObject().put("id", conversation.getInt("patient_id")).put("avatar", ""));
            users.put(new JSONObject().put("id", conversation.getInt("doctor_id"))
                    .put("avatar", doctorImage(state, conversation.getInt("doctor_id"))));
            return BackendResponse.json(new JSONObject().put("user_list", users));
        });
        server.handle("/personal_doctor/assistant/service/apply_assistant_service/", (request, state) -> {
            JSONObject conversation = conversation(state, request);
            if (conversation == null) {
                return BackendResponse.json(new JSONObject().put("status", "").put("error_msg", "no conversation"));
            }
            conversation.put("assistant_service", "created");
            return BackendResponse.json(new JSONObject().put("status", "created"));
        });
        server.handle("/files/upload/", (request, state) -> {
            byte[] file = filePart(request);
            if (file == null || file.length == 0) {
                return BackendResponse.status(400, "no file");
            }
            String name = UUID.randomUUID().toString();
            state.data.getJSONObject("media").put(name, Base64.getEncoder().encodeToString(file));
            String host = "http://" + request.headers.getFirst("Host");
            return BackendResponse.json(new JSONObject().put("file", host + "/files/media/?name=" + name));
        });
        server.handle("/files/media/", (request, state) -> {
            String file = state.data.getJSONObject("media").optString(request.param("name"), null);
            return file == null ? BackendResponse.status(404, "no file")
                    : BackendResponse.bytes(Base64.getDecoder().decode(file), "application/octet-stream");
        });
        server.handle("/pub/set_push_info/", (request, state) -> {
            if (request.param("client_id") == null || request.param("client_id").isEmpty()) {
                return BackendResponse.json(new JSONObject().put("result", "ERROR").put("err_msg", "no client_id"));
            }
            state.data.getJSONArray("push_info").put(new JSONObject(request.form));
            return BackendResponse.json(new JSONObject().put("result", "OK"));
        });
    }

    /** The conversation of a patient and a doctor, opened if new; its id is md5("small:big"). */
    public static String openConversation(BackendState state, int patientId, int doctorId) throws Exception {
        String id = pairId(patientId, doctorId);
        synchronized (state) {
            if (find(state, id) == null) {
                state.data.getJSONArray("conversations").put(new JSONObject().put("id", id)
                        .put("patient_id", patientId).put("doctor_id", doctorId).put("messages", new JSONArray()));
            }
        }
        return id;
    }

    private static String pairId(int patientId, int doctorId) throws Exception {
        String pair = Math.min(patientId, doctorId) + ":" + Math.max(patientId, doctorId);
        StringBuilder id = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(pair.getBytes(StandardCharsets.UTF_8))) {
            id.append(String.format("%02x", b & 0xff));
        }
        return id.toString();
    }

    /** Adds a message from fromId (a doctor's, when a test adds one) and returns it. */
    public static JSONObject addMessage(BackendState state, String conversationId, int fromId, String role,
            JSONObject content) throws Exception {
        synchronized (state) {
            int count = state.data.optInt("message_count") + 1;
            state.data.put("message_count", count);
            JSONObject message = new JSONObject().put("id", String.valueOf(count)).put("role", role)
                    .put("content", content).put("conversation_id", conversationId)
                    .put("timestamp", System.currentTimeMillis() * 1000 + count).put("show_target", "all")
                    .put("addresser_id", fromId);
            find(state, conversationId).getJSONArray("messages").put(message);
            return message;
        }
    }

    /**
     * The request's conversation; one of the session's user with the family doctor the user chose
     * is opened on first use.
     */
    private static JSONObject conversation(BackendState state, BackendRequest request) throws Exception {
        String id = request.param("conversation_id");
        JSONObject account = AccountEndpoints.account(state, state.user(request));
        JSONObject choices = state.data.optJSONObject("primary_doctor_choices");
        if (find(state, id) == null && account != null && choices != null) {
            JSONObject doctor = FamilyDoctorEndpoints.doctor(state, choices.optString(state.user(request), ""));
            if (doctor != null && id.equals(pairId(account.getInt("user_id"), doctor.getInt("user_id")))) {
                openConversation(state, account.getInt("user_id"), doctor.getInt("user_id"));
            }
        }
        return find(state, id);
    }

    private static JSONObject find(BackendState state, String conversationId) throws JSONException {
        for (JSONObject conversation : objects(state.data.getJSONArray("conversations"))) {
            if (conversation.getString("id").equals(conversationId)) {
                return conversation;
            }
        }
        return null;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    private static long idOf(JSONObject message) throws JSONException {
        return Long.parseLong(message.getString("id"));
    }

    private static String doctorImage(BackendState state, int doctorId) throws JSONException {
        for (JSONObject doctor : objects(state.data.getJSONArray("doctors"))) {
            if (doctor.optInt("user_id") == doctorId) {
                return doctor.optString("image");
            }
        }
        return "";
    }

    /** The bytes of the multipart body's part named "file". */
    private static byte[] filePart(BackendRequest request) {
        String type = request.headers.getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String delimiter = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"file\"")) {
                String data = part.substring(headerEnd + 4, part.lastIndexOf("\r\n"));
                return data.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
