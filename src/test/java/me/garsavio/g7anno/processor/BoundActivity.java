/*
 * Test-only activity that runs its processor by hand. It parses extras first, then registers
 * broadcasts, then sets the content view, which also binds views. It unregisters on destroy.
 * processor() asks ProcessorLookup for the runtime class's processor, so a subclass is looked up
 * by its own class.
 */
package me.garsavio.g7anno.processor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.ProcessorLookup;

/**
 * Test-only activity driven through the processor API the way a base activity drives it.
 */
public class BoundActivity extends FragmentActivity {
    TextView mTitle;
    String mName;
    boolean mFlag;
    int mClicks;
    String mReceived;

    @SuppressWarnings("unchecked")
    ActivityProcessor<BoundActivity> processor() {
        return (ActivityProcessor<BoundActivity>) ProcessorLookup.adaptProcessor(getClass());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are parsed before the view is set, so mName is ready before any click can reach
        // the activity.
        processor().parseExtras(this);
        processor().registerBroadcastResponders(this, this);
        processor().setContentView(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no later "done" broadcast reaches the destroyed
        // activity.
        processor().unregisterBroadcastResponders(this, this);
        super.onDestroy();
    }

    void onLeftClick(View view) {
        mClicks++;
    }

    void onDone(Context context, Intent intent) {
        mReceived = intent.getStringExtra("v");
    }
}
