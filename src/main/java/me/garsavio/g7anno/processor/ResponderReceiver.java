package me.garsavio.g7anno.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each broadcast that a target registered for to its processor chain.
 */
final class ResponderReceiver<T> extends BroadcastReceiver {
    private final AnnotationProcessor<T> processor;
    private final T target;

    ResponderReceiver(AnnotationProcessor<T> processor, T target) {
        this.processor = processor;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        processor.onReceiveBroadcast(target, intent);
    }
}
