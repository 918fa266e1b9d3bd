package com.obnolia.wh38xys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.UserUtil;
import com.obnolia.wh38xys.utils.VeDate;
import com.obnolia.wh38xys.utils.VideoUtils;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

/** The rules the start jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** The current user is the stored one marked as me; unmarked (quit), there is none. */
    @Test
    public void currentUserIsTheOneMarkedMe() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.createObject(UserModel.class).setId(7);
        UserModel me = realm.createObject(UserModel.class);
        me.setId(1);
        me.setMe(true);
        realm.commitTransaction();
        UserUtil.setUser();
        assertSame(me, UserUtil.getUser());

        realm.beginTransaction();
        me.setMe(false);
        realm.commitTransaction();
        UserUtil.setUser();
        assertNull(UserUtil.getUser());
    }

    /** Age in whole years from a birthday as the date dialog (y年M月d日) and the user page (yyyy年MM月dd日) store it. */
    @Test
    public void ageFromStoredBirthday() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        String today20YearsAgo = birth.get(Calendar.YEAR) + "年" + (birth.get(Calendar.MONTH) + 1) + "月" + birth.get(Calendar.DAY_OF_MONTH) + "日";
        assertEquals(20, VeDate.getAgeFromBirthTime(VeDate.strToDate(today20YearsAgo)));
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, VeDate.getAgeFromBirthTime(VeDate.strToDate(new SimpleDateFormat("yyyy年MM月dd日").format(birth.getTime()))));
    }

    /** A content Uri that the media store has no row for gives no file. */
    @Test
    public void contentUriWithNoRowGivesNoFile() {
        Context app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://media/external/images/media/9");
        RoboCursor none = new RoboCursor();
        none.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        none.setResults(new Object[0][]);
        shadowOf(app.getContentResolver()).setCursor(uri, none);
        assertNull(VideoUtils.uriToFile(uri, app));
    }
}
