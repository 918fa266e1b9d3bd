/*
 * Collects the user's own profile on one screen and saves it as a single local record. Clicks from
 * the bound buttons all reach one handler, which toggles gender, launches a single-image picker
 * after a storage permission request, or opens a dialog picker whose chosen label is written into
 * the matching TextView. Those TextViews hold the form state; only the avatar path and the gender
 * code live in fields. On submit each value is checked in a fixed order, then written inside a
 * Realm transaction to the record with id 1, after which the next screen opens and this one
 * finishes.
 */
package com.obnolia.wh38xys.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

//创建用户信息界面
public class CreateUserActivity extends AppCompatActivity {
    @BindView(R.id.backRl)
    RelativeLayout backRl;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.picCv)
    CardView picCv;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.boyTv)
    TextView boyTv;
    @BindView(R.id.girlTv)
    TextView girlTv;
    @BindView(R.id.birthdayPickTv)
    TextView birthdayPickTv;
    @BindView(R.id.heightPickTv)
    TextView heightPickTv;
    @BindView(R.id.educationPickTv)
    TextView educationPickTv;
    @BindView(R.id.incomePickTv)
    TextView incomePickTv;
    @BindView(R.id.addressPickTv)
    TextView addressPickTv;
    @BindView(R.id.finishTv)
    TextView finishTv;
    /**
     * Each picker is rebuilt on every tap of its TextView; it is kept in a field because the
     * finish and cancel listeners in its custom layout are created before build() returns and read
     * the field only when clicked, by which time it holds the built picker.
     */
    private OptionsPickerView<String> heightOptions;
    private OptionsPickerView<String> educationOptions;
    private OptionsPickerView<String> incomeOptions;
    private OptionsPickerView<String> addressOptions;
    /**
     * Local path of the chosen avatar; stays empty until onActivityResult stores a successful
     * pick, and submit refuses to save while it is empty.
     */
    private String head = "";
    /**
     * 1 for the boy option, 2 for the girl option; it starts at 1, so submitting without tapping
     * either saves 1.
     */
    private int gender = 1;
    /**
     * Starts this screen with a bare Intent; nothing is passed in and onCreate loads nothing, so
     * the form always opens empty.
     */
    public static void jump(Context context){
        context.startActivity(new Intent(context,CreateUserActivity.class));
    }
    /**
     * Opened in onCreate and closed in onDestroy; the submit branch writes through it, so it must
     * stay open for the screen's whole life.
     */
    private Realm realm;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_user);
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // every @BindView field is null until this call.
        ButterKnife.bind(this);
        realm =Realm.getDefaultInstance();

    }
    /**
     * Dispatches on the clicked view's id. Picker cases only show a dialog and return; the chosen
     * value arrives later in that dialog's callback, so nothing after the switch can rely on a new
     * selection.
     */
    @OnClick({R.id.backRl, R.id.picCv, R.id.boyTv, R.id.girlTv,R.id.birthdayPickTv, R.id.heightPickTv, R.id.educationPickTv, R.id.incomePickTv, R.id.addressPickTv, R.id.finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backRl:
                finish();
                break;
            case R.id.picCv:
                //检查权限
                RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean){
                            // Allows exactly one image; the result returns to onActivityResult
                            // under request code 1010, which must match the case checked there.
                            Matisse.from(CreateUserActivity.this)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .maxSelectable(1)
                                    .imageEngine(new Glide4Engine())
                                    .forResult(1010);
                        }
                    }
                });
                break;
            case R.id.boyTv:
                // The two TextViews act as a radio pair: the tapped one gets the checked
                // background, the other the unchecked one, and gender is set to match.
                boyTv.setBackgroundResource(R.mipmap.checkbox_p);
                girlTv.setBackgroundResource(R.mipmap.checkbox_n);
                gender = 1;
                break;
            case R.id.girlTv:
                boyTv.setBackgroundResource(R.mipmap.checkbox_n);
                girlTv.setBackgroundResource(R.mipmap.checkbox_p);
                gender = 2;
                break;
            case R.id.heightPickTv://身高选择
                final List<String> heights = new ArrayList<>();
                // Builds 40 labels: i runs 0 to 39, and 150+i is summed as numbers before "cm" is
                // appended (left-to-right evaluation), so index 0 gives "150cm" and index 39 gives
                // "189cm".
                for (int i=0;i<40;i++){
                    heights.add(150+i+"cm");
                }
                // No starting selection is set on the new picker, and the current text of
                // heightPickTv is not read back into it.
                heightOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list given to setPicker, so the text is always
                        // one of the generated labels.
                        heightPickTv.setText(heights.get(options1));
                    }
                }).setLayoutRes(R.layout.custom_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView finishTextView = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView cancelImageView = (ImageView) v.findViewById(R.id.iv_cancel);
                        finishTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData comes before dismiss so the selection is delivered
                                // before the dialog goes away.
                                heightOptions.returnData();
                                heightOptions.dismiss();
                            }
                        });
                        cancelImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog; the TextView keeps its previous
                                // value.
                                heightOptions.dismiss();
                            }
                        });
                    }
                }).isDialog(true)
                        .build();
                // The list is attached after build() and before show(), since the picker has no
                // items until setPicker runs.
                heightOptions.setPicker(heights);
                heightOptions.show();
                break;
            case R.id.educationPickTv://学历选择
                // Same picker pattern as height, over four fixed education labels; the label text
                // itself is what gets saved.
                final List<String> educations = new ArrayList<>();
                educations.add("大专");
                educations.add("本科");
                educations.add("硕士");
                educations.add("博士");
                educationOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        educationPickTv.setText(educations.get(options1));
                    }
                }).setLayoutRes(R.layout.custom_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView finishTextView = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView cancelImageView = (ImageView) v.findViewById(R.id.iv_cancel);
                        finishTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                educationOptions.returnData();
                                educationOptions.dismiss();
                            }
                        });
                        cancelImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                educationOptions.dismiss();
                            }
                        });
                    }
                }).isDialog(true)
                        .build();
                educationOptions.setPicker(educations);
                educationOptions.show();
                break;
            case R.id.incomePickTv://收入选择
                // Income is stored as the label string, for example "5k-8k", not as a number.
                final List<String> incomes = new ArrayList<>();
                incomes.add("3k-5k");
                incomes.add("5k-8k");
                incomes.add("8k-10k");
                incomes.add("10k-15k");
                incomes.add("15k-20k");
                incomeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        incomePickTv.setText(incomes.get(options1));
                    }
                }).setLayoutRes(R.layout.custom_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView finishTextView = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView cancelImageView = (ImageView) v.findViewById(R.id.iv_cancel);
                        finishTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                incomeOptions.returnData();
                                incomeOptions.dismiss();
                            }
                        });
                        cancelImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                incomeOptions.dismiss();
                            }
                        });
                    }
                }).isDialog(true)
                        .build();
                incomeOptions.setPicker(incomes);
                incomeOptions.show();
                break;
            case R.id.addressPickTv://住址选择
                // 34 region names; the picker's first index maps straight into this list, so order
                // here is the order shown.
                final List<String> addresses = new ArrayList<>();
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
                addressOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        addressPickTv.setText(addresses.get(options1));
                    }
                }).setLayoutRes(R.layout.custom_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView finishTextView = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView cancelImageView = (ImageView) v.findViewById(R.id.iv_cancel);
                        finishTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addressOptions.returnData();
                                addressOptions.dismiss();
                            }
                        });
                        cancelImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addressOptions.dismiss();
                            }
                        });
                    }
                }).isDialog(true)
                        .build();
                addressOptions.setPicker(addresses);
                addressOptions.show();
                break;
            case R.id.birthdayPickTv://生日选择
                // Birthday uses a DatePickerView inside an AlertDialog; setCancelable(false) stops
                // Back and outside taps, so only the two buttons wired below close it.
                final DatePickerView datePickerView = new DatePickerView(this);
                final AlertDialog alertDialog=new AlertDialog.Builder(this)
                        .setView(datePickerView)
                        .setCancelable(false)
                        .show();
                // Listeners are attached after show(), straight on the view's okTv and cancelTv;
                // the text written is whatever dateStr holds at the moment of the click.
                datePickerView.okTv.setOnClickListener(new View.OnClickListener() {//完成
                    @Override
                    public void onClick(View v) {
                        birthdayPickTv.setText(datePickerView.dateStr);
                        alertDialog.dismiss();
                    }
                });
                datePickerView.cancelTv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();

                    }
                });
                break;
            case R.id.finishTv://提交个人资料
                // Checks stop at the first missing value with one toast per tap, in this order:
                // avatar, name, height, birthday, education, income, address.
                if (head.equals("")){
                    Toast.makeText(this,"请选择头像",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The name is trimmed before the check, so whitespace-only input counts as empty;
                // the saved name is the same trimmed text.
                if (nameEt.getText().toString().trim().equals("")){
                    Toast.makeText(this,"请输入姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (heightPickTv.getText().equals("")){
                    Toast.makeText(this,"请选择身高",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (birthdayPickTv.getText().equals("")){
                    Toast.makeText(this,"请选择生日",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (educationPickTv.getText().equals("")){
                    Toast.makeText(this,"请选择学历",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (incomePickTv.getText().equals("")){
                    Toast.makeText(this,"请选择收入",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addressPickTv.getText().equals("")){
                    Toast.makeText(this,"请选择居住地",Toast.LENGTH_SHORT).show();
                    return;
                }
                //保存用户信息
                realm.beginTransaction();
                // The profile always lives at id 1: an existing record is updated in place, so
                // resubmitting never adds a second one.
                UserModel userModel =  realm.where(UserModel.class).equalTo("id",1).findFirst();
                if (userModel==null){//创建用户
                    // createObject is only legal inside the open transaction; the id is set on the
                    // next line, which covers the new object.
                    userModel = realm.createObject(UserModel.class);
                }
                userModel.setId(1);
                userModel.setName(nameEt.getText().toString().trim());
                userModel.setHeadUrl(head);
                userModel.setAddress(addressPickTv.getText().toString());
                userModel.setBirthday(birthdayPickTv.getText().toString());
                userModel.setEducation(educationPickTv.getText().toString());
                userModel.setHeight(heightPickTv.getText().toString());
                userModel.setIncome(incomePickTv.getText().toString());
                userModel.setGender(gender);
                userModel.setMe(true);
                // Commit ends the write; every setter above must run between beginTransaction and
                // this line.
                realm.commitTransaction();
                // Runs only after the commit, once the record is stored; then the next screen
                // opens and finish() removes this form, so Back does not return to it.
                UserUtil.setUser();
                FirstLoveActivity.jump(this);
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; any Realm objects read through it cannot be used
        // after this.
        realm.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1010:
                // A cancelled pick fails this check and leaves head unchanged.
                if (resultCode==RESULT_OK){
                    // Only the first path is taken; maxSelectable(1) keeps the result to one item.
                    head =  Matisse.obtainPathResult(data).get(0);
                    // Shows the picked file in the avatar view straight from its local path, as a
                    // preview of what submit will save.
                    Glide.with(this).load(head).into(headIv);
                }
                break;
        }
    }
}
