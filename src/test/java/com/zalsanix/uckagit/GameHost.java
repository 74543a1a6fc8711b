package com.zalsanix.uckagit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

/** Starts MainActivity as the device would and drives it as a user does. */
final class GameHost {

    static MainActivity launch() {
        // The flags are static: a device keeps one size, but tests run several in one JVM.
        MainActivity.isGalaxy = MainActivity.isSpica = MainActivity.isTablet = MainActivity.notSupport = false;
        // Tests expect sound on, but an earlier test in the JVM may have muted it.
        MainActivity.sound_on = true;
        // Robolectric's player fails on a source it has no info for; this gives the music 180 s.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.zalsanix.uckagit/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        // Runs AsyncTasks on the calling thread, so the check-in ends before launch returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during startup run.
        idle(100);
        return activity;
    }

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down, then up 50 ms later at the same x, y in the view's coordinates; idle(0) runs what
        // the click posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    static void touch(View view) {
        touch(view, 1, 1);
    }

    /** A touch on the table where no card or control lies. */
    static void touchTable(MainActivity activity) {
        touch(activity.layout, 1, activity.layout.getHeight() / 2f);
    }

    static int art(View view) {
        // The resource id the background was loaded from, so art is compared by id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Easy or Hard, then waits until the three cards are dealt. */
    static void deal(Button level) {
        touch(level);
        idle(3000);
    }

    /** Deals, touches the table and waits until the shuffle is over and the countdown runs. */
    static void shuffle(MainActivity activity, Button level) {
        deal(level);
        touchTable(activity);
        // One second for the cards to turn, then mix_time, plus 100 ms margin: Easy waits 6100 ms.
        idle(1000 + activity.mix_time + 100);
    }

    static int blackCard() {
        // Assumes exactly one card is black; with none it still gives 2.
        return MainActivity.isBlack[0] ? 0 : MainActivity.isBlack[1] ? 1 : 2;
    }
}
