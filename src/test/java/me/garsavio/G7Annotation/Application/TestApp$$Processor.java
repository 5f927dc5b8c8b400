/*
 * Subscribes TestApp to the app_init action only and passes that action to onInit, with the app as
 * the context. Any other action is ignored, which is why the test's other broadcast never reaches
 * received.
 */
package me.garsavio.G7Annotation.Application;

import android.content.Intent;

import me.garsavio.g7anno.processor.ContextProcessor;

public class TestApp$$Processor<T extends TestApp> extends ContextProcessor<T> {
    @Override
    protected String[] getBroadcastActions(T target) {
        return new String[] {"app_init"};
    }

    @Override
    protected void onReceiveBroadcastInternal(T target, Intent intent) {
        switch (intent.getAction()) {
            case "app_init":
                target.onInit(target, intent);
                return;
            default:
                return;
        }
    }
}
