package com.obnolia.wh38xys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.model.UserVo;
import com.obnolia.wh38xys.utils.UserUtil;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tab tests do as a user: click, type, read, and wait for the main looper. */
final class Screens {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits for background work (network, Glide) to post its result to the main looper. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View view(Object screen, int id) {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
        return root.findViewById(id);
    }

    /** Clicks, then lets ButterKnife's click debouncing re-arm. */
    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static void click(Object screen, int id) {
        click(view(screen, id));
    }

    static void type(Object screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    static String text(Object screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Row i of a list, bound by its adapter (a list shows only the rows its height holds). */
    @SuppressWarnings("unchecked")
    static View row(Object screen, int listId, int i) {
        RecyclerView list = (RecyclerView) view(screen, listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The picker wheel in a view tree. */
    static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = wheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    /** The stored profile, as creating one leaves it: user 1 marked as me. */
    static UserModel me() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        UserModel me = realm.createObject(UserModel.class);
        me.setId(1);
        me.setName("小明");
        me.setMe(true);
        realm.commitTransaction();
        UserUtil.setUser();
        return me;
    }

    /** A post's author as the circle list sends it. */
    static UserVo author(long userId, String nick, long birth) {
        return new Gson().fromJson("{userId:" + userId + ",nick:'" + nick + "',birth:" + birth + ",sex:2,height:163}", UserVo.class);
    }
}
