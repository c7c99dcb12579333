package com.MELRAZO.ierek;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.MELRAZO.ierek.about_contact.About_Contact;
import com.MELRAZO.ierek.blogs.blog_activity;
import com.MELRAZO.ierek.comittee.comitte;
import com.MELRAZO.ierek.parse.*;
import com.MELRAZO.ierek.partener_sponsers.partners_sponsers;
import com.MELRAZO.ierek.study_abroad.Study_abroad_activity;
import com.MELRAZO.ierek.whatson.Whats_on;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: the parsers' edges and the offline caches. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void parsersGiveNullForNoAnswer() {
		// Each entry point, given a null answer, must return null rather than throw.
		assertNull(new json_home().setting_home(null));
		assertNull(new parse_blogs().get_blogs(null));
		assertNull(new parse_committee().setting_home(null));
		assertNull(new parse_conferences().setting_home(null));
		assertNull(new parse_study().setting_home(null));
		assertNull(new parse_paper().setting_home(null));
		assertNull(new parse_abstract().setting_home(null));
		assertNull(new Parse_user_events().setting_home(null));
		assertNull(new parse_year().setting_years(null));
		assertNull(new parse_login().setting_home(null));
		assertNull(new parse_login().setting_getall(null));
		assertNull(new parse_page().setting_home(null));
		assertNull(new paser_partners_sponser().setting_home(null));
	}

	@Test
	public void parsersOnMissingKeys() throws Exception {
		// The post has no third field, so that slot comes back as an empty string, not null.
		String[][] committee = new parse_committee().setting_home(json("{posts:[{title:'A',content:'c'}]}"));
		assertArrayEquals(new String[] {"A", "c", ""}, committee[0]);

		// The second post has only an ID, so its missing title and thumbnail become null, unlike
		// the committee parser's empty string.
		String[][] events = new parse_conferences().setting_home(json("{posts:[{ID:'1',post_title:'T',thumbnail:'u'},{ID:'2'}]}"));
		assertArrayEquals(new String[] {"1", "T", "u"}, events[0]);
		assertArrayEquals(new String[] {"2", null, null}, events[1]);

		assertNull(new parse_year().setting_years(json("{}")));
		// The numbers come back as strings in the order conferenceStart, conferenceEnd,
		// workshopStart, workshopEnd. workshopEnd is absent here, so the fourth slot is null.
		assertArrayEquals(new String[] {"2016", "2018", "2017", null}, new parse_year().setting_years(
				json("{eventSettings:{conferenceStart:2016,conferenceEnd:2018,workshopStart:2017}}")));

		// An empty posts array gives null, not an empty array.
		assertNull(new parse_login().setting_home(json("{posts:[]}")));
		// Here posts is an object, not an array. The display name lands in slot 1, and a missing
		// key gives null.
		String[] profile = new parse_login().setting_getall(json("{posts:{loggedin:'true',display_name:'D'}}"));
		assertEquals("D", profile[1]);
		assertNull(profile[2]);

		// setting_getall takes the post whose ID equals the given string and returns its sections
		// as title/text pairs. ID "8" matches no post, so the result is null.
		JSONObject featured = json("{posts:[{ID:'7',sections:[{title:'S',text:'x'}]}]}");
		assertNull(new json_home().setting_getall(featured, "8"));
		assertArrayEquals(new String[] {"S", "x"}, new json_home().setting_getall(featured, "7")[0]);
		// getsections looks up a detail by title inside a post by title. "E" matches no detail,
		// while lower-case "d" and "p" still find detail "D" under post "P".
		JSONObject study = json("{posts:[{title:'P',details:[{title:'D',sections:[{title:'S',content:'c'}]}]}]}");
		assertNull(new parse_study().getsections(study, "E", "P"));
		assertArrayEquals(new String[] {"S", "c"}, new parse_study().getsections(study, "d", "p")[0]);

		// Only each post's content is kept, in post order; titles are dropped.
		assertArrayEquals(new String[] {"c0", "c1"}, new parse_page().setting_home(json("{posts:[{title:'a',content:'c0'},{title:'b',content:'c1'}]}")));
		assertArrayEquals(new String[] {"u", null}, new paser_partners_sponser().setting_home(json("{posts:[{logo:'u'},{}]}")));
	}

	@Test
	public void offlineEachScreenShowsWhatItSavedLastTime() throws Exception {
		Site.up();
		// Each pair is the preferences file and the key that the screen at the same index must
		// write after loading online; lists holds that screen's list view id.
		String[][] caches = {{"whatson", "what"}, {"blogs", "blog"}, {"comitte", "com"}, {"part", "xyz"}, {"study", "arst"}};
		Class<?>[] screens = {Whats_on.class, blog_activity.class, comitte.class, partners_sponsers.class, Study_abroad_activity.class};
		int[] lists = {R.id.listcon, R.id.listcon, R.id.list_comiit, R.id.gridView1, R.id.listcon};
		int[] online = new int[screens.length];
		for (int i = 0; i < screens.length; i++) {
			// The row counts seen online are the baseline for the offline pass.
			online[i] = rows(screens[i], lists[i]);
			assertTrue(caches[i][0], prefs(caches[i][0]).contains(caches[i][1]));
		}
		// Type 0 of About_Contact must leave its HTML under key "0" of the about preferences.
		String about = page(0);
		assertTrue(prefs("about").getString("0", "").length() > 0);
		Site.offline();
		for (int i = 0; i < screens.length; i++) {
			// The same count must now come from the cache; the class name labels a failure.
			assertEquals(screens[i].getSimpleName(), online[i], rows(screens[i], lists[i]));
		}
		assertEquals(about, page(0));
	}

	@Test
	public void offlineWithNothingSavedEachScreenSaysSo() throws Exception {
		Site.up();
		// Nothing has been saved in this test's fresh application, so each screen finds neither a
		// network nor a cache.
		Site.offline();
		// The expected texts differ in spacing, punctuation and line breaks, and are matched
		// exactly.
		Object[][] screens = {{Whats_on.class, "No Data Found !\n Check Internet Connection "},
				{blog_activity.class, "No Data Found !\n Check Internet Connection "},
				{comitte.class, "No Data Found !! \nCheck Internet Connection "},
				{partners_sponsers.class, "Check Internet Connection "},
				{Study_abroad_activity.class, "No Data Found !!"}};
		for (Object[] s : screens) {
			// Clears earlier toasts so that the wait below ends only on this screen's own toast.
			ShadowToast.reset();
			Site.open(((Class<?>) s[0]).asSubclass(Activity.class), null);
			Site.await(() -> ShadowToast.getLatestToast() != null);
			assertEquals(s[1], ShadowToast.getTextOfLatestToast());
		}
		assertTrue(page(1).endsWith("Organizer"));
	}

	/**
	 * If the list never gets a row, Site.await fails after its 15-second limit.
	 */
	private static int rows(Class<?> screen, int list) throws Exception {
		AdapterView<?> view = (AdapterView<?>) Site.open(screen.asSubclass(Activity.class), null).findViewById(list);
		Site.loaded(view);
		return view.getAdapter().getCount();
	}

	/**
	 * Returns the HTML that the WebView was last given through loadDataWithBaseURL, once the
	 * shadow has recorded one.
	 */
	private static String page(int type) throws Exception {
		Activity a = Site.open(About_Contact.class, new Intent().putExtra("type", type));
		WebView web = (WebView) a.findViewById(R.id.webView1);
		Site.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	private static android.content.SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Android's org.json parser accepts the unquoted names and single-quoted strings used in these
	 * tests.
	 */
	private static JSONObject json(String text) throws Exception {
		return new JSONObject(text);
	}
}
