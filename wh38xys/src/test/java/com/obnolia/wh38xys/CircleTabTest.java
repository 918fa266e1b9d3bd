/*
 * Two Robolectric tests. The first starts StandInServer on a free port and points the JVM's HTTP
 * proxy properties at it before MainActivity starts, so the circle tab's request reaches it. The
 * rows are then checked against circle.json, read directly, and the comment, like, avatar and post
 * controls of one row are clicked. The second test checks the post screen: blank text is refused,
 * while text alone or an image alone is posted.
 */
package com.obnolia.wh38xys;

import static com.obnolia.wh38xys.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolia.wh38xys.activity.IssueActivity;
import com.obnolia.wh38xys.activity.MainActivity;
import com.obnolia.wh38xys.activity.UserInfoActivity;
import com.obnolia.wh38xys.model.UserVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import stubs.server.StandInServer;

/** The circle tab through the stand-in server, and the post screen. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {

    @Test
    public void circleListsTheServersPosts() throws Exception {
        me();
        // This is the file the server wraps as data under code 1000, read here for the expected
        // rows.
        JsonArray posts = new JsonParser().parse(new InputStreamReader(
                StandInServer.class.getResourceAsStream("/stubs/server/circle.json"), "UTF-8")).getAsJsonArray();
        // Port 0 lets the system pick a free port; getPort reports the one chosen.
        StandInServer server = StandInServer.start(0);
        // Requests still name the app's own host; through the proxy they arrive as absolute URIs,
        // and the server dispatches on the path /circle/list.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            click(main, R.id.circleLl);
            final RecyclerView list = (RecyclerView) view(main, R.id.cRlv);
            // The list fills only after the server answers, so wait for rows before comparing.
            await(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(posts.size(), list.getAdapter().getItemCount());
            for (int i = 0; i < posts.size(); i++) {
                JsonObject post = posts.get(i).getAsJsonObject();
                View row = row(main, R.id.cRlv, i);
                assertEquals(post.getAsJsonObject("userVo").get("nick").getAsString(), text(row, R.id.nameTv));
                assertEquals(post.getAsJsonObject("circleVo").get("content").getAsString(), text(row, R.id.contentTv));
            }

            // Row 1 is used, so the author id checked below is the second post's.
            View row = row(main, R.id.cRlv, 1);
            click(row, R.id.messageTv);
            Dialog comment = dialog();
            // An empty comment is refused and the dialog stays open; once text is typed, the
            // comment is accepted and the dialog closes.
            click(comment, R.id.okBtn);
            assertEquals("请输入评论内容！", toast());
            type(comment, R.id.contentEt, "一起去");
            click(comment, R.id.okBtn);
            assertEquals("评论成功", toast());
            assertFalse(comment.isShowing());
            click(row, R.id.likeTv);
            assertEquals("点赞成功", toast());
            click(row, R.id.headCiv);
            Intent user = next();
            assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
            // UserVo is Serializable, so the whole author travels in the extra.
            assertEquals(posts.get(1).getAsJsonObject().getAsJsonObject("userVo").get("userId").getAsLong(),
                    ((UserVo) user.getSerializableExtra("userVo")).getUserId());

            click(main, R.id.issueTv);
            assertEquals(IssueActivity.class.getName(), next().getComponent().getClassName());
        } finally {
            // Cleared even on failure, so that later tests in this JVM don't go to the stopped
            // server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    @Test
    public void postNeedsTextOrAnImage() throws Exception {
        IssueActivity issue = Robolectric.setupActivity(IssueActivity.class);
        // Whitespace alone counts as empty: a toast appears and the screen stays open.
        type(issue, R.id.contentEt, "  ");
        click(issue, R.id.issueTv);
        assertEquals("不能发送空内容！", toast());
        assertFalse(issue.isFinishing());
        type(issue, R.id.contentEt, "今天真开心");
        click(issue, R.id.issueTv);
        assertEquals("发布成功", toast());
        assertTrue(issue.isFinishing());

        // Granted so that the add button opens the picker, with request code 115, at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        final IssueActivity withImage = Robolectric.setupActivity(IssueActivity.class);
        click(withImage, R.id.addRl);
        ShadowActivity.IntentForResult pick = shadowOf(withImage).getNextStartedActivityForResult();
        assertEquals(115, pick.requestCode);
        // A real 8x8 PNG, so the picked file can be decoded. The preview fills in later, hence the
        // wait.
        File picked = new File(withImage.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(withImage).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> ((ImageView) view(withImage, R.id.imgIv)).getDrawable() != null);
        // The text box is empty on this new screen, so this posts the image alone.
        click(withImage, R.id.issueTv);
        assertEquals("发布成功", toast());
    }
}
