// Stand-in for the analog baseui library's IUiCoreProxy, which no registry here serves: the hooks an app
// gives the UI base (resources, colours, and the page life-cycle calls).
package com.analog.lib.baseui.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

public abstract class IUiCoreProxy {

    public abstract Context getContext();

    public abstract int headerIdRes();

    public abstract int headerTitleId();

    public abstract int headerBackId();

    public abstract int headerBomLineId();

    public abstract int headerRightId();

    public abstract int headerRightIconId();

    public abstract int waitDialogRes();

    public abstract Class<? extends Fragment> loginFragment();

    public abstract int[] colorSchemeResources();

    public abstract int glidePlaceholderRes();

    public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);

    public abstract void onActivityResume(Activity activity);

    public abstract void onActivityPause(Activity activity);

    /**
     * Apps that need a page's results override this; by default nothing is done.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public abstract void onFragmentResume(Fragment fragment);

    public abstract void onFragmentPause(Fragment fragment);

    public abstract int colorAccent();

    public abstract int colorPrimary();

    public abstract int colorPrimaryDark();
}
