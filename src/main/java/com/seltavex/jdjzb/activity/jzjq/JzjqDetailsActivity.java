/*
 * Fills the title, time and description views from the tip carried by the launching intent. It
 * loads nothing else.
 */
package com.seltavex.jdjzb.activity.jzjq;

import android.widget.TextView;

import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.bean.JzjqBean;
import com.seltavex.library.base.BaseActivity;

/**
 * Shows the tip given as extra "bean".
 */
public class JzjqDetailsActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        // Callers must put a JzjqBean under "bean" before starting this screen, because the three
        // setText calls below read from it.
        JzjqBean bean = (JzjqBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.time)).setText(bean.getTime());
        ((TextView) findViewById(R.id.desc)).setText(bean.getDesc());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jzjq_details;
    }
}
