/*
 * Runs MediaUploader.uploadMedia on real files written to the app cache and checks, against the
 * fake backend's stored media, that each file's bytes are stored under the URL written into its
 * MediaItem. The Recorder counts callback calls. await polls for the first call, then keeps
 * draining the main looper, so that a second call would be counted and would break the check of
 * exactly one.
 */
package me.garsavio.model.network;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;

import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Upload states of a problem's media: each item gets the URL the server gave it, and the callback
 * comes once, after the last file, with the first failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaUploaderTest {
    @Rule
    public BackendRule backend = new BackendRule();

    static final class Recorder implements UploadCallback {
        int calls;
        Collection<MediaItem> items;
        Exception exception;

        @Override
        public void onUploadReturn(Collection<MediaItem> items, Exception exception) {
            calls++;
            this.items = items;
            this.exception = exception;
        }
    }

    /**
     * Writes the bytes to a file in the app cache directory and returns its path, which is the
     * form MediaItem takes.
     */
    private static String file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file.getPath();
    }

    /**
     * After the first call, 20 rounds of 10 ms with the looper drained leave room for a stray
     * second callback before the count is checked.
     */
    private static void await(Recorder recorder) throws Exception {
        waitUntil(() -> recorder.calls != 0);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, recorder.calls);
    }

    /**
     * Strips everything up to the last "name=" to get the key in the server's media map, then
     * base64-decodes the stored value. For example, a URL ending in "?name=a" looks up key "a".
     */
    private byte[] stored(String url) throws Exception {
        JSONObject media = backend.server().state().data.getJSONObject("media");
        return Base64.getDecoder().decode(media.getString(url.replaceAll(".*name=", "")));
    }

    @Test
    public void eachItemGetsItsUrlAndTheCallbackComesOnceAtTheEnd() throws Exception {
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        byte[] audio = {'#', '!', 'A', 'M', 'R', 9};
        List<MediaItem> items = new ArrayList<MediaItem>();
        items.add(new MediaItem(file("photo.jpg", image), 67));
        items.add(new MediaItem(file("voice.amr", audio), 119));
        Recorder recorder = new Recorder();

        MediaUploader.uploadMedia(items, recorder, RuntimeEnvironment.getApplication());
        await(recorder);

        assertNull(recorder.exception);
        assertEquals(items, recorder.items);
        assertArrayEquals(image, stored(items.get(0).uploadedUrl));
        assertArrayEquals(audio, stored(items.get(1).uploadedUrl));
    }

    @Test
    public void aMissingFileFailsTheBatchButTheOthersKeepTheirUrls() throws Exception {
        List<MediaItem> items = new ArrayList<MediaItem>();
        // The first path does not exist, so its upload fails with FileNotFoundException and its
        // URL stays null. The second item must still upload, and the single callback reports the
        // failure.
        items.add(new MediaItem("/no/such/photo.jpg", 67));
        items.add(new MediaItem(file("photo2.jpg", new byte[]{(byte) 0xff, (byte) 0xd8, 7}), 67));
        Recorder recorder = new Recorder();

        MediaUploader.uploadMedia(items, recorder, RuntimeEnvironment.getApplication());
        await(recorder);

        assertTrue(recorder.exception instanceof FileNotFoundException);
        assertNull(items.get(0).uploadedUrl);
        assertNotNull(items.get(1).uploadedUrl);
    }
}
