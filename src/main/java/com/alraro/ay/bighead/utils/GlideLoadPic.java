/*
 * Loads an image URL or a drawable resource into an ImageView as a center-cropped bitmap through
 * Glide, bound to the view's context.
 */
package com.alraro.ay.bighead.utils;

import android.widget.ImageView;

import com.analog.lib.baseui.utils.EmptyUtils;
import com.bumptech.glide.Glide;

public class GlideLoadPic {

    /**
     * @Description glide 封装 加载图片
     * @param img img控件
     * @param url 图片链接
     * */
    public static void  GlideToIV(ImageView img ,String url ){

        // An empty url returns early and leaves whatever the view already shows.
        if(EmptyUtils.isEmpty(url)){
            return;
        }
        Glide.with(img.getContext()).load(url).asBitmap()     // 加载方式
                .centerCrop()   // 填充控件
                .into(img);
    }

    public static void  GlideToIV(ImageView img ,int  drawableResId  ){

        // 0 is never a valid resource id, so it is treated as no image.
        if(drawableResId==0){
            return;
        }
        Glide.with(img.getContext()).load(drawableResId).asBitmap()     // 加载方式
                .centerCrop()   // 填充控件
                .into(img);
    }


}
