/*
 * Full-screen save prompt with an info ad, a confirm button and an optional close icon. Confirming
 * closes the dialog and opens RewardVideoActivity, while the close icon only dismisses the dialog.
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
import android.widget.ImageView;

import com.by.zhangying.adhelper.ADHelper;
import com.alraro.ay.R;
import com.alraro.ay.ad.activity.RewardVideoActivity;

public class DialogSave extends Dialog implements View.OnClickListener {
    private final Context context;
    private Activity activity;

    private ImageView mIv_close;
    private FrameLayout mADLayout;
    /**
     * When true, the close icon is made invisible. It keeps its space in the layout, but confirm
     * becomes the only way to leave the dialog.
     */
    private boolean isVisibi = false;

    public DialogSave(@NonNull Context context, boolean isVisibi) {
        super(context);
        this.context = context;
        this.isVisibi = isVisibi;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save);
        setCanceledOnTouchOutside(true);
        // Set after setCanceledOnTouchOutside, so the back key does not dismiss the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        // The constructor's context must be an Activity for this cast to work. mADLayout has
        // already been assigned by initView just before this call.
        ADHelper.getInstance().showInfoAD((Activity) context,mADLayout,20);
    }

    private void initView() {
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        mIv_close = (ImageView) findViewById(R.id.iv_close);
        if (isVisibi) {
            mIv_close.setVisibility(View.INVISIBLE);
        } else {
            mIv_close.setVisibility(View.VISIBLE);
        }
        mADLayout = (FrameLayout) findViewById(R.id.fl_ad);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                dismiss();
                Intent intent = new Intent(context,RewardVideoActivity.class);
                // The flag lets startActivity work even when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.iv_close:
                // This is the last case, so the missing break has no effect.
                dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public interface OnClickListener {
        void onClick();
    }
}
