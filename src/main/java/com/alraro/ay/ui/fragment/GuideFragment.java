/*
 * Shows one page of a guide whose background is picked by the int argument "type". Pages 0, 1 and
 * 2 each get their own drawable, and all three hide the start and next buttons. ButterKnife binds
 * the views in onCreateView, and onDestroyView releases them. Tapping the background opens
 * Main2Activity and finishes the host activity. Tapping the next button posts a GuideEvent to the
 * default EventBus, so whichever subscriber handles it decides what follows.
 */
package com.alraro.ay.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alraro.ay.R;
import com.alraro.ay.ui.Main2Activity;
import com.alraro.ay.ui.event.GuideEvent;

import de.greenrobot.event.EventBus;

public class GuideFragment extends BaseFragment {
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.guide_bg)
    RelativeLayout guideBg;
    Unbinder unbinder;

    @Override
    protected int getContentId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initData(Bundle bundle) {
        // getArguments() must not be null. A missing "type" key reads as 0, and values outside 0-2
        // leave the layout's own background and visibility unchanged.
        switch (getArguments().getInt("type")) {
            case 0:
                guideBg.setBackgroundResource(R.drawable.guide_one);
                ivNext.setVisibility(View.GONE);
                ivStart.setVisibility(View.GONE);
                break;
            case 1:
                guideBg.setBackgroundResource(R.drawable.guide_two);
                ivStart.setVisibility(View.GONE);
                ivNext.setVisibility(View.GONE);
                break;
            case 2:
                guideBg.setBackgroundResource(R.drawable.guide_three);
                ivStart.setVisibility(View.GONE);
                ivNext.setVisibility(View.GONE);
                break;
        }
        super.initData(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // Binding runs on the view the base class inflated, and the returned unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and removes the click listeners. A second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.guide_bg, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_bg:
                startActivity(new Intent(getContext(),Main2Activity.class));
                // Finishing the host removes the guide's activity once the main screen has been
                // started.
                getActivity().finish();
                break;
            case R.id.iv_next:
                // The fragment does nothing else on this tap; subscribers to GuideEvent handle the
                // change.
                EventBus.getDefault().post(new GuideEvent());
                break;
        }
    }
}
