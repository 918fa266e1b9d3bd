/*
 * Checks LoginActivity's version check against StandInServer, which each test starts on a free
 * port and sets as the HTTP proxy through system properties. The first test reads the expected
 * entry for this package from the server's apps.json. It waits for LoginActivity to start
 * UpdateActivity, checks the page's texts, button color and background image, and checks that the
 * update button opens the download URL. The second sets the installed version to 1.1 and expects
 * the logged reply to report app_channel_status 1, with no activity started.
 */
package com.obnolia.wh38xys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolia.wh38xys.activity.LoginActivity;
import com.obnolia.wh38xys.update.UpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStreamReader;

import stubs.server.StandInServer;

/** LoginActivity's version check against the stand-in server, reached through the proxy. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; getPort reads it back for the proxy setting.
        server = StandInServer.start(0);
        // The proxy is set before any activity is built, so the check's HTTP request reaches the
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        // Both properties are cleared so that other tests in the same JVM do not go through a
        // stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** The next activity the app starts, waiting for the check's worker thread. */
    private Intent awaitStarted() throws InterruptedException {
        // The check runs on a worker thread, so this polls up to 100 times, 100 ms apart (about
        // ten seconds), and returns null if nothing started.
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void olderVersionOpensUpdatePageThatHandsOnTheApk() throws Exception {
        JsonObject data = null;
        // If several entries match app_name, the loop keeps the last one.
        for (JsonElement app : JsonParser.parseReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("apps.json"), "UTF-8")).getAsJsonArray()) {
            if (app.getAsJsonObject().get("app_name").getAsString().equals("com.obnolia.wh38xys")) {
                data = app.getAsJsonObject();
            }
        }
        Robolectric.setupActivity(LoginActivity.class);
        Intent update = awaitStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());

        UpdateActivity page = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        assertEquals(data.get("title").getAsString(), ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(data.get("description").getAsString(), ((TextView) page.findViewById(R.id.description)).getText().toString());
        assertEquals(Color.parseColor(data.get("color").getAsString()),
                ((ColorDrawable) page.findViewById(R.id.click_update).getBackground()).getColor());
        ImageView bg = page.findViewById(R.id.bg);
        // The background image arrives from another thread, so Screens.await runs the main looper
        // until the drawable is set.
        Screens.await(() -> bg.getDrawable() != null);

        page.findViewById(R.id.click_update).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(data.get("app_download_url").getAsString(), view.getDataString());
    }

    @Test
    public void currentVersionOpensNothing() throws Exception {
        // This changes the version name that the package manager reports for the app, so the check
        // sees it as 1.1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        Robolectric.setupActivity(LoginActivity.class);
        // The reply is logged under this tag; the loop waits up to about ten seconds for the first
        // entry.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("update-------").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(ShadowLog.getLogsForTag("update-------").get(0).msg.contains("\"app_channel_status\":\"1\""));
        // The extra wait gives the worker time to start an activity after it logs, so the null
        // below is not just read too early.
        Thread.sleep(300);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
