/*
 * Builds the ask screen, adds three image paths to its upload fragment, taps the middle grid cell
 * and opens the pager from the intent the ask screen started for a result. After the delete
 * question is answered, the pager's result is fed back to the ask screen by hand. The fragment's
 * path list must then have dropped the deleted path.
 */
package me.garsavio.family_doctor.askdoctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import me.garsavio.family_doctor.R;
import me.garsavio.widget.dialog.AlertDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The photos picked for a question page one by one from the question's grid; deleting one removes
 * it from the grid that the pager goes back to.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPhotoPagerActivityTest {

    @Test
    public void deletedPhotoLeavesTheQuestionsGrid() throws Exception {
        StartAskActivity ask = Robolectric.buildActivity(StartAskActivity.class).setup().get();
        UploadImageGridViewFragment photos = ask.mUploadImageFragment;
        photos.addImagePath("/a.jpg");
        photos.addImagePath("/b.jpg");
        photos.addImagePath("/c.jpg");
        GridView grid = photos.mImageGridView;
        // Position 1 is the second of three photos, so the pager's title reads "2/3".
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(ask).getNextStartedActivityForResult().intent;
        ViewPhotoPagerActivity activity = Robolectric.buildActivity(ViewPhotoPagerActivity.class, intent).setup().get();
        assertEquals("2/3", activity.getTitle().toString());

        // The action bar's image button asks about deleting through the dialog tagged "delete";
        // its left button confirms.
        activity.getCYSupportActionBar().getNaviImgBtn().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment question = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delete");
        question.getView().findViewById(R.id.dialog_alert_textview_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one photo gone, the title becomes "2/2".
        assertEquals("2/2", activity.getTitle().toString());

        activity.onBackPressed();
        // Robolectric does not route results between activities, so the pager's result code and
        // intent are delivered to the ask screen by hand.
        shadowOf(ask).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("[/a.jpg, /c.jpg]", photos.getImagePathList().toString());
    }
}
