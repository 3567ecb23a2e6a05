/*
 * A news page that loads the "caijing" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class CaijingFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "caijing";
    }
}
