/*
 * Robolectric end-to-end tests that start real activities, click their views, let the main looper
 * run, and then check texts, started intents, stored data and shadow services. Shared helpers
 * advance the looper clock, drain posted work after each click, spin the wheel until it stops, and
 * assert which activity was launched next. Each test builds its own activities from the intents
 * the previous screen started, so every screen sees the extras a real launch would give it.
 */
package com.fenbetec.luck.liwei.luckwheel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.bean.AnsBean;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;
import com.fenbetec.luck.liwei.luckwheel.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app as its manifest joins it, driven by clicks. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by ms and runs every task due by then, so animations and
     * delayed posts finish without real waiting.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        // performClick returns false when the view has no click listener, so the assertion catches
        // a view that is not wired. idle(0) then runs anything the listener posted.
        assertTrue(a.findViewById(id).performClick());
        idle(0);
    }

    /** Clicks a view of the row at position in the activity's list. */
    static void clickRow(Activity a, int position, int id) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so that it has bound view holders. The 4000 px
        // height leaves room for every row these tests use.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the row itself is clicked rather than a child view.
        assertTrue((id == 0 ? row : row.findViewById(id)).performClick());
        idle(0);
    }

    static String spin(Activity main) {
        click(main, R.id.btn_agaiin);
        // Waits 1600 ms of looper time so the spin has ended before the answer text is read.
        idle(1600);
        return text(main, R.id.tv_ans);
    }

    static QuesAndAnsBean question(String q, boolean repeat, String... answers) {
        QuesAndAnsBean bean = new QuesAndAnsBean();
        bean.setQuestion(q);
        bean.setRepeat(repeat);
        bean.setAns(new java.util.ArrayList<AnsBean>());
        // Every answer gets the same first constructor argument, 1; only the text differs.
        for (String a : answers) bean.getAns().add(new AnsBean(1, a));
        return bean;
    }

    private Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // launches in order.
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), in.getComponent().getClassName());
        return in;
    }

    /**
     * Across eight spins with repeat off, every answer of the starting wheel must be drawn. Each
     * stop must leave the drawn slice at the top. A ninth spin, after the pool is used up, must
     * still draw one of the same answers.
     */
    @Test
    public void launchShowsFirstQuestionAndSpinsWithoutRepeat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("大冒险？", text(main, R.id.tv_question));
        Set<String> answers = new HashSet<>();
        for (AnsBean a : DataUtils.getDataInitWheel().getAns()) answers.add(a.getAnsDes());
        List<AnsBean> slices = DataUtils.getDataInitWheel().getAns();
        View wheel = main.findViewById(R.id.wheel);
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            String answer = spin(main);
            drawn.add(answer);
            int place = 0;
            while (!slices.get(place).getAnsDes().equals(answer)) place++;
            // The wheel comes to rest with the drawn answer's slice at the top.
            assertEquals(360 / slices.size() * place, wheel.getRotation() - 1800, 0.01);
        }
        assertEquals(answers, drawn);
        assertTrue(answers.contains(spin(main)));
    }

    @Test
    public void myQuestionsPickEditDelete() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        click(main, R.id.iv_edit);
        Intent in = next(main, SelectedQuestionActivity.class);
        SelectedQuestionActivity empty = Robolectric.buildActivity(SelectedQuestionActivity.class, in).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty).getVisibility());

        DataUtils.saveMyQuesDatas(app, question("吃什么？", false, "面", "饭"));
        // The list is built again after saving, so the row it shows comes from storage when the
        // activity is created.
        SelectedQuestionActivity list = Robolectric.buildActivity(SelectedQuestionActivity.class, in).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.rl_empty).getVisibility());
        clickRow(list, 0, 0);
        // newIntent hands the launch to the main activity that is already set up, so that same
        // instance must switch to the picked question.
        mainController.newIntent(next(list, MainActivity.class));
        assertEquals("吃什么？", text(main, R.id.tv_question));
        Set<String> drawn = new HashSet<>();
        // Four spins over two answers with repeat off must draw both answers.
        for (int i = 0; i < 4; i++) drawn.add(spin(main));
        assertEquals(new HashSet<>(Arrays.asList("面", "饭")), drawn);

        clickRow(list, 0, R.id.iv_edit);
        Intent edit = next(list, AnsListActivity.class);
        assertEquals("吃什么？", ((QuesAndAnsBean) edit.getSerializableExtra(AnsListActivity.INTENT_DATA_ITEM)).getQuestion());
        // One click on the row's delete icon must empty the view and storage, with no confirmation
        // step.
        clickRow(list, 0, R.id.iv_delete);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
        assertTrue(DataUtils.getMyQuesDatas(app, false).isEmpty());
    }

    /**
     * Follows the empty list's add link to the templates: 15 are listed. The second template opens
     * the editor prefilled with its question and 8 answers. The edit entry opens the editor with
     * no extras at all.
     */
    @Test
    public void templatesOpenTheEditor() {
        SelectedQuestionActivity mine = Robolectric.buildActivity(SelectedQuestionActivity.class).setup().get();
        click(mine, R.id.tv_empty_add);
        ModuleQuestionActivity module = Robolectric.buildActivity(ModuleQuestionActivity.class,
                next(mine, ModuleQuestionActivity.class)).setup().get();
        RecyclerView rv = module.findViewById(R.id.recyclerView);
        assertEquals(15, rv.getAdapter().getItemCount());
        clickRow(module, 1, 0);
        Intent in = next(module, AnsListActivity.class);
        AnsListActivity editor = Robolectric.buildActivity(AnsListActivity.class, in).setup().get();
        assertEquals("第五人格人物？", text(editor, R.id.tv_question));
        assertEquals(8, ((RecyclerView) editor.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(module, R.id.ll_edit);
        // Extras being null means no question was passed, so the editor starts blank.
        assertNull(next(module, AnsListActivity.class).getExtras());
    }

    /**
     * On an empty editor, confirming an empty question, adding an empty answer and saving must
     * launch nothing. Then a typed question, one answer added and deleted again, two answers added
     * and repeat toggled are saved. After that the editor finishes and opens the saved list.
     */
    @Test
    public void editorBuildsAndSavesAQuestion() {
        AnsListActivity editor = Robolectric.buildActivity(AnsListActivity.class).setup().get();
        RecyclerView rv = editor.findViewById(R.id.recyclerView);
        click(editor, R.id.btn_ques_ok);
        click(editor, R.id.btn_ok);
        click(editor, R.id.iv_save);
        assertNull(shadowOf(editor).getNextStartedActivity());

        ((TextView) editor.findViewById(R.id.et_question)).setText("周末做什么？");
        click(editor, R.id.btn_ques_ok);
        ((TextView) editor.findViewById(R.id.tv_add)).setText("爬山");
        click(editor, R.id.btn_ok);
        // Deleting the only row brings the count back to zero, so the deleted answer is not kept.
        clickRow(editor, 0, R.id.iv_delete);
        assertEquals(0, rv.getAdapter().getItemCount());
        for (String a : new String[]{"看书", "睡觉"}) {
            ((TextView) editor.findViewById(R.id.tv_add)).setText(a);
            click(editor, R.id.btn_ok);
        }
        assertEquals(2, rv.getAdapter().getItemCount());
        // One click must leave the saved question with repeat on.
        click(editor, R.id.btn_repeat);
        click(editor, R.id.iv_save);

        // The saved question comes first in the list, and its answers keep the order they were
        // added in, so index 1 is the second one.
        List<QuesAndAnsBean> saved = DataUtils.getMyQuesDatas(app, false);
        assertEquals("周末做什么？", saved.get(0).getQuestion());
        assertEquals("睡觉", saved.get(0).getAns().get(1).getAnsDes());
        assertTrue(saved.get(0).isRepeat());
        assertTrue(editor.isFinishing());
        SelectedQuestionActivity list = Robolectric.buildActivity(SelectedQuestionActivity.class,
                next(editor, SelectedQuestionActivity.class)).setup().get();
        // Picking that row must hand the saved question to the main screen under
        // MainActivity.INTENT_DATA.
        clickRow(list, 0, 0);
        assertEquals("周末做什么？", ((QuesAndAnsBean) next(list, MainActivity.class)
                .getSerializableExtra(MainActivity.INTENT_DATA)).getQuestion());
    }

    /**
     * Adds a shadow accelerometer before the shake page exists, so the page can attach to it. It
     * then sends one reading of gravities g on x plus 1 g on z. The magnitude is sqrt(gravities² +
     * 1): 0.5 gives about 1.12, under ShakeManager's 2 g threshold, and 3 gives about 3.16, above
     * it.
     */
    private ShakeActivity shake(float gravities) {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(accelerometer);
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class).setup().get();
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{gravities * 9.81f, 0, 9.81f}).build());
        // 2100 ms of looper time lets whatever the page schedules after a shake run before its
        // texts are read.
        idle(2100);
        return shake;
    }

    /**
     * A weak reading leaves the answer empty. A strong one shows one of the two default answers,
     * hides the shake image and vibrates for 1500 ms.
     */
    @Test
    public void shakeVibratesAndAnswers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_shake);
        // Only checks that the shake page was launched; the helper below builds its own pages.
        next(main, ShakeActivity.class);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

        // Each call to shake builds a new page, so the weak and strong readings are checked on
        // separate pages.
        assertEquals("", text(shake(0.5f), R.id.tv_ans));
        ShakeActivity shake = shake(3);
        assertTrue(Arrays.asList("去", "不去").contains(text(shake, R.id.tv_ans)));
        assertEquals(View.GONE, shake.findViewById(R.id.iv_shake).getVisibility());
        assertEquals(1500, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Each settings toggle writes to storage on its click, with no save step. With shake turned
     * off, a strong reading must still answer but vibrate for 0 ms.
     */
    @Test
    public void shakeSettingsAreStoredAtOnceAndHeeded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.iv_setting);
        ShakeSettingActivity settings = Robolectric.buildActivity(ShakeSettingActivity.class,
                next(main, ShakeSettingActivity.class)).setup().get();
        click(settings, R.id.btn_shake);
        // One click each turns both settings off, so both start on; a second ring click turns it
        // back on.
        click(settings, R.id.btn_ring);
        assertFalse(SharedPreferencesUtil.getShakeSetting(app));
        assertFalse(SharedPreferencesUtil.getRingSetting(app));
        click(settings, R.id.btn_ring);
        assertTrue(SharedPreferencesUtil.getRingSetting(app));

        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(text(shake(3), R.id.tv_ans).isEmpty());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void shakeEditorSavesWhatShakeShows() {
        ShakeSettingActivity settings = Robolectric.buildActivity(ShakeSettingActivity.class).setup().get();
        click(settings, R.id.tv_add_question);
        ShakeEditAnsActivity editor = Robolectric.buildActivity(ShakeEditAnsActivity.class,
                next(settings, ShakeEditAnsActivity.class)).setup().get();
        assertEquals("去", text(editor, R.id.et_ans1));
        ((TextView) editor.findViewById(R.id.et_question)).setText("今晚吃火锅？");
        ((TextView) editor.findViewById(R.id.et_ans1)).setText("吃");
        ((TextView) editor.findViewById(R.id.et_ans2)).setText("");
        click(editor, R.id.iv_save);
        // Saving opens the shake page directly.
        next(editor, ShakeActivity.class);

        ShakeActivity shake = shake(3);
        assertEquals("今晚吃火锅？", text(shake, R.id.tv_ques));
        assertTrue(Arrays.asList("吃", "不去").contains(text(shake, R.id.tv_ans)));
    }
}
