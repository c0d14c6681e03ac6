/*
 * Switches between the two tab fragments by hiding and showing them rather than replacing them, so
 * each keeps its views while the other is on screen. The selected state of the two tab labels
 * always mirrors which fragment is shown. initView builds both fragments and adds them in one
 * transaction, and onClick later toggles their visibility.
 */
package com.seltavex.jdjzb;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltavex.jdjzb.activity.jianzhi.NewJzActivity;
import com.seltavex.jdjzb.fragment.FragmentMe;
import com.seltavex.jdjzb.fragment.FragmentSkill;
import com.seltavex.library.base.BaseActivity;

/**
 * Launcher: the tips and Me tabs share one container; the new-jobs tab opens its own screen.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Fragment mSkill;
    private Fragment mMe;
    private TextView mTabSkill;
    private TextView mTabMe;

    @Override
    protected void initView() {
        super.initView();
        // Both fragments are created once and reused for every switch, so onClick relies on these
        // fields being set here.
        mSkill = FragmentSkill.newInstance("skill");
        mMe = FragmentMe.newInstance("me");
        // Adding both fragments and hiding the Me fragment in one commit leaves only the tips
        // fragment visible at start, which matches tab_skill being marked selected below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, mSkill)
                .add(R.id.container, mMe)
                .hide(mMe)
                .commit();
        findViewById(R.id.tab_new).setOnClickListener(this);
        mTabSkill = (TextView) findViewById(R.id.tab_skill);
        mTabSkill.setOnClickListener(this);
        mTabSkill.setSelected(true);
        mTabMe = (TextView) findViewById(R.id.tab_me);
        mTabMe.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_new:
                // The new-jobs screen takes the tab's own label as its title extra, so changing
                // the label text changes that screen's title.
                startActivity(new Intent(mContext, NewJzActivity.class)
                        .putExtra("title", ((TextView) view).getText().toString()));
                break;
            case R.id.tab_skill:
            case R.id.tab_me:
                // One branch serves both tabs. For tab_skill, skill is true, so mSkill is shown
                // and mMe hidden. For tab_me it is the reverse.
                boolean skill = view.getId() == R.id.tab_skill;
                getSupportFragmentManager().beginTransaction()
                        .show(skill ? mSkill : mMe)
                        .hide(skill ? mMe : mSkill)
                        .commit();
                mTabSkill.setSelected(skill);
                mTabMe.setSelected(!skill);
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }
}
