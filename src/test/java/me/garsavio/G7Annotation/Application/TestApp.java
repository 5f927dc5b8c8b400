/*
 * received collects the actions passed to onInit, and launches collects the intents given to
 * onUserLaunchApp. G7ApplicationTest reads both lists directly, so they are package-visible.
 */
package me.garsavio.G7Annotation.Application;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only application recording its broadcasts and launches.
 */
public class TestApp extends G7Application {
    final List<String> received = new ArrayList<String>();
    final List<Intent> launches = new ArrayList<Intent>();

    void onInit(Context context, Intent intent) {
        received.add(intent.getAction());
    }

    @Override
    protected void onUserLaunchApp(Context ctx, Intent intent) {
        launches.add(intent);
    }
}
