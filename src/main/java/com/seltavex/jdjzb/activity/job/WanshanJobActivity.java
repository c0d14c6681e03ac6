/*
 * Collects a short profile: name and phone typed in, plus identity, birth year and education
 * picked from a bottom dialog with three wheel pickers. Submission checks the fields in order and
 * toasts the first one that is empty. On success it stores "1" under "alread_job_zsjzb" in Hawk,
 * opens MainActivity and finishes. JobDetailsActivity requires that stored value before it allows
 * sign-up. The "look" view opens MainActivity without storing anything.
 */
package com.seltavex.jdjzb.activity.job;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.MainActivity;
import com.seltavex.jdjzb.R;
import com.seltavex.library.base.BaseActivity;
import com.seltavex.library.tools.loopview.LoopView;
import com.seltavex.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WanshanJobActivity extends BaseActivity implements View.OnClickListener{
    private TextView mLook;
    private EditText mName;
    private EditText mPhone;
    private TextView mInfo;
    private TextView mYear;
    private TextView mXueli;
    private Button mSubmit;
    private CardView mChoose;
    /**
     * These lists back the three pickers. A picker's selected index is read back into the same
     * list on confirm, so the lists must not change between setItems and confirm.
     */
    private List<String> infoList=new ArrayList<>();
    private List<String> yearList=new ArrayList<>();
    private List<String> xueliList=new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.statusBarLightMode(this);
        infoList.add("学生");
        infoList.add("上班族");
        infoList.add("宝妈");

        xueliList.add("初中以下");
        xueliList.add("初中");
        xueliList.add("高中");
        xueliList.add("大专");
        xueliList.add("本科");
        xueliList.add("硕士");
        xueliList.add("博士及以上");
        // i runs from 0 to 49, so the years run from "1964" at index 0 to "2013" at index 49,
        // earliest first.
        for (int i = 0; i <50 ; i++) {
            yearList.add((i+1964)+"");
        }


        mLook = (TextView) findViewById(R.id.look);
        mLook.setOnClickListener(this);
        mName = (EditText) findViewById(R.id.name);
        mPhone = (EditText) findViewById(R.id.phone);
        mInfo = (TextView) findViewById(R.id.info);
        mInfo.setOnClickListener(this);
        mYear = (TextView) findViewById(R.id.year);
        mYear.setOnClickListener(this);
        mXueli = (TextView) findViewById(R.id.xueli);
        mXueli.setOnClickListener(this);
        mSubmit = (Button) findViewById(R.id.submit);
        mSubmit.setOnClickListener(this);
        mChoose = (CardView) findViewById(R.id.choose);
        mChoose.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaves without saving the profile value, so JobDetailsActivity will route here again
            // on the next sign-up.
            case R.id.look:
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
            // All four views open the same dialog, which sets all three choice fields together.
            case R.id.info:
            case R.id.year:
            case R.id.xueli:
            case R.id.choose:
                setDialog();
                break;
            case R.id.submit:
                // The checks run in order, and each return stops at the first failure. Only
                // emptiness is tested, not the format of the name or phone.
                if (TextUtils.isEmpty(mName.getText().toString())){
                    showToastC("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(mPhone.getText().toString())){
                    showToastC("请填写手机号");
                    return;
                }
                // In this code the three choice fields are written only by the dialog's confirm
                // button.
                if (TextUtils.isEmpty(mInfo.getText().toString())||TextUtils.isEmpty(mYear.getText().toString())||TextUtils.isEmpty(mXueli.getText().toString())){
                    showToastC("请选择信息");
                    return;
                }
                // The value "1" itself does not matter to JobDetailsActivity; any non-empty string
                // passes its check.
                Hawk.put("alread_job_zsjzb","1");
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
        }
    }
    private void setDialog() {
        // A fresh dialog and view are built on every open. Nothing here sets the pickers back to
        // the values already shown in the fields.
        final Dialog dialog = new Dialog(WanshanJobActivity.this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(WanshanJobActivity.this).inflate(R.layout.botton_dialog, null);
        final LoopView info=root.findViewById(R.id.info_loop);
        final LoopView year=root.findViewById(R.id.year_loop);
        final LoopView xueli=root.findViewById(R.id.xueli_loop);
        info.setItems(infoList);
        year.setItems(yearList);
        xueli.setItems(xueliList);
        TextView cancel = (TextView) root.findViewById(R.id.cancle);
        TextView sure = (TextView) root.findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() { //取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() { //确定
            @Override
            public void onClick(View v) {
                // getSelectedItem() is used as an index into the list passed to that picker's
                // setItems. Confirming writes all three fields, even ones the user did not scroll.
                mInfo.setText(infoList.get(info.getSelectedItem()));
                mYear.setText(yearList.get(year.getSelectedItem()));
                mXueli.setText(xueliList.get(xueli.getSelectedItem()));
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        //设置窗口的大小及透明度
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度 ;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, because that mode's spec value is
        // 0. The layout therefore reports its natural content height, which becomes the window
        // height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();  //高度
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wanshan_job;
    }
}
