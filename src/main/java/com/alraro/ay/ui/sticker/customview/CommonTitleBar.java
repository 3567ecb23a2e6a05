package com.alraro.ay.ui.sticker.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar with a back control on the left and the title (the android:text attribute) in the
 * middle; views declared inside it in XML are added after these two.
 */
public class CommonTitleBar extends RelativeLayout {

    private TextView mTvLeft;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();

        mTvLeft = new TextView(context);
        mTvLeft.setText("返回");
        mTvLeft.setTextColor(Color.WHITE);
        mTvLeft.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mTvLeft, leftParams);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);
    }

    public void setLeftBtnOnclickListener(OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }
}
