// Stand-in for the lzy ImagePicker library's ImageItem, which no registry here serves: one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** The image file's path. */
    public String path;
}
