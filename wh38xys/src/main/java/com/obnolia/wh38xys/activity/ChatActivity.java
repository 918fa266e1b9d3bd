/*
 * Opens one conversation, either with the user whose id comes with jump or, through
 * systemMessageJump, as the read-only system message thread. initData runs before initView because
 * initView filters messages by the chatModel that initData finds or creates. In system mode one
 * transaction makes sure a user, a chat and a welcome message with id 10000 exist. In user mode it
 * finds the chat between the current user and the target, or creates one. Sending writes a
 * MessageModel and reloads the list. The Realm instance opened in initData is used by the adapter
 * for each row and is closed in onDestroy.
 */
package com.obnolia.wh38xys.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.ChatModel;
import com.obnolia.wh38xys.model.MessageModel;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.ScreenUtil;
import com.obnolia.wh38xys.utils.SpacesItemDecoration;
import com.obnolia.wh38xys.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ChatActivity extends AppCompatActivity {
    private static final String TAG = "ChatActivity";

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.sendEt)
    EditText sendEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.sendRl)
    RelativeLayout sendRl;

    private Realm realm;
    /**
     * The signed-in user from UserUtil; its id decides which side of the list a message is drawn
     * on.
     */
    private UserModel user;
    /**
     * The other party: the target user, or the system user with id 10000.
     */
    private UserModel userModel;
    private ChatAdapter chatAdapter;
    /**
     * Its id is the chatId used to filter messages when the screen opens and after each send.
     */
    private ChatModel chatModel;
    private boolean isSystemMessage;

    //这个自己看看上层界面传递过来什么数据就好了
    public static void jump(Context context, long toUserId) {
        Intent intent = new Intent(context, ChatActivity.class);
        // The key "toUserId" must match the one read in initData.
        intent.putExtra("toUserId", toUserId);
        context.startActivity(intent);
    }

    //跳转过来的跳转到系统信息界面
    public static void systemMessageJump(Context context, boolean isSystemMessage) {
        Intent intent = new Intent(context, ChatActivity.class);
        // Only this extra is set here, so initData reads toUserId as -1 on this path.
        intent.putExtra("systemMessage", isSystemMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        realm = Realm.getDefaultInstance();

        // -1 when the screen is opened through systemMessageJump.
        long toUserId = getIntent().getLongExtra("toUserId", -1);
        user = UserUtil.getUser();
        //判断是否点击进入的聊天窗体是系统信息界面
        isSystemMessage = getIntent().getBooleanExtra("systemMessage", false);

        if (isSystemMessage) {
            //如果系统信息界面，特殊处理

            nameTv.setText("系统消息");
            //发送区域隐藏
            sendRl.setVisibility(View.GONE);

            // createObject needs an open write transaction, so all three checks and creations
            // share this one; each record is made only when its id is absent, so opening the
            // screen again adds no duplicates.
            realm.beginTransaction();
            if (realm.where(UserModel.class).equalTo("id", 10000).findFirst() == null) {
                userModel = realm.createObject(UserModel.class);
                userModel.setId(10000);
                userModel.setHeadUrl("http://files.example//subpackage/upload/100-25/15694857522868014.png");
                userModel.setName("系统消息");
            } else {
                userModel = realm.where(UserModel.class).equalTo("id", 10000).findFirst();
            }

            if (realm.where(ChatModel.class).equalTo("id", 10000).findFirst() == null) {
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(10000);
                // In the system chat userId is the system user and toUserId the current user, the
                // reverse of the direction used for user chats below.
                chatModel.setUserId(userModel.getId());
                chatModel.setToUserId(user.getId());
                chatModel.setCreateTime(System.currentTimeMillis());
            } else {
                chatModel = realm.where(ChatModel.class).equalTo("id", 10000).findFirst();
            }

            if (realm.where(MessageModel.class).equalTo("id", 10000).findFirst() == null) {
                // chatId ties the welcome text to chat 10000, so initView lists it under the
                // system heading.
                MessageModel messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                messageModel.setUserId(userModel.getId());
                messageModel.setChatId(chatModel.getId());
                messageModel.setContent("欢迎您加入心愿沟通大家庭，在这里，你可以写下你的愿望，分享你的心声，运气将会伴随着你；在这里，您可以寻找身边有共鸣的知己朋友，我们用精准的算法，为你推荐最适合的知己；朋友。发现身边的精彩，让我们一起携手营造美好的大家庭！");
            }

            realm.commitTransaction();

        } else {
            //这里点击后肯定不会为空，但是还是做个为空的处理吧！
            sendRl.setVisibility(View.VISIBLE);
            userModel = realm.where(UserModel.class).equalTo("id", toUserId).findFirst();
            if (userModel != null) {
                nameTv.setText(userModel.getName());
            }

            //如果chatModel为空，得需要创建一个，不为空就应该已经在数据库了
            chatModel = realm.where(ChatModel.class)
                    .equalTo("userId", user.getId())
                    .equalTo("toUserId", userModel.getId())
                    .findFirst();
            // The lookup matches only chats whose userId is the current user and whose toUserId is
            // the target. A new chat gets id 500 plus the number of existing ChatModel rows, so
            // with 3 stored chats it gets 503, and with none it gets 500.
            if (chatModel == null) {
                int num = 500;
                RealmResults<ChatModel> all = realm.where(ChatModel.class).findAll();
                if (all != null && all.size() != 0) {
                    num += realm.where(ChatModel.class).findAll().size();
                }
                // The new chat is written in its own short transaction before initView queries
                // messages by its id.
                realm.beginTransaction();
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(num);
                chatModel.setCreateTime(System.currentTimeMillis());
                chatModel.setUserId(user.getId());
                chatModel.setToUserId(userModel.getId());
                realm.commitTransaction();
            }
        }

    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cRlv.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter(cRlv);
        cRlv.setAdapter(chatAdapter);
        //处理间距
        int t = ScreenUtil.dip2px(this, 15f);
        int b = ScreenUtil.dip2px(this, 15f);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(t, b);
        cRlv.addItemDecoration(itemDecoration);

        //只要显式当前chatModel的聊天记录
        RealmResults<MessageModel> messageModels = realm.where(MessageModel.class)
                .equalTo("chatId", chatModel.getId())
                .findAll();
        // Only messages whose chatId equals this chat's id are shown.
        chatAdapter.setData(messageModels);

    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                //验证输入的内容，这里只验证了是否为空
                if (sendEt.getText().toString().trim().equals("")){
                    Toast.makeText(this,"输入不能为空！",Toast.LENGTH_SHORT).show();
                    return;
                }

                realm.beginTransaction();
                // The new message id is 2000 plus the count of all stored messages in every chat,
                // including the welcome message; with 10 stored messages it becomes 2010.
                int num = 2000;
                RealmResults<MessageModel> all = realm.where(MessageModel.class).findAll();
                if (all != null && all.size() != 0){
                    num += realm.where(MessageModel.class).findAll().size();
                }

                MessageModel messageModel = realm.createObject(MessageModel.class);

                messageModel.setId(num);
                messageModel.setChatId(chatModel.getId());
                messageModel.setUserId(user.getId());
                messageModel.setContent(sendEt.getText().toString().trim());
                messageModel.setCreateTime(System.currentTimeMillis());

                // The chat keeps the id of its latest message; this is written in the same
                // transaction as the message.
                chatModel.setLastChatId(num);
                realm.commitTransaction();

                // The list is queried again and swapped in; it holds at least the message just
                // written, so size()-1 is a valid last position.
                List<MessageModel> messageModelList = realm.where(MessageModel.class)
                        .equalTo("chatId", chatModel.getId())
                        .findAll();
                chatAdapter.setData(messageModelList);
                cRlv.scrollToPosition(messageModelList.size()-1);
                sendEt.setText("");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    class ChatAdapter extends BGARecyclerViewAdapter<MessageModel> {

        public ChatAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_chat);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {
            //查出发送这条消息的用户，用于加载头像
            UserModel userModel = realm.where(UserModel.class).equalTo("id", model.getUserId()).findFirst();

            // Messages sent by the current user go on the right, all others, system messages
            // included, on the left; both branches load the sender's head image with Glide.
            if (user.getId() ==  model.getUserId()) {
                //同一个人，显示在右侧并加载自己的头像
                helper.setVisibility(R.id.leftMessage, View.GONE);
                helper.setVisibility(R.id.rightMessage, View.VISIBLE);
                helper.setText(R.id.rightContentTv,model.getContent());
                CircleImageView headCiv = helper.getView(R.id.rightHeadCiv);
                Glide.with(ChatActivity.this).load(userModel.getHeadUrl()).into(headCiv);
            } else {
                //不是一个人，toUser（包括系统消息），显示在左侧
                helper.setVisibility(R.id.leftMessage, View.VISIBLE);
                helper.setVisibility(R.id.rightMessage, View.GONE);
                helper.setText(R.id.leftContentTv,model.getContent());
                CircleImageView headCiv = helper.getView(R.id.leftHeadCiv);
                Glide.with(ChatActivity.this).load(userModel.getHeadUrl()).into(headCiv);

            }

        }
    }
}
