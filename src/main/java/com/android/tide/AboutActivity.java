/*
 * Shows Constants.STR_ABOUT in the abouttext view of the activity_about layout; nothing else
 * happens.
 */
package com.android.tide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		TextView abouttext = (TextView)findViewById(R.id.abouttext);
		abouttext.setText(Constants.STR_ABOUT);
	}
}
