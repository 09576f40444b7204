/*
 * Drives the options menu on the main and detail screens, plus a screen rotation, and checks the
 * outcome of each step through Robolectric shadows. select builds a menu, fills it through the
 * activity's own onCreateOptionsMenu, and fires one item by position. The tests treat position 0
 * as More, 1 as About and 2 as Exit. press clicks a button on the latest dialog and then drains
 * the main looper before anything is asserted. The exit test depends on the registration in
 * ExitApplication, which keeps activities across screens and is shared by both activities.
 */
package com.rd.bowtie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	/**
	 * setupActivity runs each activity through create, start and resume. Both instances stay
	 * alive, so the exit test can check whether each one is finishing.
	 */
	private static Activity[] bothScreens() {
		return new Activity[] {Robolectric.setupActivity(BowtieActivity.class), Robolectric.setupActivity(ShowTieDetail.class)};
	}

	private static void select(Activity activity, int index) {
		// The PopupMenu serves only as a source of a working Menu object. The activity's real
		// options menu is never opened.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.getItem(index));
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// The dialog's dismissal and click listener are handled through the main looper. Until it
		// is idled, isShowing and isFinishing can still show the state from before the click.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moreOpensTheAdWallOnBothScreens() {
		for (Activity activity : bothScreens()) {
			// The count is taken again for each screen because toasts from the earlier screen stay
			// counted. Exactly one new toast per More selection is expected.
			int shown = ShadowToast.shownToastCount();
			select(activity, 0);
			assertEquals(shown + 1, ShadowToast.shownToastCount());
		}
	}

	@Test
	public void aboutOpensShowAboutOnBothScreens() {
		for (Activity activity : bothScreens()) {
			select(activity, 1);
			// Robolectric only records the started intent and does not launch it. The test
			// therefore builds ShowAbout from that intent to check the header and body text.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(ShowAbout.class.getName(), intent.getComponent().getClassName());
			ShowAbout about = Robolectric.buildActivity(ShowAbout.class, intent).setup().get();
			assertEquals(about.getString(R.string.About), ((TextView) about.findViewById(R.id.header)).getText().toString());
			ArrayList<View> content = new ArrayList<View>();
			// Exactly one view in the about window must carry the AboutContent text.
			about.getWindow().getDecorView().findViewsWithText(content, about.getString(R.string.AboutContent), View.FIND_VIEWS_WITH_TEXT);
			assertEquals(1, content.size());
		}
	}

	@Test
	public void exitAsksThenSureFinishesEveryScreenAndCancelKeepsThem() {
		Activity[] screens = bothScreens();
		for (Activity activity : screens) {
			select(activity, 2);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.exitChoose), shadowOf(dialog).getMessage().toString());
			press(DialogInterface.BUTTON_NEGATIVE);
			// Cancel must close the dialog and leave both screens running, whichever screen opened
			// the dialog.
			assertFalse(dialog.isShowing() || screens[0].isFinishing() || screens[1].isFinishing());
		}
		assertFalse(screens[0].onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(screens[0].isFinishing());
		// Sure goes to the latest dialog seen by ShadowAlertDialog. Both screens must then finish,
		// which shows that exit reaches every registered activity and not only the one that asked.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screens[0].isFinishing() && screens[1].isFinishing());
	}

	@Test
	public void turningKeepsBothScreensAndTheStep() {
		// configurationChange recreates an activity unless the manifest says it handles the change
		// itself. The assertSame checks below therefore expect both screens to keep their
		// instances when rotated.
		ActivityController<BowtieActivity> main = Robolectric.buildActivity(BowtieActivity.class).setup();
		ActivityController<ShowTieDetail> detail = Robolectric.buildActivity(ShowTieDetail.class).setup();
		BowtieActivity mainBefore = main.get();
		ShowTieDetail detailBefore = detail.get();
		detailBefore.rightBtn.performClick();
		RuntimeEnvironment.setQualifiers("+land");
		main.configurationChange();
		detail.configurationChange();
		assertSame(mainBefore, main.get());
		assertSame(detailBefore, detail.get());
		// One right click before the rotation moved the detail screen to page 2, and the same
		// instance still shows it afterwards.
		assertEquals("2", detail.get().page.getText().toString());
	}
}
