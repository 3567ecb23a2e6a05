/*
 * Follows the settings entry from Main2Activity into SettingActivity, then checks its version
 * label, the two yinsiActivity rows with their flg extras, and the help page in IssueHelpActivity.
 * click returns the intent each click started, and every next activity is built from that intent.
 */
package com.alraro.ay.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alraro.ay.R;
import com.alraro.ay.ad.activity.IssueHelpActivity;
import com.alraro.ay.ad.activity.yinsiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings page from the home page: version, privacy, user agreement and help.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Returns null when the click started no activity, so a caller reading from the result fails
     * with a NullPointerException.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheVersionAndOpensPrivacyAgreementAndHelp() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Intent intent = click(main, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("V1", ((TextView) setting.findViewById(R.id.tv_version_code)).getText().toString());

        Intent privacy = click(setting, R.id.rl_yinsi);
        assertEquals(yinsiActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row passes flg 1 and the user agreement row flg 2, the same values the
        // policy dialog's two links pass.
        assertEquals(1, privacy.getIntExtra("flg", 0));
        assertEquals(2, click(setting, R.id.rl_user).getIntExtra("flg", 0));

        Intent help = click(setting, R.id.ll_issue);
        Activity issue = Robolectric.buildActivity(IssueHelpActivity.class, help).setup().get();
        assertEquals("操作说明", ((TextView) issue.findViewById(R.id.tv_yinsi_title)).getText().toString());
        // Of the three texts on the page, only tv_caozuo is visible for help.
        assertEquals(View.VISIBLE, issue.findViewById(R.id.tv_caozuo).getVisibility());
        assertEquals(View.GONE, issue.findViewById(R.id.tv_yinsi).getVisibility());
        assertEquals(View.GONE, issue.findViewById(R.id.tv_yonghu).getVisibility());
    }
}
