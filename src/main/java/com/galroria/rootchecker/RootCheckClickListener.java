package com.galroria.rootchecker;

import android.view.View;
import android.widget.Button;

import com.luckypatcherfree.freerootchekkerop.R;

class RootCheckClickListener implements View.OnClickListener {
	  final MainActivity activity;
	  private final Button button;
	  RootCheckClickListener(MainActivity mainActivityInstance, Button button2) {
	    this.activity = mainActivityInstance;
	    this.button = button2;
	  }
	  
	  @Override
	  public void onClick(View v) {
	      // Listing /data only works with root, so any known entry means su succeeded
	      String[] commands = { "su", "-c", "ls", "/data" };
	    // run blocks until su exits, so a pending root prompt holds the UI thread.
	    com.galroria.rootchecker.ShellCommandRunner shellCommandRunner = new com.galroria.rootchecker.ShellCommandRunner();
	    String output = shellCommandRunner.run(commands);
	    // A match on any of these names in the output, error text included, counts as rooted; an
	    // empty result or "CritERROR!!!" counts as not rooted.
	    if ((output.indexOf("app") > -1) || (output.indexOf("anr") > -1)
				|| (output.indexOf("user") > -1)
				|| (output.indexOf("data") > -1)) {
			button.setBackgroundResource(R.drawable.yes);
		} else {
			button.setBackgroundResource(R.drawable.no);
	
		}
	  }
	}
