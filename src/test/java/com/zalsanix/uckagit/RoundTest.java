/*
 * Plays the game on a tablet-sized screen, and once on the smallest, from the menu through deal,
 * shuffle, countdown and result back to the menu. It also checks sound muting and the Info screen.
 * The idle lengths follow the game's timings: about 3 s to deal, mix_time for the shuffle, and a
 * countdown from 5 in whole seconds. The shuffle speed comes from a table row, i, that follows the
 * player's score, and slideDuration reads it from the first slide started. Played effects are
 * checked on the shadow of the game's SoundPool.
 */
package com.zalsanix.uckagit;

import static com.zalsanix.uckagit.GameHost.art;
import static com.zalsanix.uckagit.GameHost.blackCard;
import static com.zalsanix.uckagit.GameHost.deal;
import static com.zalsanix.uckagit.GameHost.idle;
import static com.zalsanix.uckagit.GameHost.launch;
import static com.zalsanix.uckagit.GameHost.shuffle;
import static com.zalsanix.uckagit.GameHost.touch;
import static com.zalsanix.uckagit.GameHost.touchTable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class RoundTest {

    private static void assertShown(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    private static void assertHidden(View view) {
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    private static void assertScores(MainActivity activity, String player, String phone) {
        assertEquals(player, activity.scorePlayer.getText().toString());
        assertEquals(phone, activity.scoreAndroid.getText().toString());
    }

    /**
     * Asks the SoundPool's shadow whether the effect with that raw id has been played.
     */
    private static boolean played(MainActivity activity, int rawId) {
        return shadowOf(activity.sounds.soundPool).wasResourcePlayed(rawId);
    }

    /** The duration of the first slide that the shuffle starts. */
    private static long slideDuration(MainActivity activity) {
        ShadowChoreographer.setPaused(true); // no frames: a started slide stays on its card
        // Steps 1 ms at a time for up to 2000 ms and returns the animation of the first back card
        // that has one. Frames are resumed before returning, so later idles animate again.
        for (int millis = 0; millis < 2000; millis++) {
            idle(1);
            for (View back : activity.cardsBack) {
                if (back.getAnimation() != null) {
                    ShadowChoreographer.setPaused(false);
                    return back.getAnimation().getDuration();
                }
            }
        }
        // Reached only when no back card got an animation within 2000 ms.
        throw new AssertionError("no card slides");
    }

    @Test
    public void easyHidesTheMenuAndDealsTheCards() {
        MainActivity activity = launch();
        touch(activity.kolay);
        assertHidden(activity.kolay);
        assertHidden(activity.zor);
        assertHidden(activity.info);
        assertShown(activity.menu);
        assertTrue(played(activity, R.raw.switchh));
        idle(3000);
        assertHidden(activity.logo);
        assertHidden(activity.logo3);
        assertTrue(played(activity, R.raw.card1));
        for (View card : activity.cards) {
            assertShown(card);
        }
        assertShown(activity.message);
        assertTrue(activity.layout.isEnabled());
        // Easy shuffles for 5000 ms, and current is the easy table itself, compared by identity.
        assertEquals(5000, activity.mix_time);
        assertTrue(activity.current == activity.easy);
    }

    @Test
    public void easyShufflesAtTheEasySpeed() {
        MainActivity activity = launch();
        deal(activity.kolay);
        touchTable(activity);
        // Row 0 is used because the score is 0, and entry 0 is the first slide's duration.
        assertEquals(activity.easy[0][0], slideDuration(activity));
    }

    @Test
    public void touchingTheTableTurnsTheCardsAndShufflesThenCountsDown() {
        MainActivity activity = launch();
        deal(activity.zor);
        touchTable(activity);
        // Half a second after the touch, the faces are hidden and the backs are shown.
        idle(500);
        for (int k = 0; k < 3; k++) {
            assertHidden(activity.cards[k]);
            assertShown(activity.cardsBack[k]);
        }
        assertEquals(activity.hard[0][0], slideDuration(activity));
        assertTrue(played(activity, R.raw.slide04_1) || played(activity, R.raw.slide04_2)
                || played(activity, R.raw.slide04_3) || played(activity, R.raw.slide04_4));
        idle(5500); // Hard shuffles for 7 s
        // About 6000 ms into Hard's shuffle the backs still take no touch. After 1700 ms more the
        // shuffle is over, so every back is clickable and the countdown shows 5.
        assertFalse(activity.cardsBack[0].isClickable());
        idle(1700);
        for (View back : activity.cardsBack) {
            assertTrue(back.isClickable());
        }
        assertShown(activity.time);
        assertEquals("5", activity.time.getText().toString());
        assertTrue(played(activity, R.raw.tiktak));
        // 900 ms later the countdown has stepped down once.
        idle(900);
        assertEquals("4", activity.time.getText().toString());
        // the face that shows black is the one isBlack marks
        assertEquals(R.drawable.card1, art(activity.cards[blackCard()]));
        // Exactly one of the three isBlack flags is set.
        assertEquals(1, (MainActivity.isBlack[0] ? 1 : 0) + (MainActivity.isBlack[1] ? 1 : 0)
                + (MainActivity.isBlack[2] ? 1 : 0));
    }

    /**
     * A finished round shows every face and the banner. 1.5 s later the message and an enabled
     * table wait for a touch, which turns the cards face down again.
     */
    private static void assertRoundOver(MainActivity activity) {
        for (View card : activity.cards) {
            assertShown(card);
        }
        assertShown(activity.banner);
        idle(1500);
        assertShown(activity.message);
        assertTrue(activity.layout.isEnabled());
        touchTable(activity);
        idle(500);
        assertShown(activity.cardsBack[0]);
        assertHidden(activity.cards[0]);
    }

    @Test
    public void pickingTheBlackCardScoresForThePlayer() {
        MainActivity activity = launch();
        shuffle(activity, activity.kolay);
        touch(activity.cardsBack[blackCard()]);
        idle(1000);
        assertScores(activity, "1", "0");
        assertTrue(played(activity, R.raw.dogru));
        assertEquals(R.drawable.dogru, art(activity.time));
        assertRoundOver(activity);
        // One win moves the speed row from 0 to 1.
        assertEquals(1, activity.i);
    }

    @Test
    @Config(qualifiers = "w480dp-h320dp-mdpi")
    public void pickingARedCardScoresForThePhone() {
        MainActivity activity = launch();
        shuffle(activity, activity.zor);
        // (blackCard() + 1) % 3 is never the black card: black at 2 gives 0, and black at 0 gives
        // 1.
        touch(activity.cardsBack[(blackCard() + 1) % 3]);
        idle(1000);
        assertScores(activity, "0", "1");
        assertTrue(played(activity, R.raw.yanlis));
        assertEquals(R.drawable.yanlis, art(activity.time));
        assertRoundOver(activity);
    }

    @Test
    public void theSpeedRowFollowsTheScoreUpToSixteen() {
        MainActivity activity = launch();
        deal(activity.zor);
        // The score is set after the deal but before the touch that starts the shuffle, which is
        // when the row is chosen; a score of 20 is capped to row 16.
        activity.playerScore = 20;
        touchTable(activity);
        long duration = slideDuration(activity);
        assertEquals(16, activity.i);
        assertEquals(activity.hard[16][0], duration);
    }

    @Test
    public void whenTheCountdownRunsOutThePhoneScoresAndPlayGoesOn() {
        MainActivity activity = launch();
        shuffle(activity, activity.kolay);
        // Nothing is touched, and 6000 ms outlasts the countdown from 5, so time runs out and the
        // phone scores.
        idle(6000);
        assertScores(activity, "0", "1");
        assertEquals(R.drawable.yanlis, art(activity.time));
        assertFalse(activity.on_timer);
        assertRoundOver(activity);
    }

    private static void assertBackAtMenu(MainActivity activity) {
        // 4000 ms lets the cards be gathered and the menu come back, with both scores reset to 0.
        idle(4000);
        assertShown(activity.logo);
        assertShown(activity.kolay);
        assertShown(activity.zor);
        assertShown(activity.info);
        assertHidden(activity.menu);
        for (View card : activity.cards) {
            assertHidden(card);
        }
        assertScores(activity, "0", "0");
    }

    @Test
    public void menuCollectsTheCardsDuringPlayAndDuringTheCountdown() {
        MainActivity activity = launch();
        deal(activity.kolay);
        touch(activity.menu);
        assertBackAtMenu(activity);

        shuffle(activity, activity.zor);
        // The score is raised during the countdown. The menu must then stop and hide the timer,
        // and the phone must gain no point for the dropped round.
        activity.playerScore = 3;
        touch(activity.menu);
        assertFalse(activity.on_timer);
        assertHidden(activity.time);
        int androidScore = activity.androidScore;
        assertBackAtMenu(activity);
        assertEquals(androidScore, activity.androidScore);
    }

    @Test
    public void soundTouchMutesMusicAndEffectsAndTheNextBringsThemBack() {
        MainActivity activity = launch();
        touch(activity.sound);
        assertEquals(R.drawable.sound_off, art(activity.sound));
        // Muting drops the music volume to 0, and the deal that follows plays no effects.
        assertEquals(0f, shadowOf(activity.mPlayer).getLeftVolume(), 0f);
        touch(activity.kolay);
        idle(3000);
        assertFalse(played(activity, R.raw.switchh));
        assertFalse(played(activity, R.raw.card3));
        touch(activity.sound);
        assertEquals(R.drawable.sound_on, art(activity.sound));
        assertEquals(1f, shadowOf(activity.mPlayer).getLeftVolume(), 0f);
        touch(activity.menu);
        idle(4000);
        // card3 is heard only now, after sound is back, when the menu gathers the cards.
        assertTrue(played(activity, R.raw.card3));
    }

    @Test
    public void infoStartsInfoWhoseLogoOpensTheStudio() {
        MainActivity activity = launch();
        touch(activity.info);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Info.class.getName(), started.getComponent().getClassName());
        // Info is built from the started intent as the system would build it, and touching its
        // goto_zalsanix view must open info.url in a viewer.
        Info info = Robolectric.buildActivity(Info.class, started).setup().get();
        touch(info.findViewById(R.id.goto_zalsanix));
        Intent view = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(info.url, view.getDataString());
    }
}
