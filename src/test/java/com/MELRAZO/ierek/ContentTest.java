/*
 * Robolectric tests that walk the public screens from the main grid and the side menu. Each test
 * taps a row, takes the screen that was started and checks the texts, HTML, images or toasts it
 * ends with. The helpers at the bottom wrap the common moves: open a grid position, fetch a list,
 * read each row's text by building its view, and read the HTML last handed to a WebView. Lists and
 * images fill in asynchronously, so checks that follow a load are wrapped in Site.await.
 */
package com.MELRAZO.ierek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.MELRAZO.ierek.about_contact.About_Contact;
import com.MELRAZO.ierek.blogs.blog_activity;
import com.MELRAZO.ierek.blogs.blog_content;
import com.MELRAZO.ierek.comittee.comitte;
import com.MELRAZO.ierek.comittee.comitte_content;
import com.MELRAZO.ierek.conferences.conferences;
import com.MELRAZO.ierek.conferences.conferencewebview;
import com.MELRAZO.ierek.conferences.single_conference_screen;
import com.MELRAZO.ierek.educatinpages.Education_page;
import com.MELRAZO.ierek.educatinpages.page_education_content;
import com.MELRAZO.ierek.menu.menus;
import com.MELRAZO.ierek.partener_sponsers.partners_sponsers;
import com.MELRAZO.ierek.study_abroad.Single_study;
import com.MELRAZO.ierek.study_abroad.Study_abroad_activity;
import com.MELRAZO.ierek.study_abroad.Study_sections;
import com.MELRAZO.ierek.whatson.Whats_on;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	@Test
	public void whatsOnOpensAnEventsSectionsAndASectionsPage() throws Exception {
		// Position 0 of the main grid leads to Whats_on, and the event title picked here must
		// reappear as the next screen's heading.
		Whats_on on = fromMain(0, Whats_on.class);
		AdapterView<?> list = list(on, R.id.listcon);
		assertEquals(List.of("Green Cities Forum 2016", "Heritage and Tourism Workshop"), texts(list, R.id.txtposttitle));
		Site.tap(list, 0);
		single_conference_screen event = Site.follow(on, single_conference_screen.class);
		assertEquals("Green Cities Forum 2016", text(event, R.id.txtintro_title));
		AdapterView<?> sections = list(event, R.id.listindroduction);
		assertEquals(List.of("Overview", "Call for Papers"), texts(sections, R.id.txt_con_intro));
		// Tapping the second section hands its title and HTML to conferencewebview, which page
		// checks against the header and the WebView.
		Site.tap(sections, 1);
		page(Site.follow(event, conferencewebview.class), "Call for Papers", "<p>Abstracts are due <b>15 March 2016</b>.</p>");
	}

	@Test
	public void conferencesAndWorkshopsByYear() throws Exception {
		MainActivity main = Site.main();
		// Grid positions 1 and 2 both open conferences. The second half of this test shows that
		// each position brings its own years and list.
		conferences con = open(main, 1, conferences.class);
		AdapterView<?> years = con.findViewById(R.id.hlvSimpleList);
		assertEquals(List.of("2016", "2017", "2018"), texts(years, R.id.txtdate));
		AdapterView<?> list = list(con, R.id.listcon);
		assertEquals(List.of("Sustainable Architecture Conference", "Urban Planning and Transport Conference"),
				texts(list, R.id.txtposttitle));
		// Picking the second year reloads the list in the background, so the test waits until the
		// titles change instead of asserting at once.
		Site.tap(years, 1);
		Site.await(() -> texts(list, R.id.txtposttitle).equals(List.of("Water Resources Conference")));
		Site.tap(list, 0);
		single_conference_screen event = Site.follow(con, single_conference_screen.class);
		assertEquals("Water Resources Conference", text(event, R.id.txtintro_title));
		AdapterView<?> sections = list(event, R.id.listindroduction);
		assertEquals(List.of("About", "Dates"), texts(sections, R.id.txt_con_intro));
		Site.tap(sections, 1);
		page(Site.follow(event, conferencewebview.class), "Dates", "<p>20-22 March 2017, Luxor.</p>");

		conferences work = open(main, 2, conferences.class);
		AdapterView<?> workYears = work.findViewById(R.id.hlvSimpleList);
		assertEquals(List.of("2017", "2018"), texts(workYears, R.id.txtdate));
		AdapterView<?> workList = list(work, R.id.listcon);
		assertEquals(List.of("GIS Mapping Workshop"), texts(workList, R.id.txtposttitle));
		Site.tap(workYears, 1);
		Site.await(() -> texts(workList, R.id.txtposttitle).equals(List.of("Academic Writing Workshop")));
	}

	@Test
	public void offlineConferencesShowTheListSavedForThatYear() throws Exception {
		conferences con = fromMain(1, conferences.class);
		list(con, R.id.listcon);
		// The first online load must have saved something in the "conf" preferences, or the
		// offline screen below would have nothing to show.
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("conf", 0).contains("02016"));
		Site.offline();
		// The screen is reopened with the same Intent, so it asks for the same year while offline.
		conferences again = Site.open(conferences.class, con.getIntent());
		AdapterView<?> list = list(again, R.id.listcon);
		assertEquals(List.of("Sustainable Architecture Conference", "Urban Planning and Transport Conference"),
				texts(list, R.id.txtposttitle));
		Site.tap(list, 1);
		AdapterView<?> sections = list(Site.follow(again, single_conference_screen.class), R.id.listindroduction);
		// Offline rows still carry each section's HTML in txt_content.
		assertEquals(List.of("<p>Mobility and planning for growing cities.</p>", "<p>8-10 November 2016, Cairo.</p>"),
				texts(sections, R.id.txt_content));
		// The second year was never loaded online, so offline it ends in the "No Data Found"
		// toast.
		Site.tap(again.findViewById(R.id.hlvSimpleList), 1);
		Site.await(() -> "No Data Found !!".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void blogsListWithDatesOpensAPost() throws Exception {
		blog_activity blogs = fromMain(3, blog_activity.class);
		AdapterView<?> list = list(blogs, R.id.listcon);
		assertEquals(List.of("How to Write a Strong Abstract", "Travelling to Our Conferences", "Meet the 2016 Keynote Speakers"),
				texts(list, R.id.txtposttitle));
		// textView1 holds each post's date, in the same order as the titles.
		assertEquals(List.of("2016-02-10", "2016-01-22", "2015-12-05"), texts(list, R.id.textView1));
		Site.tap(list, 1);
		// blog_content extends conferencewebview, so the post's HTML is read from the same
		// webView1.
		assertEquals("<p>Most venues are a short taxi ride from the airport.</p>", web(Site.follow(blogs, blog_content.class)));
	}

	@Test
	public void studyAbroadInfoDetailsSectionsAndPage() throws Exception {
		Study_abroad_activity study = fromMain(4, Study_abroad_activity.class);
		AdapterView<?> list = list(study, R.id.listcon);
		assertEquals(List.of("Study in Germany", "Study in Italy"), texts(list, R.id.txtposttitle));
		assertEquals("Study Abroad", text(study, R.id.txt_work_con_title));
		// The row view is built directly. Tapping its icon must open a dialog carrying that row's
		// title and description.
		ImageView icon = list.getAdapter().getView(1, null, list).findViewById(R.id.imageView1);
		assertNotNull(icon.getDrawable());
		icon.performClick();
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info.isShowing());
		assertEquals("Study in Italy", ((TextView) info.findViewById(R.id.txttitle)).getText().toString());
		assertEquals("Historic universities and programmes taught in English.",
				((TextView) info.findViewById(R.id.textView1)).getText().toString());
		Site.tap(list, 0);
		Single_study details = Site.follow(study, Single_study.class);
		assertEquals("Study in Germany", text(details, R.id.txtintro_title));
		AdapterView<?> detailList = list(details, R.id.listindroduction);
		assertEquals(List.of("Universities", "Costs"), texts(detailList, R.id.txt_con_intro));
		Site.tap(detailList, 1);
		Study_sections sections = Site.follow(details, Study_sections.class);
		AdapterView<?> sectionList = list(sections, R.id.listindroduction);
		assertEquals(List.of("Tuition", "Housing"), texts(sectionList, R.id.txt_con_intro));
		hidden(sectionList);
		Site.tap(sectionList, 1);
		page(Site.follow(sections, conferencewebview.class), "Housing", "<p>Shared flats are the cheapest option.</p>");
	}

	@Test
	public void committeeWithPhotosOpensAMember() throws Exception {
		comitte com = fromMain(5, comitte.class);
		AdapterView<?> list = list(com, R.id.list_comiit);
		assertEquals(List.of("Prof. Laila Mansour", "Dr. Karim Fahmy", "Dr. Sara Nabil"), texts(list, R.id.txtname));
		List<ImageView> photos = images(list, R.id.image_commite);
		// Members with photos get them asynchronously as bitmaps. The third member has none, so
		// its view keeps no drawable and shows the logo as background.
		Site.await(() -> photos.get(0).getDrawable() instanceof BitmapDrawable && photos.get(1).getDrawable() instanceof BitmapDrawable);
		assertNull(photos.get(2).getDrawable());
		assertEquals(R.drawable.logo, shadowOf(photos.get(2).getBackground()).getCreatedFromResId());
		Site.tap(list, 1);
		comitte_content member = Site.follow(com, comitte_content.class);
		assertEquals("Dr. Karim Fahmy", text(member, R.id.txtname));
		assertEquals("<p>Urban planner and transport researcher.</p>", web(member));
	}

	@Test
	public void partnersGridOfLogos() throws Exception {
		partners_sponsers partners = fromMain(6, partners_sponsers.class);
		AdapterView<?> grid = list(partners, R.id.gridView1);
		// Three logos, all expected to arrive as bitmaps once their background loads finish.
		assertEquals(3, grid.getAdapter().getCount());
		List<ImageView> logos = images(grid, R.id.image_sponser);
		Site.await(() -> logos.stream().allMatch(i -> i.getDrawable() instanceof BitmapDrawable));
	}

	@Test
	public void aboutUsAndContactUsPages() throws Exception {
		MainActivity main = Site.main();
		// Position 8 opens About Us and position 7 opens Contact Us, both through About_Contact.
		// styled allows a style block in front of the page HTML.
		About_Contact about = open(main, 8, About_Contact.class);
		assertEquals("About Us", text(about, R.id.textView1));
		styled(about, "<p>We organise international scientific conferences and workshops.</p><p>Founded in 2012, we have run more than forty events.</p>");
		About_Contact contact = open(main, 7, About_Contact.class);
		assertEquals("Contact Us", text(contact, R.id.textView1));
		styled(contact, "<p>E-mail: <a href=\"mailto:info@northwind.example\">info@northwind.example</a></p><p>Phone: +20 3 555 0100</p>");
		// a site that can't be reached is told once, not tried again and again
		Site.unreachable(() -> {
			// Counting toasts before opening lets the test require exactly one new toast. The
			// sleep and the extra await give any repeated attempt time to add a second one.
			int shown = ShadowToast.shownToastCount();
			open(main, 8, About_Contact.class);
			Site.await(() -> ShadowToast.shownToastCount() > shown);
			Thread.sleep(500);
			Site.await(() -> true);
			assertEquals(shown + 1, ShadowToast.shownToastCount());
		});
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void sideMenuOpensEachScreenAndPages() throws Exception {
		MainActivity main = Site.main();
		main.findViewById(R.id.btnmenu).performClick();
		menus menu = Site.follow(main, menus.class);
		Site.oneLine(menu, 8);
		AdapterView<?> entries = menu.findViewById(R.id.list_menu);
		// screens, types and titles run in parallel, one entry per menu row. -1 matches the
		// default passed to getIntExtra, so it also fits an Intent without a "type" extra, and
		// null fits one without a "title".
		Class<?>[] screens = {MainActivity.class, conferences.class, conferences.class, comitte.class,
				partners_sponsers.class, partners_sponsers.class, Education_page.class, Education_page.class};
		int[] types = {-1, 0, 2, -1, 0, 1, 0, 1};
		String[] titles = {null, "Conference", "Workshop", null, "Partners", "Sponsers", "Studying abroad", "Pages"};
		List<Intent> sent = new ArrayList<>();
		for (int i = 0; i < screens.length; i++) {
			Site.tap(entries, i);
			// Each tap's Intent is taken in the order it was started. Keeping them lets entries 6
			// and 7 be opened afterwards.
			Intent in = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), in.getComponent().getClassName());
			assertEquals(types[i], in.getIntExtra("type", -1));
			assertEquals(titles[i], in.getStringExtra("title"));
			sent.add(in);
		}
		// Entry 6, titled "Studying abroad", opens Education_page with its own list of pages.
		assertEquals(List.of("Admission Guidance", "Visa Support", "Accommodation"),
				texts(list(Site.open(Education_page.class, sent.get(6)), R.id.listpages_edu), R.id.txt_con_intro));
		Education_page pages = Site.open(Education_page.class, sent.get(7));
		// The "Pages" entry's title extra is what the screen shows in textView1.
		assertEquals("Pages", text(pages, R.id.textView1));
		AdapterView<?> list = list(pages, R.id.listpages_edu);
		assertEquals(List.of("About Us", "Contact Us", "Publication Policy", "Privacy"), texts(list, R.id.txt_con_intro));
		hidden(list);
		// Row 2 passes its title and its hidden HTML on to page_education_content.
		Site.tap(list, 2);
		page_education_content page = Site.follow(pages, page_education_content.class);
		assertEquals("Publication Policy", text(page, R.id.txtview_introweb));
		assertEquals("<p>Accepted papers are published in the conference proceedings after peer review.</p>", web(page));
	}

	/**
	 * Shorthand for tapping a grid position on Site.main() and following to the expected screen
	 * class.
	 */
	private static <T extends Activity> T fromMain(int position, Class<T> screen) throws Exception {
		return open(Site.main(), position, screen);
	}

	/**
	 * Taps gridView1 at the given position and returns the screen started from main.
	 */
	private static <T extends Activity> T open(MainActivity main, int position, Class<T> screen) throws Exception {
		Site.tap(main.findViewById(R.id.gridView1), position);
		return Site.follow(main, screen);
	}

	/**
	 * Finds the list and passes it to Site.loaded before handing it back, so callers read rows
	 * only after that call.
	 */
	private static AdapterView<?> list(Activity screen, int id) throws InterruptedException {
		AdapterView<?> list = screen.findViewById(id);
		Site.loaded(list);
		return list;
	}

	/**
	 * Each row view is built anew with getView(i, null, list), so rows that are not on screen are
	 * read too. A list with no adapter yields an empty list.
	 */
	private static List<String> texts(AdapterView<?> list, int id) {
		List<String> out = new ArrayList<>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
		}
		return out;
	}

	/** The rows keep their HTML in txt_content only to hand it on: it is not shown. */
	private static void hidden(AdapterView<?> list) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			assertEquals(View.GONE, list.getAdapter().getView(i, null, list).findViewById(R.id.txt_content).getVisibility());
		}
	}

	private static List<ImageView> images(AdapterView<?> list, int id) {
		List<ImageView> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(list.getAdapter().getView(i, null, list).findViewById(id));
		}
		return out;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the data last passed to loadDataWithBaseURL, the call conferencewebview uses, so it
	 * works for any screen that fills webView1 that way.
	 */
	private static String web(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Checks a conferencewebview-style page: the header text in txttitle and the HTML in webView1.
	 */
	private static void page(Activity screen, String title, String html) {
		assertEquals(title, text(screen, R.id.txttitle));
		assertEquals(html, web(screen));
	}

	/**
	 * Waits until some HTML has reached the WebView. It then requires a leading style block and
	 * the expected page HTML at the very end.
	 */
	private static void styled(Activity screen, String html) throws InterruptedException {
		WebView view = screen.findViewById(R.id.webView1);
		Site.await(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
		String data = web(screen);
		// data is the assertion message, so a failure shows the whole loaded string.
		assertTrue(data, data.startsWith("<style>") && data.endsWith(html));
	}
}
