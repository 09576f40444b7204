package com.rd.bowtie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.rd.bowtie.data.DataManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BowtieActivityTest {

	@Test
	public void startListsTheTenKnots() throws Exception {
		Activity activity = Start.launch();
		assertTrue(activity instanceof BowtieActivity);
		assertEquals(Arrays.asList(DataManager.title), Start.titles(activity));
	}
}
