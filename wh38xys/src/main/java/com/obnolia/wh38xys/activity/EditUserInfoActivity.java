/*
 * Shows the fields of the user object returned by UserUtil.getUser and lets each one be changed in
 * place, saving the new value to Realm and refreshing its label at once. onCreate binds the views,
 * opens the default Realm and loads the user, and then initView copies each field into its label.
 * A tap on a row reaches onViewClicked, which builds a new picker or dialog for that field; its
 * confirm handler writes the chosen value inside a Realm write transaction and sets the label. The
 * avatar row asks for storage permission, opens an image chooser with request code 123, and
 * finishes in onActivityResult. The Realm opened in onCreate serves every write and is closed in
 * onDestroy.
 */
package com.obnolia.wh38xys.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.Glide4Engine;
import com.obnolia.wh38xys.utils.UserUtil;
import com.obnolia.wh38xys.view.DatePickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EditUserInfoActivity extends AppCompatActivity {

    @BindView(R.id.genderRl)
    RelativeLayout genderRl;
    @BindView(R.id.mfRl)
    RelativeLayout mfRl;
    @BindView(R.id.laRl)
    RelativeLayout laRl;
    @BindView(R.id.ladRl)
    RelativeLayout ladRl;
    @BindView(R.id.nameRl)
    RelativeLayout nameRl;
    @BindView(R.id.headRl)
    RelativeLayout headRl;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.makeFriendTv)
    TextView makeFriendTv;
    @BindView(R.id.loveAffair)
    TextView loveAffair;
    @BindView(R.id.likeAddressTv)
    TextView likeAddressTv;
    @BindView(R.id.birthdatRl)
    RelativeLayout birthdatRl;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.heightTv)
    TextView heightTv;
    @BindView(R.id.heightRl)
    RelativeLayout heightRl;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.educationRl)
    RelativeLayout educationRl;
    @BindView(R.id.incomeTv)
    TextView incomeTv;
    @BindView(R.id.incomeRl)
    RelativeLayout incomeRl;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressRl)
    RelativeLayout addressRl;
    /**
     * The dialog layouts are inflated with this scroll view as parent so their layout parameters
     * resolve, while attachToRoot false keeps the inflated views out of it.
     */
    @BindView(R.id.eSv)
    ScrollView eSv;
    /**
     * Tapping this closes the screen with no separate save step, because every edit is written as
     * soon as it is confirmed.
     */
    @BindView(R.id.backTv)
    TextView backTv;
    /**
     * Each picker field holds the most recently built picker for its row. The finish and cancel
     * buttons in the custom layout read the field when they are clicked, so a rebuild on the next
     * tap replaces the picker they act on.
     */
    private OptionsPickerView<String> mfOptions;
    private OptionsPickerView<String> laOptions;
    private OptionsPickerView<String> ladOptions;
    private OptionsPickerView<String> heightOptions;
    private OptionsPickerView<String> educationOptions;
    private OptionsPickerView<String> addressOptions;
    private OptionsPickerView<String> incomeOptions;
    /**
     * Opened in onCreate and closed in onDestroy. Every write to user below goes through this
     * instance, between begin and commit calls.
     */
    private Realm realm;
    /**
     * Loaded once in onCreate. initView and every click handler read or change this same object
     * and dereference it without a check, so it is expected to be non-null.
     */
    private UserModel user;

    /**
     * Static launcher that needs only a Context. It adds no extras, so the screen takes its data
     * from UserUtil and not from the Intent.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.acctivity_edit_user);
        ButterKnife.bind(this);
        // Realm is opened before the user is read and before any handler can run, since every save
        // uses it.
        realm = Realm.getDefaultInstance();
        user = UserUtil.getUser();
        initView();
    }

    /**
     * Copies each stored field into its view once. Later edits update the views directly and do
     * not call this again.
     */
    private void initView() {
        // Only these three fields replace null with the placeholder "**". The others are passed as
        // they are, and TextView shows null as empty text.
        makeFriendTv.setText(user.getMakeFriends() == null ? "**" : user.getMakeFriends());//交友目的
        loveAffair.setText(user.getLoveAffair() == null ? "**" : user.getLoveAffair());//恋爱宣言
        likeAddressTv.setText(user.getLikeAddress() == null ? "**" : user.getLikeAddress());//化伪装的城池
        nameTv.setText(user.getName());//姓名
        // Glide loads whatever getHeadUrl holds; after an avatar change that is the local file
        // path saved in onActivityResult.
        Glide.with(this).load(user.getHeadUrl()).into(headIv);//头像
        // Gender is stored as an int. 1 shows "男", and any other value, including the 2 written by
        // the girl button, shows "女".
        genderTv.setText(user.getGender() == 1 ? "男" : "女");//性别
        birthdayTv.setText(user.getBirthday());//生日
        heightTv.setText(user.getHeight());//身高
        educationTv.setText(user.getEducation());//学历
        incomeTv.setText(user.getIncome());//收入
        addressTv.setText(user.getAddress());//地区
    }

    /**
     * One handler serves every row, and the view id picks which editor opens. Each branch builds
     * its list and editor anew on every tap, so nothing carries over between taps except the
     * picker fields.
     */
    @OnClick({R.id.genderRl, R.id.laRl, R.id.ladRl, R.id.nameRl, R.id.headRl, R.id.mfRl, R.id.birthdatRl, R.id.addressRl, R.id.educationRl, R.id.incomeRl, R.id.heightRl, R.id.backTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving needs no save step, since edits are already written.
            case R.id.backTv:
                finish();
                break;
            // Income picker with five fixed ranges. The chosen index maps straight into this same
            // list, so index 3 saves and shows "10k-15k".
            case R.id.incomeRl://收入
                final List<String> incomes = new ArrayList<>();
                incomes.add("3k-5k");
                incomes.add("5k-8k");
                incomes.add("8k-10k");
                incomes.add("10k-15k");
                incomes.add("15k-20k");
                // The select listener runs when returnData is called from the finish button. It
                // writes the value first and then updates the label.
                incomeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Realm allows changes to managed objects only inside a write transaction,
                        // so each setter in these handlers is wrapped in begin and commit.
                        realm.beginTransaction();
                        user.setIncome(incomes.get(options1));
                        realm.commitTransaction();
                        incomeTv.setText(incomes.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData passes the current wheel position to the
                                        // select listener above, and only after that is the dialog
                                        // closed.
                                        incomeOptions.returnData();
                                        incomeOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel only closes the picker. The select listener is
                                        // not called and nothing is saved.
                                        incomeOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                // The list is set after build and before show so the wheel has items. Only the
                // first level is used, so option2 and options3 are ignored in the listener.
                incomeOptions.setPicker(incomes);
                incomeOptions.show();
                break;
            // Region picker with a fixed list of 34 entries. It follows the same build, set and
            // show order as income.
            case R.id.addressRl://地区
                final List<String> addresss = new ArrayList<>();
                addresss.add("北京");
                addresss.add("天津");
                addresss.add("上海");
                addresss.add("重庆");
                addresss.add("河北");
                addresss.add("山西");
                addresss.add("辽宁");
                addresss.add("吉林");
                addresss.add("黑龙江");
                addresss.add("江苏");
                addresss.add("浙江");
                addresss.add("安徽");
                addresss.add("福建");
                addresss.add("江西");
                addresss.add("山东");
                addresss.add("河南");
                addresss.add("湖北");
                addresss.add("湖南");
                addresss.add("广东");
                addresss.add("海南");
                addresss.add("四川");
                addresss.add("贵州");
                addresss.add("云南");
                addresss.add("陕西");
                addresss.add("甘肃");
                addresss.add("青海");
                addresss.add("台湾");
                addresss.add("内蒙古自治区");
                addresss.add("广西壮族自治区");
                addresss.add("西藏自治区");
                addresss.add("宁夏回族自治区");
                addresss.add("新疆维吾尔自治区");
                addresss.add("香港特别行政区");
                addresss.add("澳门特别行政区");
                // The stored value is the list text itself; index 0, for example, stores "北京". No
                // separate code is kept, so editing this list changes what later gets stored.
                addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        realm.beginTransaction();
                        user.setAddress(addresss.get(options1));
                        realm.commitTransaction();
                        addressTv.setText(addresss.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same confirm flow as income: returnData triggers the
                                        // listener that saves, and then dismiss closes.
                                        addressOptions.returnData();
                                        addressOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addressOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                addressOptions.setPicker(addresss);
                addressOptions.show();
                break;
            // Education picker with four entries; indices 0 to 3 map to the list in order.
            case R.id.educationRl://教育
                final List<String> educations = new ArrayList<>();
                educations.add("大专");
                educations.add("本科");
                educations.add("硕士");
                educations.add("博士");
                educationOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        realm.beginTransaction();
                        user.setEducation(educations.get(options1));
                        realm.commitTransaction();
                        educationTv.setText(educations.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm hands the selection to the listener before the
                                        // picker closes; reversing these two calls is not needed
                                        // for closing but the listener must run to save.
                                        educationOptions.returnData();
                                        educationOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        educationOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                educationOptions.setPicker(educations);
                educationOptions.show();
                break;
            // Height picker values are generated in a loop instead of being listed.
            case R.id.heightRl://身高
                final List<String> heights = new ArrayList<>();
                // i runs from 0 to 39, which gives 40 entries from "150cm" to "189cm"; index 10
                // stores "160cm".
                for (int i = 0; i < 40; i++) {
                    // + is evaluated left to right, so 150 + i is integer addition first: for i =
                    // 2 that gives 152, and then "cm" is appended.
                    heights.add(150 + i + "cm");
                }
                heightOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        realm.beginTransaction();
                        // Height is stored as text with its unit, so the saved value reads like
                        // "172cm" and not a bare number.
                        user.setHeight(heights.get(options1));
                        realm.commitTransaction();
                        heightTv.setText(heights.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        heightOptions.returnData();
                                        heightOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        heightOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                heightOptions.setPicker(heights);
                heightOptions.show();
                break;
            // Picker for the likeAddress field with 19 fixed entries. The result goes to
            // likeAddressTv, which initView fills with "**" when the field is null.
            case R.id.ladRl://化伪装的城池
                final List<String> lads = new ArrayList<>();
                lads.add("家里");
                lads.add("野外");
                lads.add("宾馆");
                lads.add("在户外");
                lads.add("旅游景点");
                lads.add("在车上");
                lads.add("你家里");
                lads.add("便捷式酒店");
                lads.add("茶餐厅");
                lads.add("咖啡厅");
                lads.add("高级宾馆");
                lads.add("酒吧");
                lads.add("商场");
                lads.add("电影院");
                lads.add("浪漫的地方");
                lads.add("演唱会");
                lads.add("游乐场");
                lads.add("广场");
                lads.add("不限");
                ladOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        realm.beginTransaction();
                        user.setLikeAddress(lads.get(options1));
                        realm.commitTransaction();
                        likeAddressTv.setText(lads.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData triggers the save in the listener above, and
                                        // dismiss then closes the picker.
                                        ladOptions.returnData();
                                        ladOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ladOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                ladOptions.setPicker(lads);
                ladOptions.show();

                break;
            // Birthday uses a DatePickerView inside an AlertDialog instead of an options picker.
            case R.id.birthdatRl://生日
                final DatePickerView datePickerView = new DatePickerView(this);
                // show() on the builder creates, displays and returns the dialog so the handlers
                // below can dismiss it. setCancelable(false) means only the two buttons can close
                // it.
                final AlertDialog birthdayDialog = new AlertDialog.Builder(this)
                        .setView(datePickerView)
                        .setCancelable(false)
                        .show();
                datePickerView.okTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dateStr is read at click time, so it holds whatever the picker shows
                        // then. Here the label is set before the save, the reverse of the picker
                        // branches.
                        birthdayTv.setText(datePickerView.dateStr);
                        realm.beginTransaction();
                        user.setBirthday(datePickerView.dateStr);
                        realm.commitTransaction();
                        birthdayDialog.dismiss();
                    }
                });
                datePickerView.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog without touching the stored birthday.
                        birthdayDialog.dismiss();
                    }
                });
                break;
            // Picker for the makeFriends field with seven entries, using the same flow as the
            // others.
            case R.id.mfRl://交友目的
                final List<String> mfs = new ArrayList<>();
                mfs.add("周末约会");
                mfs.add("寻找另一半");
                mfs.add("寻找刺激");
                mfs.add("假日X伴侣");
                mfs.add("找个情人");
                mfs.add("希望援助");
                mfs.add("都可以啦");
                mfOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        realm.beginTransaction();
                        user.setMakeFriends(mfs.get(options1));
                        realm.commitTransaction();
                        makeFriendTv.setText(mfs.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Saves through the listener above and then closes. The
                                        // cancel button below skips the save.
                                        mfOptions.returnData();
                                        mfOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mfOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                mfOptions.setPicker(mfs);
                mfOptions.show();
                break;
            // Nickname dialog built from an inflated layout that holds a title, a text box and an
            // OK button.
            case R.id.nameRl:
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_edit, eSv, false);
                TextView titleTv = (TextView) view1.findViewById(R.id.titleTv);
                final EditText nickEdit = (EditText) view1.findViewById(R.id.contentEt);
                Button button = (Button) view1.findViewById(R.id.okBtn);
                // create() is used here and not show(), because the button listener is attached
                // first and show is called at the end of the branch.
                final AlertDialog nameDialog = new AlertDialog.Builder(this)
                        .setView(view1)
                        .create();
                titleTv.setText("修改昵称");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed before the check, so input of only spaces counts as
                        // empty. The dialog stays open after the toast so the user can try again.
                        if (nickEdit.getText().toString().trim().equals("")) {
                            Toast.makeText(EditUserInfoActivity.this, "不能保存空字符！", Toast.LENGTH_SHORT).show();
                        } else {
                            realm.beginTransaction();
                            // The trimmed text is what gets saved and shown, so "  Ann " becomes
                            // "Ann". The dialog closes only on this path.
                            user.setName(nickEdit.getText().toString().trim());
                            realm.commitTransaction();
                            nameTv.setText(nickEdit.getText().toString().trim());
                            nameDialog.dismiss();
                        }
                    }
                });
                nameDialog.show();
                break;
            // The avatar change asks for permission to read storage before it opens the image
            // chooser.
            case R.id.headRl://修改头像
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                // The chooser opens only when the permission result is true. On
                                // denial nothing happens and no message is shown.
                                if (aBoolean) {
                                    Matisse.from(EditUserInfoActivity.this)
                                            .choose(MimeType.ofImage())//图片类型
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(123);
                                }
                            }
                        });
                break;
            // Picker for the loveAffair field with 19 fixed entries. Its label also falls back to
            // "**" in initView when the field is null.
            case R.id.laRl://我的恋爱宣言
                final List<String> list = new ArrayList<>();
                list.add("保守");
                list.add("追求刺激");
                list.add("顺其自然");
                list.add("大胆开发");
                list.add("看感觉");
                list.add("有性有爱");
                list.add("好聚好散");
                list.add("开放金钱至上");
                list.add("私密交流");
                list.add("深入沟通");
                list.add("循序渐进");
                list.add("传统");
                list.add("都可以");
                list.add("以对方为中心");
                list.add("想要刻骨铭心");
                list.add("双方必须保密");
                list.add("以我中心");
                list.add("不为一片树叶放弃一片森林");
                list.add("我还年轻还想玩玩");

                laOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        realm.beginTransaction();
                        user.setLoveAffair(list.get(options1));
                        realm.commitTransaction();
                        loveAffair.setText(list.get(options1));
                    }
                })
                        .setLayoutRes(R.layout.custom_select, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                ImageView imageView = (ImageView) v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm saves through the listener above before the
                                        // picker closes.
                                        laOptions.returnData();
                                        laOptions.dismiss();
                                    }
                                });
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        laOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(true)
                        .build();
                laOptions.setPicker(list);
                laOptions.show();
                break;
            // Gender dialog with two buttons. Each button saves a fixed code and closes the
            // dialog.
            case R.id.genderRl:
                View genderView = LayoutInflater.from(this).inflate(R.layout.dialog_gender, eSv, false);
                Button boyBtn = (Button) genderView.findViewById(R.id.boyBtn);
                Button girlBtn = (Button) genderView.findViewById(R.id.girlBtn);
                final AlertDialog genderDialog = new AlertDialog.Builder(this)
                        .setView(genderView)
                        .create();
                boyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        realm.beginTransaction();
                        // 1 is the code that initView maps to "男".
                        user.setGender(1);
                        realm.commitTransaction();
                        genderTv.setText("男");
                        genderDialog.dismiss();
                    }
                });
                girlBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        realm.beginTransaction();
                        // 2 is shown as "女". initView would show the same text for any value other
                        // than 1.
                        user.setGender(2);
                        realm.commitTransaction();
                        genderTv.setText("女");
                        genderDialog.dismiss();
                    }
                });
                // The listeners are set before show. The dialog keeps the default cancelable
                // behaviour, so back or an outside tap closes it without saving.
                genderDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first, and then the Realm opened in onCreate is closed. No write can use it
        // after this point.
        super.onDestroy();
        realm.close();
    }

    /**
     * Receives the result of the image chooser started from the avatar row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. The request code ties the result to the chooser started with
        // 123, and RESULT_OK skips a choice that was cancelled.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // obtainPathResult turns the returned Intent into file paths. With maxSelectable(1),
            // the chosen image is at index 0.
            List<String> list = Matisse.obtainPathResult(data);
            // The image is shown before the save. The same local path is then stored as headUrl,
            // so initView loads it the same way the next time.
            Glide.with(this).load(list.get(0)).into(headIv);
            realm.beginTransaction();
            user.setHeadUrl(list.get(0));
            realm.commitTransaction();
        }
    }
}
