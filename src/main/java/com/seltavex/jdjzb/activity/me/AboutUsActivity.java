/*
 * Shows the app label taken from the application info, and this package's versionName, both read
 * once during view setup.
 */
package com.seltavex.jdjzb.activity.me;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.seltavex.jdjzb.R;
import com.seltavex.library.base.BaseActivity;

/**
 * The app's name and its version from the package info.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // If the lookup throws NameNotFoundException, the trace is printed and the version view
        // keeps the text its layout gave it. The name set above is not affected.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.verson)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_about_us;
    }
}
