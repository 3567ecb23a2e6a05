package com.alraro.ay.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets getContentId() as the content view, then runs initData, initWidget and processLogic in
 * that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        initData(savedInstanceState);
        initWidget();
        processLogic();
    }

    public abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void processLogic() {
    }
}
