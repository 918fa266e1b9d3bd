/*
 * Drives the my tab and the profile editor as a user would, using the Screens helpers to click,
 * type and read views, take the latest dialog or toast, and pop each started intent. The first
 * test goes from MainActivity through feedback, the three AboutMe pages, the editor and settings,
 * quits, and then checks that a fresh LoginActivity leads to CreateUserActivity. The second edits
 * each row in EditUserInfoActivity and checks both the UserModel and the shown text. It then
 * re-initialises Realm and starts LoginActivity and a new editor to see the stored values come
 * back.
 */
package com.obnolia.wh38xys;

import static com.obnolia.wh38xys.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.obnolia.wh38xys.activity.AboutMeActivity;
import com.obnolia.wh38xys.activity.CreateUserActivity;
import com.obnolia.wh38xys.activity.EditUserInfoActivity;
import com.obnolia.wh38xys.activity.LoginActivity;
import com.obnolia.wh38xys.activity.MainActivity;
import com.obnolia.wh38xys.activity.SettingActivity;
import com.obnolia.wh38xys.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import io.realm.Realm;

/** The my tab and editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void myTabFeedbackPagesAndQuit() {
        // The profile is stored and made current before any activity is built; the returned object
        // is a managed Realm row, so later asserts on it see what the screens wrote.
        UserModel me = me();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.myLl);
        assertEquals("小明", text(main, R.id.nameTv));

        // With no content typed, OK only shows a toast; after typing, it succeeds and closes the
        // dialog.
        click(main, R.id.feedbackRl);
        Dialog feedback = dialog();
        click(feedback, R.id.okBtn);
        assertEquals("请输入反馈内容！", toast());
        type(feedback, R.id.contentEt, "很好用");
        click(feedback, R.id.okBtn);
        assertEquals("反馈成功", toast());
        assertFalse(feedback.isShowing());

        // The rows open AboutMeActivity with extra "i" set to 1, 2 and 3 in this order, so ILikeLl
        // at index 1 gives 2.
        int[] pages = {R.id.likeMeLl, R.id.ILikeLl, R.id.WatchMeLl};
        for (int i = 0; i < pages.length; i++) {
            click(main, pages[i]);
            // next() pops the intent, so each pass of the loop reads only the one its own click
            // started.
            Intent page = next();
            assertEquals(AboutMeActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(i + 1, page.getIntExtra("i", 0));
        }
        click(main, R.id.editRl);
        assertEquals(EditUserInfoActivity.class.getName(), next().getComponent().getClassName());

        click(main, R.id.settingRl);
        // Settings is started for a result, so it is taken from the for-result queue and built
        // from that intent.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings.intent).setup().get();
        assertEquals("版本1.0", text(setting, R.id.versionTv));
        click(setting, R.id.quitTv);
        // Quitting clears the me flag on the live row, starts LoginActivity and finishes the
        // settings screen.
        assertFalse(me.isMe());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        // Robolectric does not deliver results by itself; passing the settings result code back is
        // what makes main finish.
        shadowOf(main).receiveResult(settings.intent, shadowOf(setting).getResultCode(), null);
        assertTrue(main.isFinishing());

        // the next start asks for a profile again
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // No stored user is marked as me now, so logging in asks for a new profile.
        click(login, R.id.loginTv);
        assertEquals(CreateUserActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void editProfileStoresEachRowAcrossARestart() {
        UserModel me = me();
        // The read-storage permission is granted before the editor is built, since the head row
        // below opens a content picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        EditUserInfoActivity edit = Robolectric.setupActivity(EditUserInfoActivity.class);

        click(edit, R.id.nameRl);
        Dialog name = dialog();
        // An empty name is refused with a toast; the spaces around " 小红 " are trimmed before it is
        // stored.
        click(name, R.id.okBtn);
        assertEquals("不能保存空字符！", toast());
        type(name, R.id.contentEt, " 小红 ");
        click(name, R.id.okBtn);
        assertEquals("小红", me.getName());
        assertEquals("小红", text(edit, R.id.nameTv));

        click(edit, R.id.genderRl);
        click(dialog(), R.id.girlBtn);
        // The girl button stores gender 2, which the row shows as 女.
        assertEquals(2, me.getGender());
        assertEquals("女", text(edit, R.id.genderTv));

        click(edit, R.id.birthdatRl);
        // Confirming the date dialog unchanged stores today, with month and day unpadded, so March
        // 5 gives 3月5日.
        click(dialog(), R.id.okTv);
        Calendar today = Calendar.getInstance();
        String birthday = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日";
        assertEquals(birthday, me.getBirthday());
        assertEquals(birthday, text(edit, R.id.birthdayTv));

        // the third entry of each picker is shown and stored
        int[] rows = {R.id.mfRl, R.id.laRl, R.id.ladRl, R.id.heightRl, R.id.educationRl, R.id.incomeRl, R.id.addressRl};
        int[] shown = {R.id.makeFriendTv, R.id.loveAffair, R.id.likeAddressTv, R.id.heightTv, R.id.educationTv, R.id.incomeTv, R.id.addressTv};
        String[] third = {"寻找刺激", "顺其自然", "宾馆", "152cm", "硕士", "8k-10k", "上海"};
        for (int i = 0; i < rows.length; i++) {
            click(edit, rows[i]);
            Dialog picker = dialog();
            // setValue(2) selects the third entry, index 2 from 0, of the one wheel in the picker;
            // tv_finish stores it and closes the dialog.
            wheel(picker.getWindow().getDecorView()).setValue(2);
            click(picker, R.id.tv_finish);
            assertFalse(picker.isShowing());
            assertEquals(third[i], text(edit, shown[i]));
        }
        // The first three rows are also checked on the model, not only on screen.
        assertEquals("寻找刺激" + "顺其自然" + "宾馆", me.getMakeFriends() + me.getLoveAffair() + me.getLikeAddress());

        click(edit, R.id.headRl);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker result carries a file Uri, and its path, /sdcard/new.png, is what gets stored
        // as the head url.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/new.png")));
        assertEquals("/sdcard/new.png", me.getHeadUrl());

        // a restart: the store is read back and the launcher loads the stored profile
        Realm.init(RuntimeEnvironment.getApplication());
        Robolectric.setupActivity(LoginActivity.class);
        // A new editor must draw every row from the store alone.
        EditUserInfoActivity again = Robolectric.setupActivity(EditUserInfoActivity.class);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(third[i], text(again, shown[i]));
        }
    }
}
