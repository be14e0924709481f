package com.galroria.rootchecker;

import android.view.View;
import android.widget.Button;

import com.luckypatcherfree.freerootchekkerop.R;

class RootCheckClickListener implements View.OnClickListener {
	  final MainActivity activity;
	  private final Button button;
	  RootCheckClickListener(MainActivity activity, Button button) {
	    this.activity = activity;
	    this.button = button;
	  }
	  
	  @Override
	  public void onClick(View v) {
	      // Listing /data only works with root, so any known entry means su succeeded
	      String[] commands = { "su", "-c", "ls", "/data" };
	    // run blocks until su exits, so it runs off the UI thread and the result is posted back.
	    new Thread(() -> {
	    String output = new ShellCommandRunner().run(commands) + "\n";
	    // A line that is one of these names counts as rooted; error text, an empty result or
	    // "CritERROR!!!" counts as not rooted.
	    button.post(() -> {
	    if ((output.indexOf("\napp\n") > -1) || (output.indexOf("\nanr\n") > -1)
				|| (output.indexOf("\nuser\n") > -1)
				|| (output.indexOf("\ndata\n") > -1)) {
			button.setBackgroundResource(R.drawable.yes);
		} else {
			button.setBackgroundResource(R.drawable.no);
	
		}
	    });
	    }).start();
	  }
	}
