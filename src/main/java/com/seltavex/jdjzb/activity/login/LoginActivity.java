package com.seltavex.jdjzb.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.bean.MessageEvent;
import com.seltavex.library.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Login. There is no sign-in server: this local check, which refuses only an empty field, is the
 * stand-in for one. A login stores the flag and the name that the other screens read.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText mAccount;
    private EditText mPassword;

    @Override
    protected void initView() {
        super.initView();
        mAccount = (EditText) findViewById(R.id.account);
        mPassword = (EditText) findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        String account = mAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToastC("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(mPassword.getText().toString())) {
            showToastC("请输入密码");
            return;
        }
        Hawk.put("zsjzb_already_login", "1");
        Hawk.put("zsjzb_name", account);
        EventBus.getDefault().post(new MessageEvent(1));
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }
}
