// Stand-in for the analog baseui library's EmptyUtils, which no registry here serves.
package com.analog.lib.baseui.utils;

public class EmptyUtils {

    /**
     * True for null and for text of length 0 (the app passes strings only).
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }
}
