/*
 * Builds posts written on this device with the user as author (user type 49), each holding a local
 * id, the URI its media gets on the server, and whether the server has taken it. Until
 * setSynchronized(true) is called, removable() returns true.
 */
package me.garsavio.model.data;

/**
 * A post written on this device: its media lie in a local file until uploaded (remote URI), and
 * it counts as synchronized once the server took it.
 */
public class ProblemPost extends Post {
    private int mPostId;
    private String mRemoteURI;
    private boolean mSynchronized;

    public static ProblemPost LocaltProblemTextPost(String text, int postId) {
        return create(49, text, null, postId);
    }

    public static ProblemPost LocalProblemImagePost(String title, String path, int postId) {
        return create(67, title, path, postId);
    }

    /**
     * Content holds the audio length in seconds, as Post's audio type expects; path is the local
     * file.
     */
    public static ProblemPost LocalProblemAudioPost(String seconds, String path, int postId) {
        return create(119, seconds, path, postId);
    }

    /**
     * All three factories funnel here; status and remote URI stay at their defaults until the
     * sending code sets them.
     */
    private static ProblemPost create(int contentType, String content, String mediaURI, int postId) {
        ProblemPost post = new ProblemPost();
        post.mUserType = 49;
        post.mContentType = contentType;
        post.mContent = content;
        post.mMediaURI = mediaURI;
        post.mPostId = postId;
        return post;
    }

    public int getPostId() {
        return mPostId;
    }

    public void setPostId(int postId) {
        mPostId = postId;
    }

    public String getRemoteURI() {
        return mRemoteURI;
    }

    public void setRemoteURI(String remoteURI) {
        mRemoteURI = remoteURI;
    }

    public boolean isSynchronized() {
        return mSynchronized;
    }

    public void setSynchronized(boolean isSynchronized) {
        mSynchronized = isSynchronized;
    }

    @Override
    public boolean isMediaRemote() {
        return false;
    }

    @Override
    public boolean removable() {
        return !mSynchronized;
    }
}
