/*
 * Sends two back key-ups to a new Main2Activity. The first only toasts; the second shows
 * ExitDialog, whose yes button finishes the page and dismisses the dialog. IS_FIRST_START is
 * stored as true before the page is built.
 */
package com.alraro.ay.ad.dialog;

import android.app.Dialog;
import android.view.KeyEvent;

import com.alraro.ay.R;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.SharedPreUtils;
import com.alraro.ay.ui.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Back twice within 2 s asks through ExitDialog; its yes closes the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    /**
     * The shown ExitDialog, or null; the update check may show its own dialog meanwhile.
     */
    private static Dialog exitDialog() {
        // All shown dialogs are searched rather than only the latest, because another dialog may
        // be on top.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ExitDialog) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void firstBackToastsSecondAsksAndYesFinishes() {
        // The flag is stored before the build, so the home page can read it while it is created.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        // onKeyUp is called directly; the two calls follow with no delay, well inside the 2 s
        // window.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(exitDialog());

        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        Dialog exit = exitDialog();
        // Showing the dialog alone does not end the page; only yes does.
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
        assertFalse(exit.isShowing());
    }
}
