/*
 * Drives the status detail screen as a user would: each test launches the app, taps one home row
 * to open SMSViweActivity, then clicks its buttons and checks the shown text, clipboard, toasts
 * and started intents. open keeps the home rows in a field so assertions compare against what the
 * list showed; positions 0 and 7 are the two ends of the eight-status list.
 */
package com.britefen.profilestatusking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SMSViweActivityTest {

	private List<String> rows;

	/** Launches the app and taps the home row at position. */
	private SMSViweActivity open(int position) throws Exception {
		HomeActivity home = Launcher.start();
		rows = Launcher.rows(home);
		ListView list = home.findViewById(R.id.list);
		// A null view and id 0 still fire the list's item click listener for that position, which
		// starts the detail screen that follow then builds.
		list.performItemClick(null, position, 0);
		return Launcher.follow(home);
	}

	private static String shown(SMSViweActivity view) {
		return view.smsview.getText().toString();
	}

	@Test
	public void tapOnHomeRowShowsThatStatusWithLineBreaks() throws Exception {
		SMSViweActivity view = open(1);
		assertEquals(rows.get(1), shown(view));
		// The assertion relies on row 1's status containing a line break.
		assertTrue(shown(view).contains("\n"));
	}

	@Test
	public void copyPutsShownTextOnClipboard() throws Exception {
		SMSViweActivity view = open(0);
		view.copy.performClick();
		ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shown(view), clipboard.getText().toString());
		assertEquals("Text Copy", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersStatusWithAppNameAndStoreLink() throws Exception {
		SMSViweActivity view = open(2);
		view.send.performClick();
		Intent chooser = shadowOf(view).getNextStartedActivity();
		String name = view.getString(R.string.app_name);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(name, chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text is the status, a dash and the app name on a new line, then the store
		// link in parentheses with a newline before the closing one.
		assertEquals(shown(view) + "\n-" + name + "\n(https://play.google.com/store/apps/details?id=com.britefen.profilestatusking\n)",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsOpensMarketOrToastsWithoutIt() throws Exception {
		SMSViweActivity view = open(0);
		view.moreapp.performClick();
		Intent market = shadowOf(view).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:Example Publisher", market.getDataString());
		assertNull(ShadowToast.getLatestToast());

		// From here Robolectric makes startActivity fail for intents no installed activity
		// resolves, so the second click takes the no-Google-Play path and toasts.
		shadowOf(view.getApplication()).checkActivities(true);
		view.moreapp.performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		SMSViweActivity view = open(0);
		view.onBackPressed();
		assertTrue(view.isFinishing());
	}

	@Test
	public void onFirstStatusPreviousStaysAndNextSteps() throws Exception {
		SMSViweActivity view = open(0);
		view.pre.performClick();
		assertEquals(rows.get(0), shown(view));
		view.next.performClick();
		assertEquals(rows.get(1), shown(view));
	}

	@Test
	public void onLastStatusNextStaysAndPreviousSteps() throws Exception {
		SMSViweActivity view = open(7);
		view.next.performClick();
		// At the last position Next leaves the text unchanged rather than wrapping to row 0.
		assertEquals(rows.get(7), shown(view));
		view.pre.performClick();
		assertEquals(rows.get(6), shown(view));
	}

}
