/*
 * The test stands in for the system and calls the dialog's onActivityResult three times by hand.
 * Each call carries the result the previous screen would have returned, and the screen the dialog
 * starts next is read from the host's shadow. The crop flag and the 3:4 aspect are set once on the
 * dialog, and they send a picked photo to ImageCropActivity first. The Recorder callback must stay
 * empty until ConfirmPhotoActivity answers.
 */
package me.garsavio.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.base.activity.imagecrop.ImageCropActivity;
import me.garsavio.family_doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A photo picked in the choose-photo dialog goes through the crop screen, which keeps the
 * largest centred part of the asked aspect, then the confirm screen, and reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoDialogFragmentTest {

    /**
     * Keeps what the dialog reports, so the test can see whether the callback fired and when.
     */
    static final class Recorder extends PhotoCompletedCallback {
        String path;
        boolean failed;

        @Override
        protected void onSuccess(Uri uri, String filePath) {
            path = filePath;
        }

        @Override
        protected void onFailed() {
            failed = true;
        }
    }

    /** Runs the screen that the intent starts, clicks the view and returns its result. */
    private static Intent finish(Class<? extends Activity> screen, Intent intent, int clickId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        controller.get().findViewById(clickId).performClick();
        ShadowActivity shadow = shadowOf(controller.get());
        // Checking the result code here makes a screen that never set RESULT_OK fail at this
        // point, instead of handing a null intent onward.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void pickedPhotoIsCroppedToTheAspectThenConfirmed() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 400 by 300 photo is wider than 3:4, so cropping has to change its width.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
        Recorder recorder = new Recorder();
        dialog.setPhotoCompletedCallback(recorder);
        dialog.setNeedCrop(true, 3, 4);
        dialog.show(host.getSupportFragmentManager(), "photo");
        // Runs the show transaction now, so the dialog is attached to the host before its
        // onActivityResult is called directly.
        host.getSupportFragmentManager().executePendingTransactions();

        dialog.onActivityResult(85, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo.getPath(), crop.getStringExtra("hp1"));

        Intent cropped = finish(ImageCropActivity.class, crop, R.id.image_crop_confirm);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough to read the cropped size.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getStringExtra("image-path"), size);
        // The full height of 300 is kept and the width becomes 300 * 3 / 4 = 225, the widest 3:4
        // region that fits inside 400 by 300.
        assertEquals(225, size.outWidth);
        assertEquals(300, size.outHeight);

        dialog.onActivityResult(86, Activity.RESULT_OK, cropped);
        Intent confirm = shadowOf(host).getNextStartedActivity();
        assertEquals(ConfirmPhotoActivity.class.getName(), confirm.getComponent().getClassName());
        // The crop result only opens the confirm screen, so the callback has not fired yet.
        assertNull(recorder.path);

        dialog.onActivityResult(256, Activity.RESULT_OK, finish(ConfirmPhotoActivity.class, confirm, R.id.confirm));
        assertEquals(cropped.getStringExtra("image-path"), recorder.path);
        assertTrue(!recorder.failed);
    }
}
