package com.alraro.ay.ad.activity;

import android.os.Bundle;

/**
 * The help screen of the settings page: yinsiActivity showing its third block, "操作说明".
 */
public class IssueHelpActivity extends yinsiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // yinsiActivity reads both extras in its onCreate, so they are set before it runs.
        getIntent().putExtra("title", "操作说明");
        getIntent().putExtra("flg", 3);
        super.onCreate(savedInstanceState);
    }
}
