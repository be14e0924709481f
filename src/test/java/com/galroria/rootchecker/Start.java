package com.galroria.rootchecker;

import android.view.ViewGroup;
import android.widget.TextView;

import com.luckypatcherfree.freerootchekkerop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// Starts the app as its host would and prints what its screen shows: mvn test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(((TextView) activity.getActionBar().getCustomView()).getText());
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.button1).getParent();
        for (int i = 0; i < 8; i++) {
            TextView field = (TextView) screen.getChildAt(i);
            System.out.println(activity.getResources().getResourceEntryName(field.getId()) + ": " + field.getText());
        }
        activity.findViewById(R.id.button1).performClick();
        int shown = shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId();
        System.out.println("rooted: " + activity.getResources().getResourceEntryName(shown));
    }
}
