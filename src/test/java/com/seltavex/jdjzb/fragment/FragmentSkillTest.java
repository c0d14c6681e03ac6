/*
 * Checks that the MainActivity list shows one row per row of the skill table opened through SQLdm.
 * Each row's icon must follow whether its tip has a preview. Tapping a row must start
 * JzjqDetailsActivity with that tip as a serializable extra. The details screen built from that
 * intent must show the tip's title, time and description.
 */
package com.seltavex.jdjzb.fragment;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavex.jdjzb.MainActivity;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.jzjq.JzjqDetailsActivity;
import com.seltavex.jdjzb.bean.JzjqBean;
import com.seltavex.jdjzb.utils.SQLdm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentSkillTest {
    @Test
    public void tabListsEveryTipAndTapShowsItsDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_home_list1);
        // The expected count is read straight from the database, so the test holds for any number
        // of rows.
        long rows = DatabaseUtils.queryNumEntries(new SQLdm().openDatabase(RuntimeEnvironment.getApplication()), "skill");
        assertEquals(rows, list.getAdapter().getItemCount());
        // Only rows that were laid out as children are checked. Child i matches data item i only
        // while the list sits unscrolled at the top.
        for (int i = 0; i < list.getChildCount(); i++) {
            JzjqBean tip = (JzjqBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(i);
            int icon = list.getChildAt(i).findViewById(R.id.icon).getVisibility();
            // An empty or null preview hides the icon; any other preview shows it.
            assertEquals(TextUtils.isEmpty(tip.getPreview()) ? View.GONE : View.VISIBLE, icon);
        }

        // The second row is used, so at least two rows must be laid out.
        View row = list.getChildAt(1);
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JzjqDetailsActivity.class.getName(), next.getComponent().getClassName());
        JzjqBean bean = (JzjqBean) next.getSerializableExtra("bean");
        assertEquals(((TextView) row.findViewById(R.id.title)).getText(), bean.getTitle());

        // The intent captured from the tap is passed unchanged to the details activity, so the
        // details screen reads its "bean" extra.
        JzjqDetailsActivity details = Robolectric.buildActivity(JzjqDetailsActivity.class, next).setup().get();
        assertEquals(bean.getTitle(), ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals(bean.getTime(), ((TextView) details.findViewById(R.id.time)).getText().toString());
        assertEquals(bean.getDesc(), ((TextView) details.findViewById(R.id.desc)).getText().toString());
    }
}
