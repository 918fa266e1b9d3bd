/*
 * Drives the update check end to end against a local HTTP server started for each test. The
 * http.proxyHost and http.proxyPort system properties send plain HTTP requests to that server.
 * External storage points at a temp folder, so downloads have a mounted public Download directory.
 * Each test waits on the main looper for the page or dialog MainActivity opens, then follows the
 * download through DownloadManager or a streamed file and checks the installer intent.
 */
package com.fenbetec.luck.liwei.luckwheel;

import static com.fenbetec.luck.liwei.luckwheel.AppTest.idle;
import static com.fenbetec.luck.liwei.luckwheel.AppTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.fenbetec.luck.liwei.luckwheel.update.SpUtils;
import com.fenbetec.luck.liwei.luckwheel.update.UpdateActivity;
import com.fenbetec.luck.liwei.luckwheel.update.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import stubs.server.StandInServer;

/** The update page and the update dialog, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, and getPort gives the one chosen.
        server = StandInServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // a device's public Download folder lies in its external storage
        Path external = Files.createTempDirectory("external");
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stopServer() {
        // Clearing the proxy properties keeps them from reaching other test classes running in the
        // same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Runs the main looper until the activity has started an intent with this action, or 5 s have passed. */
    private Intent awaitStarted(android.app.Activity activity, String action) throws InterruptedException {
        // The real sleep lets worker threads finish their network calls, and idle(0) then runs
        // what they posted to the main thread.
        for (int i = 0; i < 100; i++) {
            // Each call removes one started intent, so intents with another action are dropped
            // while waiting.
            Intent in = shadowOf(activity).getNextStartedActivity();
            // A null action matches an explicit intent such as the update page's, which has a
            // component and no action.
            if (in != null && java.util.Objects.equals(action, in.getAction())) return in;
            Thread.sleep(50);
            idle(0);
        }
        return null;
    }

    private AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The update page shows the server's title and description and asks for storage permission.
     * The click enqueues the package URL, and Back closes the progress dialog. A success broadcast
     * for the stored id opens the installer view, and destroying the page closes a second dialog.
     */
    @Test
    public void updatePageDownloadsThroughDownloadManager() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent page = awaitStarted(main, null);
        assertEquals(UpdateActivity.class.getName(), page.getComponent().getClassName());
        ActivityController<UpdateActivity> controller = Robolectric.buildActivity(UpdateActivity.class, page).setup();
        UpdateActivity update = controller.get();
        assertEquals("发现新版本 1.1", text(update, R.id.title));
        assertEquals("1. 转盘转动更流畅\n2. 修复已知问题", text(update, R.id.description));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(update).getLastRequestedPermission().requestedPermissions[0]);

        update.findViewById(R.id.click_update).performClick();
        // The click only posts work; idle(0) runs it so the request exists before it is looked up.
        idle(0);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is read from SpUtils because UpdateManager stores it there instead of returning
        // it.
        long id = SpUtils.getInstance(app).getLong(UpdateManager.KEY_DOWNLOAD_ID, -1L);
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals("http://update.example/download/luckwheel-1.1.apk", shadowOf(request).getUri().toString());
        // Back closes the progress dialog, so a failed or stalled download can be started again.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        progress.onBackPressed();
        assertFalse(progress.isShowing());

        // The request is marked successful first, because the receiver starts the installer only
        // when the download has a file Uri.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle(0);
        // The receiver is registered on the application context, so the installer intent is read
        // from the application's shadow, not the activity's.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content Uri of a finished download ends with its id.
        assertTrue(install.getData().toString().endsWith("/" + id));

        // Leaving the page closes its progress dialog.
        update.findViewById(R.id.click_update).performClick();
        idle(0);
        // destroy runs onDestroy, which dismisses the dialog opened by the second click.
        controller.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * With an update offered, an alert appears, and accepting it downloads the package. The file
     * lands in the public Download folder under a name built from the package name and version.
     * The installer intent carries a FileProvider Uri, and the saved bytes must equal the file the
     * server sent.
     */
    @Test
    public void updateDialogDownloadsAndOffersTheApk() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = awaitDialog();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent install = awaitStarted(main, Intent.ACTION_VIEW);
        assertEquals("com.fenbetec.luck.liwei.luckwheel.fileprovider", install.getData().getAuthority());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "com.fenbetec.luck.liwei.luckwheel1.1.apk");
        byte[] served = StandInServer.class.getResourceAsStream("/stubs/server/files/luckwheel-1.1.apk").readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void currentVersionGetsNoUpdate() throws Exception {
        // With the installed version equal to the offered 1.1, neither the page nor the dialog may
        // appear during the whole wait.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(awaitStarted(main, null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
