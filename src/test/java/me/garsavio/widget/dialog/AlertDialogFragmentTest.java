/*
 * Shows AlertDialogFragment on a Robolectric activity and checks that tapping the right-hand text
 * reports index 1 to the listener and closes the dialog.
 */
package me.garsavio.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.family_doctor.R;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {

    @Test
    public void secondButtonReportsIndexOneAndDismisses() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // -1 means no click arrived; the array lets the anonymous listener write the result.
        final int[] clicked = {-1};
        AlertDialogFragment fragment = new AlertDialogFragment().setTitle("确认").setMessage("确认返回？")
                .setButtons("确定", "取消").setOnButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clicked[0] = which;
                    }
                });
        fragment.show(activity.getSupportFragmentManager(), "");
        // show only commits a fragment transaction; running it now makes the dialog available from
        // getDialog straight away.
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = fragment.getDialog();
        TextView right = (TextView) dialog.findViewById(R.id.dialog_alert_textview_right);
        // The second of the two labels given to setButtons lands in the right-hand text view.
        assertEquals("取消", right.getText().toString());

        right.performClick();

        assertEquals(1, clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
