/*
 * Runs a local CheckinServer on port 80 and launches the game against it. The tests check that the
 * id it hands out is saved and sent back, that its banner shows and opens only web links, and that
 * a publisher id brings an ad view. They also check that a server with an unreadable reply, or no
 * server at all, still lets a round play. Each test that looks at ads first plays one round with
 * pick, since the ads are expected to show once a round ends.
 */
package com.zalsanix.uckagit;

import static com.zalsanix.uckagit.GameHost.blackCard;
import static com.zalsanix.uckagit.GameHost.idle;
import static com.zalsanix.uckagit.GameHost.launch;
import static com.zalsanix.uckagit.GameHost.shuffle;
import static com.zalsanix.uckagit.GameHost.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import appserver.CheckinServer;
import com.google.ads.AdView;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class CheckinTest {
    /**
     * Null until a test starts one; stopServer checks for this, so a test that starts no server
     * needs no cleanup.
     */
    private CheckinServer server;

    private void startServer(String publisherID, String adURL) throws IOException {
        server = new CheckinServer(publisherID, adURL);
        server.start(80);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The game's saved id is read back from here, and a missing "userid" key means nothing was
     * saved.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userIDxml", Context.MODE_PRIVATE);
    }

    /**
     * Picking the black card after an Easy shuffle ends the round with a win, and the 1000 ms idle
     * lets the result and the ad appear.
     */
    private static void pick(MainActivity activity) {
        shuffle(activity, activity.kolay);
        touch(activity.cardsBack[blackCard()]);
        idle(1000);
    }

    @Test
    public void firstLaunchSavesTheNewIdAndTheNextSendsIt() throws IOException {
        startServer(null, "http://www.sample-studio.example");
        launch();
        // The server's ids start at 1 because lastID is incremented before it is used, so 0, the
        // default, means no id was saved.
        int id = prefs().getInt("userid", 0);
        assertTrue(id > 0);
        // A second launch must reuse the stored id, put it in its link after /3card/, and leave
        // the stored value as it was.
        MainActivity next = launch();
        assertEquals(id, next.userID);
        assertTrue(next.serverLink.contains("/3card/" + id + "/"));
        assertEquals(id, prefs().getInt("userid", 0));
    }

    @Test
    public void houseAdShowsTheServersImageAndOpensWebLinksOnly() throws IOException {
        startServer(null, "https://ads.sample-studio.example/offer");
        MainActivity activity = launch();
        pick(activity);
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        assertNotNull(activity.mybanner);
        assertSame(activity.mybanner, activity.banner.getBackground());
        server.stop(); // the link came with the banner: a tap needs no network
        touch(activity.banner);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://ads.sample-studio.example/offer", view.getDataString());

        // A new server whose link is not a web address, so touching its banner must start no
        // activity.
        startServer(null, "intent:#Intent;action=android.intent.action.CALL;end");
        MainActivity other = launch();
        pick(other);
        touch(other.banner);
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void admobPublisherAddsTheAdViewUnderTheTopMargin() throws IOException {
        startServer("pub-1234", null);
        MainActivity activity = launch();
        assertTrue(activity.isAdmob);
        AdView adView = activity.adView;
        assertSame(activity.layout, adView.getParent());
        assertEquals(90, ((RelativeLayout.LayoutParams) adView.getLayoutParams()).topMargin);
        assertEquals(View.INVISIBLE, adView.getVisibility());
        pick(activity);
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void aServerThatAnswersWithoutTheCheckinPlaysWithoutAnAd() throws IOException {
        // Answers every path with HTML, so the reply is not the JSON that the check-in server
        // gives.
        HttpServer down = HttpServer.create(new InetSocketAddress(80), 0);
        down.createContext("/", exchange -> {
            byte[] page = "<html>Down for maintenance</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        down.start();
        try {
            MainActivity activity = launch();
            assertFalse(activity.isAdmob);
            assertNull(activity.mybanner);
            pick(activity);
            assertEquals(1, activity.playerScore);
        } finally {
            // Placed in finally so port 80 is freed at once even when an assertion fails.
            down.stop(0);
        }
    }

    @Test
    public void offlineNothingIsSavedAndARoundPlays() {
        MainActivity activity = launch();
        // With no server the check-in fails, and no "userid" key is written at all.
        assertFalse(prefs().contains("userid"));
        assertFalse(activity.isAdmob);
        pick(activity);
        assertEquals(1, activity.playerScore);
    }
}
