/*
 * Lays out three 40×20 children with 5-pixel right margins in a 100-pixel-wide FlowLayout and
 * checks where the row breaks.
 */
package me.garsavio.widget.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void childThatWouldPassTheRightEdgeStartsANewRow() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++) {
            View child = new View(RuntimeEnvironment.getApplication());
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(40, 20);
            lp.rightMargin = 5;
            layout.addView(child, lp);
        }

        // Width is exact and height unspecified, so the measured height comes from the rows alone.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        // The first child spans 0–40 and its margin puts the second at 45–85, leaving the next
        // start at 90. A third child would end at 130 > 100, so it starts a second row at top 20,
        // making the height 2 × 20 = 40.
        assertEquals(40, layout.getMeasuredHeight());
        assertEquals(45, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(1).getTop());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(20, layout.getChildAt(2).getTop());
    }
}
