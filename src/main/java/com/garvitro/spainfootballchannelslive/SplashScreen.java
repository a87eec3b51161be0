/*
 * Fills the static name and id lists that the list and pager screens read, plays entry animations
 * on three views, and then, after a fixed delay, opens MainActivity and finishes itself. The lists
 * are rebuilt from a string-array resource each time onCreate runs. The delayed launch is
 * cancelled if the activity is destroyed first.
 */
package com.garvitro.spainfootballchannelslive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class SplashScreen extends Activity {

    /**
     * Delay in milliseconds before MainActivity starts; the 1800 ms animations fit within it.
     */
    private static int SPLASH_TIME_OUT = 2000;
    ImageView imageView,imageView2;
    private final Handler handler = new Handler();
    /**
     * Static lists shared with the other screens. init_data clears them first, so a second run of
     * onCreate in the same process lists each entry once.
     */
    public static ArrayList<String> name_array = new ArrayList<String>();
    public static ArrayList<String> url_array = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        init_data();
        YoYo.with(Techniques.FadeIn)
                .duration(1800)
                .playOn(findViewById(R.id.spllll));
        YoYo.with(Techniques.BounceInUp)
                .duration(1800)
                .playOn(findViewById(R.id.ggggg));
        YoYo.with(Techniques.BounceInUp)
                .duration(1800)
                .playOn(findViewById(R.id.sssss));


        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(SplashScreen.this,MainActivity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Drops the pending launch, so a splash screen closed before the delay ends does not start
        // MainActivity afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init_data(){

        name_array.clear();
        url_array.clear();
        String[] murlArray=getResources().getStringArray(R.array.cricketurlArray);
        for (int i=0;i<murlArray.length;i++){

            String url = murlArray[i];
            // Keeps the text after the last slash and splits it on underscores, so
            // "x/abc_my-title" gives id "abc" and name "my-title". An entry with no underscore
            // throws, and any parts after the second are ignored.
            String[] separated = spliturl(url).split("_");
            // The name and the id are appended together, so index i in both lists describes the
            // same entry.
            name_array.add(separated[1]);
            url_array.add(separated[0]);


        }
    }
    private String spliturl (String s){
        // lastIndexOf gives -1 when there is no slash, so the whole string is returned.
        String link = s.substring(s.lastIndexOf("/")+1);
        return link;
    }
}
