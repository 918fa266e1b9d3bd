/*
 * Builds UserInfoActivity and ChatActivity straight from intents to test the user page, the like
 * list, sending messages and the message tab, all starting from the profile stored by
 * Screens.me(). Opening a user page stores that user, and liking them puts them in
 * AboutMeActivity's list 2. Sending a message stores it and points the conversation's last id at
 * it, and the message tab lists it after the system conversation. The last test checks how chat
 * and message ids are counted from what is already stored, and that the system conversation, id
 * 10000, is made only once.
 */
package com.obnolia.wh38xys;

import static com.obnolia.wh38xys.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnolia.wh38xys.activity.AboutMeActivity;
import com.obnolia.wh38xys.activity.ChatActivity;
import com.obnolia.wh38xys.activity.MainActivity;
import com.obnolia.wh38xys.activity.UserInfoActivity;
import com.obnolia.wh38xys.model.ChatModel;
import com.obnolia.wh38xys.model.MessageModel;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.model.UserVo;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The user page, chat and the message tab; the ids, the system conversation and the like flag they rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserChatTest {

    /**
     * The author goes in as the "userVo" extra, with sex 2 and height 163 fixed by Screens.author.
     */
    static UserInfoActivity page(long userId, String nick) {
        // born twenty and a half years ago: twenty in any time zone
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.MONTH, -246);
        UserVo author = author(userId, nick, birth.getTimeInMillis());
        return Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userVo", author)).setup().get();
    }

    static ChatActivity chat(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * The six profile fields are joined so that two pages can be compared in a single assert.
     */
    static String drawn(UserInfoActivity page) {
        return text(page, R.id.addressTv) + text(page, R.id.makeFriendTv) + text(page, R.id.loveAffairTv)
                + text(page, R.id.likeAddressTv) + text(page, R.id.educationTv) + text(page, R.id.incomeTv);
    }

    @Test
    public void userPageIsStoredOnceAndTheLikedUserIsListed() {
        me();
        UserInfoActivity page = page(101, "小雨");
        assertEquals("小雨", text(page, R.id.nameTv));
        assertEquals("20岁", text(page, R.id.ageTv));
        click(page, R.id.jubao);
        assertEquals("举报成功！我们会及时进行处理", toast());
        // Only user 101 is liked; 102 is opened but not liked, so the like list below holds one
        // row.
        click(page, R.id.likeRl);
        assertEquals("喜欢", toast());
        page(102, "晴天");

        // Reopening 101 must draw the same fields and must not add a second stored row.
        UserInfoActivity again = page(101, "小雨");
        assertEquals(drawn(page), drawn(again));
        assertEquals(1, Realm.getDefaultInstance().where(UserModel.class).equalTo("id", 101).findAll().size());
        click(again, R.id.chatRl);
        // The user id travels as a long extra named "toUserId"; the default of -1 makes a missing
        // extra fail the assert.
        assertEquals(101, next().getLongExtra("toUserId", -1));

        // 我喜欢 holds the liked user alone, with a chat button
        AboutMeActivity liked = Robolectric.buildActivity(AboutMeActivity.class, new Intent().putExtra("i", 2)).setup().get();
        assertEquals(1, ((RecyclerView) view(liked, R.id.aRlv)).getAdapter().getItemCount());
        View cell = row(liked, R.id.aRlv, 0);
        assertEquals("小雨", text(cell, R.id.nameTv));
        // The cell shows the age, then gender 2 drawn as 女.
        assertEquals("20,女", text(cell, R.id.agTv));
        click(cell, R.id.chatTv);
        assertEquals(101, next().getLongExtra("toUserId", -1));
        // Lists 1 and 3 have no entries here, so each shows its own empty text in the visible none
        // view.
        for (int type : new int[]{1, 3}) {
            AboutMeActivity empty = Robolectric.buildActivity(AboutMeActivity.class, new Intent().putExtra("i", type)).setup().get();
            assertEquals(type == 1 ? "还没有人喜欢我" : "还没有人看过我", text(empty, R.id.none));
            assertEquals(View.VISIBLE, view(empty, R.id.none).getVisibility());
        }
    }

    @Test
    public void sentMessageIsStoredAndListedInTheMessageTab() {
        me();
        click(page(101, "小雨"), R.id.chatRl);
        ChatActivity chat = chat(next());
        assertEquals("小雨", text(chat, R.id.nameTv));
        // An empty input is refused with a toast, and " 你好 " is trimmed before sending.
        click(chat, R.id.sendTv);
        assertEquals("输入不能为空！", toast());
        type(chat, R.id.sendEt, " 你好 ");
        click(chat, R.id.sendTv);
        // Your own message fills the right-hand bubble and hides the left one.
        View mine = row(chat, R.id.cRlv, 0);
        assertEquals(View.VISIBLE, view(mine, R.id.rightMessage).getVisibility());
        assertEquals(View.GONE, view(mine, R.id.leftMessage).getVisibility());
        assertEquals("你好", text(mine, R.id.rightContentTv));
        assertEquals("", text(chat, R.id.sendEt));
        Realm realm = Realm.getDefaultInstance();
        MessageModel sent = realm.where(MessageModel.class).equalTo("content", "你好").findFirst();
        // The conversation's last chat id must name the stored message, because the message tab
        // reads the latest line through it.
        assertEquals(sent.getId(), realm.where(ChatModel.class).equalTo("toUserId", 101).findFirst().getLastChatId());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.messageLl);
        // Row 1 is used because row 0 holds the system conversation.
        View line = row(main, R.id.mRlv, 1);
        assertEquals("小雨", text(line, R.id.nameTv));
        assertEquals("你好", text(line, R.id.recordTv));
        // The time is the message's createTime formatted as MM-dd HH:mm.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date(sent.getCreateTime())), text(line, R.id.timeTv));
        click(line);
        assertEquals(101, next().getLongExtra("toUserId", -1));

        // The header is read from the laid-out children, not bound through row().
        View header = ((RecyclerView) view(main, R.id.mRlv)).getChildAt(0);
        assertEquals("系统消息", text(header, R.id.nameTv));
        click(header);
        ChatActivity system = chat(next());
        assertEquals("系统消息", text(system, R.id.nameTv));
        // The system conversation hides the send bar, and its first message is the welcome text.
        assertEquals(View.GONE, view(system, R.id.sendRl).getVisibility());
        assertTrue(text(row(system, R.id.cRlv, 0), R.id.leftContentTv).startsWith("欢迎您加入心愿沟通大家庭"));
    }

    /** Chat ids are 500 and message ids 2000 plus the count stored; the system conversation is made once. */
    @Test
    public void idsCountWhatIsStoredAndTheSystemChatIsMadeOnce() {
        me();
        page(101, "小雨");
        page(102, "晴天");
        // Opening the system chat twice must still leave exactly one user, one chat and one
        // message with id 10000.
        Intent system = new Intent().putExtra("systemMessage", true);
        chat(system);
        chat(system);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(UserModel.class).equalTo("id", 10000).findAll().size());
        assertEquals(1, realm.where(ChatModel.class).equalTo("id", 10000).findAll().size());
        assertEquals(1, realm.where(MessageModel.class).equalTo("chatId", 10000).findAll().size());

        ChatActivity withA = chat(new Intent().putExtra("toUserId", 101L));
        for (String message : new String[]{"一", "二"}) {
            type(withA, R.id.sendEt, message);
            click(withA, R.id.sendTv);
        }
        ChatModel a = realm.where(ChatModel.class).equalTo("toUserId", 101).findFirst();
        // The system chat is already stored, so the first user chat is 500 + 1 = 501. The welcome
        // message is stored too, so 一 gets 2000 + 1 = 2001 and 二 gets 2002.
        assertEquals(501, a.getId());
        assertEquals(2002, a.getLastChatId());
        assertEquals("一", realm.where(MessageModel.class).equalTo("id", 2001).findFirst().getContent());
        chat(new Intent().putExtra("toUserId", 102L));
        assertEquals(502, realm.where(ChatModel.class).equalTo("toUserId", 102).findFirst().getId());

        ChatActivity again = chat(new Intent().putExtra("toUserId", 101L));
        // Reopening 101 reuses its chat, so three remain (system, 101 and 102), and its two
        // messages are listed.
        assertEquals(3, realm.where(ChatModel.class).findAll().size());
        assertEquals(2, ((RecyclerView) view(again, R.id.cRlv)).getAdapter().getItemCount());
    }
}
