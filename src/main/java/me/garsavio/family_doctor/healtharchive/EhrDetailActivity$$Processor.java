/*
 * Wires EhrDetailActivity to its layout, intent extra, views, avatar click and badge broadcast.
 * Unlike the id-based processors, the layout and three of the views are looked up by resource
 * name, and the layout id is resolved at run time. The one action that getBroadcastActions lists
 * is the only case the broadcast switch handles, so the two must change together.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.EhrItem;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class EhrDetailActivity$$Processor<T extends EhrDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(final T target) {
        // A missing avatar layout is skipped rather than given a listener.
        View v0 = getView(target, R.id.ehr_detail_layout_avatar, null);
        if(v0 != null) {
            v0.setOnClickListener(new EhrDetailAvatarClickListener(this, target));
        }
        target.mNameView = (TextView) getView(target, "ehr_detail_textview_name", target.mNameView);
        target.mAvatarView = (WebImageView) getView(target, "ehr_detail_imageview_avatar", target.mAvatarView);
        target.mFragmentTabHost = (FragmentTabHost) getView(target, "ehr_detail_tabhost", target.mFragmentTabHost);
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if(bundle != null){
            // Without z13 the field stays null, yet the activity reads it unguarded in
            // onContinueCreate, so callers must supply it.
            if(bundle.containsKey("z13")) target.mEhrItem = (EhrItem) bundle.get("z13");
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
            // getIdentifier returns 0 when no layout has this name.
            return target.getResources().getIdentifier("activity_ehr_detail", "layout", context.getPackageName());
    }

    @Override
    public void onReceiveBroadcastInternal(T target, Intent intent) {
        // Switching on a String throws on a null action; other actions match no case and are
        // ignored.
        switch(intent.getAction()){
            case "ehr_detail_update_badge":
                target.updateBadge(target, intent);
                break;
        }
    }

    @Override
    protected String[] getBroadcastActions(T target) {
        return new String[] { "ehr_detail_update_badge" };
    }
}
