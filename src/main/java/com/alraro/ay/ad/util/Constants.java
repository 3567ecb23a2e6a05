package com.alraro.ay.ad.util;

/**
 * The app's settings: the ad ids and switches of com.alraro.ay.ad, the stored keys, and the server
 * addresses (this machine, where the stand-in server of stubs/ answers).
 */
public class Constants {
    /**
     * When true, Main2Activity asks the server for a newer version on start.
     */
    public static boolean isUpdate = true;

    /**
     * Stored as true once the user agreed to the user agreement and privacy statement.
     */
    public static final String IS_FIRST_START = "IS_FIRST_START";

    //广告id
    public static final String PANGOLIN_COOPEN_ID = "YOUR_PANGOLIN_COOPEN_ID";
    public static final String JRTT_INFO_FLOW_ID = "YOUR_JRTT_INFO_FLOW_ID";
    public static final String Baidu_COOPEN_ID = "YOUR_BAIDU_COOPEN_ID";

    /**
     * As in the ad library's AD, true means the Jrtt (Pangolin) ads are used.
     */
    public static boolean AD_JRTT_OFF = true;

    //服务器地址
    public static final String SERVER_URL = "http://127.0.0.1:8765/";
    public static final String TUIA_URL = SERVER_URL + "tuia";

    /**
     * Tool.isDatePass() is true on the days after this date (yyyy-MM-dd).
     */
    public static final String PASS_DATE = "2020-01-01";
}
