/*
 * A news page that loads the "guoji" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class GuojiFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "guoji";
    }
}
