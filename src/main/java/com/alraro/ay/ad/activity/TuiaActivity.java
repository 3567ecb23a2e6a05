package com.alraro.ay.ad.activity;

import android.os.Bundle;

import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ui.NewsWebActivity;

/**
 * The Tuia activity page behind the floating icon of the home page: the web screen of
 * NewsWebActivity on Constants.TUIA_URL.
 */
public class TuiaActivity extends NewsWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // NewsWebActivity reads the "url" extra in its onCreate, so it is set before it runs.
        getIntent().putExtra("url", Constants.TUIA_URL);
        super.onCreate(savedInstanceState);
    }
}
