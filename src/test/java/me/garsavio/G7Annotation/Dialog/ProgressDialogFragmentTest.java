/*
 * Checks that ProgressDialogFragment shows a ProgressDialog whose message is the title set through
 * its chained setters. It also checks that cancelling the dialog reaches the listener and closes
 * it. Finally it checks that after the activity is recreated, the fragment found again by its tag
 * shows the same message.
 */
package me.garsavio.G7Annotation.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogFragmentTest {

    @Test
    public void showsItsTitleAlsoWhenRecreatedAndACancelReachesTheListener() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // A one-element array, because the anonymous listener can only capture a final local but
        // has to record the call.
        final boolean[] cancelled = {false};
        ProgressDialogFragment fragment = new ProgressDialogFragment().setTitle("定位中")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelled[0] = true;
                    }
                });
        fragment.show(activity.getSupportFragmentManager(), "progress_dialog");
        // show only commits the transaction; running it now makes getDialog return the shown
        // dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        ProgressDialog dialog = (ProgressDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("定位中", shadowOf(dialog).getMessage().toString());

        dialog.cancel();
        // The cancel is delivered through a message on the main looper, so the looper is idled
        // before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());

        // a dialog recreated with its screen keeps its title
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ProgressDialogFragment().setTitle("定位中").show(controller.get().getSupportFragmentManager(), "progress_dialog");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // recreate destroys the activity and builds a new one, so the fragment is restored from
        // saved state rather than reused with its fields.
        controller.recreate();
        // The lookup goes through the new activity's fragment manager, with the tag used in show.
        ProgressDialogFragment recreated = (ProgressDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("progress_dialog");
        assertEquals("定位中", shadowOf((ProgressDialog) recreated.getDialog()).getMessage().toString());
    }
}
