/*
 * Shows 15 jobs picked at random from a bundled JSON list and opens a detail screen for a tapped
 * row. initView takes the screen title from the launching intent and sets up the refresh header
 * and a one-column list. It then parses the records from CommonUtils.readListJson, shuffles them
 * and passes the first 15 to HomeAdapter. A progress dialog covers the screen for 500 ms before
 * the list is shown. Taps on a row's layout child build extras for JobDetailsActivity from that
 * row's record.
 */
package com.seltavex.jdjzb.activity.jianzhi;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.job.JobDetailsActivity;
import com.seltavex.jdjzb.bean.JzListBean;
import com.seltavex.jdjzb.utils.CommonUtils;
import com.seltavex.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewJzActivity extends BaseActivity {
    private RefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private String title;
    private HomeAdapter homeAdapter;
    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        setTitle(title);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setHeaderHeight(80);
        refreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView = (RecyclerView) findViewById(R.id.fragment_home_list1);
        // A span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        showProgress("查询中...");
        // The adapter is filled right away below, so this delay only closes the progress dialog
        // and reveals the RecyclerView 500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismisProgress();
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }, 500);
        List<JzListBean> beanList = JSON.parseArray(CommonUtils.readListJson(mContext), JzListBean.class);
        // Shuffling before taking the first 15 gives a different selection on each launch. The
        // parsed list must hold at least 15 entries, or get(i) throws IndexOutOfBoundsException.
        Collections.shuffle(beanList);
        List<JzListBean> jobList = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            jobList.add(beanList.get(i));
        }
        setAdapter(jobList);
    }
    private void setAdapter(List<JzListBean> jobList) {
        homeAdapter = new HomeAdapter(R.layout.jz_items, jobList);
        homeAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(homeAdapter);
        // Returning false leaves child long-clicks unconsumed.
        homeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });
        homeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes homeAdapter.getData(), the same list given to the constructor.
                // The "other" extra joins payment type, job type and hire number with "·".
                // getMerchant_info() must be non-null for this row.
                startActivity(new Intent(mContext,JobDetailsActivity.class)
                        .putExtra("title", homeAdapter.getData().get(position).getTitle())
                        .putExtra("name", homeAdapter.getData().get(position).getMerchant_info().getReal_name())
                        .putExtra("company", homeAdapter.getData().get(position).getMerchant_info().getCompany_name())
                        .putExtra("other", homeAdapter.getData().get(position).getPayment_type_str()+"·"+homeAdapter.getData().get(position).getJob_type_str()+"·"+homeAdapter.getData().get(position).getHire_number()));
            }
        });
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_jz;
    }

    @Override
    protected void initData() {

    }
    /**
     * Binds one JzListBean into each R.layout.jz_items row.
     */
    private class HomeAdapter extends BaseItemDraggableAdapter<JzListBean, HomeAdapter.MyHolder> {
        public HomeAdapter(int layoutResId, List<JzListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(MyHolder helper, JzListBean item) {
            // Registering R.id.layout as a child click target routes row taps to the
            // OnItemChildClickListener set in setAdapter.
            helper.addOnClickListener(R.id.layout);
            helper.setText(R.id.title,item.getTitle());
            helper.setText(R.id.need,"人数："+item.getHire_number()+"人");
            helper.setText(R.id.type,item.getJob_type_str());
            // Salary 100 with unit "元" and type "天" renders as "100元/天".
            helper.setText(R.id.money,item.getSalary()+item.getSalary_unit_str()+"/"+item.getSalary_type_str());
        }
        class MyHolder extends BaseViewHolder {
            public MyHolder(View view) {
                super(view);
            }
        }
    }
}
