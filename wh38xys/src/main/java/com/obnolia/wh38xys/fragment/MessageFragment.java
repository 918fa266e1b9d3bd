/*
 * Lists the current user's chat conversations stored in Realm, with a fixed system message row as
 * a header. initView opens a Realm instance, installs the adapter through its header-and-footer
 * wrapper, adds the header, and loads the ChatModel rows whose userId matches the current user.
 * onResume runs that query again once the adapter exists, so the list follows changes made
 * elsewhere. Each bound row looks up a UserModel and the last MessageModel in the same Realm,
 * which stays open until onDestroyView closes it. Tapping a row opens a chat with that row's
 * toUserId, and tapping the header opens the system message chat.
 */
package com.obnolia.wh38xys.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.activity.ChatActivity;
import com.obnolia.wh38xys.model.ChatModel;
import com.obnolia.wh38xys.model.MessageModel;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageFragment extends Fragment implements BGAOnRVItemClickListener {
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    Unbinder unbinder;

    private Context context;
    private MessageAdapter messageAdapter;
    /**
     * Opened in initView and closed in onDestroyView. The queries here and the adapter's fillData
     * both use it, so rows can only bind while it is open.
     */
    private Realm realm;

    /**
     * Fetched again from UserUtil before each query, so the results follow whichever user UserUtil
     * returns at that time.
     */
    private UserModel user;

    @Override
    public void onResume() {
        super.onResume();
        // messageAdapter is null until onCreateView has run, and the guard skips the query in that
        // case. On the first resume after creation, this repeats the query that initData just ran.
        if (messageAdapter != null) {
            user = UserUtil.getUser();
            RealmResults<ChatModel> realmResults = realm.where(ChatModel.class).equalTo("userId", user.getId()).findAll();
            messageAdapter.setData(realmResults);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_message, container, false);
        // context is set before initView because the header's image load uses it.
        context = container.getContext();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Opened first because initData and every later fillData call query this instance.
        realm = Realm.getDefaultInstance();

        mRlv.setLayoutManager(new LinearLayoutManager(context));
        messageAdapter = new MessageAdapter(mRlv);
        // The RecyclerView gets the wrapper adapter, not messageAdapter itself; the wrapper is
        // what shows the header added in initSystemMessage above the chat rows.
        mRlv.setAdapter(messageAdapter.getHeaderAndFooterAdapter());
        messageAdapter.setOnRVItemClickListener(this);

        // The header is added before the data is loaded.
        initSystemMessage();
        initData();
    }

    private void initData() {
        user = UserUtil.getUser();

        RealmResults<ChatModel> realmResults = realm.where(ChatModel.class).equalTo("userId", user.getId()).findAll();
        messageAdapter.setData(realmResults);
    }

    private void initSystemMessage() {
        // Uses the same item_message layout as the chat rows, so the header looks like a
        // conversation. attachToRoot is false because addHeaderView inserts the view.
        View view = getLayoutInflater().inflate(R.layout.item_message, mRlv,false);

        TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
        TextView recordTv = (TextView) view.findViewById(R.id.recordTv);
        TextView timeTv = (TextView) view.findViewById(R.id.timeTv);
        CircleImageView headCiv = (CircleImageView) view.findViewById(R.id.headCiv);

        Glide.with(context).load("http://files.example//subpackage/upload/100-25/15694857522868014.png").into(headCiv);
        // Only the name, the preview text and the avatar are filled in; timeTv is left as the
        // layout defines it.
        nameTv.setText("系统消息");
        recordTv.setText("欢迎您加入心愿沟通大家庭...");

        messageAdapter.addHeaderView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ChatActivity through its system-message entry point instead of the
                // per-user jump used for normal rows.
                ChatActivity.systemMessageJump(context,true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Matches the getDefaultInstance call in initView. Each onCreateView opens one instance
        // and each onDestroyView closes one.
        realm.close();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Reads the ChatModel at position in the adapter's data list and opens a chat with its
        // toUserId.
        ChatActivity.jump(context,messageAdapter.getData().get(position).getToUserId());
    }

    /**
     * An inner class so fillData can use the fragment's realm and context.
     */
    class MessageAdapter extends BGARecyclerViewAdapter<ChatModel> {

        public MessageAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_message);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {

            // Both rows are looked up by id on every bind; findFirst gives null when nothing
            // matches. messageModel is checked for null below, and user is used directly.
            UserModel user = realm.where(UserModel.class).equalTo("id", model.getToUserId()).findFirst();
            MessageModel messageModel = realm.where(MessageModel.class).equalTo("id", model.getLastChatId()).findFirst();


            CircleImageView headCiv = helper.getView(R.id.headCiv);
            Glide.with(context).load(user.getHeadUrl()).into(headCiv);

            helper.setText(R.id.nameTv, user.getName());
            // The gender badge is set for every user except id 10000. A gender of 1 selects the
            // boy badge; any other value selects the girl badge.
            if (user.getId() != 10000) {
                helper.setBackgroundRes(R.id.genderTv, user.getGender() == 1 ? R.mipmap.boy : R.mipmap.girl);
            }

            // When no last message is found, recordTv and timeTv are not set for this row.
            if (messageModel != null) {
                helper.setText(R.id.recordTv, messageModel.getContent());

                // getCreateTime is read as epoch milliseconds through Date(long) and formatted in
                // the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = format.format(new Date(messageModel.getCreateTime()));

                // Cuts "yyyy-MM-dd HH:mm:ss" (19 chars) from index 5 to 16, leaving "MM-dd HH:mm".
                helper.setText(R.id.timeTv, time.substring(5, time.length() - 3));
            }
        }
    }
}
