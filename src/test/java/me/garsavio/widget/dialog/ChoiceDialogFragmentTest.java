/*
 * Builds ChoiceDialogFragment with two item buttons and records what its listeners receive in
 * clicked and canceled. JUnit creates these fields afresh for every test. show takes the
 * dismiss-on-item-click setting and returns the live dialog. Each test taps one control, then
 * checks both fields and whether the dialog is still showing.
 */
package me.garsavio.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.family_doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogFragmentTest {
    /**
     * -1 stays if no button is reported, which cancelButtonCancels relies on.
     */
    private final int[] clicked = {-1};
    private final boolean[] canceled = {false};

    private Dialog show(boolean dismissOnItemClick) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ChoiceDialogFragment fragment = new ChoiceDialogFragment().setTitle("上传照片")
                .addButton(0, "拍照").addButton(0, "从相册中选取")
                .setOnButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clicked[0] = which;
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        canceled[0] = true;
                    }
                });
        // The only setting that differs between the tests; it is applied before show.
        fragment.setDismissOnItemClick(dismissOnItemClick);
        fragment.show(activity.getSupportFragmentManager(), "");
        // Running the pending transaction creates the dialog now, so getDialog does not return it
        // too late.
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment.getDialog();
    }

    @Test
    public void buttonReportsItsIndexAndStaysOpenWhenAsked() {
        Dialog dialog = show(false);
        ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.dialog_choice_layout_buttons);

        // The second item, 从相册中选取, reports 1; with dismissOnItemClick false the dialog stays up
        // and no cancel fires.
        buttons.getChildAt(1).performClick();

        assertEquals(1, clicked[0]);
        assertTrue(dialog.isShowing());
        assertFalse(canceled[0]);
    }

    @Test
    public void cancelButtonCancels() {
        Dialog dialog = show(true);

        dialog.findViewById(R.id.dialog_choice_button_cancel).performClick();
        // The main looper is idled so any work the cancel tap posts has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(canceled[0]);
        assertFalse(dialog.isShowing());
        // Cancel reaches only the cancel listener; the button listener is never called.
        assertEquals(-1, clicked[0]);
    }
}
