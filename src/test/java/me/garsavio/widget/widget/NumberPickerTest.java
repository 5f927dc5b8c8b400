/*
 * Checks NumberPicker's range handling and wrap-around with the range 3..5 and a formatter that
 * puts a dot before the value.
 */
package me.garsavio.widget.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.garsavio.family_doctor.R;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {

    @Test
    public void stepsWrapWithinRangeAndShowFormattedValue() {
        NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication());
        picker.setFormatter(new NumberPickerFormatter() {
            @Override
            public String toString(int value) {
                return "." + value;
            }
        });
        picker.setRange(3, 5);
        // 9 is above the range and ends up as 5, the maximum.
        picker.setCurrent(9);
        assertEquals(5, picker.getCurrent());

        // Incrementing past 5 wraps to 3, and decrementing from 3 wraps back to 5.
        picker.findViewById(R.id.increment).performClick();
        assertEquals(3, picker.getCurrent());
        picker.findViewById(R.id.decrement).performClick();
        assertEquals(5, picker.getCurrent());
        // The input field shows the formatter's output for 5.
        assertEquals(".5", ((TextView) picker.findViewById(R.id.numpicker_input)).getText().toString());
    }
}
