/*
 * A news page that loads the "keji" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class KejiFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "keji";
    }
}
