/*
 * Renders the account screen and routes its taps. initWidget binds the views and makes this
 * fragment their shared click listener. onClick re-reads the "zsjzb_already_login" value from Hawk
 * on every tap: an empty value opens LoginActivity, and any other value opens the activity tied to
 * the tapped view. Logging out deletes that value and posts MessageEvent(1) on EventBus.
 * onMessageEvent, subscribed between onStart and onDestroy, and onResume then redraw the header
 * and the login/logout buttons from the same Hawk values.
 */
package com.seltavex.jdjzb.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.login.LoginActivity;
import com.seltavex.jdjzb.activity.me.AboutUsActivity;
import com.seltavex.jdjzb.activity.me.FeedBackActivity;
import com.seltavex.jdjzb.activity.me.MsAboutActivity;
import com.seltavex.jdjzb.activity.me.MyJobActivity;
import com.seltavex.jdjzb.activity.setting.SettingActivity;
import com.seltavex.jdjzb.activity.zhaoren.ZhaorenActivity;
import com.seltavex.jdjzb.bean.MessageEvent;
import com.seltavex.library.base.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMe extends BaseFragment implements View.OnClickListener {
    private ImageView mHomeSetting;
    private CircleImageView mActivityMeHeadimg;
    private TextView mActivityMeName, mActivityMeNameHint;
    private RelativeLayout mActivityMeLayout;
    private RelativeLayout mFabuSubmit;
    private RelativeLayout mJianliSubmit;
    private RelativeLayout mFeekback;
    private RelativeLayout mGuli;
    private TextView mLajinumber;
    private RelativeLayout mQingli;
    private TextView mVerson;
    private RelativeLayout mGengxin;
    private RelativeLayout mAbout;
    private Button mLogin;
    private Button mGoOut;
    private RelativeLayout mTop;
    /**
     * Last value read from the "zsjzb_already_login" key, where an empty string means logged out;
     * it is refreshed before each use in onClick, onResume and onMessageEvent, so it never acts as
     * a cached session.
     */
    private String isLoginStatus;
    private LinearLayout mBottom;

    /**
     * Builds the fragment with an empty arguments Bundle; callers should go through this factory
     * so the instance always has a non-null arguments object.
     */
    public static Fragment newInstance(String b) {
        Bundle bundle = new Bundle();
        FragmentMe fragmentMe = new FragmentMe();
        fragmentMe.setArguments(bundle);
        return fragmentMe;
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_fragment_me;
    }

    @Override
    protected void initWidget(View root) {
        // The base class inflates the layout from getContentLayoutId before this runs, so root
        // already holds every id looked up below.
        super.initWidget(root);


        mHomeSetting = (ImageView) root.findViewById(R.id.home_setting);
        mHomeSetting.setOnClickListener(this);
        mTop = (RelativeLayout) root.findViewById(R.id.top);
        mActivityMeHeadimg = (CircleImageView) root.findViewById(R.id.activity_me_headimg);
        mActivityMeHeadimg.setOnClickListener(this);
        mActivityMeName = (TextView) root.findViewById(R.id.activity_me_name);
        mActivityMeNameHint = (TextView) root.findViewById(R.id.activity_me_name_hint);
        mWanshan = (TextView) root.findViewById(R.id.wanshan);
        mWanshan.setOnClickListener(this);
        mActivityMeLayout = (RelativeLayout) root.findViewById(R.id.activity_me_layout);
        mActivityMeLayout.setOnClickListener(this);
        mFabuSubmit = (RelativeLayout) root.findViewById(R.id.fabu_submit);
        mFabuSubmit.setOnClickListener(this);
        mJianliSubmit = (RelativeLayout) root.findViewById(R.id.jianli_submit);
        mJianliSubmit.setOnClickListener(this);
        mFeekback = (RelativeLayout) root.findViewById(R.id.feekback);
        mFeekback.setOnClickListener(this);
        mGuli = (RelativeLayout) root.findViewById(R.id.guli);
        mGuli.setOnClickListener(this);
        mLajinumber = (TextView) root.findViewById(R.id.lajinumber);
        mLajinumber.setOnClickListener(this);
        mQingli = (RelativeLayout) root.findViewById(R.id.qingli);
        mQingli.setOnClickListener(this);
        mVerson = (TextView) root.findViewById(R.id.verson);
        mGengxin = (RelativeLayout) root.findViewById(R.id.gengxin);
        mGengxin.setOnClickListener(this);
        mAbout = (RelativeLayout) root.findViewById(R.id.about);
        mAbout.setOnClickListener(this);
        mLogin = (Button) root.findViewById(R.id.login);
        mLogin.setOnClickListener(this);
        mGoOut = (Button) root.findViewById(R.id.goOut);
        mGoOut.setOnClickListener(this);
        mBckLayout = (LinearLayout) root.findViewById(R.id.bck_layout);
        mBckLayout.setOnClickListener(this);
        mDmsLayout = (LinearLayout) root.findViewById(R.id.dms_layout);
        mDmsLayout.setOnClickListener(this);
        mYlqLayout = (LinearLayout) root.findViewById(R.id.ylq_layout);
        mYlqLayout.setOnClickListener(this);
        mDpjLayout = (LinearLayout) root.findViewById(R.id.dpj_layout);
        mDpjLayout.setOnClickListener(this);

        mBottom = (LinearLayout) root.findViewById(R.id.bottom);


    }

    private LinearLayout mBckLayout;
    private LinearLayout mDmsLayout;
    private LinearLayout mYlqLayout;
    private LinearLayout mDpjLayout;
    private TextView mWanshan;

    @Override
    public void onClick(View v) {
        // Read on each tap rather than once, so a login or logout done on another screen takes
        // effect immediately without waiting for onResume.
        isLoginStatus = Hawk.get("zsjzb_already_login", "");
        switch (v.getId()) {

            case R.id.fabu_submit:
                // If the value is empty, the user is sent to LoginActivity instead of
                // ZhaorenActivity; the same guard is repeated for every entry that needs an
                // account.
                if (TextUtils.isEmpty(isLoginStatus)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, ZhaorenActivity.class));
                }
                break;
            case R.id.jianli_submit:
            case R.id.wanshan:
                if (TextUtils.isEmpty(isLoginStatus)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MyJobActivity.class));
                }
                break;
            case R.id.activity_me_headimg:
            case R.id.activity_me_layout:
            case R.id.login:
            // The avatar, the header row, the login button and the settings icon all lead to the
            // same place.
            case R.id.home_setting:
                if (TextUtils.isEmpty(isLoginStatus)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, SettingActivity.class));
                }

                break;
            case R.id.guli:
                // The market: URI asks any installed store app to open this package's own page;
                // startActivity throws ActivityNotFoundException when nothing handles that scheme,
                // which the catch absorbs so the tap simply does nothing.
                try {
                    Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK puts the store app in its own task rather than stacking it onto
                    // this app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.gengxin:
                // No request is made here: the progress dialog stays up for 2000 ms, then the
                // toast is shown and the dialog dismissed on the main thread.
                showProgress("检查新版本");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToastC("已是最新版本");
                        dismisProgress();
                    }
                },2000);

                break;
            case R.id.about:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.qingli:
                // Nothing is deleted in this code; after 2000 ms the size label is reset to
                // "0.00M" and the progress dialog closed.
                showProgress("清理中");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLajinumber.setText("0.00M");
                        showToastC("清理成功");
                        dismisProgress();
                    }
                },2000);

                break;

            case R.id.feekback:
                if (TextUtils.isEmpty(isLoginStatus)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, FeedBackActivity.class));
                }
                break;
            case R.id.goOut:
                // The key is deleted before the event is posted, so onMessageEvent, which re-reads
                // it, finds it empty and draws the logged-out state.
                Hawk.delete("zsjzb_already_login");
                EventBus.getDefault().post(new MessageEvent(1));
                break;
            case R.id.bck_layout:
            case R.id.dms_layout:
            case R.id.ylq_layout:
            case R.id.dpj_layout:
                // All four of these layouts share one guard and one destination, MsAboutActivity.
                if (TextUtils.isEmpty(isLoginStatus)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MsAboutActivity.class));
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, and EventBus throws if an
        // object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps logout events arriving while the
        // fragment is in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs this on the UI thread whatever thread posted the event, so the view
     * updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent  event) {
        // Only flag 1 is acted on; events with any other flag are ignored by this fragment.
        if (1 == event.getFragmentFlag()) {
            Log.e("zjy","接受=====");
            isLoginStatus = Hawk.get("zsjzb_already_login", "");
            if (!TextUtils.isEmpty(isLoginStatus)) {
                // Concatenating with "" turns a missing Hawk value into the text "null", which
                // fails to load and shows the error drawable, the same default avatar.
                Glide.with(mContext).load(""+ Hawk.get("zsjzb_icon"))
                        .placeholder(R.drawable.ic_avatar_default)
                        .error(R.drawable.ic_avatar_default)
                        .into(mActivityMeHeadimg);
                mActivityMeName.setText(""+ Hawk.get("zsjzb_name"));
                // INVISIBLE rather than GONE keeps the hint's space, so the name row does not
                // shift between states; exactly one of the login and logout buttons is visible
                // afterwards.
                mActivityMeNameHint.setVisibility(View.INVISIBLE);
                mLogin.setVisibility(View.GONE);
                mGoOut.setVisibility(View.VISIBLE);

            } else {
                Glide.with(mContext).load(R.drawable.ic_avatar_default)
                        .placeholder( R.drawable.ic_avatar_default)
                        .error( R.drawable.ic_avatar_default)
                        .into(mActivityMeHeadimg);
                mActivityMeName.setText("点击登录");
                mActivityMeNameHint.setVisibility(View.VISIBLE);
                mLogin.setVisibility(View.VISIBLE);
                mGoOut.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same rendering as onMessageEvent, repeated here so that returning from LoginActivity or
        // SettingActivity shows the current state even without an event.
        isLoginStatus = Hawk.get("zsjzb_already_login", "");
        if (!TextUtils.isEmpty(isLoginStatus)) {
            Glide.with(mContext).load(""+ Hawk.get("zsjzb_icon"))
                    .placeholder(R.drawable.ic_avatar_default)
                    .error(R.drawable.ic_avatar_default)
                    .into(mActivityMeHeadimg);
            mActivityMeName.setText(""+ Hawk.get("zsjzb_name"));
           mActivityMeNameHint.setVisibility(View.INVISIBLE);
            mLogin.setVisibility(View.GONE);
            mGoOut.setVisibility(View.VISIBLE);

        } else {
            Glide.with(mContext).load(R.drawable.ic_avatar_default)
                    .placeholder( R.drawable.ic_avatar_default)
                    .error( R.drawable.ic_avatar_default)
                    .into(mActivityMeHeadimg);
            mActivityMeName.setText("点击登录");
            mActivityMeNameHint.setVisibility(View.VISIBLE);
            mLogin.setVisibility(View.VISIBLE);
            mGoOut.setVisibility(View.GONE);

        }
    }
}
