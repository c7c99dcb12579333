package com.MELRAZO.ierek;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher that the manifest names, against the stand-in server, then the main
 * screen's entries printed. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		MainActivity main = Site.main();
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		System.out.println("Main screen, after the splash loaded the settings from 127.0.0.1:" + Site.server.port() + ":");
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			TextView entry = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.txttitle);
			System.out.println("  " + (i + 1) + ". " + entry.getText());
		}
	}
}
