package com.alraro.ay.bighead.utils;

import android.os.Environment;

import java.io.File;

/**
 * Paths on the external storage; both end in a separator, so a file name can be appended.
 */
public class SDCardUtils {

    /*保存大头贴的文件夹*/
    private static final String BIG_HEAD_DIR = "ZwydBigHead";

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * The folder of the saved big heads, made when it is missing.
     */
    public static String getZwydBigHeadRootDirectoryPath() {
        File dir = new File(getSDCardPath() + BIG_HEAD_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
