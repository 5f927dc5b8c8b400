/*
 * Routes broadcasts for the application class. getBroadcastActions returns the three action
 * strings it handles, and onReceiveBroadcastInternal sends an incoming intent, by its action, to
 * the matching method on the target. The target is passed as its own context argument.
 */
package me.garsavio.model.app;

import android.content.Intent;

import me.garsavio.g7anno.processor.ContextProcessor;

public class GarsavioApp$$Processor<T extends GarsavioApp> extends ContextProcessor<T> {

    @Override
    protected String[] getBroadcastActions(T target) {
        // The array size must equal the number of entries filled below, and each entry has a
        // matching case in the switch.
        String[] actions = new String[3];
        actions[0] = GarsavioApp.ACTION_USER_ALLOW_GPRS;
        actions[1] = GarsavioApp.ACTION_APP_INIT;
        actions[2] = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH";
        return actions;
    }

    @Override
    protected void onReceiveBroadcastInternal(T target, Intent intent) {
        String action = intent.getAction();
        // A switch on a String compares with equals, so an action outside the three listed reaches
        // default and is ignored.
        switch (action) {
            case GarsavioApp.ACTION_USER_ALLOW_GPRS:
                target.onUserAllowGPRS(target, intent);
                return;
            case GarsavioApp.ACTION_APP_INIT:
                target.initApplication(target, intent);
                return;
            case "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH":
                target.onDownloadUpdateFinish(target, intent);
                return;
            default:
                return;
        }
    }
}
