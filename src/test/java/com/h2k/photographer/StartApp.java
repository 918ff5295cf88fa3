package com.h2k.photographer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part: launches the app as the launcher does, prints its rows, writes
 * target/screen.png and, with -Drow=N, taps row N. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MoreAppsScreen screen = MoreAppsScreenTest.start();
		System.out.println("Started " + screen.getClass().getSimpleName() + " in "
				+ screen.getApplication().getClass().getSimpleName());

		View decor = screen.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		ListView list = screen.findViewById(R.id.moreAppList);
		for (int i = 0; i < list.getCount(); i++) {
			View row = rowView(list, i);
			System.out.println(i + ": " + MoreAppsScreenTest.text(row, R.id.moreAppTitleTV) + " - "
					+ MoreAppsScreenTest.text(row, R.id.moreAppDescTV));
		}
		System.out.println("Wrote target/screen.png");

		String row = System.getProperty("row");
		if (row != null) {
			rowView(list, Integer.parseInt(row)).performClick();
			Intent started = shadowOf(screen).getNextStartedActivity();
			System.out.println(started == null ? "Tap on row " + row + " started nothing"
					: "Tap on row " + row + " started " + started.getAction() + " " + started.getDataString());
		}
	}

	/** Scrolls the list to the position and returns the view that the list shows for it. */
	private static View rowView(ListView list, int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}
}
