/*
 * A news page that loads the "junshi" category from the server.
 */
package com.alraro.ay.ui.newsfragment;

public class JunshiFragment extends BaseNewsFragment {

    @Override
    protected String getType() {
        return "junshi";
    }
}
