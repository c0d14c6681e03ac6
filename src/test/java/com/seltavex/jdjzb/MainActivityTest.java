/*
 * Checks MainActivity's tabs. After setup the first fragment is FragmentSkill and visible while
 * FragmentMe is hidden, and clicking each tab swaps their visibility. The new-jobs tab starts
 * NewJzActivity with its own label as the title.
 */
package com.seltavex.jdjzb;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.seltavex.jdjzb.activity.jianzhi.NewJzActivity;
import com.seltavex.jdjzb.fragment.FragmentMe;
import com.seltavex.jdjzb.fragment.FragmentSkill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tabsShowEachFragmentAndOpenTheNewJobsList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getFragments follows add order, so index 0 is the tips fragment and index 1 the Me
        // fragment, as initView adds them.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment skill = fragments.get(0);
        Fragment me = fragments.get(1);
        assertTrue(skill instanceof FragmentSkill && skill.isVisible());
        assertTrue(me instanceof FragmentMe && !me.isVisible());

        activity.findViewById(R.id.tab_me).performClick();
        // The click's commit is asynchronous, so idling the main looper applies it before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(me.isVisible());
        assertFalse(skill.isVisible());

        activity.findViewById(R.id.tab_skill).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(skill.isVisible());
        assertFalse(me.isVisible());

        // This start is read from the shadow, so no NewJzActivity is actually created.
        activity.findViewById(R.id.tab_new).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewJzActivity.class.getName(), next.getComponent().getClassName());
        // Expects the layout's tab_new label to be 最新兼职, because onClick passes the label text on
        // as the title.
        assertEquals("最新兼职", next.getStringExtra("title"));
    }
}
