/*
 * Opens the category screen from the main screen and checks that the grid shows the seed's four
 * categories in the server's order. It then checks that the search bar opens search, and that a
 * category tap asks for sign-in first and, once signed in, opens the category list with the tapped
 * row's title, id and type.
 */
package com.ll.gmdb.app.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.ll.gmdb.app.MainActivity;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.ShopTest;
import com.ll.gmdb.app.activity.home.bean.ClassifyBean;
import com.ll.gmdb.app.activity.user.LoginActivity;

import org.junit.Test;

public class ClassifyActivityTest extends ShopTest {

	@Test
	public void showsTypeTwoFirstAndOpensSearchSignInOrTheCategoryList() throws Exception {
		MainActivity main = startMain().get();
		main.findViewById(R.id.main_classify).performClick();
		ClassifyActivity screen = follow(main, ClassifyActivity.class);
		GridView grid = screen.findViewById(R.id.xlistview);
		// Waiting for a nonzero count lets the answer arrive before the exact count is checked.
		waitFor(() -> grid.getAdapter().getCount() > 0);
		String[] names = { "充值卡", "游戏点卡", "手机数码", "家用电器" };
		assertEquals(names.length, grid.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((ClassifyBean) grid.getAdapter().getItem(i)).getName());
		}

		screen.findViewById(R.id.layout_search).performClick();
		follow(screen, SearchActivity.class);

		// 手机数码 is type "3": signed out it asks for sign-in, signed in it opens with type "3"
		shadowOf(grid).performItemClick(2);
		// The signed-out tap started LoginActivity; signing in there sets the app's sign-in, so
		// the same tap now opens the list.
		login(follow(screen, LoginActivity.class), "13800000001", "123456");
		shadowOf(grid).performItemClick(2);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(ClassifyListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("手机数码", intent.getStringExtra("CLASSIFY_TITLE"));
		assertEquals("1", intent.getStringExtra("CLASSIFY_CATE_ID"));
		assertEquals("3", intent.getStringExtra("CLASSIFY_CATE_TYPE"));

		// Row 0 carries type "1", so the type extra follows the tapped row rather than a fixed
		// value.
		shadowOf(grid).performItemClick(0);
		assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("CLASSIFY_CATE_TYPE"));
	}
}
