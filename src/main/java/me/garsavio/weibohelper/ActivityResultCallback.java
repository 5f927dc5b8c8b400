package me.garsavio.weibohelper;

/**
 * Hears what WeiboShareDialogFragment's screen returned: a finished login, or the edited text.
 */
public interface ActivityResultCallback {
    void onLoginReturn();

    void onEditReturn(String content);
}
