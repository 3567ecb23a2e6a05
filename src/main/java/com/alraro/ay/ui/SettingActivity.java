/*
 * Settings screen that wires four clickable views to one onClick, shows the app version as "V"
 * followed by Tool.getVersionCode, and requests an info-flow ad into the fl_infoFlow_layout
 * container when created. The privacy row and the user-agreement row both open yinsiActivity and
 * differ only in their title and flg extras. The back icon closes the screen, and the issue row
 * opens IssueHelpActivity.
 */
package com.alraro.ay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.alraro.ay.R;
import com.alraro.ay.ad.activity.IssueHelpActivity;
import com.alraro.ay.ad.activity.yinsiActivity;
import com.alraro.ay.ad.util.Tool;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout mInfoFlowLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mInfoFlowLayout = (FrameLayout) findViewById(R.id.fl_infoFlow_layout);
        findViewById(R.id.rl_yinsi).setOnClickListener(this);
        findViewById(R.id.rl_user).setOnClickListener(this);
        findViewById(R.id.iv_onBack).setOnClickListener(this);
        findViewById(R.id.ll_issue).setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.tv_version_code);
        // For example, a version code of 12 shows "V12".
        tv.setText("V" + Tool.getVersionCode(this));
        // mInfoFlowLayout is looked up earlier in onCreate so the container exists before the ad
        // is requested into it.
        ADHelper.getInstance().showInfoAD(this, mInfoFlowLayout, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_yinsi:
                Intent intent = new Intent(this, yinsiActivity.class);
                intent.putExtra("title", "隐私声明");
                // flg is 1 here and 2 for the user-agreement row; together with title, these are
                // the only extras that tell the two screens apart.
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;

            case R.id.rl_user:
                Intent intent1 = new Intent(this, yinsiActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("flg", 2);
                startActivity(intent1);
                break;

            case R.id.iv_onBack:
                // The back icon only closes this screen; no result is returned.
                finish();
                break;

            case R.id.ll_issue:
                Intent intentIssue = new Intent(this, IssueHelpActivity.class);
                startActivity(intentIssue);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // No cleanup is done beyond what the base class does.
        super.onDestroy();
    }
}
