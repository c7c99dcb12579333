package com.MELRAZO.ierek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.SiteServer;

/**
 * Test helper: the stand-in server on 127.0.0.1, reached through the JVM's proxy settings, and
 * the waits and taps the tests share.
 */
public final class Site {

	static SiteServer server;

	/** Starts the stand-in once and points every http request of the app at it. */
	public static void up() throws Exception {
		if (server == null) {
			server = SiteServer.start();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
	}

	/** Starts the app from the launcher that the manifest names and waits for the main screen. */
	public static MainActivity main() throws Exception {
		up();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return follow(open(cover.class, launch), MainActivity.class);
	}

	/** Runs the main looper until the condition holds (AsyncTasks run on real threads). */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** A step of a test that may throw. */
	public interface Step {
		void run() throws Exception;
	}

	/** Runs the step with the network up but the site unreachable: every connection is closed at once. */
	public static void unreachable(Step step) throws Exception {
		try (ServerSocket mute = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			new Thread(() -> { try { while (true) mute.accept().close(); } catch (Exception closed) { } }).start();
			String port = System.getProperty("http.proxyPort");
			System.setProperty("http.proxyPort", String.valueOf(mute.getLocalPort()));
			try {
				step.run();
			} finally {
				System.setProperty("http.proxyPort", port);
			}
		}
	}

	public static void offline() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Builds and shows an activity as the app starts it. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the activity's next started intent and opens the screen that it names. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(expected.getName()));
		return open(expected, next);
	}

	/** Taps a list row as a person would: the adapter's view, through the list's listener. */
	public static View tap(AdapterView<?> list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		return row;
	}

	/** Waits until the window shows the list's rows, and checks that each row's words stand on one line. */
	public static void oneLine(Activity window, int rows) throws InterruptedException {
		AdapterView<?> list = window.findViewById(R.id.list_menu);
		await(() -> list.getChildCount() == rows);
		for (int i = 0; i < rows; i++) {
			TextView entry = list.getChildAt(i).findViewById(R.id.txt_menu_item);
			assertEquals(entry.getText().toString(), 1, entry.getLineCount());
		}
	}

	/** Waits until the list has an adapter with rows. */
	public static void loaded(AdapterView<?> list) throws InterruptedException {
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
	}
}
