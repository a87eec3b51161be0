/*
 * Plays one video in a Vitamio VideoView, using the path passed in the launching intent's "url"
 * extra, with a standard media controller and a banner ad. The playback speed is set once the
 * player reports that it is prepared.
 */
package com.garvitro.spainfootballchannelslive;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoPlayer extends Activity{


    private VideoView mVideoView;
    private String path;
    private static final String TAG = "VideoPlayer";
    AdRequest  adRequest ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        AdView adViews = (AdView) findViewById(R.id.adView);
        // Built with the same test-device entries as in SliderActivity, and used here only for the
        // banner.
        adRequest  = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("neosoft")
                .build();
        adViews.loadAd(adRequest);
        mVideoView = (VideoView) findViewById(R.id.vitamio_videoView);

        // Expects extras that carry a "url" string. getExtras() returns null when the intent has
        // none, and onCreate then fails at this line.
        path = getIntent().getExtras().getString("url");
        Log.i("path",path);
        Vitamio.isInitialized(this);
        mVideoView.setVideoPath(path);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.requestFocus();
        mVideoView.setVideoLayout(2,0);

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Speed is set to normal only after the player signals it is prepared.
                mediaPlayer.setPlaybackSpeed(1.0f);
            }
        });
    }






}
