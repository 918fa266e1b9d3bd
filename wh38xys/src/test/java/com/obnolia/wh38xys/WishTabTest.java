/*
 * Tests the wish tab of MainActivity: six content cards, refreshing them, opening a card, making a
 * wish and listing it under more. The second test reads WishFragment's private contents array by
 * reflection and checks after each refresh that the cards follow one step pattern.
 */
package com.obnolia.wh38xys;

import static com.obnolia.wh38xys.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import com.obnolia.wh38xys.activity.MainActivity;
import com.obnolia.wh38xys.fragment.WishFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The wish tab. */
@RunWith(RobolectricTestRunner.class)
public class WishTabTest {

    /**
     * The card ids in the order k = 1 to 6 of the step pattern.
     */
    private static final int[] CARDS = {R.id.content1, R.id.content2, R.id.content3, R.id.content4, R.id.content5, R.id.content6};

    static String[] shown(MainActivity main) {
        String[] shown = new String[CARDS.length];
        for (int i = 0; i < CARDS.length; i++) {
            shown[i] = text(main, CARDS[i]);
        }
        return shown;
    }

    @Test
    public void wishCardsRefreshAndMakingAWish() {
        me();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String[] first = shown(main);
        // a new step is drawn each time; the same one comes up one time in nine
        for (int i = 0; i < 20 && Arrays.equals(first, shown(main)); i++) {
            click(main, R.id.refreshRl);
        }
        assertFalse(Arrays.equals(first, shown(main)));

        click(main, R.id.qian3);
        Dialog card = dialog();
        // Card 3's dialog shows the same content as the card.
        assertEquals(text(main, R.id.content3), text(card, R.id.contentTv));
        click(card, R.id.heartTv);
        assertEquals("祝福TA", toast());
        click(card, R.id.dismissTv);
        assertFalse(card.isShowing());

        click(main, R.id.wishingTv);
        Dialog wish = dialog();
        // A blank wish is refused and the dialog stays open; the spaces around the next wish are
        // trimmed.
        type(wish, R.id.contentEt, "  ");
        click(wish, R.id.finishTv);
        assertEquals("请写下你的愿望", toast());
        assertTrue(wish.isShowing());
        type(wish, R.id.contentEt, " 找到好朋友 ");
        click(wish, R.id.finishTv);
        assertEquals("你已经许下你的愿望了", toast());
        assertFalse(wish.isShowing());

        click(main, R.id.moreRl);
        // Your own wish is row 0 of the more list, dated today as yyyy-MM-dd.
        View mine = row(dialog(), R.id.wRlv, 0);
        assertEquals("找到好朋友", text(mine, R.id.contentTv));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(mine, R.id.timeTv));
    }

    /** The wish step: each refresh shows the wishes at s, 2s ... 6s for one step s of 1 to 9. */
    @Test
    public void refreshShowsSixWishesOneStepApart() throws Exception {
        me();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Field field = WishFragment.class.getDeclaredField("contents");
        field.setAccessible(true);
        // The fragment is taken as the first in the manager's list; contents[step * k] reaches
        // index 54 when step is 9 and k is 6.
        String[] contents = (String[]) field.get(main.getSupportFragmentManager().getFragments().get(0));
        // Thirty rounds check the first draw and then 29 refreshes, each against all nine steps.
        for (int refresh = 0; refresh < 30; refresh++) {
            String[] shown = shown(main);
            boolean onAStep = false;
            for (int step = 1; step <= 9 && !onAStep; step++) {
                onAStep = true;
                for (int k = 1; k <= 6; k++) {
                    onAStep &= contents[step * k].equals(shown[k - 1]);
                }
            }
            // On failure, the message shows the six texts that matched no step.
            assertTrue(Arrays.toString(shown), onAStep);
            click(main, R.id.refreshRl);
        }
    }
}
