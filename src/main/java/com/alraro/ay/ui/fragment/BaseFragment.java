package com.alraro.ay.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.analog.lib.baseui.helper.UiCoreHelper;

/**
 * Fragment that inflates getContentId() and runs initData once the view exists; resume and pause
 * are reported to the UI core proxy.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getContentId();

    /**
     * Runs from onViewCreated, so a subclass that binds its views in onCreateView finds them
     * bound.
     */
    protected void initData(Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        UiCoreHelper.getProxy().onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UiCoreHelper.getProxy().onFragmentPause(this);
    }
}
