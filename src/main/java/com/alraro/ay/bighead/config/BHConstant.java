/*
 * Holds the preferences key that BHSPUtils stores its string under, and a camera activity request
 * code.
 */
package com.alraro.ay.bighead.config;

public class BHConstant {

    /**
     * 保存的sp数据
     */
    public static final String SPDATA = "custom_bh_data";
    /**
     * camera intent request code
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 17;





}
