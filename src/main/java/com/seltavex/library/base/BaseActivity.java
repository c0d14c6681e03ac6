/*
 * Subclasses supply a layout id and initData and may override initView. They share one lazily
 * created progress dialog and a short-toast helper.
 */
package com.seltavex.library.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the content view from getContentLayoutId(), binds ButterKnife, then
 * calls initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and initView, because both look up views
        // in it.
        setContentView(getContentLayoutId());
        // mContext is assigned before initView, so subclasses can use it there, for example when
        // building intents.
        mContext = this;
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getContentLayoutId();

    protected void initView() {
    }

    protected abstract void initData();

    public void showProgress(String message) {
        // One dialog per activity is created on first use and reused. Each call replaces the
        // message on that same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismisProgress() {
        // Does nothing if showProgress was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showToastC(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
