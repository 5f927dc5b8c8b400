/*
 * Supplies MainTabActivity's wiring to the ActivityProcessor base: the layout, the badge view
 * binding, the single broadcast action it listens for, and the tab index read from the intent
 * extras. The view name, action and key here must match the annotations in MainTabActivity.
 */
package me.garsavio.family_doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class MainTabActivity$$Processor<T extends MainTabActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T mainTabActivity, Context context) {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void bindViewsInternal(T instance) {
        instance.mHealthArchiveBadgeView = getView(instance, "tabbar_iv_health_archive_badge", instance.mHealthArchiveBadgeView);
    }

    @Override
    public void onReceiveBroadcastInternal(T instance, Intent intent) {
        // intent.getAction() must not be null, since a switch on a null String throws.
        switch (intent.getAction()) {
            case "action_on_view_created":
                instance.onFragmentViewCreated(instance, intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected String[] getBroadcastActions(T instance) {
        return new String[]{"action_on_view_created"};
    }

    @Override
    protected void parseExtrasInternal(T instance, Bundle bundle) {
        if (bundle != null) {
            // A missing f0 keeps the current mTabIndex, which starts at TAB_INDEX_FAMILY.
            instance.mTabIndex = bundle.getInt("f0", instance.mTabIndex);
        }
    }
}
