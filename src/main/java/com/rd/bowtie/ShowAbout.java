/*
 * Shows the about layout and registers itself with ExitApplication, so the exit dialog's Sure
 * button also finishes it.
 */
package com.rd.bowtie;

import android.app.Activity;
import android.os.Bundle;

import com.rd.bowtie.alert.ExitApplication;

public class ShowAbout extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		ExitApplication.getInstance().addActivity(this);
	}
}
