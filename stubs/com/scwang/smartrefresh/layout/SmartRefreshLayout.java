/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry here serves: pull-to-refresh handed on to
 * androidx SwipeRefreshLayout, with only the members this app calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** SwipeRefreshLayout draws its own spinner, in the header's colour. */
    @Override
    public void setRefreshHeader(ClassicsHeader header) {
        setColorSchemeColors(header.getAccentColor());
    }

    /** The pull distance, in dp, that starts a refresh. */
    @Override
    public void setHeaderHeight(float heightDp) {
        setDistanceToTriggerSync((int) (heightDp * getResources().getDisplayMetrics().density));
    }

    /** SwipeRefreshLayout has no load-more, so there is nothing to enable. */
    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    @Override
    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }
}
