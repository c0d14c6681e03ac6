/*
 * Labels the job profile as complete or incomplete from a Hawk flag, and opens WanshanJobActivity
 * from the wanshan button.
 */
package com.seltavex.jdjzb.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.job.WanshanJobActivity;
import com.seltavex.library.base.BaseActivity;

/**
 * Resume: whether the job profile is complete, and the way to the profile form.
 */
public class MyJobActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        // Any non-empty string under alread_job_zsjzb counts as complete. A missing key yields the
        // default "", so the profile reads as incomplete. The flag is read only here, so returning
        // from the form does not update the label.
        boolean done = !TextUtils.isEmpty(Hawk.get("alread_job_zsjzb", ""));
        ((TextView) findViewById(R.id.status)).setText(done ? "求职信息已完善" : "求职信息未完善");
        findViewById(R.id.wanshan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, WanshanJobActivity.class));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_job;
    }
}
