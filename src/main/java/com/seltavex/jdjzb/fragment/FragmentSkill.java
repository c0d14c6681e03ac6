/*
 * Shows the rows of the "skill" table from the SQLite database opened by SQLdm as a shuffled
 * single-column list. initWidget reads all rows once into the list field, shuffles them and hands
 * that list to HomeAdapter. Pull-to-refresh only reshuffles the same list in place and tells the
 * adapter to redraw; the database is not read again. Tapping a row's "layout" child opens
 * JzjqDetailsActivity with that row's bean.
 */
package com.seltavex.jdjzb.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.jzjq.JzjqDetailsActivity;
import com.seltavex.jdjzb.bean.JzjqBean;
import com.seltavex.jdjzb.utils.SQLdm;
import com.seltavex.library.base.BaseFragment;
import com.seltavex.library.base.Latte;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentSkill extends BaseFragment {

    private RecyclerView mRecyclerView;
    private RefreshLayout refreshLayout;
    /**
     * The adapter is built on this same list object, so shuffling it in place followed by
     * notifyDataSetChanged reorders what is shown.
     */
    private List<JzjqBean> list=new ArrayList<>();
    public static Fragment newInstance(String b) {
        Bundle bundle = new Bundle();
        FragmentSkill fragmentSkill = new FragmentSkill();
        fragmentSkill.setArguments(bundle);
        return fragmentSkill;
    }
    @Override
    protected void initData() {
        super.initData();

    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_fragment_skill;
    }
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        refreshLayout = (RefreshLayout) root.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setHeaderHeight(80);
        refreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.fragment_home_list1);
        // A span count of 1 makes the grid behave as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        SQLiteDatabase database = new SQLdm().openDatabase(Latte.getApplicationContext());
        // Every column is read by name, so the table must have id, title, time, desc, preview and
        // type columns.
        Cursor cursor = database.rawQuery("select * from skill ", null);
        while (cursor.moveToNext()) {
            JzjqBean  bean=new JzjqBean();
            bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
            bean.setDesc(cursor.getString(cursor.getColumnIndex("desc")));
            bean.setPreview(cursor.getString(cursor.getColumnIndex("preview")));
            bean.setType(cursor.getString(cursor.getColumnIndex("type")));
            list.add(bean);
        }
        // The cursor is closed before its database, and both are closed before the adapter is
        // created; the beans already hold copies of the column values.
        cursor.close();
        database.close();
        // Shuffling before the first display gives a different order each time this view is built.
        Collections.shuffle(list);
        setAdapter(list);
        //仿刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final  RefreshLayout refreshLayout) {
                // The reorder is applied at once; the 1000 ms delay only keeps the progress dialog
                // and the refresh header on screen before finishRefresh.
                Collections.shuffle(list);
                showProgress();
                homeAdapter.notifyDataSetChanged();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismisProgress();
                        refreshLayout.finishRefresh();
                    }
                },1000);

            }
        });

    }
    private HomeAdapter homeAdapter;
    private void setAdapter(List<JzjqBean> homeList) {
        homeAdapter = new HomeAdapter(R.layout.jzjq_items, homeList);
        homeAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        homeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // JzjqBean travels as a Serializable extra.
                // The position indexes the adapter's current, shuffled data.
                startActivity(new Intent(mContext,JzjqDetailsActivity.class).putExtra("bean", homeAdapter.getData().get(position)));

            }
        });
    }
    private class HomeAdapter extends BaseItemDraggableAdapter<JzjqBean, HomeAdapter.MyHolder> {

        public  HomeAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(MyHolder holder, JzjqBean item) {
            // Registering R.id.layout as a child click target is what makes onItemChildClick fire;
            // without it taps on a row reach no listener.
            holder.addOnClickListener(R.id.layout);
            holder.setText(R.id.title, item.getTitle());
            holder.setText(R.id.desc, item.getDesc());
            holder.setText(R.id.time,item.getTime());
            // setGone's boolean means "visible": an empty or null preview hides the icon, and any
            // other value shows it and loads the image.
            if (TextUtils.isEmpty(item.getPreview())) {
                holder.setGone(R.id.icon, false);
            } else {
                holder.setGone(R.id.icon, true);
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk;
                // cpic is shown while loading and again if the load fails.
                Glide.with(mContext).load(item.getPreview())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .placeholder(R.drawable.cpic).error(R.drawable.cpic)
                        .into((ImageView)( holder.getConvertView()).findViewById(R.id.icon));
            }


        }

        class MyHolder extends BaseViewHolder {
            public MyHolder(View view) {
                super(view);

            }
        }
    }
}
