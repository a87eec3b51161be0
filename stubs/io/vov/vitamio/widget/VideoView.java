/*
 * Stand-in for Vitamio's VideoView (a native player, not served on the registries here): Android's
 * own VideoView plays the path, and its prepared player is handed on as Vitamio's MediaPlayer.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
    private boolean stretch;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Layout 2 stretches the picture over the whole view; any other keeps its aspect ratio. */
    public void setVideoLayout(int layout, float aspectRatio) {
        // aspectRatio is ignored here; Vitamio's VideoView sizes the picture by it.
        stretch = layout == 2;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (stretch) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mediaPlayer) {
                listener.onPrepared(new MediaPlayer(mediaPlayer));
            }
        });
    }
}
