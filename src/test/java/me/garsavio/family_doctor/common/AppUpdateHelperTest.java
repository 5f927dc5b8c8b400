/*
 * Checks the update offer that comes from the launch request. loadLaunchRequest fetches the launch
 * request from BackendRule's backend through LaunchRequestManager and waits for the callback, and
 * AppUpdateHelper.checkIfUpdate then decides from the stored version. The second test follows an
 * offer through the dialog, the queued DownloadManager request and the completion broadcasts. A
 * failed download starts nothing; a successful one starts the installer and clears the stored
 * download id.
 */
package me.garsavio.family_doctor.common;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.IdResources;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.family_doctor.R;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateHelperTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private void loadLaunchRequest() throws Exception {
        // A one-element array lets the anonymous callback set a flag that the method can poll.
        // waitUntil returns once the callback has run, whether or not an exception was passed to
        // it.
        final boolean[] done = new boolean[1];
        new LaunchRequestManager().getRemoteData(app, new RemoteDataCallback() {
            @Override
            public void onGetRemoteDataFinish(Object data, Exception exception) {
                done[0] = true;
            }
        }, 0, false);
        waitUntil(() -> done[0]);
    }

    @Test
    public void theSameVersionOffersNoUpdate() throws Exception {
        loadLaunchRequest();

        // The backend's default launch request carries "2.0.0", and with that version no update is
        // offered.
        assertEquals("2.0.0", new LaunchRequestManager().getLocalData().version);
        assertFalse(AppUpdateHelper.checkIfUpdate(app));
    }

    @Test
    public void anOfferedUpdateIsDownloadedFromTheStandInAndInstalled() throws Exception {
        // Raising the server's version to "10.0.0" makes the next fetch offer an update.
        backend.server().state().data.getJSONObject("launch_request").put("version", "10.0.0");
        loadLaunchRequest();
        assertTrue(AppUpdateHelper.checkIfUpdate(app));

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FamilyDoctorCommonDialog dialog = AppUpdateHelper.getUpdateDialog(activity);
        dialog.show(activity.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发现新版本", ((TextView) dialog.getView().findViewById(IdResources.dialog_common_tv_title)).getText().toString());
        assertEquals("新版本10.0.0已发布，是否立即更新？",
                ((TextView) dialog.getView().findViewById(IdResources.dialog_common_tv_content)).getText().toString());
        // asked once a day
        assertFalse(AppUpdateHelper.checkIfUpdate(app));

        // The right button accepts the offer. It queues exactly one download, whose id is then
        // read from the preference key "FamilyDoctor.apk" with -1 as the default when absent.
        dialog.getView().findViewById(IdResources.dialog_button_tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        long id = PreferenceUtils.get(app, "FamilyDoctor.apk", -1L);
        DownloadManager.Request request = downloads.getRequest(id);
        // The apk is requested from the same online_host the app's other requests use.
        assertEquals(app.getString(R.string.online_host) + "/static/FamilyDoctor.apk", shadowOf(request).getUri().toString());

        // a failed download is not installed
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        // The broadcast carries the download id. With that request marked STATUS_FAILED, no
        // activity is started.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same broadcast with the status set to successful starts the installer.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        // The install intent views the file in the Download directory with the package-archive
        // MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/Download/FamilyDoctor.apk"));
        // the finished download no longer stands in the way of the next one
        assertEquals(-1L, (long) PreferenceUtils.get(app, "FamilyDoctor.apk", -1L));
    }
}
