/*
 * Processor for SubBoundActivity that only reads the "k4" boolean extra into mFlag, keeping the
 * current value as the default.
 */
package me.garsavio.g7anno.processor;

import android.os.Bundle;

public class SubBoundActivity$$Processor<T extends SubBoundActivity> extends ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            t.mFlag = extras.getBoolean("k4", t.mFlag);
        }
    }
}
