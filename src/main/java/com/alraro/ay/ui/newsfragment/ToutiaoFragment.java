/*
 * A news page that loads the "toutiao" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class ToutiaoFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "toutiao";
    }
}
