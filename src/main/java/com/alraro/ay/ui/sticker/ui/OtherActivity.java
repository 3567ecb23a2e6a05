/*
 * Shows a single image decoded from the file path passed in the "path" extra, and closes when that
 * image is tapped.
 */
package com.alraro.ay.ui.sticker.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alraro.ay.R;

public class OtherActivity extends AppCompatActivity {

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        // Must follow setContentView so that imageView2 is found in the inflated layout.
        ButterKnife.bind(this);
        imageView2.setImageBitmap(BitmapFactory.decodeFile(this.getIntent().getStringExtra("path")));

        findViewById(R.id.imageView2).setOnClickListener(v -> {
            // Runs the shared-element return transition where the platform supports it before
            // closing, and otherwise just finishes.
            ActivityCompat.finishAfterTransition(
                    OtherActivity.this);
        });
    }
}
