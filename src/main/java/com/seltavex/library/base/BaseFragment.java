/*
 * mContext is set in onAttach, so it is already available when onCreateView runs initWidget and
 * initData. The progress and toast helpers cast the host activity.
 */
package com.seltavex.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the tabs: inflates getContentLayoutId(), then calls initWidget(root) and initData().
 * Progress and toasts go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getContentLayoutId(), container, false);
        initWidget(root);
        // initData runs on every view creation, so it runs again if the view is destroyed and
        // recreated.
        initData();
        return root;
    }

    protected abstract int getContentLayoutId();

    protected void initWidget(View root) {
    }

    protected void initData() {
    }

    public void showProgress() {
        // Uses a default loading message when none is given.
        showProgress("加载中...");
    }

    /**
     * The host must be a BaseActivity and the fragment must be attached; otherwise the cast or the
     * call fails.
     */
    public void showProgress(String message) {
        ((BaseActivity) getActivity()).showProgress(message);
    }

    public void dismisProgress() {
        ((BaseActivity) getActivity()).dismisProgress();
    }

    public void showToastC(String text) {
        ((BaseActivity) getActivity()).showToastC(text);
    }
}
