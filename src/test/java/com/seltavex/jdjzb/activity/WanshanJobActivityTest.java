/*
 * Drives the form in WanshanJobActivity under Robolectric. Submitting with nothing filled in, and
 * then with only name and phone filled in, each gives a toast and stores nothing. After a choice
 * is confirmed in the year dialog, a submit stores "1" in Hawk, starts MainActivity and finishes
 * the form.
 */
package com.seltavex.jdjzb.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.seltavex.jdjzb.MainActivity;
import com.seltavex.jdjzb.R;
import com.seltavex.jdjzb.activity.job.WanshanJobActivity;
import com.seltavex.library.tools.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WanshanJobActivityTest {
    @Test
    public void formRefusesMissingFieldsAndStoresTheFlagOnceChosen() {
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before the first click.
        WanshanJobActivity activity = Robolectric.buildActivity(WanshanJobActivity.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("张三");
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请选择信息", ShadowToast.getTextOfLatestToast());
        // The rejected submit must leave the Hawk key absent, since the final assert reads that
        // same key.
        assertFalse(Hawk.contains("alread_job_zsjzb"));

        activity.findViewById(R.id.year).performClick();
        // Clicking the year field shows a dialog, and getLatestDialog returns that dialog so its
        // wheels can be set directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoopView) dialog.findViewById(R.id.info_loop)).setValue(1);
        ((LoopView) dialog.findViewById(R.id.year_loop)).setValue(49);
        // Confirming must close the dialog and fill the three fields. The education field is
        // expected filled even though its wheel is never set here.
        dialog.findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("上班族", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        assertEquals("2013", ((TextView) activity.findViewById(R.id.year)).getText().toString());
        assertEquals("初中以下", ((TextView) activity.findViewById(R.id.xueli)).getText().toString());

        activity.findViewById(R.id.submit).performClick();
        assertEquals("1", Hawk.get("alread_job_zsjzb"));
        // A successful submit hands over to MainActivity and finishes this activity, so the form
        // is not left on the back stack.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
