package com.seltavex.jdjzb.activity.me;

import com.seltavex.jdjzb.R;
import com.seltavex.library.base.BaseActivity;

/**
 * The order states of the Me tab. Sign-ups are not stored anywhere, so there are no records.
 */
public class MsAboutActivity extends BaseActivity {
    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ms_about;
    }
}
