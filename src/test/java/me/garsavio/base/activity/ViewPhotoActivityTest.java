/*
 * Opens ViewPhotoActivity with a photo URL in the j5 extra, built from the online_host string and
 * the server's /files/media/ path, then waits until an image is shown or the screen finishes. The
 * first test stores a PNG in the server's media state as Base64 under the name photo1 and expects
 * it to be shown. The second requests a name that was never stored and expects the screen to close
 * with a toast.
 */
package me.garsavio.base.activity;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Base64;

import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A post's photo opens full screen from its URL on the server; one that can't be loaded closes the
 * screen with a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPhotoActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ViewPhotoActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPhotoActivity.class).putExtra("j5", url);
        return Robolectric.buildActivity(ViewPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void photoOnTheServerIsShown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a small 40×30 bitmap as PNG, giving the server real image bytes to serve.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Writes to the server's state while holding its lock, since the server reads it on
        // another thread.
        synchronized (backend.server().state()) {
            backend.server().state().data.getJSONObject("media").put("photo1", Base64.getEncoder().encodeToString(png.toByteArray()));
        }
        // The name query parameter picks the stored media entry.
        String url = RuntimeEnvironment.getApplication().getString(R.string.online_host) + "/files/media/?name=photo1";

        ViewPhotoActivity activity = open(url);
        waitUntil(Duration.ofMillis(10), () -> activity.imageView.getDrawable() != null);

        // A loaded photo keeps the screen open, with its title set and a PhotoViewAttacher
        // created.
        assertFalse(activity.isFinishing());
        assertEquals("查看图片", activity.getTitle().toString());
        assertNotNull(activity.mPhotoViewAttacher);
    }

    @Test
    public void photoThatCantBeLoadedClosesTheScreen() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.online_host) + "/files/media/?name=none";

        ViewPhotoActivity activity = open(url);
        // A name the server never stored makes the screen finish, and the test then checks the
        // toast it left.
        waitUntil(Duration.ofMillis(10), activity::isFinishing);

        assertEquals("无效的图片", ShadowToast.getTextOfLatestToast());
    }
}
