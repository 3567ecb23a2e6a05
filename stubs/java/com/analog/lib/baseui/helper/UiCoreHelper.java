// Stand-in for the analog baseui library's UiCoreHelper, which no registry here serves: holds the app's
// UI proxy that the base pages report to.
package com.analog.lib.baseui.helper;

import com.analog.lib.baseui.proxy.IUiCoreProxy;

public class UiCoreHelper {

    private static IUiCoreProxy sProxy;

    public static void setProxy(IUiCoreProxy proxy) {
        sProxy = proxy;
    }

    public static IUiCoreProxy getProxy() {
        return sProxy;
    }
}
