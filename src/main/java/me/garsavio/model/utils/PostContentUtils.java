package me.garsavio.model.utils;

import java.util.List;

import me.garsavio.model.data.PatientProfile;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.ProblemPost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes posts as the "content" field that the server takes: a JSON array of objects with
 * content_type, content and media_uri (for a post of this device, the uploaded file's URL).
 */
public final class PostContentUtils {
    private PostContentUtils() {
    }

    /**
     * A patient, when given, goes first as a text post "gender, age".
     */
    public static String generatePostContent(List<Post> posts, PatientProfile patient) {
        JSONArray array = new JSONArray();
        try {
            if (patient != null) {
                array.put(new JSONObject().put("content_type", 49)
                        .put("content", patient.getGender() + ", " + patient.getPatientAge()));
            }
            for (Post post : posts) {
                String media = post instanceof ProblemPost ? ((ProblemPost) post).getRemoteURI() : post.getMediaURI();
                array.put(new JSONObject().put("content_type", post.getContentType())
                        .put("content", post.getContent()).putOpt("media_uri", media));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }
}
