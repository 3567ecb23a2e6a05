/*
 * Adapts Glide to the image picker library's ImageLoader interface so that ImagePickerUtils.init
 * can install it. Each display call decodes the path to a bitmap sized and center-cropped for the
 * requested width and height.
 */
package com.alraro.ay.bighead.interfaces;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.alraro.ay.R;

public class GlideLoader implements ImageLoader{
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                             //配置上下文
                .load(path)                                     //设置图片路径
                .asBitmap()                                     //强制Glide返回一个Bitmap对象
                .error(R.mipmap.default_image)           //设置错误图片
                .placeholder(R.mipmap.default_image)     //设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .override(width, height)                        //width~height重设显示size
                .centerCrop()
                .into(imageView);
    }

    /**
     * Empty, so nothing is released when the picker asks to clear memory.
     */
    @Override
    public void clearMemoryCache() {

    }
}
