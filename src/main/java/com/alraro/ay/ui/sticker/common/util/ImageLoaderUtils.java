package com.alraro.ay.ui.sticker.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class ImageLoaderUtils {

    /**
     * Loads an image file of the device into the view, cropped to fill it; the listener may be
     * null.
     */
    public static void displayLocalImage(String path, ImageView imageView,
                                         RequestListener<File, GlideDrawable> listener) {
        Glide.with(imageView.getContext())
                .load(new File(path))
                .centerCrop()
                .listener(listener)
                .into(imageView);
    }
}
