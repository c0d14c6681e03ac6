/*
 * Checks that the feedback field holds some text, then shows a thanks toast and closes. The text
 * is neither sent nor stored.
 */
package com.seltavex.jdjzb.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.seltavex.jdjzb.R;
import com.seltavex.library.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        // Declared final so the anonymous click listener can read it.
        final EditText content = (EditText) findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the screen open and shows a prompt. Any non-empty text
                // passes, even text made only of spaces.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    showToastC("请填写反馈内容");
                    return;
                }
                showToastC("感谢您的反馈");
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feed_back;
    }
}
