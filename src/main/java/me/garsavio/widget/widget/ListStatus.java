package me.garsavio.widget.widget;

/**
 * What a list shows: its items (IDLE), a first load, a pull-to-refresh, an error with retry, or
 * an empty notice.
 */
public enum ListStatus {
    STATE_IDLE,
    STATE_LOADING,
    STATE_REFRESH,
    STATE_ERROR,
    STATE_EMPTY
}
