/*
 * Configures the shared ImagePicker singleton. init fetches it and installs a rectangular crop
 * frame and the Glide loader. The other methods switch it between single pick with cropping and
 * multi pick without cropping, and set the crop box and output sizes.
 */
package com.alraro.ay.bighead.utils;

import android.content.Context;

import com.analog.lib.baseui.utils.SizeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.alraro.ay.bighead.interfaces.GlideLoader;

public class ImagePickerUtils {
    /**
     * Assigned only in init, and every other method dereferences it, so init must run first or
     * they throw a NullPointerException.
     */
    private static ImagePicker imagePicker;

    public static void init() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);      //裁剪框的形状
        imagePicker.setImageLoader(new GlideLoader());            //图片加载器
    }

    /**
     * 设置成单选
     */
    public static void setOneSelected() {
        imagePicker.setShowCamera(true);                          //显示拍照按钮
        imagePicker.setCrop(true);                                //允许裁剪(单选才有效)
        imagePicker.setMultiMode(false);                          //单选
        imagePicker.setSelectLimit(1);
    }

    /**
     * 设置成多选
     */
    public static void setMoreSelected(int num) {
        imagePicker.setShowCamera(true);                          //显示拍照按钮
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(num);
    }

    /**
     * 设置裁剪框宽高
     */
    public static void setFocusLength(Context context,float len) {
        // The context argument is unused; the same converted length is set for width and height,
        // giving a square crop box.
        imagePicker.setFocusWidth(SizeUtils.dp2px(len));
        imagePicker.setFocusHeight(SizeUtils.dp2px(len));
    }

    /**
     * 设置输出宽高
     *
     */
    public static void setOutLength(int len) {
        imagePicker.setOutPutX(len);
        imagePicker.setOutPutY(len);
    }
}
