package me.garsavio.model.refresh;

import java.util.EnumSet;

/**
 * The data marked stale since it was last loaded.
 */
public final class RefreshManager {
    private static final EnumSet<RefreshType> sStale = EnumSet.noneOf(RefreshType.class);

    public static synchronized void setRefresh(RefreshType type) {
        sStale.add(type);
    }
}
