// Stand-in for the lzy ImagePicker library's ImageLoader, which no registry here serves: how the app
// draws the picker's images.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
