package com.britefen.profilestatusking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the Android launcher would and prints the home list's rows.
 * Not named as a test, so surefire leaves it to the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Robolectric leaves a non-daemon thread behind, so exit explicitly.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Builds the activity that from last asked for, with its intent, as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		return (T) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	static HomeActivity start() throws Exception {
		return follow(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	/** The texts that the home list's rows show. */
	static List<String> rows(HomeActivity home) {
		ListView list = home.findViewById(R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text)).getText().toString());
		}
		return rows;
	}

	@Test
	public void run() throws Exception {
		for (String row : rows(start())) {
			System.out.println(row + "\n");
		}
	}

}
