/*
 * Shows the spinning wheel for the current question and reports the answer it lands on, and also
 * checks for app updates. The wheel content comes from the intent's QuesAndAnsBean, or from
 * DataUtils' default when none is passed, and is reloaded whenever a new intent arrives. Clicks
 * lead to the shake screen, its settings or the saved-question list, and the again button clears
 * the last answer before spinning. Updates are checked two ways: UpdateCheckManager.check on every
 * resume, and a one-off background POST in clientApi that opens UpdateActivity when the server's
 * reply has the expected code and channel status.
 */
package com.fenbetec.luck.liwei.luckwheel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenbetec.luck.liwei.luckwheel.base.BaseActivity;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;
import com.fenbetec.luck.liwei.luckwheel.manager.UpdateCheckManager;
import com.fenbetec.luck.liwei.luckwheel.update.UpdateActivity;
import com.fenbetec.luck.liwei.luckwheel.update.UpdateBean;
import com.fenbetec.luck.liwei.luckwheel.utils.DataUtils;
import com.fenbetec.luck.liwei.luckwheel.widget.LuckWheelView;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MainActivity extends BaseActivity {

    /**
     * Extra key shared by jumpMain and getIntentData.
     */
    public static final String INTENT_DATA = "QuesAndAnsBean";
    public static final int UPDATE_DIALOG = 111;
    private TextView mTvShake;
    private TextView mTvQues;
    private TextView mTvAns;
    private ImageView mIvSetting;
    private ImageView mIvEdit;
    private LuckWheelView mWheel;
    private Button mBtnAgain;
    private UpdateCheckManager mManager;
    private String title;
    private String description;
    private String urlApk;
    /**
     * Activity reference that the background thread in clientApi passes to UpdateActivity.jump.
     */
    private Context context;

    @Override
    protected int setContViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void findView() {
        // Must be set before clientApi launches the thread that reads it.
        context = MainActivity.this;
        clientApi();
        mTvShake = (TextView) findViewById(R.id.tv_shake);
        mTvQues = (TextView) findViewById(R.id.tv_question);
        mTvAns = (TextView) findViewById(R.id.tv_ans);
        mIvSetting = (ImageView) findViewById(R.id.iv_setting);
        mIvEdit = (ImageView) findViewById(R.id.iv_edit);
        mWheel = (LuckWheelView) findViewById(R.id.wheel);
        mBtnAgain = (Button) findViewById(R.id.btn_agaiin);
    }

    @Override
    protected void initData() {
        mManager = UpdateCheckManager.getInstance(this);

        // initData reads the launching intent; later intents go through onNewIntent.
        getIntentData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the wheel when this instance receives a new intent, for instance from jumpMain,
        // instead of keeping the old question.
        getIntentData(intent);
    }

    @Override
    protected void initListener() {
        mTvShake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ShakeActivity.class));
            }
        });

        mIvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ShakeSettingActivity.class));
            }
        });
        mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SelectedQuestionActivity.class));
            }
        });
        mBtnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous answer so the text stays empty until the new spin's onFinish
                // fills it.
                mTvAns.setText("");
                startAnimation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, not just on first launch.
        mManager.check();
    }

    /**
     * The intent extra wins, else the DataUtils default is used; if neither has a question, the
     * previous question and wheel contents stay unchanged.
     */
    private void getIntentData(Intent in) {
        QuesAndAnsBean bean = null;
        if (in != null) {
            bean = (QuesAndAnsBean) in.getSerializableExtra(INTENT_DATA);
        }
        if (bean == null) {
            bean = DataUtils.getDataInitWheel();
        }
        if (bean == null || TextUtils.isEmpty(bean.getQuestion())) {
            return;
        }
        mTvQues.setText(bean.getQuestion());
        // The wheel receives the answer list together with the repeat flag.
        mWheel.setTextString(bean.getAns(), bean.isRepeat());
    }

    private void startAnimation() {
        // The answer text is set only when the wheel reports that its rotation has finished.
        mWheel.startRotate(new LuckWheelView.OnAnimationFinishListener() {
            @Override
            public void onFinish(String ans) {
                mTvAns.setText("" + ans);
            }
        });
    }

    /**
     * Starts MainActivity with bean as the wheel's content; a null bean falls back to the default
     * in getIntentData.
     */
    public static void jumpMain(Activity activity, QuesAndAnsBean bean) {
        Intent in = new Intent(activity, MainActivity.class);
        in.putExtra(INTENT_DATA, bean);
        activity.startActivity(in);
    }

    /**
     * Runs on its own thread because OkHttp's execute blocks until the response arrives, and
     * Android forbids network calls on the main thread.
     */
    private void clientApi()
    {
        //调用客户端application接口
        new Thread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    //获取版本号和渠道号
                    String version=String.valueOf(getApplicationContext().getPackageManager()
                            .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    // The channel comes from the manifest meta-data key TD_CHANNEL_ID.
                    ApplicationInfo appInfo=getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    String channel=appInfo.metaData.getString("TD_CHANNEL_ID");

                    OkHttpClient client = new OkHttpClient();
                    //请求参数
                    RequestBody formBody = new FormBody.Builder()
                            //当前应用包名
                            .add("app_name",getApplicationContext().getPackageName())
                            .add("app_version",version)
                            .add("app_channel",channel)
                            .build();
                    Request requestApk = new Request.Builder()
                            .url("http://update.example/checkAppVersion")
                            .post(formBody)
                            .build();

                    Call call = client.newCall(requestApk);
                    // A blocking call, which is acceptable here because it already runs off the
                    // main thread.
                    Response response = call.execute();//同步调用
                    String responseDate = null;
                    // A null body leaves responseDate null; Gson then returns a null bean and the
                    // getCode call below throws, which the catch absorbs.
                    if (response.body()!=null){
                        responseDate = response.body().string();
                    }
                    //解析json
                    Gson gson = new Gson();
                    UpdateBean updateBean = gson.fromJson(responseDate,UpdateBean.class);

                    int code = updateBean.getCode();
                    String title = updateBean.getData().getTitle();
                    String description = updateBean.getData().getDescription();
                    String urlApk = updateBean.getData().getApp_download_url();

                    // Both conditions must hold: e.g. code 1000 with a status other than "2" shows
                    // nothing. A missing data field throws and ends in the catch with no prompt.
                    if (code == 1000 && updateBean.getData().getApp_channel_status().equals("2")) {
                        UpdateActivity.jump(context, title, description, urlApk);
                    }
                }catch(Exception e)
                {
                    // Network, parsing and missing-field failures are only logged; the screen
                    // keeps working without the update prompt.
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
