package com.alraro.ay.ui.sticker.model;

import java.io.Serializable;

/**
 * One photo of the device; Serializable so an album's list can be put into an Intent.
 */
public class PhotoItem implements Serializable {
    /*图片文件路径*/
    private String imageUri;

    public PhotoItem(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageUri() {
        return imageUri;
    }
}
