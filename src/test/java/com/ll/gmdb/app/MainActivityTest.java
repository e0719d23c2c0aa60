/*
 * Checks the app's first screen while signed out, renders its whole window to a PNG, then taps the
 * classify and activity entries and follows each screen they start.
 */
package com.ll.gmdb.app;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ll.gmdb.app.activity.home.ActivityActivity;
import com.ll.gmdb.app.activity.home.ClassifyActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class MainActivityTest extends ShopTest {

	/** The README's start command: also leaves a picture of the start screen in target/main.png. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startShowsThePersonalCentreAndItsTwoEntriesOpenTheirScreens() throws Exception {
		MainActivity main = startMain().get();
		assertEquals("个人中心", text(main, R.id.nav_title));
		assertEquals(View.VISIBLE, main.findViewById(R.id.layout_top_login).getVisibility());
		View root = main.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; drawing real pixels needs the native
		// graphics mode set on the test.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		main.findViewById(R.id.main_classify).performClick();
		// follow takes the intent off the started queue, so the next tap's intent is the next one
		// read.
		follow(main, ClassifyActivity.class);
		main.findViewById(R.id.main_activity).performClick();
		ActivityActivity activities = follow(main, ActivityActivity.class);
		assertEquals("活动", text(activities, R.id.nav_title));
	}
}
