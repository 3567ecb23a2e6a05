/*
 * A news page that loads the "yule" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class YuleFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "yule";
    }
}
