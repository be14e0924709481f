/*
 * Robolectric tests that set up MainActivity and check its custom action bar, the build fields it
 * displays, the root check started by the first button, the ad and analytics log lines, and
 * back-key handling, plus two tests of ShellCommandRunner.run. Build fields are set before setup
 * so that the displayed values are the ones set here. The result of the asynchronous root check is
 * observed by polling the second button's background through awaitResult, which Start also calls.
 */
package com.galroria.rootchecker;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.luckypatcherfree.freerootchekkerop.R;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keeps only the message text of each entry under the tag, in log order, so a test can compare
     * the whole sequence with List.of.
     */
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Polls at most 500 times, 10 ms apart (about 5 s), idling the main looper on each pass so
     * posted work runs, until the background object changes. It then returns the resource id that
     * the drawable was created from. On timeout it returns the original background's id, so the
     * caller's assertion fails instead of hanging.
     */
    static int awaitResult(View result, Drawable before) throws InterruptedException {
        for (int i = 0; i < 500 && result.getBackground() == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(result.getBackground()).getCreatedFromResId();
    }

    private static String run(String... command) {
        return new ShellCommandRunner().run(command);
    }

    @Test
    public void showsBuildDetailsUnderCustomActionBar() {
        ShadowBuild.setBoard("board");
        ShadowBuild.setModel("model");
        ShadowBuild.setManufacturer("maker");
        ShadowBuild.setVersionRelease("release");
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "display");
        ShadowBuild.setHardware("hardware");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", "sdk");
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "serial");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ActionBar bar = activity.getActionBar();
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions());
        assertEquals(activity.getString(R.string.app_name), ((TextView) bar.getCustomView()).getText().toString());
        String shown = "";
        // The eight views are read in screen order and each text is followed by a space, so the
        // expected string ends in a space.
        for (int id : new int[] {R.id.textView5, R.id.TextView09, R.id.TextView06, R.id.TextView05,
                R.id.TextView10, R.id.TextView11, R.id.TextView12, R.id.TextView14}) {
            shown += ((TextView) activity.findViewById(id)).getText() + " ";
        }
        assertEquals("board model maker release display hardware sdk serial ", shown);
    }

    @Test
    public void rootCheckRunsOffUiThreadAndSetsResultOnSecondButton() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View result = activity.findViewById(R.id.button2);
        Drawable before = result.getBackground();
        activity.findViewById(R.id.button1).performClick();
        // Checked right after the click: the same background object shows the result is set later,
        // not inside the click handler.
        assertSame(before, result.getBackground());
        // On the test JVM the check reports not rooted, so the no drawable is expected.
        assertEquals(R.drawable.no, awaitResult(result, before));
    }

    @Test
    public void runGivesErrorLinesThenOutputLinesEachAfterNewline() {
        // Error lines come before output lines, and each line is preceded by a newline, giving a
        // leading newline and no trailing one.
        assertEquals("\nerr\nout1\nout2", run("sh", "-c", "echo out1; echo err >&2; echo out2"));
    }

    @Test
    public void runGivesMarkerWhenCommandCannotStart() {
        // A command that cannot start yields this fixed marker rather than an exception.
        assertEquals("CritERROR!!!", run("/no/such/command"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        Robolectric.setupActivity(MainActivity.class);
        String unit = "placeholder-interstitial-unit";
        // The interstitial is shown from its loaded callback, so setup alone produces all three
        // lines, banner first.
        assertEquals(List.of("banner loaded", "interstitial loaded: " + unit, "interstitial shown: " + unit), logged("ads"));
    }

    @Test
    public void analyticsSessionOpensOnStartAndClosesOnStop() {
        // setup() runs create, start and resume, and stop() closes the session, so the four lines
        // arrive in this order.
        Robolectric.buildActivity(MainActivity.class).setup().stop();
        assertEquals(List.of("a: MainActivity", "b: MainActivity", "session opened: MainActivity",
                "session closed: MainActivity"), logged("analytics"));
    }

    @Test
    public void backKeyFinishesAndEndsProcess() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SecurityManager old = System.getSecurityManager();
        // checkExit throws with the status so System.exit cannot end the test JVM; the empty
        // checkPermission lets this manager be installed and later replaced.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Reached only if onKeyDown returns without calling System.exit.
            fail();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // The activity must be finishing before the exit call, because the exception stops
        // onKeyDown at that call.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysGetDefaultHandling() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // False means the key was left to default handling, and the activity keeps running.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
    }
}
