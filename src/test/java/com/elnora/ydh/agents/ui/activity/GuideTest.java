/*
 * Robolectric tests for the two guide screens. Each test checks the page count against both the
 * ViewPager adapter and the CircleIndicator's dots, then checks which page leads on. The intro
 * guide starts OpenMallActivity only from its last page. The corporate guide shows its begin
 * button only on the fourth page, and that button leads to CordovaLoginActivity. Both screens
 * finish after starting the next one.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elnora.ydh.agents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * The page views are read from the activity's private mGuideItems field by reflection, so
     * renaming that field breaks these tests.
     */
    private static List<View> pages(Activity activity, int count) {
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        assertEquals(count, pager.getAdapter().getCount());
        assertEquals(count, ((CircleIndicator) activity.findViewById(R.id.mCircleIndicator)).getChildCount());
        return ReflectionHelpers.getField(activity, "mGuideItems");
    }

    @Test
    public void introGuideOpensTheMallFromItsLastPageOnly() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        List<View> pages = pages(activity, 3);
        // performClick returns false when no click listener is set, so the first two intro pages
        // must have none.
        assertFalse(pages.get(0).performClick());
        assertFalse(pages.get(1).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Only the third page has a listener, and clicking it both starts the mall screen and
        // finishes the guide.
        assertTrue(pages.get(2).performClick());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenMallActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void corporateGuideShowsBeginOnTheFourthPageOnly() {
        GuideCorpActivity activity = Robolectric.buildActivity(GuideCorpActivity.class).setup().get();
        List<View> pages = pages(activity, 4);
        // Pages 0 to 2 must keep btnBegin GONE; only page 3 shows it.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, pages.get(i).findViewById(R.id.btnBegin).getVisibility());
        }
        View begin = pages.get(3).findViewById(R.id.btnBegin);
        assertEquals(View.VISIBLE, begin.getVisibility());

        begin.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CordovaLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
