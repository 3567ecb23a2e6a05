/*
 * Shows an info ad in a full-width dialog whose height wraps its content. When its single button
 * is pressed, the dialog closes and opens RewardVideoActivity in a new task.
 */
package com.alraro.ay.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.alraro.ay.R;
import com.alraro.ay.ad.activity.RewardVideoActivity;

public class SaveDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private Activity activity;
    private FrameLayout mADLayout;

    public SaveDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity=activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        setCanceledOnTouchOutside(true);
        // Comes last, so the back key does not close the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));

        // Unlike the other dialogs here, the window height wraps its content instead of filling
        // the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        // The cast uses context, not the activity field, so the context passed in must itself be
        // an Activity.
        ADHelper.getInstance().showInfoAD((Activity) context,mADLayout,20);
    }
    private void initView() {
        mADLayout = (FrameLayout) findViewById(R.id.ll_ad_layout);
        findViewById(R.id.tv_dialog_know).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tv_dialog_know has a listener, so every click takes this path and the view id is
        // never checked.
        dismiss();
        Intent intent = new Intent(context,RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
