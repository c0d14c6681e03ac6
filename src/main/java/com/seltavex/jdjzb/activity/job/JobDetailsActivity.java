/*
 * Shows one job's details from intent extras, with 15 randomly picked recommendations from the
 * list.json asset below it. Each recommendation reopens this same activity. The submit button runs
 * a gate on two Hawk values. Without the login value it toasts and opens LoginActivity after a
 * second. With login but without the profile value it sends the user to WanshanJobActivity and
 * finishes. With both it shows a progress dialog, then reports success and finishes after two
 * seconds. WanshanJobActivity writes the profile value when its form is submitted complete.
 */
package com.seltavex.jdjzb.activity.job;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.login.LoginActivity;
import com.seltavex.jdjzb.bean.JzListBean;
import com.seltavex.library.base.BaseActivity;
import com.seltavex.library.utils.StatusBarCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobDetailsActivity extends BaseActivity {

    private String title;
    private String other;
    private String name;
    private String company;
    private TextView mTitle;
    private TextView mOther;
    private Toolbar mToolbar;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private TextView mName;
    private TextView mCompany;
    private RecyclerView mDataList;
    private TuiJianHomeAdapter tuiJianHomeAdapter;
    @BindView(R.id.submit)
    Button mSubmit;
    @Override
    protected void initView() {
        super.initView();
        StatusBarCompat.translucentStatusBar(this, true);
        title = getIntent().getStringExtra("title");
        other = getIntent().getStringExtra("other");
        name = getIntent().getStringExtra("name");
        company = getIntent().getStringExtra("company");
        mTitle = (TextView) findViewById(R.id.title);
        mOther = (TextView) findViewById(R.id.other);
        /**
         * Toolbar初始化设置
         */
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // actionBar.setTitle("") below replaces this text once the toolbar is the action bar, so
        // the job title appears through mTitle instead.
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        //返回键
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
        // The up arrow only finishes this screen, which returns to whichever screen launched it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        mName = (TextView) findViewById(R.id.name);
        mCompany = (TextView) findViewById(R.id.company);
        mDataList = (RecyclerView) findViewById(R.id.data_list);
        mDataList.setLayoutManager(new GridLayoutManager(mContext, 1));
        mDataList.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not scroll on its own inside the collapsing
        // layout.
        mDataList.setNestedScrollingEnabled(false);
        mTitle.setText(title);
        mOther.setText(other);
        // A missing "name" extra is a null String, and concatenation turns it into "null先生".
        mName.setText(name+"先生");
        mCompany.setText(company);
        initTuiJianData();
    }
    /**
     * The asset is read with this class's own readListJson rather than CommonUtils. The list must
     * hold at least 15 records for the loop. Once the loop completes, jobList holds exactly 15
     * items, and the second shuffle reorders only those.
     */
    private void initTuiJianData() {
        List<JzListBean> beanList = JSON.parseArray(readListJson(), JzListBean.class);
        Collections.shuffle(beanList);
        List<JzListBean> jobList = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            jobList.add(beanList.get(i));
        }
        if (jobList.size() > 0) {
            Collections.shuffle(jobList);
            setTuiJianAdapter(jobList);
        }
    }

    private void setTuiJianAdapter(List<JzListBean> jobList) {
        tuiJianHomeAdapter = new TuiJianHomeAdapter(R.layout.search_items, jobList);
        tuiJianHomeAdapter.openLoadAnimation();
        mDataList.setAdapter(tuiJianHomeAdapter);
        // Each tap stacks a new JobDetailsActivity on top of this one without finishing it, so
        // Back walks through every opened job.
        tuiJianHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext,JobDetailsActivity.class)
                        .putExtra("title", tuiJianHomeAdapter.getData().get(position).getTitle())
                        .putExtra("name", tuiJianHomeAdapter.getData().get(position).getMerchant_info().getReal_name())
                        .putExtra("company", tuiJianHomeAdapter.getData().get(position).getMerchant_info().getCompany_name())
                        .putExtra("other", tuiJianHomeAdapter.getData().get(position).getPayment_type_str()+"·"+tuiJianHomeAdapter.getData().get(position).getJob_type_str()+"·"+tuiJianHomeAdapter.getData().get(position).getHire_number()));
            }
        });
    }
    @Override
    protected void initData() {

    }


    @OnClick(R.id.submit)
    public void onClick(View view) {
        // Hawk.get with a "" default makes a missing key read as empty, and TextUtils.isEmpty
        // treats that as logged out. Any non-empty stored value counts as logged in.
        String isLoginStatus = Hawk.get("zsjzb_already_login","");
        switch (view.getId()) {
            case R.id.submit:
                if (TextUtils.isEmpty(isLoginStatus)){
                    showToastC("登录后报名");
                    // LoginActivity opens 1000 ms after the toast. This screen is not finished, so
                    // it remains underneath.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(mContext,LoginActivity.class));
                        }
                    },1000);
                }else {

                    // WanshanJobActivity stores "1" under this key when its form passes all
                    // checks.
                    String isWanshan=Hawk.get("alread_job_zsjzb","");
                    if (TextUtils.isEmpty(isWanshan)){
                        startActivity(new Intent(mContext, WanshanJobActivity.class));
                        // Finishing here means that after the profile form the user lands on
                        // MainActivity, which WanshanJobActivity starts, not back on this job.
                        finish();
                    }else {
                        showProgress("报名中，请稍后...");
                        // Sign-up is only simulated here: no request is made. After 2000 ms the
                        // dialog closes, a success toast appears and the screen finishes.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismisProgress();
                                showToastC("报名成功！");
                                finish();
                            }
                        },2000);
                    }

                }
                break;
        }
    }
    /**
     * Reads the asset line by line and appends each line without its line break. JSON still
     * parses, because line breaks between tokens are only whitespace. On an IOException the stack
     * trace is printed and whatever was read before the failure is returned.
     */
    private String readListJson() {
        InputStream is;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            is = getAssets().open("list.json");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            is.close();
            br.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Uses R.layout.search_items. The address is fixed to "全国", and the type slot shows the
     * payment type rather than the job type that HomeAdapter shows.
     */
    private class TuiJianHomeAdapter extends BaseItemDraggableAdapter<JzListBean, TuiJianHomeAdapter.MyHolder> {
        public TuiJianHomeAdapter(int layoutResId, List<JzListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(MyHolder helper, JzListBean item) {
            // Without this registration, row taps would not reach the listener set in
            // setTuiJianAdapter.
            helper.addOnClickListener(R.id.layout);
            helper.setText(R.id.title,item.getTitle());
            helper.setText(R.id.address,"全国");
            helper.setText(R.id.type,item.getPayment_type_str());
            helper.setText(R.id.money,item.getSalary()+item.getSalary_unit_str()+"/"+item.getSalary_type_str());
        }
        class MyHolder extends BaseViewHolder {
            public MyHolder(View view) {
                super(view);
            }
        }
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_job_details;
    }
}
