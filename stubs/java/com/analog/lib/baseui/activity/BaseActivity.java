// Stand-in for the analog baseui library's BaseActivity, which no registry here serves: the base page
// of the app's screens (layout, status bar, view setup, and resume/pause/result handed to the UI proxy).
package com.analog.lib.baseui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.analog.lib.baseui.helper.UiCoreHelper;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected BaseActivity mActivity;

    public abstract int getLayoutId();

    /**
     * Called once the layout is set; view is the root of getLayoutId()'s layout.
     */
    protected abstract void initView(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        setStatusBar();
        initView(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Pages that colour the status bar override this; by default it is left as the theme sets it.
     */
    public void setStatusBar() {
    }

    @Override
    public void onClick(View v) {
    }

    protected View findView(int id) {
        return findViewById(id);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * This stand-in has no swipe-back gesture, so there is nothing to switch on or off.
     */
    protected void setSwipeBackEnable(boolean enable) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        UiCoreHelper.getProxy().onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiCoreHelper.getProxy().onActivityPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UiCoreHelper.getProxy().onActivityResult(this, requestCode, resultCode, data);
    }
}
