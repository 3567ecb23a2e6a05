package com.alraro.ay.ui.newsfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alraro.ay.R;
import com.alraro.ay.ui.adapter.NewsAdapter;
import com.alraro.ay.ui.entity.News;
import com.alraro.ay.ui.fragment.BaseFragment;
import com.alraro.ay.ui.https.RequestManager;

/**
 * One news page: the category of getType() is loaded through RequestManager into a NewsAdapter.
 * A failed request leaves the list empty.
 */
public abstract class BaseNewsFragment extends BaseFragment {
    private RecyclerView mRecyclerView;

    /**
     * The category asked of the news server, e.g. "caijing".
     */
    protected abstract String getType();

    @Override
    protected int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.rv_news);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RequestManager.getInstance().requestNews(getType(), new RequestManager.OnNewsListener() {
            @Override
            public void onNews(News news) {
                // NewsAdapter casts its context to Activity for the info-flow ads.
                mRecyclerView.setAdapter(new NewsAdapter(getActivity(), news.getResult().getData()));
            }
        });
    }
}
