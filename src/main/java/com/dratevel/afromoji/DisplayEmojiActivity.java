/*
 * Shows an emoji image file handed over by the launching intent, and lets the user share it, open
 * settings or go back to making a new emoji. onCreate reads the File extra, binds the views, shows
 * the image through a FileProvider content URI and wires each click handler. The share handler
 * builds that same URI again. Every way out starts a fresh CreateNewEmojiActivity and then calls
 * finish, so this screen leaves the back stack.
 */
package com.dratevel.afromoji;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class DisplayEmojiActivity extends AppCompatActivity {
    private Toolbar toolbar;
    ImageView imgEmoji, imgBack, imgSetting;
    TextView txtShare,txtCreateNewEmoji;
    /**
     * Set once in onCreate from the intent extra, and read again by the share handler.
     */
    File file;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_emoji);
        Bundle b=getIntent().getExtras();
        // Precondition: the launching intent must carry extras holding a java.io.File under the
        // key "file", or this line throws.
        file =(File)b.getSerializable("file");
        txtShare=findViewById(R.id.txtShare);
        imgEmoji=findViewById(R.id.imgEmoji);
        imgBack=findViewById(R.id.imgBack);
        imgSetting=findViewById(R.id.imgSetting);
        txtCreateNewEmoji=findViewById(R.id.txtCreateNewEmoji);

        // Installs a VM policy built with no detections turned on, replacing any earlier policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The authority must match a FileProvider declared in the app manifest, and the file must
        // lie inside that provider's configured paths, or this call throws
        // IllegalArgumentException.
        imgEmoji.setImageURI(FileProvider.getUriForFile(
                DisplayEmojiActivity.this,"com.dratevel.afromoji.provider",file));

        txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Uri uri = FileProvider.getUriForFile(
                        DisplayEmojiActivity.this,"com.dratevel.afromoji.provider",file);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sharingIntent.setType("image/*");
                // ACTION_SEND receivers read attached data from EXTRA_STREAM.
                sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                // The chooser makes the user pick the receiving app each time.
                startActivity(Intent.createChooser(sharingIntent, "Share Image Using"));
            }
        });
        imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DisplayEmojiActivity.this,SettingActivity.class));
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DisplayEmojiActivity.this, CreateNewEmojiActivity.class));
                finish();
            }
        });
        txtCreateNewEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DisplayEmojiActivity.this, CreateNewEmojiActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens the creation screen instead of returning to whatever launched this one.
        startActivity(new Intent(DisplayEmojiActivity.this, CreateNewEmojiActivity.class));
        finish();
    }
}
