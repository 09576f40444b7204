/*
 * Checks two startup facts under Robolectric. First, resolving the launcher activity through Start
 * must give BowtieActivity, and its main list must show DataManager.title in order. Second, every
 * resource constant in R must match the number that the packaged resources give for the same name.
 */
package com.rd.bowtie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;

import com.rd.bowtie.data.DataManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BowtieActivityTest {

	@Test
	public void startListsTheTenKnots() throws Exception {
		Activity activity = Start.launch();
		assertTrue(activity instanceof BowtieActivity);
		assertEquals(Arrays.asList(DataManager.title), Start.titles(activity));
	}

	@Test
	public void aaptGivesEveryResourceTheNumberThatRHolds() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		// Each nested R class, such as string or drawable, names a resource type. getFields
		// returns its public static ids, so getInt(null) reads one id, and getIdentifier looks the
		// same name up under that type. The field name is the assertion message, so a failure
		// names the resource that differs.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				assertEquals(field.getName(), field.getInt(null),
						resources.getIdentifier(field.getName(), type.getSimpleName(), "com.rd.bowtie"));
			}
		}
	}
}
