/*
 * A news page that loads the "shehui" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class ShehuiFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "shehui";
    }
}
