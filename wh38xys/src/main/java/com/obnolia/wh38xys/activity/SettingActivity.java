/*
 * Shows the app's version and offers a back button and a log-out action. onCreate binds the views
 * and fills versionTv from getAppVersion. Tapping quitTv clears the stored user's flag inside a
 * Realm transaction, then opens the login screen and closes this one.
 */
package com.obnolia.wh38xys.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.UserUtil;

import io.realm.Realm;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.backRl)
    RelativeLayout backRl;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.settingRl)
    RelativeLayout settingRl;
    @BindView(R.id.quitTv)
    TextView quitTv;
    /**
     * Static cache shared by every call to getAppVersion; it keeps the last version found and
     * stays empty if none was ever found.
     */
    private static String appVersion = "";

    public static void jump(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ButterKnife.bind(this);

        versionTv.setText("版本" + getAppVersion(this));
    }

    @OnClick({R.id.backRl, R.id.quitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backRl:
                finish();
                break;
            case R.id.quitTv:

                // setMe(false) runs between beginTransaction and commitTransaction, and the Realm
                // instance is closed only after the commit.
                Realm realm = Realm.getDefaultInstance();
                UserModel userModel= UserUtil.getUser();
                realm.beginTransaction();
                userModel.setMe(false);
                realm.commitTransaction();
                realm.close();

                LoginActivity.jump(this);
                // RESULT_OK is passed back to whoever started this screen for a result.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    /**
     * Reads versionName for this package from the PackageManager. If the lookup throws
     * NameNotFoundException, the error is printed and the earlier cached value is returned, which
     * is the empty string on a first call.
     */
    public static String getAppVersion(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
