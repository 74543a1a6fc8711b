package com.zalsanix.uckagit;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sound effects kept in a SoundPool and played by their raw resource id.
 */
public class SoundEffects {
    SoundPool soundPool;
    boolean released;
    private final Context context;
    private final SparseIntArray soundIds = new SparseIntArray();

    // maxStreams: how many effects may sound at once; any number of sounds may be added.
    public SoundEffects(int maxStreams, Context context) {
        this.context = context;
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
    }

    public void addSound(int rawId) {
        // Keyed by raw id, so play needs only the resource; adding the same id again replaces the
        // kept pool id.
        soundIds.put(rawId, soundPool.load(context, rawId, 1));
    }

    public void play(int rawId) {
        // A raw id never added looks up as 0. Both volumes are full, with no loop and normal rate.
        soundPool.play(soundIds.get(rawId), 1, 1, 1, 0, 1f);
    }
}
