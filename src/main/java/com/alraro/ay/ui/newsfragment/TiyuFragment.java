/*
 * A news page that loads the "tiyu" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class TiyuFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "tiyu";
    }
}
