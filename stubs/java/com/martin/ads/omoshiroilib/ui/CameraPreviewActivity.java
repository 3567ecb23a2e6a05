// Stand-in for the Omoshiroi camera filter library's CameraPreviewActivity, which no registry here serves:
// the camera preview is a device feature that is not rebuilt, so the page only says what it stands for.
package com.martin.ads.omoshiroilib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CameraPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("Camera preview (stand-in): the camera is a device feature not rebuilt here.");
        setContentView(textView);
    }
}
