/*
 * Lets the user compose a post from optional text and at most one image picked from the device
 * gallery. Tapping the add row asks for storage read permission and, if it is granted, opens
 * Matisse; the picked path comes back through onActivityResult under request code 115, which loads
 * a preview and stores the path. Publishing only checks that text or image is present, shows a
 * toast and closes the screen. A Realm instance is held open from onCreate to onDestroy.
 */
package com.obnolia.wh38xys.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;

import java.util.List;

import rx.functions.Action1;

public class IssueActivity extends AppCompatActivity {


    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.addTv)
    TextView addTv;
    @BindView(R.id.addRl)
    RelativeLayout addRl;
    @BindView(R.id.issueTv)
    TextView issueTv;
    /**
     * Stays empty until an image is picked, and the publish check treats empty as "no image".
     */
    private String imgPath = "";
    /**
     * Opened in onCreate and closed in onDestroy; no other code here reads or writes it.
     */
    private Realm realm;

    public static void jump(Context context){
        context.startActivity(new Intent(context,IssueActivity.class));
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
    }

    @OnClick({R.id.addRl, R.id.backTv, R.id.issueTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addRl:
                // The picker opens only after the permission result arrives as true; if it is
                // denied, the tap has no visible effect.
                RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean){
                            // The code 115 passed to forResult must match the check in
                            // onActivityResult, or the picked path is ignored.
                            Matisse.from(IssueActivity.this)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .maxSelectable(1)
                                    .imageEngine(new Glide4Engine())
                                    .forResult(115);
                        }
                    }
                });
                break;
            case R.id.backTv:
                finish();
                break;
            case R.id.issueTv:
                // Publishing is refused only when both parts are missing. For example, with no
                // image picked and text "   ", trimming gives "" and the warning toast is shown;
                // text alone or an image alone is accepted.
                if (imgPath=="" && contentEt.getText().toString().trim().equals("")){
                    Toast.makeText(this, "不能发送空内容！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Publishing stores nothing here: it shows a success toast and closes the screen.
                Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate, so each Realm.getDefaultInstance() call is
        // paired with one close.
        realm.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses only the first path, because the picker was limited to one selection; a cancelled
        // picker returns a non-OK result and leaves imgPath as it was.
        if (requestCode == 115 & resultCode == RESULT_OK){
            List<String> list = Matisse.obtainPathResult(data);
            Glide.with(this).load(list.get(0)).into(imgIv);
            imgPath = list.get(0);
        }
    }
}
