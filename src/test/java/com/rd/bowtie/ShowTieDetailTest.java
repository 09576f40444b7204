/*
 * Checks the knot detail screen under Robolectric: how it opens from the main list, how it steps
 * and wraps between steps, auto-play timing and shutdown, and whether the knot data tables line
 * up. assertShows compares the title, picture, text and page counters with DataManager and
 * DetailManager for a given knot and step, both zero-based. In the auto-play tests, a worker
 * thread posts messages to the screen's handler, and the test runs them on the main looper.
 */
package com.rd.bowtie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.rd.bowtie.data.DataManager;
import com.rd.bowtie.data.DetailManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShowTieDetailTest {

	/**
	 * The page label is one-based and pagemax is that knot's step count. For knot 2 at step 3,
	 * page reads "4" and pagemax reads the length of detail_info[2].
	 */
	private static void assertShows(ShowTieDetail detail, int knot, int step) {
		assertEquals(DataManager.title[knot], detail.detail_title.getText().toString());
		assertEquals(DetailManager.detail_icon[knot][step], shadowOf(detail.img.getDrawable()).getCreatedFromResId());
		assertEquals(detail.getString(DetailManager.detail_info[knot][step]), detail.InfoText.getText().toString());
		assertEquals(String.valueOf(step + 1), detail.page.getText().toString());
		assertEquals(String.valueOf(DetailManager.detail_info[knot].length), detail.pagemax.getText().toString());
	}

	@Test
	public void tappingARowOpensThatKnotAndNoIdOpensKnotZero() {
		BowtieActivity main = Robolectric.setupActivity(BowtieActivity.class);
		ListView list = (ListView) main.findViewById(R.id.mainList);
		// Clicking row 4 must start ShowTieDetail with an intent that opens knot 4 at its first
		// step. Starting the screen without that intent opens knot 0.
		list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowTieDetail.class.getName(), intent.getComponent().getClassName());
		assertShows(Robolectric.buildActivity(ShowTieDetail.class, intent).setup().get(), 4, 0);
		assertShows(Robolectric.setupActivity(ShowTieDetail.class), 0, 0);
	}

	@Test
	public void leftAndRightStepAndWrapAtBothEnds() {
		ShowTieDetail detail = Robolectric.buildActivity(ShowTieDetail.class,
				new Intent().putExtra("id", 2)).setup().get();
		// Left from the first step wraps to step 3, the last of knot 2's steps, and right from
		// there wraps back to step 0.
		detail.leftBtn.performClick();
		assertShows(detail, 2, 3);
		detail.rightBtn.performClick();
		assertShows(detail, 2, 0);
		detail.rightBtn.performClick();
		assertShows(detail, 2, 1);
	}

	@Test
	public void autoPlayShowsEveryStepForOneTurnOnTheMainThread() throws Exception {
		ShowTieDetail detail = Robolectric.setupActivity(ShowTieDetail.class);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Idling first clears tasks left over from startup, so the loop below runs only the
		// messages that auto-play posts.
		looper.idle();
		detail.autoBtn.performClick();
		assertEquals(R.drawable.pausetriple, shadowOf(detail.autoBtn.getBackground()).getCreatedFromResId());
		assertEquals("1", detail.page.getText().toString());

		List<String> pages = new ArrayList<String>();
		String shown = "1";
		// Main-looper tasks run only while a what == 1 message is queued; otherwise the loop
		// sleeps 1 ms, with 10000 rounds as the limit. Each change of page text is recorded. Five
		// changes ending back at "1" means all five steps of knot 0 were shown once and play
		// wrapped around.
		for (int n = 0; pages.size() < 5 && n < 10000; n++) {
			if (!detail.myHandler.hasMessages(1)) {
				Thread.sleep(1);
				continue;
			}
			looper.runOneTask();
			if (!detail.page.getText().toString().equals(shown)) {
				shown = detail.page.getText().toString();
				pages.add(shown);
			}
		}
		// The worker is captured before the second click, so the join waits on the thread that was
		// actually playing.
		ShowTieDetail.IndexThread thread = detail.thread;
		detail.autoBtn.performClick();
		assertEquals(R.drawable.playtriple, shadowOf(detail.autoBtn.getBackground()).getCreatedFromResId());
		// The join has a timeout, so a worker that keeps running fails the isAlive check instead
		// of hanging the test.
		thread.join(10000);
		assertFalse(thread.isAlive());
		assertEquals(Arrays.asList("2", "3", "4", "5", "1"), pages);
	}

	@Test
	public void autoPlayStopsWhenTheScreenCloses() throws Exception {
		ActivityController<ShowTieDetail> controller = Robolectric.buildActivity(ShowTieDetail.class).setup();
		controller.get().autoBtn.performClick();
		ShowTieDetail.IndexThread thread = controller.get().thread;
		// Pausing, stopping and destroying the screen must end the worker within five seconds. The
		// finally block clears the worker's flag even when that assertion fails.
		controller.pause().stop().destroy();
		try {
			thread.join(5000);
			assertFalse(thread.isAlive());
		} finally {
			thread.flag = false;
		}
	}

	@Test
	public void everyKnotsPictureAndTextRowsAgreeAndResolve() {
		// The title, icon, introduction, detail_icon and detail_info tables must have the same
		// number of rows, with titleId[k] equal to k. Each knot needs as many pictures as text
		// steps, and every id must resolve, with no text empty.
		ShowTieDetail detail = Robolectric.setupActivity(ShowTieDetail.class);
		assertEquals(DataManager.title.length, DetailManager.detail_icon.length);
		assertEquals(DataManager.title.length, DetailManager.detail_info.length);
		for (int knot = 0; knot < DataManager.title.length; knot++) {
			assertEquals(knot, DataManager.titleId[knot]);
			assertNotNull(detail.getDrawable(DataManager.icon[knot]));
			assertNotNull(DataManager.introduction[knot]);
			assertEquals(DetailManager.detail_info[knot].length, DetailManager.detail_icon[knot].length);
			for (int step = 0; step < DetailManager.detail_info[knot].length; step++) {
				assertNotNull(detail.getDrawable(DetailManager.detail_icon[knot][step]));
				assertFalse(detail.getString(DetailManager.detail_info[knot][step]).isEmpty());
			}
		}
	}
}
