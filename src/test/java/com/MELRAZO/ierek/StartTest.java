package com.MELRAZO.ierek;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.MELRAZO.ierek.shared.shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashLoadsTheYearsAndOpensTheMainScreen() throws Exception {
		MainActivity main = Site.main();
		assertArrayEquals(new String[] {"2016", "2017", "2018"}, shared.con_years);
		assertArrayEquals(new String[] {"2017", "2018"}, shared.Workshop_years);
		// The main screen's grid must hold nine entries.
		assertEquals(9, ((GridView) main.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	@Test
	public void offlineTheSplashUsesTheSettingsSavedLastTime() throws Exception {
		// Preference file years, key y, holds the eventSettings answer as a JSON string for the
		// offline splash to read.
		RuntimeEnvironment.getApplication().getSharedPreferences("years", Context.MODE_PRIVATE).edit()
				.putString("y", "{\"eventSettings\":{\"conferenceStart\":\"2010\",\"conferenceEnd\":\"2011\","
						+ "\"workshopStart\":\"2012\",\"workshopEnd\":\"2012\"}}").commit();
		Site.offline();
		// Opened with a null intent rather than through the launcher intent that Site.main uses.
		Site.follow(Site.open(cover.class, null), MainActivity.class);
		assertArrayEquals(new String[] {"2010", "2011"}, shared.con_years);
		assertArrayEquals(new String[] {"2012"}, shared.Workshop_years);
	}

	@Test
	public void offlineWithNothingSavedTheSplashSaysSoAndCloses() throws Exception {
		Site.offline();
		cover splash = Robolectric.buildActivity(cover.class).setup().get();
		// The lin_lay view must already be visible when setup returns.
		assertEquals(View.VISIBLE, splash.findViewById(R.id.lin_lay).getVisibility());
		Site.await(splash::isFinishing);
		assertEquals("Check Internet Connection ", ShadowToast.getTextOfLatestToast());
		// The splash finishes without starting any other screen.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
