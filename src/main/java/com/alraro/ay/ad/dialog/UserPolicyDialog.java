/*
 * Consent dialog for users. Agreeing records IS_FIRST_START as true and asks the listener to show
 * an ad, while disagreeing ends the process. Two links open yinsiActivity on either the user
 * agreement panel or the privacy statement panel.
 */
package com.alraro.ay.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alraro.ay.R;
import com.alraro.ay.ad.activity.yinsiActivity;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.SharedPreUtils;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private OnDialogDismissListener listener;
    private String TAG = "UserPolicyDialog";

    public UserPolicyDialog(@NonNull Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside, so the back key cannot skip the choice.
        setCancelable(false);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_disagree:
                // Ends the whole process with status 0 rather than just closing the dialog, so
                // nothing after this line runs.
                System.exit(0);
                break;
            case R.id.tv_dialog_agree:
                dismiss();
                // The flag is written whether or not a listener is set, so with a null listener,
                // agreeing only saves the flag and closes the dialog.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.tv_yonghu:
                Intent intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "用户协议");
                // A flg of 2 makes yinsiActivity show its tv_yonghu panel and hide the other two.
                // The tv_yinsi link below passes 1 to select the privacy panel instead.
                intent.putExtra("flg", 2);
                context.startActivity(intent);
                break;
            case R.id.tv_yinsi:
                // Reuses the intent variable declared in the previous case, because all switch
                // cases share one scope.
                intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Called only after the user taps agree and the dialog has been dismissed.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }
}
