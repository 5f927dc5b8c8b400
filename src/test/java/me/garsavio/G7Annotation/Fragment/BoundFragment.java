/*
 * BoundFragment$$Processor fills mContent and mArg. mClicks and mReceived count the onRightClick
 * and onPing calls that G7FragmentTest asserts on.
 */
package me.garsavio.G7Annotation.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Test-only fragment run by G7Fragment through its processor.
 */
public class BoundFragment extends G7Fragment {
    TextView mContent;
    String mArg;
    int mClicks;
    int mReceived;

    void onRightClick(View view) {
        mClicks++;
    }

    void onPing(Context context, Intent intent) {
        mReceived++;
    }
}
