package me.garsavio.model.data;

/**
 * A post as the server sends it: its media lie on the server.
 */
public class PostContent extends Post {
    @Override
    public boolean isMediaRemote() {
        return true;
    }

    @Override
    public boolean removable() {
        return false;
    }
}
