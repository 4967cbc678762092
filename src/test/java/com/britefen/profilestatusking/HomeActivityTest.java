/*
 * Checks the launch path end to end: MainActivity must finish itself at once, Launcher.follow
 * builds the HomeActivity it started, and the home list must show the eight shipped statuses in
 * file order.
 */
package com.britefen.profilestatusking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void launcherOpensHomeListWithShippedStatusesInOrder() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.isFinishing());
		HomeActivity home = Launcher.follow(main);

		List<String> expected = new ArrayList<String>();
		for (String line : Files.readAllLines(Paths.get("src/main/assets/statuses.txt"))) {
			// The file writes each line break as a backslash followed by n, and the rows are
			// expected to show real newlines in their place.
			expected.add(line.replace("\\n", "\n"));
		}
		assertEquals(8, expected.size());
		assertEquals(expected, Launcher.rows(home));
	}

}
