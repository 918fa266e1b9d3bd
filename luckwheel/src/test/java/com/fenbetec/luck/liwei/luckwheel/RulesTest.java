/*
 * Checks the DataUtils storage rules on a fresh Robolectric application. Saved questions are keyed
 * by their text: saving the same text again replaces the entry and moves it to the end, and
 * removal matches on text alone. The shake question falls back to two default answers and no
 * question text.
 */
package com.fenbetec.luck.liwei.luckwheel;

import static com.fenbetec.luck.liwei.luckwheel.AppTest.question;
import static org.junit.Assert.*;

import android.content.Context;

import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The storage rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void questionsAreKeyedByTheirText() {
        // While nothing is stored, the list starts with the built-in first question. After saves
        // it holds only the saved ones, and after every saved question is removed it is empty.
        assertEquals("大冒险？", DataUtils.getMyQuesDatas(app, true).get(0).getQuestion());
        DataUtils.saveMyQuesDatas(app, question("A？", false, "1", "2"));
        DataUtils.saveMyQuesDatas(app, question("B？", false, "3"));
        DataUtils.saveMyQuesDatas(app, question("A？", true, "4"));
        List<QuesAndAnsBean> saved = DataUtils.getMyQuesDatas(app, true);
        assertEquals(2, saved.size());
        assertEquals("B？", saved.get(0).getQuestion());
        // The replaced entry keeps only the new answer and the new repeat flag; nothing of the
        // first save survives.
        assertEquals("4", saved.get(1).getAns().get(0).getAnsDes());
        assertTrue(saved.get(1).isRepeat());

        // The removal key has no answers and the opposite repeat flag, yet it still removes the
        // stored question.
        DataUtils.removeMyQuesData(app, question("A？", false));
        saved = DataUtils.getMyQuesDatas(app, true);
        assertEquals(1, saved.size());
        assertEquals("B？", saved.get(0).getQuestion());
        DataUtils.removeMyQuesData(app, question("B？", false));
        assertTrue(DataUtils.getMyQuesDatas(app, true).isEmpty());
    }

    @Test
    public void shakeQuestionDefaultsToGoOrNot() {
        QuesAndAnsBean shake = DataUtils.getShakeQuesAndAns(app);
        // By default only the two answers exist; no question text is stored.
        assertNull(shake.getQuestion());
        assertEquals("去", shake.getAns().get(0).getAnsDes());
        assertEquals("不去", shake.getAns().get(1).getAnsDes());
        shake.setQuestion("走吗？");
        DataUtils.saveShakeQuesAndAns(app, shake);
        assertEquals("走吗？", DataUtils.getShakeQuesAndAns(app).getQuestion());
    }
}
