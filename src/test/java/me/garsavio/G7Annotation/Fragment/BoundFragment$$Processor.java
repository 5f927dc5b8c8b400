/*
 * Gives G7Fragment the bindings of BoundFragment. A click on dialog_alert_textview_right calls
 * onRightClick, and mContent is found by the name dialog_alert_textview_content. The f4 argument
 * fills mArg, the ping action reaches onPing, and the layout is looked up by the name
 * dialog_alert.
 */
package me.garsavio.G7Annotation.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * In the shape of a generated processor, for the test-only BoundFragment.
 */
public class BoundFragment$$Processor<T extends BoundFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(final T t, View view) {
        View tmpview = getView(view, R.id.dialog_alert_textview_right, null);
        // The click is wired only when the layout contains the view.
        if (tmpview != null) tmpview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                t.onRightClick(view);
            }
        });
        t.mContent = (TextView) getView(view, "dialog_alert_textview_content", t.mContent);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            // getString's default keeps mArg unchanged when f4 is absent.
            t.mArg = extras.getString("f4", t.mArg);
        }
    }

    @Override
    protected String[] getBroadcastActions(T t) {
        return new String[] {"ping"};
    }

    @Override
    protected void onReceiveBroadcastInternal(T t, Intent intent) {
        switch (intent.getAction()) {
            case "ping":
                // onPing receives the fragment's activity as its context.
                t.onPing(t.getActivity(), intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int layoutResource(T t, Context context) {
        // getIdentifier returns 0 when there is no layout with that name in the app's package.
        return t.getResources().getIdentifier("dialog_alert", "layout", context.getPackageName());
    }
}
