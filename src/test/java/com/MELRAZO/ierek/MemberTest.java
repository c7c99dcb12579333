/*
 * Robolectric tests of the member side: signing in, registering, the profile, the lists reached
 * from user_menu, and logging out. Sign-in results live in the "loginn" shared preferences, which
 * the tests read directly or edit to force a failure. Each flow starts from a main screen, fills
 * fields with type, clicks a button and follows the screen that was started. toast waits for a new
 * toast and returns its text.
 */
package com.MELRAZO.ierek;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.MELRAZO.ierek.mange_events.content_mange;
import com.MELRAZO.ierek.mange_events.mangeevents;
import com.MELRAZO.ierek.menu.user_menu;
import com.MELRAZO.ierek.profile.profile;
import com.MELRAZO.ierek.signin_register.login;
import com.MELRAZO.ierek.signin_register.register;
import com.MELRAZO.ierek.user_abstract_fullpaper.User_abstract_fullpaper;
import com.MELRAZO.ierek.user_abstract_fullpaper.mange_paper_content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberTest {

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void signInStoresTheProfileAndOpensTheMemberMenu() throws Exception {
		login in = login();
		type(in, R.id.edt_username, "amira", R.id.edtpass, "wrong");
		// A wrong password must produce a toast. Together with the unreachable-site attempt below,
		// it must start no screen.
		assertTrue(toast(in, R.id.btnsign).contains("password incorrect"));
		Site.unreachable(() -> assertTrue(toast(in, R.id.btnsign).contains("Check Internet Connection")));
		assertNull(shadowOf(in).getNextStartedActivity());
		// Each hint must fit the field's text area: its measured width may not exceed the field
		// width minus both total paddings. The native graphics mode makes these measurements real.
		for (int id : new int[] {R.id.edt_username, R.id.edtpass}) {
			EditText field = in.findViewById(id);
			assertTrue(field.getPaint().measureText(field.getHint().toString())
					<= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
		}
		// Signing in with the right password ends on user_menu, and the stored profile is then
		// checked field by field.
		user_menu menu = signIn(in, "amira", "secret1");
		Site.oneLine(menu, 6);
		SharedPreferences p = prefs();
		// keys and values line up by index. getString returns null for a missing key, so an
		// unsaved field shows as null in the compared array.
		String[] keys = {"result_login", "username", "password", "display_name", "user_email", "first_name",
				"last_name", "country", "gender", "phone_number"};
		String[] values = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			values[i] = p.getString(keys[i], null);
		}
		assertArrayEquals(new String[] {"true", "amira", "secret1", "Amira Hassan", "amira@mail.example", "Amira",
				"Hassan", "Egypt", "female", "+20 100 555 0101"}, values);
		assertEquals("Amira Hassan", text(menu, R.id.txt_user_name_list));
	}

	@Test
	public void registerMakesAMemberWhoCanSignInAndRefusesATakenName() throws Exception {
		login in = login();
		in.findViewById(R.id.btnregister).performClick();
		register reg = Site.follow(in, register.class);
		type(reg, R.id.edt_username, "amira", R.id.edtpass, "pw-new", R.id.edtf_name, "Nour", R.id.edt_l_name,
				"Adel", R.id.edt_mail, "nour@mail.example", R.id.edtphone, "+20 111");
		reg.findViewById(R.id.rdbntfemale).performClick();
		// The form first reuses an existing username and must be refused without leaving the
		// screen. Only the username is then changed, and the other fields stay filled.
		assertTrue(toast(reg, R.id.btnregister).contains("not created"));
		assertNull(shadowOf(reg).getNextStartedActivity());
		type(reg, R.id.edt_username, "nour.member");
		assertTrue(toast(reg, R.id.btnregister).contains("has been created"));
		// A successful registration goes back to login, where the new account signs in with the
		// chosen password.
		user_menu menu = signIn(Site.follow(reg, login.class), "nour.member", "pw-new");
		assertEquals("Nour Adel", text(menu, R.id.txt_user_name_list));
		// Mail and gender are joined so one assertion covers both stored values. The gender comes
		// from the female radio button clicked above.
		assertEquals("nour@mail.example female", prefs().getString("user_email", null) + " " + prefs().getString("gender", null));
	}

	@Test
	public void profileShowsTheStoredNamesMailAndPhone() throws Exception {
		profile p = choose(signIn(login(), "amira", "secret1"), 0, profile.class);
		assertEquals("Amira", text(p, R.id.edtf_name));
		assertEquals("Hassan", text(p, R.id.edt_l_name));
		assertEquals("amira@mail.example", text(p, R.id.edt_mail));
		assertEquals("+20 100 555 0101", text(p, R.id.edtphone));
	}

	@Test
	public void manageEventsAndAbstractsListThemAndShowStatusAndDate() throws Exception {
		mangeevents events = choose(signIn(login(), "amira", "secret1"), 1, mangeevents.class);
		// rows joins the titles with "|", so the order of the rows is part of the check.
		assertEquals("Sustainable Architecture Conference|GIS Mapping Workshop", rows(events, R.id.txt_item_event));
		content_mange event = open(events, 1, content_mange.class);
		// Name, status and date are joined with spaces into one line.
		assertEquals("GIS Mapping Workshop Pending 2017-03-15", text(event, R.id.eventnametxt) + " "
				+ text(event, R.id.txtstatus) + " " + text(event, R.id.txtdate));
		// the menu closes after each choice; MainActivity's sign-in button opens it again when signed in
		mangeevents abstracts = choose(Site.open(user_menu.class, null), 2, mangeevents.class);
		assertEquals("Passive Cooling in Desert Housing|Daylight in Public Libraries",
				rows(abstracts, R.id.txt_item_event));
		content_mange abs = open(abstracts, 0, content_mange.class);
		assertEquals("Passive Cooling in Desert Housing Accepted 2016-01-10", text(abs, R.id.eventnametxt) + " "
				+ text(abs, R.id.txtstatus) + " " + text(abs, R.id.txtdate));
		// With a wrong stored password the list must still load, but with no rows. Waiting for a
		// non-null adapter tells "loaded empty" apart from "not loaded yet".
		prefs().edit().putString("password", "wrong").commit();
		ListView none = choose(Site.open(user_menu.class, null), 1, mangeevents.class).findViewById(R.id.listView1);
		Site.await(() -> none.getAdapter() != null);
		assertEquals(0, none.getAdapter().getCount());
	}

	@Test
	public void fullPapersListTheMembersPapersAndShowTheirStatus() throws Exception {
		// a password with "&" and a space reaches the site only encoded
		User_abstract_fullpaper upload = choose(signIn(login(), "layla", "a&b c"), 3, User_abstract_fullpaper.class);
		// Menu positions 3 and 4 open the same class, and txt_whatis tells the two modes apart.
		assertEquals("Mange Full paper", text(upload, R.id.txt_whatis));
		assertEquals("Reusing Port Warehouses - Full Paper|Dunes as Sea Defence - Full Paper",
				rows(upload, R.id.txt_item_list_paper));
		mange_paper_content first = open(upload, 0, mange_paper_content.class);
		assertEquals("Reusing Port Warehouses - Full Paper", text(first, R.id.eventnametxt));
		assertEquals("Accepted", text(first, R.id.txtstatus));
		User_abstract_fullpaper status = choose(Site.open(user_menu.class, null), 4, User_abstract_fullpaper.class);
		assertEquals("Full Paper status", text(status, R.id.txt_whatis));
		// The list is passed to Site.loaded first, because open taps a row without waiting.
		Site.loaded(status.findViewById(R.id.listView1));
		assertEquals("Revisions requested", text(open(status, 1, mange_paper_content.class), R.id.txtstatus));
	}

	@Test
	public void signedInTheMainScreenOpensTheMemberMenuUntilLogOut() throws Exception {
		// the main screen that was open before signing in
		MainActivity before = Site.main();
		before.findViewById(R.id.btnsignin).performClick();
		user_menu menu = signIn(Site.follow(before, login.class), "amira", "secret1");
		// After signing in, the sign-in button of the earlier main screen must lead to user_menu
		// rather than login.
		before.findViewById(R.id.btnsignin).performClick();
		Site.follow(before, user_menu.class);
		// Position 5 logs out: result_login turns to "false", and the sign-in button opens login
		// again.
		MainActivity main = choose(menu, 5, MainActivity.class);
		assertEquals("false", prefs().getString("result_login", null));
		main.findViewById(R.id.btnsignin).performClick();
		Site.follow(main, login.class);
	}

	private static login login() throws Exception {
		MainActivity main = Site.main();
		main.findViewById(R.id.btnsignin).performClick();
		return Site.follow(main, login.class);
	}

	private static user_menu signIn(login in, String name, String password) throws Exception {
		type(in, R.id.edt_username, name, R.id.edtpass, password);
		in.findViewById(R.id.btnsign).performClick();
		return Site.follow(in, user_menu.class);
	}

	private static <T extends Activity> T choose(user_menu menu, int position, Class<T> screen) throws Exception {
		Site.tap(menu.findViewById(R.id.list_menu), position);
		return Site.follow(menu, screen);
	}

	/**
	 * The lists on the member screens all use listView1, so one helper opens a row of any of them.
	 */
	private static <T extends Activity> T open(Activity list, int position, Class<T> screen) throws Exception {
		Site.tap(list.findViewById(R.id.listView1), position);
		return Site.follow(list, screen);
	}

	/** Waits for the screen's list and joins its rows' texts with "|". */
	private static String rows(Activity screen, int textId) throws Exception {
		ListView list = screen.findViewById(R.id.listView1);
		Site.loaded(list);
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView row = list.getAdapter().getView(i, null, list).findViewById(textId);
			all.append(i == 0 ? "" : "|").append(row.getText());
		}
		return all.toString();
	}

	/**
	 * The arguments come in pairs of view id then text, and each text is set on its EditText in
	 * order.
	 */
	private static void type(Activity screen, Object... idsAndTexts) {
		for (int i = 0; i < idsAndTexts.length; i += 2) {
			((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
		}
	}

	/**
	 * The count is taken before the click, so only a toast raised by this click ends the wait. The
	 * latest toast's text is returned.
	 */
	private static String toast(Activity screen, int button) throws Exception {
		int shown = ShadowToast.shownToastCount();
		screen.findViewById(button).performClick();
		Site.await(() -> ShadowToast.shownToastCount() > shown);
		return ShadowToast.getTextOfLatestToast().toString();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * All sign-in data sits in the "loginn" preferences; mode 0 is private.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("loginn", 0);
	}
}
