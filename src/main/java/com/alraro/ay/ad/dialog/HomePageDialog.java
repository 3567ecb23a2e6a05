package com.alraro.ay.ad.dialog;

import android.app.Activity;

/**
 * The save confirmation of BigHeaderActivity: a DeleteDialog with its own title. Yes runs
 * onRemoteSuccess and dismisses; no only dismisses.
 */
public class HomePageDialog extends DeleteDialog {

    public HomePageDialog(Activity activity, OnRemoteListener listener) {
        super(activity, "确定保存吗？", listener::onRemoteSuccess);
    }

    public interface OnRemoteListener {
        void onRemoteSuccess();
    }
}
