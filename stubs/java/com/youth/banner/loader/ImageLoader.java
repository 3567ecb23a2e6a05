// Stand-in for the youth Banner library's ImageLoader, which no registry here serves: makes and fills the
// image view of each banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public abstract ImageView createImageView(Context context);
}
