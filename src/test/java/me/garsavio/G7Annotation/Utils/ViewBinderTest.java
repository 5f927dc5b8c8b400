/*
 * Inflates dialog_alert and checks binding by reflection. ViewBinder.bindView fills ViewBinding
 * fields by resource name and wires the method named in click. ClickUtils.p wires ClickResponder
 * methods by id. A field whose name matches no view keeps the value it already had.
 */
package me.garsavio.G7Annotation.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ViewBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {

    static class Screen {
        @ViewBinding(idStr = "dialog_alert_textview_title", click = "onTitle")
        TextView mTitle;
        /**
         * The layout has no view with this name, so the field tests the not-found case.
         */
        @ViewBinding(idStr = "no_such_view")
        View mMissing;
        int titleClicks;
        int leftClicks;

        void onTitle(View view) {
            titleClicks++;
        }

        @ClickResponder(id = R.id.dialog_alert_textview_left)
        void onLeft(View view) {
            leftClicks++;
        }
    }

    @Test
    public void bindsFieldsAndClickMethodsByReflection() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_alert, null);
        Screen screen = new Screen();
        View kept = new View(RuntimeEnvironment.getApplication());
        // Set in advance, so the test can tell that a failed lookup leaves the field unchanged
        // instead of writing null.
        screen.mMissing = kept;

        ViewBinder.bindView(root, screen);
        // Both passes run on the same root and target: ViewBinder wires onTitle, and ClickUtils
        // wires onLeft.
        ClickUtils.p(root, screen);

        assertSame(root.findViewById(R.id.dialog_alert_textview_title), screen.mTitle);
        assertSame(kept, screen.mMissing);
        screen.mTitle.performClick();
        root.findViewById(R.id.dialog_alert_textview_left).performClick();
        // Each count must be exactly 1, so a method wired twice would fail.
        assertEquals(1, screen.titleClicks);
        assertEquals(1, screen.leftClicks);
    }
}
