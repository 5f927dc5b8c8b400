/*
 * Checks the PIN screen from start to finish. With a PIN stored through PinCodeManager, a wrong
 * entry keeps CheckPinActivity open with an error hint and an empty field. The stored PIN finishes
 * the activity and turns off further checks. The @After hook sets sForceCheckPin back to true, so
 * later tests in the same run are asked for the PIN again.
 */
package me.garsavio.base.checkpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.IdResources;
import me.garsavio.family_doctor.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckPinActivityTest {

    @After
    public void askForThePinAgain() throws Exception {
        // the right PIN stops the check for the rest of the run, a static that outlives this test
        Field force = PinCodeManager.class.getDeclaredField("sForceCheckPin");
        // getDeclaredField with setAccessible reaches the field even if it is not public, and
        // setBoolean takes a null target because the field is static.
        force.setAccessible(true);
        force.setBoolean(null, true);
    }

    @Test
    public void aWrongPinIsRefusedAndTheRightOneLetsThroughAndKeepsIt() {
        // The PIN is stored before the activity is built, so the screen starts with a PIN to
        // compare against.
        PinCodeManager.setPinCode(RuntimeEnvironment.getApplication(), "1234");
        CheckPinActivity activity = Robolectric.buildActivity(CheckPinActivity.class).setup().get();
        TextView hint = (TextView) activity.findViewById(IdResources.pincode_title);
        EditText pin = (EditText) activity.findViewById(R.id.pincode_edit);
        assertEquals("请输入密码", hint.getText().toString());
        assertEquals("输入密码", ((TextView) activity.findViewById(R.id.action_bar_textview_title)).getText().toString());

        // No button is clicked: the assertions that follow expect the check to run as soon as the
        // text is set.
        pin.setText("4321");

        assertEquals("密码错误，请重新输入", hint.getText().toString());
        assertEquals("", pin.getText().toString());
        assertFalse(activity.isFinishing());
        assertTrue(PinCodeManager.isPinCodeEnabled(activity));

        pin.setText("1234");

        // the screens that asked for it let the user through, and the PIN stays set
        assertTrue(activity.isFinishing());
        assertTrue(PinCodeManager.isPinCodeEnabled(activity));
        assertFalse(PinCodeManager.shouldCheckPin(activity));
    }
}
