package com.MELRAZO.ierek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsTheSplash() throws Exception {
		Site.up();
		android.content.Context app = RuntimeEnvironment.getApplication();
		assertEquals(ParseApplication.class, app.getClass());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(View.VISIBLE, splash.findViewById(R.id.lin_lay).getVisibility());
		assertNotNull(splash.findViewById(R.id.loading));
	}
}
