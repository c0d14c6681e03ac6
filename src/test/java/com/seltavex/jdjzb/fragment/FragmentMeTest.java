/*
 * Checks the me tab of MainActivity and the settings screen under Robolectric. Login state lives
 * in Hawk keys: the tests write them directly and read them back after logging out. meTab opens
 * the tab and flushes the main looper. assertRendered compares the name text and three
 * visibilities, and assertOpens checks which activity a click starts. Delayed answers are reached
 * by advancing the main looper clock by two seconds.
 */
package com.seltavex.jdjzb.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.MainActivity;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.login.LoginActivity;
import com.seltavex.jdjzb.activity.setting.SettingActivity;
import com.seltavex.jdjzb.activity.zhaoren.ZhaorenActivity;
import com.seltavex.jdjzb.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentMeTest {
    /**
     * Idling the main looper runs the work the tab click posted to the main thread, so the tab's
     * views can be found.
     */
    private static MainActivity meTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * hint, login and goOut are View visibility constants, such as View.GONE.
     */
    private static void assertRendered(MainActivity activity, String name, int hint, int login, int goOut) {
        assertEquals(name, ((TextView) activity.findViewById(R.id.activity_me_name)).getText().toString());
        assertEquals(hint, activity.findViewById(R.id.activity_me_name_hint).getVisibility());
        assertEquals(login, activity.findViewById(R.id.login).getVisibility());
        assertEquals(goOut, activity.findViewById(R.id.goOut).getVisibility());
    }

    private static void assertOpens(MainActivity activity, int id, Class<?> target) {
        activity.findViewById(id).performClick();
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rendersTheLoginStateAndGoOutLogsOut() {
        MainActivity activity = meTab();
        assertRendered(activity, "点击登录", View.VISIBLE, View.VISIBLE, View.GONE);

        // Writing the Hawk keys alone does not redraw the tab. The redraw happens when a
        // MessageEvent with code 1 is posted on the default EventBus.
        Hawk.put("zsjzb_already_login", "1");
        Hawk.put("zsjzb_name", "13800000000");
        EventBus.getDefault().post(new MessageEvent(1));
        assertRendered(activity, "13800000000", View.INVISIBLE, View.GONE, View.VISIBLE);

        // Logging out removes the login key and restores the logged-out view without any further
        // event.
        activity.findViewById(R.id.goOut).performClick();
        assertFalse(Hawk.contains("zsjzb_already_login"));
        assertRendered(activity, "点击登录", View.VISIBLE, View.VISIBLE, View.GONE);
    }

    @Test
    public void gatedEntriesOpenLoginUntilLoggedIn() {
        MainActivity activity = meTab();
        // Both entries lead to LoginActivity while the login key is absent.
        assertOpens(activity, R.id.fabu_submit, LoginActivity.class);
        assertOpens(activity, R.id.login, LoginActivity.class);
        Hawk.put("zsjzb_already_login", "1");
        // No event is posted after setting the key, so this passes only if the login check is made
        // at click time.
        assertOpens(activity, R.id.fabu_submit, ZhaorenActivity.class);
        assertOpens(activity, R.id.home_setting, SettingActivity.class);
    }

    @Test
    public void updateCheckAndClearingAnswerAfterTwoSeconds() {
        MainActivity activity = meTab();
        activity.findViewById(R.id.gengxin).performClick();
        // The update answer is delayed, so the toast appears only after two seconds of main looper
        // time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.qingli).performClick();
        // Clearing first leaves a fixed size shown. Two seconds later the size reads zero and the
        // success toast appears.
        assertEquals("12.6M", ((TextView) activity.findViewById(R.id.lajinumber)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("0.00M", ((TextView) activity.findViewById(R.id.lajinumber)).getText().toString());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsLogOutAndClose() {
        // SettingActivity has its own goOut: it removes the same login key and finishes the
        // screen.
        Hawk.put("zsjzb_already_login", "1");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.goOut).performClick();
        assertFalse(Hawk.contains("zsjzb_already_login"));
        assertEquals(true, activity.isFinishing());
    }
}
