/*
 * Supplies the base UI library's proxy with the application context and theme color resource ids.
 * It returns zero, null or an empty array for each header, dialog, login and Glide placeholder
 * setting. The activity and fragment lifecycle hooks report pages to Umeng analytics and hide the
 * soft keyboard on pause.
 */
package com.alraro.ay.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.analog.lib.baseui.proxy.IUiCoreProxy;
import com.analog.lib.baseui.utils.KeyboardUtils;
import com.alraro.ay.R;
import com.alraro.ay.ad.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class UICoreProxyImpl extends IUiCoreProxy {

    private Map<String, List<Object>> mCallMap;

    @Override
    public Context getContext() {
        return App.getContext();
    }

    @Override
    public int headerIdRes() {
        return 0;
    }

    @Override
    public int headerTitleId() {
        return 0;
    }

    @Override
    public int headerBackId() {
        return 0;
    }

    @Override
    public int headerBomLineId() {
        return 0;
    }

    @Override
    public int headerRightId() {
        return 0;
    }

    @Override
    public int headerRightIconId() {
        return 0;
    }

    @Override
    public int waitDialogRes() {
        return 0;
    }

    @Override
    public Class<? extends Fragment> loginFragment() {
        return null;
    }

    @Override
    public int[] colorSchemeResources() {
        return new int[0];
    }

    @Override
    public int glidePlaceholderRes() {
        return 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onActivityResume(Activity activity) {
        // 友盟
        MobclickAgent.onResume(activity);
        // The page name is the activity's class name, so onActivityPause ends the page under the
        // same name for the pair to match.
        MobclickAgent.onPageStart(activity.getClass().getName());
    }

    @Override
    public void onActivityPause(Activity activity) {
        // 友盟
        MobclickAgent.onPause(activity);
        MobclickAgent.onPageEnd(activity.getClass().getName());
        // Closes any soft keyboard the activity left open as it leaves the foreground.
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onFragmentResume(Fragment fragment) {
        // Fragments only mark page start and end; session resume and pause stay with the hosting
        // activity's hooks.
        MobclickAgent.onPageStart(fragment.getClass().getName());
    }

    @Override
    public void onFragmentPause(Fragment fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getName());
        KeyboardUtils.hideSoftInput(fragment.getActivity());
    }

    @Override
    public int colorAccent() {
        // These return color resource ids, not resolved color values.
        return R.color.colorAccent;
    }

    @Override
    public int colorPrimary() {
        return R.color.colorPrimary;
    }

    @Override
    public int colorPrimaryDark() {
        return R.color.colorPrimaryDark;
    }


}
