/*
 * Stand-in for Vitamio's MediaPlayer (a native player, not served on the registries here): wraps
 * the Android player that widget.VideoView prepared.
 */
package io.vov.vitamio;

import android.media.PlaybackParams;

public class MediaPlayer {
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mediaPlayer);
    }

    private final android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    /** On a prepared Android player a speed above 0 also starts playback. */
    public void setPlaybackSpeed(float speed) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }
}
