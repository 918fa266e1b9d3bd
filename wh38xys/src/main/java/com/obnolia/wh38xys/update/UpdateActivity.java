/*
 * jump packs six strings into Intent extras and starts this screen; onCreate reads them back under
 * the same keys. It fills the title and description, loads the background image, tints the button
 * and, on a click, opens the download URL. The keys in both methods must stay identical, since a
 * mismatched key simply reads back null.
 */
package com.obnolia.wh38xys.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;

/**
 * The update page: the server's title and description over its background image, and a button in
 * its colour that hands the download URL to the system.
 */
public class UpdateActivity extends AppCompatActivity {

    /**
     * Called from a worker thread with the application's context, hence the new-task flag.
     */
    public static void jump(Context context, String title, String description, String urlApk, String color, String backgroundImage) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("urlApk", urlApk);
        intent.putExtra("color", color);
        intent.putExtra("backgroundImage", backgroundImage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // Final so the click listener below can capture it.
        final String urlApk = getIntent().getStringExtra("urlApk");
        String color = getIntent().getStringExtra("color");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.description)).setText(getIntent().getStringExtra("description"));
        Glide.with(this).load(getIntent().getStringExtra("backgroundImage")).into((ImageView) findViewById(R.id.bg));
        TextView clickUpdate = (TextView) findViewById(R.id.click_update);
        // A null or empty colour keeps the layout's background. Any other value must be a form
        // Color.parseColor accepts, such as "#B08AFF", or that call throws.
        if (color != null && !color.isEmpty()) {
            clickUpdate.setBackgroundColor(Color.parseColor(color));
        }
        clickUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW leaves the download to whichever app handles the URL, typically a
                // browser for an http link; if no app handles it, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlApk)));
            }
        });
    }
}
