/*
 * Hand-written processor for BoundActivity in the generated form, overriding ActivityProcessor's
 * hooks for the activity t. It wires the left button to onLeftClick, binds mTitle, and reads "k2"
 * into mName. It also answers the "done" broadcast through onDone and supplies the dialog_alert
 * layout.
 */
package me.garsavio.g7anno.processor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

/**
 * In the shape of a generated processor, for the test-only BoundActivity.
 */
public class BoundActivity$$Processor<T extends BoundActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(final T t) {
        // Looked up by resource name; if the layout lacks this view, no listener is set.
        View tmpview = getView(t, "dialog_alert_textview_left", null);
        if (tmpview != null) tmpview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                t.onLeftClick(view);
            }
        });
        // The current field is the fallback, so it is kept when the view is missing.
        t.mTitle = (TextView) getView(t, R.id.dialog_alert_textview_title, t.mTitle);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            // The field is the default, so a missing key keeps mName as it was.
            t.mName = extras.getString("k2", t.mName);
        }
    }

    @Override
    protected String[] getBroadcastActions(T t) {
        return new String[] {"done"};
    }

    @Override
    protected void onReceiveBroadcastInternal(T t, Intent intent) {
        // Any action other than "done" reaches default and is ignored.
        switch (intent.getAction()) {
            case "done":
                t.onDone(t, intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.dialog_alert;
    }
}
