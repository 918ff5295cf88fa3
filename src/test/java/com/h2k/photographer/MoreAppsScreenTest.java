/*
 * Runs the app's launch activity under Robolectric and checks its list through the adapter,
 * comparing each row with the activity's moreAppsList. row() asks the adapter for the view at a
 * position, optionally reusing a given view, so binding and recycling can be checked without
 * scrolling. Taps are checked through the next started activity recorded by the activity's shadow.
 */
package com.h2k.photographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and checks its More apps list and taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsScreenTest {

	/**
	 * Resolves the launcher intent for this package, so the tests depend on the manifest's launch
	 * activity.
	 */
	private static Intent launchIntent() {
		Application app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	static MoreAppsScreen start() {
		// setup() drives the activity through create, start, resume and visible, so the list and
		// its adapter exist before any test reads them.
		return Robolectric.buildActivity(MoreAppsScreen.class, launchIntent()).setup().get();
	}

	private static View row(MoreAppsScreen screen, int position, View recycled) {
		ListView list = screen.findViewById(R.id.moreAppList);
		// A non-null recycled view is passed as convertView, which tests how the adapter rebinds a
		// reused row.
		return list.getAdapter().getView(position, recycled, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void appStartsOnMoreAppsScreenWithoutTitleBar() {
		assertEquals(MoreAppsScreen.class.getName(), launchIntent().getComponent().getClassName());
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		assertNull(start().getActionBar());
	}

	@Test
	public void listShowsEveryEntryInCaseOrder() {
		MoreAppsScreen screen = start();
		ListView list = screen.findViewById(R.id.moreAppList);
		// The loop below relies on this count of nine.
		assertEquals(9, list.getAdapter().getCount());
		assertNull(list.getDivider());
		for (int i = 0; i < 9; i++) {
			View row = row(screen, i, null);
			MoreAppsData entry = screen.moreAppsList.get(i);
			assertEquals(entry.getApp_title(), text(row, R.id.moreAppTitleTV));
			assertEquals(entry.getApp_descr(), text(row, R.id.moreAppDescTV));
			ImageView icon = row.findViewById(R.id.moreAppImageView);
			// Both the tag and the drawable's source resource id must equal the entry's icon.
			assertEquals(entry.getApp_icon(), icon.getTag());
			assertEquals(entry.getApp_icon(), shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertEquals("Quoted Colored Life", screen.moreAppsList.get(0).getApp_title());
		assertEquals("Recipe Recket", screen.moreAppsList.get(8).getApp_title());
	}

	@Test
	public void tapOpensTheRowsStorePage() {
		MoreAppsScreen screen = start();
		row(screen, 2, null).performClick();
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.bankapp&hl=en",
				opened.getDataString());
	}

	@Test
	public void recycledRowShowsAndOpensItsNewPosition() {
		MoreAppsScreen screen = start();
		// Row 0's view is reused for position 5, so the title and the tap target must both switch
		// to entry 5.
		View row = row(screen, 5, row(screen, 0, null));
		assertEquals("Kids Coloring", text(row, R.id.moreAppTitleTV));
		row.performClick();
		assertEquals(screen.moreAppsList.get(5).getApp_url(), shadowOf(screen).getNextStartedActivity().getDataString());
	}

	@Test
	public void tapWithNoAppToViewStartsNothing() {
		MoreAppsScreen screen = start();
		// With this check on, starting an intent that no activity resolves throws. The test
		// therefore passes only if the tap on row 8 neither throws nor records a started activity.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		row(screen, 8, null).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
