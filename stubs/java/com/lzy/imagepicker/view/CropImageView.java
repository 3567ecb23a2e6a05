// Stand-in for the lzy ImagePicker library's CropImageView, which no registry here serves: only the crop
// frame shapes the app chooses from; the crop view itself is not rebuilt.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
