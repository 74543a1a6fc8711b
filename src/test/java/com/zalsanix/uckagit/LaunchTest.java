/*
 * Launches the game at each screen size it knows, chosen by qualifier, and checks the static flag
 * that gets set, the card width, the menu shown and whether music plays. Any other size gets only
 * a not-supported message. The last two tests build Info directly and set by hand the flags it
 * reads.
 */
package com.zalsanix.uckagit;

import static com.zalsanix.uckagit.GameHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Widths are in pixels, which equal dp here because every qualifier used is mdpi.
     */
    private static void assertMenu(MainActivity activity, int cardWidthDp) {
        assertEquals(View.VISIBLE, activity.kolay.getVisibility());
        assertEquals(View.VISIBLE, activity.zor.getVisibility());
        assertEquals(View.VISIBLE, activity.sound.getVisibility());
        assertEquals(View.VISIBLE, activity.info.getVisibility());
        assertEquals(View.INVISIBLE, activity.menu.getVisibility());
        assertEquals("Easy", activity.kolay.getText().toString());
        assertEquals(cardWidthDp, activity.cards[0].getWidth());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void tabletShowsMainLayoutWithMusic() {
        MainActivity activity = launch();
        assertTrue(MainActivity.isTablet);
        assertMenu(activity, 200);
        assertTrue(activity.mPlayer.isPlaying());
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-mdpi")
    public void galaxyShowsGalaxyLayoutWithMusic() {
        MainActivity activity = launch();
        assertTrue(MainActivity.isGalaxy);
        assertMenu(activity, 120);
        assertTrue(activity.mPlayer.isPlaying());
    }

    @Test
    @Config(qualifiers = "w480dp-h320dp-mdpi")
    public void spicaShowsSpicaLayoutWithoutMusic() {
        MainActivity activity = launch();
        assertTrue(MainActivity.isSpica);
        assertMenu(activity, 80);
        // The smallest size creates no music player at all.
        assertNull(activity.mPlayer);
    }

    @Test
    public void otherSizesShowNotSupported() {
        // With no qualifier, the default screen size matches none of the three known sizes.
        MainActivity activity = launch();
        assertTrue(MainActivity.notSupport);
        // kolay stays null because the game layout was never set up.
        assertNull(activity.kolay);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("not supported"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void infoOpensTabletLayout() {
        // Info is built without launch, so the static flags are set here; an earlier test in the
        // same JVM may have left them true.
        MainActivity.isGalaxy = MainActivity.isSpica = false;
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        assertEquals(400, info.findViewById(R.id.goto_zalsanix).getWidth());
    }

    @Test
    @Config(qualifiers = "w480dp-h320dp-mdpi")
    public void infoOpensPhoneLayoutForSpica() {
        MainActivity.isGalaxy = false;
        MainActivity.isSpica = true;
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        assertEquals(200, info.findViewById(R.id.goto_zalsanix).getWidth());
    }
}
