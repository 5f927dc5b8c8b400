package me.garsavio.model.analytics;

import android.content.Context;

import me.garsavio.base.statistics.UsageInfoUploadService;

/**
 * Records a user action by name; the usage statistics upload it with the other clicks.
 */
public final class EventRecorder {
    private static EventRecorder sInstance;

    public static synchronized EventRecorder getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EventRecorder();
        }
        return sInstance;
    }

    public void addEvent(String event) {
        UsageInfoUploadService.recordUsageInfo("", event, UsageInfoUploadService.KEYWORD_CLICK);
    }
}
