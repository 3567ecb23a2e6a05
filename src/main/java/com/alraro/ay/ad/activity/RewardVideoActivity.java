package com.alraro.ay.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.by.zhangying.adhelper.ADHelper;
import com.alraro.ay.bighead.activity.BigHeaderActivity;

/**
 * Plays one reward video through the ad library and closes with it. Started with "video" 1 (the
 * sticker unlock of the home banner), it opens BigHeaderActivity with the second icon set (type 2)
 * first.
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADHelper.getInstance().showVideoAD(this, () -> {
            if (getIntent().getIntExtra("video", 0) == 1) {
                Intent intent = new Intent(this, BigHeaderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            finish();
        });
    }
}
