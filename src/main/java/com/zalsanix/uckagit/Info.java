/*
 * Shows a landscape info screen whose layout depends on device flags in MainActivity, and opens
 * the address in url in another app when the goto_zalsanix image is tapped.
 */
package com.zalsanix.uckagit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Info extends Activity{

	String url = "http://www.sample-studio.example";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);	  
	  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	  // info_tablet is used unless isGalaxy or isSpica is set, in which case info2 is used.
	  if(!MainActivity.isGalaxy && !MainActivity.isSpica)	  
	  setContentView(R.layout.info_tablet);
	  else
	  setContentView(R.layout.info2);
	  
	  ImageView goto_zalsanix = (ImageView)findViewById(R.id.goto_zalsanix);
	  goto_zalsanix.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// ACTION_VIEW with the parsed address lets the system choose an app that can show it.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(browserIntent);
			
		}
	  });
	}
}
