/*
 * Starts MainActivity under Robolectric and prints the action-bar title and the texts of the first
 * eight children of the first button's parent. It then clicks that button and prints the resource
 * entry name of the second button's new background. Waiting reuses MainActivityTest.awaitResult,
 * so the same five-second limit applies.
 */
package com.galroria.rootchecker;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luckypatcherfree.freerootchekkerop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as its host would and prints what its screen shows: mvn test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(((TextView) activity.getActionBar().getCustomView()).getText());
        // The first eight children of this parent must be TextViews; any other view there makes
        // the cast throw ClassCastException.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.button1).getParent();
        for (int i = 0; i < 8; i++) {
            System.out.println(((TextView) screen.getChildAt(i)).getText());
        }
        View result = activity.findViewById(R.id.button2);
        Drawable before = result.getBackground();
        activity.findViewById(R.id.button1).performClick();
        int shown = MainActivityTest.awaitResult(result, before);
        System.out.println("rooted: " + activity.getResources().getResourceEntryName(shown));
    }
}
