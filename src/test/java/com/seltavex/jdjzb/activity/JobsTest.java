/*
 * Drives the job screens under Robolectric. The new-jobs list loads after a progress dialog, its
 * rows open JobDetailsActivity with extras built from the bean, and the details screen renders its
 * extras and a recommendation list. Sign-up branches on the login and profile flags, and login
 * checks its fields before storing the account. Hawk values set in one step stay in place for
 * later details() calls in the same test, so the order of steps in the sign-up test matters.
 */
package com.seltavex.jdjzb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.jianzhi.NewJzActivity;
import com.seltavex.jdjzb.activity.job.JobDetailsActivity;
import com.seltavex.jdjzb.activity.job.WanshanJobActivity;
import com.seltavex.jdjzb.activity.login.LoginActivity;
import com.seltavex.jdjzb.bean.JzListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The new-jobs list, job details, sign-up and login. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Each call builds a fresh details activity from the same four extras. Both detail tests use
     * it.
     */
    private static JobDetailsActivity details() {
        Intent intent = new Intent().putExtra("title", "超市促销员").putExtra("other", "周结·促销·3")
                .putExtra("name", "王").putExtra("company", "鑫鑫超市");
        return Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start.
     */
    private static void assertStarted(Activity activity, Class<?> target) {
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newJobsListShowsFifteenJobsAfterTheProgressAndTapOpensDetails() {
        NewJzActivity activity = Robolectric.buildActivity(NewJzActivity.class,
                new Intent().putExtra("title", "最新兼职")).setup().get();
        assertEquals("最新兼职", activity.getTitle());
        RecyclerView list = activity.findViewById(R.id.fragment_home_list1);
        // The progress dialog is the latest dialog shown during setup. The list stays INVISIBLE
        // until loading ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(View.INVISIBLE, list.getVisibility());

        // Advancing the looper clock by 500 ms runs the delayed load. The asserts below hold only
        // if the loading delay fits within that time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(15, list.getAdapter().getItemCount());
        // Every expected value below comes from this bean at index 1, so the test does not depend
        // on the contents of the JSON.
        JzListBean job = (JzListBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(1);
        // Child 1 is adapter position 1 only because the list is still scrolled to the top after
        // layout.
        View row = list.getChildAt(1);
        // For a headcount of 3 the row reads 人数：3人.
        assertEquals("人数：" + job.getHire_number() + "人", ((TextView) row.findViewById(R.id.need)).getText());

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(job.getTitle(), next.getStringExtra("title"));
        assertEquals(job.getMerchant_info().getReal_name(), next.getStringExtra("name"));
        assertEquals(job.getMerchant_info().getCompany_name(), next.getStringExtra("company"));
        // For payment 周结, type 促销 and headcount 3 the extra is 周结·促销·3, the same form that
        // details() passes in.
        assertEquals(job.getPayment_type_str() + "·" + job.getJob_type_str() + "·" + job.getHire_number(),
                next.getStringExtra("other"));
    }

    @Test
    public void detailsShowTheExtrasAndRecommendationsAndTheUpArrowCloses() {
        JobDetailsActivity activity = details();
        assertEquals("超市促销员", text(activity, R.id.title));
        assertEquals("周结·促销·3", text(activity, R.id.other));
        // The details screen appends 先生 to the name extra, so 王 is shown as 王先生.
        assertEquals("王先生", text(activity, R.id.name));
        assertEquals("鑫鑫超市", text(activity, R.id.company));
        RecyclerView list = activity.findViewById(R.id.data_list);
        // The recommendation list also has 15 entries, and its first row's address is expected to
        // read 全国.
        assertEquals(15, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("全国", ((TextView) row.findViewById(R.id.address)).getText());

        // Tapping a recommendation opens JobDetailsActivity again, with that row's title as the
        // extra.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((TextView) row.findViewById(R.id.title)).getText(), next.getStringExtra("title"));

        // The navigation button is found by its type, ImageButton, among the toolbar's children.
        // Clicking it must finish the activity.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signUpTakesTheBranchOfTheLoginAndProfileFlags() {
        JobDetailsActivity loggedOut = details();
        loggedOut.findViewById(R.id.submit).performClick();
        // When logged out, the tap shows a toast first. No screen starts until one second of
        // looper time has passed.
        assertEquals("登录后报名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loggedOut).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertStarted(loggedOut, LoginActivity.class);

        // With the login flag set but no profile flag, the tap opens the profile form and closes
        // the details screen at once.
        Hawk.put("zsjzb_already_login", "1");
        JobDetailsActivity noProfile = details();
        noProfile.findViewById(R.id.submit).performClick();
        assertStarted(noProfile, WanshanJobActivity.class);
        assertTrue(noProfile.isFinishing());

        // With both flags set, the success toast and the finish come only after a delay, which two
        // seconds of looper time covers.
        Hawk.put("alread_job_zsjzb", "1");
        JobDetailsActivity signUp = details();
        signUp.findViewById(R.id.submit).performClick();
        assertFalse(signUp.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndStoresTheAccount() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.account)).setText("13800000000");
        activity.findViewById(R.id.login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A refused attempt must not leave a login flag behind.
        assertFalse(Hawk.contains("zsjzb_already_login"));

        ((EditText) activity.findViewById(R.id.password)).setText("secret");
        activity.findViewById(R.id.login).performClick();
        // Only checks that the flag is non-empty, not its exact value.
        assertFalse(Hawk.get("zsjzb_already_login", "").isEmpty());
        // The stored name is the raw account text as typed.
        assertEquals("13800000000", Hawk.get("zsjzb_name"));
        assertTrue(activity.isFinishing());
    }
}
