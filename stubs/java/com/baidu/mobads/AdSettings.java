// Stand-in for the Baidu Mobads SDK's AdSettings, which no registry here serves: the SDK-wide settings;
// the ad service is not rebuilt, so there is nothing to set.
package com.baidu.mobads;

public class AdSettings {

    public static void setSupportHttps(boolean supportHttps) {
    }
}
