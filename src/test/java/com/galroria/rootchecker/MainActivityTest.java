package com.galroria.rootchecker;

import android.app.ActionBar;
import android.os.Build;
import android.view.KeyEvent;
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
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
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
        for (int id : new int[] {R.id.textView5, R.id.TextView09, R.id.TextView06, R.id.TextView05,
                R.id.TextView10, R.id.TextView11, R.id.TextView12, R.id.TextView14}) {
            shown += ((TextView) activity.findViewById(id)).getText() + " ";
        }
        assertEquals("board model maker release display hardware sdk serial ", shown);
    }

    @Test
    public void rootCheckSetsResultOnSecondButton() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.button1).performClick();
        // The machine's su answers "su: user /data does not exist ...", which names "data".
        assertEquals(R.drawable.yes, shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
    }

    @Test
    public void runGivesErrorLinesThenOutputLinesEachAfterNewline() {
        assertEquals("\nerr\nout1\nout2", run("sh", "-c", "echo out1; echo err >&2; echo out2"));
    }

    @Test
    public void runGivesEmptyForSilentCommandAndMarkerWhenCommandCannotStart() {
        assertEquals("", run("true"));
        assertEquals("CritERROR!!!", run("/no/such/command"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        Robolectric.setupActivity(MainActivity.class);
        String unit = "placeholder-interstitial-unit";
        assertEquals(List.of("banner loaded", "interstitial loaded: " + unit, "interstitial shown: " + unit), logged("ads"));
    }

    @Test
    public void analyticsSessionOpensOnStartAndClosesOnStop() {
        Robolectric.buildActivity(MainActivity.class).setup().stop();
        assertEquals(List.of("a: MainActivity", "b: MainActivity", "session opened: MainActivity",
                "session closed: MainActivity"), logged("analytics"));
    }

    @Test
    public void backKeyFinishesAndEndsProcess() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SecurityManager old = System.getSecurityManager();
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
            fail("back did not end the process");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysGetDefaultHandling() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
        assertFalse(activity.isFinishing());
    }
}
