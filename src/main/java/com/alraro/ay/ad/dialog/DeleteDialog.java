/*
 * Full-screen confirmation dialog with a caller-supplied title, yes and no buttons, and an info
 * ad. The caller's callback runs only when yes is pressed, and either button then closes the
 * dialog.
 */
package com.alraro.ay.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.alraro.ay.R;

public class DeleteDialog extends Dialog implements View.OnClickListener {
    private String mTv_title;
    private TextView title;
    private String TAG = "AddCityDialog";
    private final Context context;
    private Activity activity;
    private FrameLayout mADLayout;

    /**
     * May be null; the code checks it before every call.
     */
    private final OnClickListener listener;

    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }

            mHander.removeCallbacksAndMessages(null);
        }
    };

    public DeleteDialog(@NonNull Context context, String titlel,
                        OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.mTv_title = titlel;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside, so the back key does not close the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The views must be looked up before the ad call, because that call needs mADLayout to be
        // set.
        initView();
        // The context passed to the constructor must be an Activity, or this cast throws.
        ADHelper.getInstance().showInfoAD((Activity) context,mADLayout,20);

    }

    private void initView() {
        mADLayout = (FrameLayout) findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        title = (TextView) findViewById(R.id.tv_title);
        title.setText(mTv_title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // The callback is invoked while the dialog is still showing, and the dialog is
                // dismissed only after it returns.
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Callback for the yes button. It takes no arguments, so callers capture whatever data the
     * confirmed action needs.
     */
    public interface OnClickListener {
        void onClick();
    }
}
