/*
 * A news page that loads the "shishang" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class shishangFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "shishang";
    }
}
