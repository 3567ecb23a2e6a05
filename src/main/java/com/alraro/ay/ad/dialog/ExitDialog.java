package com.alraro.ay.ad.dialog;

import android.content.Context;

/**
 * The exit confirmation of the home page: a DeleteDialog with its own title. Yes runs the listener
 * (DeleteDialog.OnClickListener, inherited) and dismisses; no only dismisses.
 */
public class ExitDialog extends DeleteDialog {

    public ExitDialog(Context context, OnClickListener listener) {
        super(context, "确定退出吗？", listener);
    }
}
