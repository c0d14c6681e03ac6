/*
 * Holds only the logout button. Logout removes the login flag alone and leaves the stored account
 * name under zsjzb_name in place.
 */
package com.seltavex.jdjzb.activity.setting;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.bean.MessageEvent;
import com.seltavex.library.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: logging out removes the login flag and tells the Me tab to re-render.
 */
public class SettingActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.goOut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is removed before the event is posted, so any handler that reads it
                // during the post sees the logged-out state.
                Hawk.delete("zsjzb_already_login");
                EventBus.getDefault().post(new MessageEvent(1));
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }
}
