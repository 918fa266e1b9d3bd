/*
 * Shows the profile page for the user passed in through the launching intent, backed by a Realm
 * record keyed on that user's id. When no record exists yet, onCreate builds one inside a single
 * Realm write: name, avatar, birthday, gender and height come from the passed object, and the
 * remaining fields are picked at random from fixed option lists. Once stored, the record is
 * reused, so later visits show the same picks. initView then fills the labels from the record, and
 * onViewClicked handles back, the report toast, liking and opening chat.
 */
package com.obnolia.wh38xys.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.model.UserVo;
import com.obnolia.wh38xys.utils.VeDate;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 用户详情页
 */
public class UserInfoActivity extends AppCompatActivity {
    /**
     * Puts the user under the extra key "userVo", which onCreate reads back with
     * getSerializableExtra, so UserVo has to be Serializable for the cast there to work.
     */
    public static void jump(Context context, UserVo userVo) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userVo", userVo);
        context.startActivity(intent);
    }

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.jubao)
    TextView jubao;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.makeFriendTv)
    TextView makeFriendTv;
    @BindView(R.id.loveAffairTv)
    TextView loveAffairTv;
    @BindView(R.id.likeAddressTv)
    TextView likeAddressTv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.heightTv)
    TextView heightTv;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.incomeTv)
    TextView incomeTv;
    @BindView(R.id.addressUserTv)
    TextView addressUserTv;
    @BindView(R.id.likeRl)
    RelativeLayout likeRl;
    @BindView(R.id.chatRl)
    RelativeLayout chatRl;

    /**
     * Managed Realm object for the shown user; it stays usable only while realm is open and is
     * read by initView and written by the like click.
     */
    private UserModel userModel;
    private Realm realm;
    private UserVo userVo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);

        // Option lists are rebuilt on every onCreate but are only read when a new record is
        // created.
        List<String> educations = new ArrayList<>();
        educations.add("大专");
        educations.add("本科");
        educations.add("硕士");
        educations.add("博士");

        List<String> incomes = new ArrayList<>();
        incomes.add("3k-5k");
        incomes.add("5k-8k");
        incomes.add("8k-10k");
        incomes.add("10k-15k");
        incomes.add("15k-20k");

        // Only indices 0 to 29 of this list are reachable, because the pick below uses
        // nextInt(30).
        List<String> addresses = new ArrayList<>();
        addresses.add("北京");
        addresses.add("天津");
        addresses.add("上海");
        addresses.add("重庆");
        addresses.add("河北");
        addresses.add("山西");
        addresses.add("辽宁");
        addresses.add("吉林");
        addresses.add("黑龙江");
        addresses.add("江苏");
        addresses.add("浙江");
        addresses.add("安徽");
        addresses.add("福建");
        addresses.add("江西");
        addresses.add("山东");
        addresses.add("河南");
        addresses.add("湖北");
        addresses.add("湖南");
        addresses.add("广东");
        addresses.add("海南");
        addresses.add("四川");
        addresses.add("贵州");
        addresses.add("云南");
        addresses.add("陕西");
        addresses.add("甘肃");
        addresses.add("青海");
        addresses.add("台湾");
        addresses.add("内蒙古自治区");
        addresses.add("广西壮族自治区");
        addresses.add("西藏自治区");
        addresses.add("宁夏回族自治区");
        addresses.add("新疆维吾尔自治区");
        addresses.add("香港特别行政区");
        addresses.add("澳门特别行政区");

        // Picks below use nextInt(6), so only indices 0 to 5 of this list can be stored.
        List<String> makeFriendOptions = new ArrayList<>();
        makeFriendOptions.add("周末约会");
        makeFriendOptions.add("寻找另一半");
        makeFriendOptions.add("寻找刺激");
        makeFriendOptions.add("假日X伴侣");
        makeFriendOptions.add("找个情人");
        makeFriendOptions.add("希望援助");
        makeFriendOptions.add("都可以啦");


        // The pick uses nextInt(17), giving indices 0 to 16.
        List<String> loveAffairOptions = new ArrayList<>();
        loveAffairOptions.add("保守");
        loveAffairOptions.add("追求刺激");
        loveAffairOptions.add("顺其自然");
        loveAffairOptions.add("大胆开发");
        loveAffairOptions.add("看感觉");
        loveAffairOptions.add("有性有爱");
        loveAffairOptions.add("好聚好散");
        loveAffairOptions.add("开放金钱至上");
        loveAffairOptions.add("私密交流");
        loveAffairOptions.add("深入沟通");
        loveAffairOptions.add("循序渐进");
        loveAffairOptions.add("传统");
        loveAffairOptions.add("都可以");
        loveAffairOptions.add("以对方为中心");
        loveAffairOptions.add("想要刻骨铭心");
        loveAffairOptions.add("双方必须保密");
        loveAffairOptions.add("以我中心");
        loveAffairOptions.add("不为一片树叶放弃一片森林");
        loveAffairOptions.add("我还年轻还想玩玩");

        // The pick uses nextInt(17), giving indices 0 to 16.
        List<String> likeAddressOptions = new ArrayList<>();
        likeAddressOptions.add("家里");
        likeAddressOptions.add("野外");
        likeAddressOptions.add("宾馆");
        likeAddressOptions.add("在户外");
        likeAddressOptions.add("旅游景点");
        likeAddressOptions.add("在车上");
        likeAddressOptions.add("你家里");
        likeAddressOptions.add("便捷式酒店");
        likeAddressOptions.add("茶餐厅");
        likeAddressOptions.add("咖啡厅");
        likeAddressOptions.add("高级宾馆");
        likeAddressOptions.add("酒吧");
        likeAddressOptions.add("商场");
        likeAddressOptions.add("电影院");
        likeAddressOptions.add("浪漫的地方");
        likeAddressOptions.add("演唱会");
        likeAddressOptions.add("游乐场");
        likeAddressOptions.add("广场");
        likeAddressOptions.add("不限");


        Random random = new Random();
        // Opened here and closed in onDestroy; userModel depends on this instance staying open.
        realm = Realm.getDefaultInstance();
        // No null check is made, so launching without the "userVo" extra fails on the next line.
        userVo = (UserVo) getIntent().getSerializableExtra("userVo");
        // findFirst returns null when no record has this id, which sends control into the creation
        // branch.
        userModel = realm.where(UserModel.class).equalTo("id", userVo.getUserId()).findFirst();
        if (userModel == null) {
            // Realm allows writes only inside a transaction, so every setter up to
            // commitTransaction runs in one write and is stored together.
            realm.beginTransaction();
            userModel = realm.createObject(UserModel.class);
            userModel.setId(userVo.getUserId());
            userModel.setName(userVo.getNick());
            userModel.setHeadUrl(userVo.getFace());
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy年MM月dd日-hh-mm-ss");
            // new Date(long) treats getBirth as milliseconds since the epoch, and formatting uses
            // the device's default time zone.
            String ildate = simpleDateFormat.format(new Date(userVo.getBirth()));
            // The date prefix "yyyy年MM月dd日" is 11 characters long. For example
            // "1995年03月07日-10-20-30" becomes "1995年03月07日", and that string is what initView later
            // parses to get the age.
            userModel.setBirthday(ildate.substring(0, 11));
            userModel.setMe(false);
            // The value is narrowed to a byte. initView shows male only for 1 and female for any
            // other value.
            userModel.setGender(userVo.getSex().byteValue());
            userModel.setHeight(userVo.getHeight() + "cm");
            // Each pick is an index drawn from 0 up to the bound minus one. For example,
            // nextInt(4) on incomes yields 0 to 3, that is "3k-5k" through "10k-15k".
            userModel.setAddress(addresses.get(random.nextInt(30)));
            userModel.setEducation(educations.get(random.nextInt(3)));
            userModel.setIncome(incomes.get(random.nextInt(4)));
            userModel.setMakeFriends(makeFriendOptions.get(random.nextInt(6)));
            userModel.setLikeAddress(likeAddressOptions.get(random.nextInt(17)));
            userModel.setLoveAffair(loveAffairOptions.get(random.nextInt(17)));
            realm.commitTransaction();
        }

        // Runs after the branch above, so userModel is non-null here whether it was found or just
        // created.
        initView();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the Realm invalidates userModel, so it must not be touched after this point.
        realm.close();
    }

    private void initView(){
        Glide.with(this).load(userModel.getHeadUrl()).into(headIv);
        nameTv.setText(userModel.getName());
        // The age is computed from the stored birthday string and shown with the suffix "岁".
        ageTv.setText(VeDate.getAgeFromBirthTime(VeDate.strToDate(userModel.getBirthday())) + "岁");
        addressTv.setText(userModel.getAddress());
        makeFriendTv.setText("交友目的：" + userModel.getMakeFriends());
        loveAffairTv.setText("恋爱观念：" + userModel.getLoveAffair());
        likeAddressTv.setText("喜欢约会的地方：" + userModel.getLikeAddress());
        nickTv.setText("昵称：" + userModel.getName());
        // Only a gender value of 1 is labelled male; 0, 2 or any other value is labelled female.
        genderTv.setText(userModel.getGender() == 1 ? "性别：男" : "性别：女");
        birthdayTv.setText("生日：" + userModel.getBirthday());
        heightTv.setText("身高：" + userModel.getHeight());
        educationTv.setText("学历：" + userModel.getEducation());
        incomeTv.setText("收入：" + userModel.getIncome());
        addressUserTv.setText("居住地：" + userModel.getAddress());
    }

    @OnClick({R.id.backTv, R.id.jubao, R.id.likeRl, R.id.chatRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.jubao:
                // Shows a short confirmation toast and takes no other action in this code.
                Toast.makeText(this, "举报成功！我们会及时进行处理", Toast.LENGTH_SHORT).show();
                break;
            case R.id.likeRl:
                // Setting like on the managed object has to happen inside a transaction; the flag
                // is then saved in Realm, so it is still set on later visits.
                realm.beginTransaction();
                userModel.setLike(true);
                realm.commitTransaction();
                Toast.makeText(this, "喜欢", Toast.LENGTH_SHORT).show();
                break;
            case R.id.chatRl:
                // Chat is opened by user id alone, taken from the passed object rather than from
                // the Realm record.
                ChatActivity.jump(this, userVo.getUserId());
                break;
        }
    }
}
