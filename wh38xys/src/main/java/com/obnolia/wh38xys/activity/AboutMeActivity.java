/*
 * Shows a three-column grid of users for one of three modes picked by the "i" extra that jump puts
 * on the intent. Only mode 2 reads data, querying Realm for users whose like flag is true and
 * handing the results to the adapter. Modes 1 and 3 set a title and always show the empty-state
 * text. Tapping a cell's chat button opens ChatActivity with that row's user id. The Realm
 * instance opened in onCreate backs the list and is closed in onDestroy.
 */
package com.obnolia.wh38xys.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.VeDate;

import io.realm.Realm;

import java.util.List;

/**
 * AboutMe Activity
 * 有关于我的信息
 *
 */
public class AboutMeActivity extends AppCompatActivity implements BGAOnItemChildClickListener {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.aRlv)
    RecyclerView aRlv;
    /**
     * Holds the "i" extra; 0 when it is missing, which matches no case in the switch, so the title
     * and empty text stay as the layout defines them.
     */
    private int type;
    private ILikeAdapter iLikeAdapter;
    /**
     * Opened in onCreate and closed in onDestroy; the user list shown by the adapter comes from
     * it, so it has to stay open while the list is on screen.
     */
    private Realm realm;
    @BindView(R.id.none)
    TextView none;

    //主要是表示传递过来的不同数值，显示不同的文字
    //1：喜欢我 2：我喜欢 3：看过我
    public static void jump(Context context, int i) {
        Intent intent = new Intent(context, AboutMeActivity.class);
        // The key "i" must match the one read in onCreate.
        intent.putExtra("i", i);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ButterKnife.bind(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        aRlv.setLayoutManager(layoutManager);
        iLikeAdapter = new ILikeAdapter(aRlv);
        aRlv.setAdapter(iLikeAdapter);

        type = getIntent().getIntExtra("i",0);

        // Set before any data arrives; only child views registered in setItemChildListener report
        // here.
        iLikeAdapter.setOnItemChildClickListener(this);

        //获取数据库实例
        realm = Realm.getDefaultInstance();

        //判断显示的内容
        switch (type){
            case 1:
                titleTv.setText("喜欢我");
                none.setVisibility(View.VISIBLE);
                none.setText("还没有人喜欢我");

                break;
            case 2:
                titleTv.setText("我喜欢");
                // The results go straight to the adapter, so each cell reads a UserModel whose
                // like flag is true.
                List<UserModel> userModels = realm.where(UserModel.class)
                        .equalTo("like", true).findAll();
                iLikeAdapter.setData(userModels);
                // For an empty result the empty-state text is shown; otherwise the none view keeps
                // its visibility from the layout.
                if (userModels.size()<=0){
                    none.setText("我还没有喜欢的人");
                    none.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                titleTv.setText("看过我");
                none.setText("还没有人看过我");
                none.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick(R.id.backTv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the chat button reacts; position indexes the adapter's current list, so the id
        // passed is the user in that cell.
        if (childView.getId() == R.id.chatTv){
            //聊天
            ChatActivity.jump(this,iLikeAdapter.getData().get(position).getId());
        }
    }

    class ILikeAdapter extends BGARecyclerViewAdapter<UserModel> {

        public ILikeAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_user);
        }

        @Override
        protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
            super.setItemChildListener(helper, viewType);
            // Registers chatTv as a clickable child in each row; without it onItemChildClick is
            // never called.
            helper.setItemChildClickListener(R.id.chatTv);

        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, UserModel model) {
            ImageView headIv = helper.getView(R.id.headIv);
            Glide.with(AboutMeActivity.this).load(model.getHeadUrl()).into(headIv);
            helper.setText(R.id.nameTv,model.getName());

            // Parses the birthday string, turns it into an age, then adds a comma and the gender:
            // 1 gives 男 and any other value gives 女, so an age of 25 with gender 1 shows "25,男".
            String age = VeDate.getAgeFromBirthTime(VeDate.strToDate(model.getBirthday()))
                    + "," + (model.getGender()==1 ? "男" : "女");
            helper.setText(R.id.agTv,age);

        }
    }
}
