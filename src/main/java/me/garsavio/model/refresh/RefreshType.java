package me.garsavio.model.refresh;

/**
 * Data that a screen reloads from the server when it is marked stale.
 */
public enum RefreshType {
    PATIENT_PROFILE_LIST,
    COMMENT_NICKNAME,
    USER_CENTER
}
