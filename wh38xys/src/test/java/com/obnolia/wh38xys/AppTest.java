/*
 * Robolectric tests that launch the app's screens and click through them: the login with its
 * agreement dialogs and consent box, profile creation down to the main page, and the four main
 * tabs. Calling app.onCreate() again stands for a new start over the same stored data, so a test
 * can check what a second launch skips. next() consumes the application's started intents one at a
 * time, so each call must match the screen the preceding click opened.
 */
package com.obnolia.wh38xys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.obnolia.wh38xys.Screens.click;
import static com.obnolia.wh38xys.Screens.idle;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.obnolia.wh38xys.activity.CreateUserActivity;
import com.obnolia.wh38xys.activity.FirstLoveActivity;
import com.obnolia.wh38xys.activity.LoginActivity;
import com.obnolia.wh38xys.activity.MainActivity;
import com.obnolia.wh38xys.fragment.CircleFragment;
import com.obnolia.wh38xys.fragment.MessageFragment;
import com.obnolia.wh38xys.fragment.MyFragment;
import com.obnolia.wh38xys.fragment.WishFragment;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.UserUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The app as its manifest joins it, driven by clicks. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Agreements once, the consent box, and on to the profile. */
    @Test
    public void loginShowsAgreementsOnceAndNeedsConsent() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Both agreement dialogs appear on the first launch. getShownDialogs keeps them in the
        // order shown, so index 0 is the user agreement.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        TextView first = ShadowDialog.getShownDialogs().get(0).findViewById(android.R.id.message);
        assertTrue(first.getText().toString().startsWith("用户协议"));

        // The assertions imply the box starts ticked: one click unticks it and the login is
        // refused with a toast, and a second click ticks it again.
        click(login, R.id.checkTv);
        click(login, R.id.loginTv);
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        click(login, R.id.checkTv);
        click(login, R.id.loginTv);
        assertEquals(CreateUserActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // a new start over the same files dir: no dialogs this time
        ShadowDialog.reset();
        app.onCreate();
        Robolectric.setupActivity(LoginActivity.class);
        // ShadowDialog.reset above cleared the earlier dialogs, so this zero counts only the
        // second launch.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    /** Each missing field gives its toast in order; a whole profile is stored as me; a new start goes straight on. */
    @Test
    public void createProfileStoresMeAndLeadsToMain() {
        // Granted up front so that the picture click opens the picker instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateUserActivity create = Robolectric.setupActivity(CreateUserActivity.class);
        // These are parallel arrays: pressing finish with fields[0..i-1] filled must show
        // toasts[i], so the loop proves the order of the checks. For example, the first press,
        // with nothing filled, reports the missing picture.
        int[] fields = {R.id.picCv, R.id.nameEt, R.id.heightPickTv, R.id.birthdayPickTv, R.id.educationPickTv, R.id.incomePickTv, R.id.addressPickTv};
        String[] toasts = {"请选择头像", "请输入姓名", "请选择身高", "请选择生日", "请选择学历", "请选择收入", "请选择居住地"};
        for (int i = 0; i < fields.length; i++) {
            click(create, R.id.finishTv);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // The name is typed rather than picked; the spaces around it check that the saved name
            // is trimmed.
            if (fields[i] == R.id.nameEt) {
                ((EditText) create.findViewById(R.id.nameEt)).setText(" 小明 ");
                continue;
            }
            click(create, fields[i]);
            if (fields[i] == R.id.picCv) {
                // The picture click asks for content; answering with a file URI should store that
                // URI's path as the head URL.
                Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
                assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
                shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/me.png")));
            } else {
                Dialog picker = ShadowDialog.getLatestDialog();
                // Each picker is accepted with its default value. The birthday dialog confirms
                // with okTv, the others with tv_finish.
                picker.findViewById(fields[i] == R.id.birthdayPickTv ? R.id.okTv : R.id.tv_finish).performClick();
                idle();
                assertFalse(picker.isShowing());
            }
        }
        // This is the height picker's default value.
        assertEquals("150cm", ((TextView) create.findViewById(R.id.heightPickTv)).getText().toString());
        // girlTv should store gender 2, which is checked below.
        click(create, R.id.girlTv);
        click(create, R.id.finishTv);

        // The new profile is stored with id 1. assertSame checks that UserUtil holds that very
        // object, not an equal copy.
        UserModel me = Realm.getDefaultInstance().where(UserModel.class).equalTo("id", 1).findFirst();
        assertSame(me, UserUtil.getUser());
        assertTrue(me.isMe());
        assertEquals("小明", me.getName());
        assertEquals("/sdcard/me.png", me.getHeadUrl());
        assertEquals(2, me.getGender());
        // 北京 comes from accepting the address picker's default.
        assertEquals("北京", me.getAddress());
        Intent firstLove = next();
        assertEquals(FirstLoveActivity.class.getName(), firstLove.getComponent().getClassName());
        // Built from the started intent, so the screen gets the extras the profile step sent.
        FirstLoveActivity love = Robolectric.buildActivity(FirstLoveActivity.class, firstLove).setup().get();
        click(love, R.id.helloTv);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // a new start over the same files dir reads the user back and skips the login
        app.onCreate();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Each tab shows its own fragment alone and highlights its label. */
    @Test
    public void tabsSwitchFragmentsAndLabels() {
        Screens.me();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The wish tab is the one shown first.
        assertEquals(WishFragment.class, shown(main).getClass());
        // Parallel arrays: clicking tabs[i] must show fragments[i] alone, colour labels[i] #B08AFF
        // and every other label #525254. Ending on wishLl also checks the way back to the first
        // tab.
        int[] tabs = {R.id.circleLl, R.id.messageLl, R.id.myLl, R.id.wishLl};
        int[] labels = {R.id.circleTv, R.id.messageTv, R.id.myTv, R.id.wishTv};
        Class<?>[] fragments = {CircleFragment.class, MessageFragment.class, MyFragment.class, WishFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(fragments[i], shown(main).getClass());
            for (int label : labels) {
                assertEquals(label == labels[i] ? Color.parseColor("#B08AFF") : Color.parseColor("#525254"),
                        ((TextView) main.findViewById(label)).getCurrentTextColor());
            }
            // Index 2 is the My tab, which shows the current user's name.
            if (i == 2) {
                assertEquals("小明", ((TextView) shown(main).getView().findViewById(R.id.nameTv)).getText().toString());
            }
        }
        // Recreated, e.g. on rotation, the page still shows one tab at a time.
        main = controller.recreate().get();
        // shown() fails when more than one tab fragment is visible, so fresh fragments added on
        // top of the restored ones would fail here.
        assertEquals(WishFragment.class, shown(main).getClass());
        click(main, R.id.circleLl);
        assertEquals(CircleFragment.class, shown(main).getClass());
    }

    /** The one tab fragment on screen. */
    static Fragment shown(MainActivity main) {
        // Hidden tab fragments stay in the manager, so only those in mFl that are not hidden
        // count, and exactly one must be left.
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.mFl && !f.isHidden()) {
                shown.add(f);
            }
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }
}
