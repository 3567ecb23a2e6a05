/*
 * A news page that loads the "guonei" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class GuoneiFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "guonei";
    }
}
