/*
 * Checks the job and phone fields in that order and prompts for the first empty one. When both are
 * filled it shows a success toast and closes without keeping either value.
 */
package com.seltavex.jdjzb.activity.zhaoren;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltavex.jdjzb.R;
import com.seltavex.library.base.BaseActivity;

/**
 * Posting a job: the job and a contact phone. There is no server to send them to.
 */
public class ZhaorenActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        final EditText job = (EditText) findViewById(R.id.job);
        final EditText phone = (EditText) findViewById(R.id.phone);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job is checked first, so with both fields empty only the job prompt appears.
                if (TextUtils.isEmpty(job.getText().toString())) {
                    showToastC("请填写兼职内容");
                    return;
                }
                // The phone is tested only for emptiness. Text of any length or any characters is
                // accepted.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    showToastC("请填写联系电话");
                    return;
                }
                // Reaching this line means both fields hold at least one character.
                showToastC("发布成功");
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_zhaoren;
    }
}
