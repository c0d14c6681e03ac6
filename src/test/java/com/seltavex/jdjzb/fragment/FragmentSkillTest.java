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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentSkillTest {
    @Test
    public void tabListsEveryTipAndTapOpensItsDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_home_list1);
        long rows = DatabaseUtils.queryNumEntries(new SQLdm().openDatabase(RuntimeEnvironment.getApplication()), "skill");
        assertEquals(rows, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            JzjqBean tip = (JzjqBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(i);
            int icon = list.getChildAt(i).findViewById(R.id.icon).getVisibility();
            assertEquals(TextUtils.isEmpty(tip.getPreview()) ? View.GONE : View.VISIBLE, icon);
        }

        View row = list.getChildAt(1);
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JzjqDetailsActivity.class.getName(), next.getComponent().getClassName());
        JzjqBean bean = (JzjqBean) next.getSerializableExtra("bean");
        assertEquals(((TextView) row.findViewById(R.id.title)).getText(), bean.getTitle());
        assertEquals(((TextView) row.findViewById(R.id.desc)).getText(), bean.getDesc());
    }

    @Test
    public void detailsShowTheTipTheyAreGiven() {
        JzjqBean bean = new JzjqBean();
        bean.setTitle("不交任何押金");
        bean.setTime("2026-11-05");
        bean.setDesc("正规兼职不会收取押金。");
        JzjqDetailsActivity activity = Robolectric.buildActivity(JzjqDetailsActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        assertEquals("不交任何押金", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-11-05", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        assertEquals("正规兼职不会收取押金。", ((TextView) activity.findViewById(R.id.desc)).getText().toString());
    }
}
