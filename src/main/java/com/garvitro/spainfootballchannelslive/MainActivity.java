/*
 * Shows the entries held in SplashScreen's static name and URL lists as rows of a list. A tap on a
 * row starts SliderActivity, with the row's index as the "position" extra.
 */
package com.garvitro.spainfootballchannelslive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the entries that SplashScreen loaded. Tapping a row opens SliderActivity on that entry.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = (ListView) findViewById(R.id.list);
        // Both lists are read once, when the screen is created, so SplashScreen must have filled
        // them before this activity starts.
        list.setAdapter(new VideoFileAdapter(this, R.layout.videofileitem, SplashScreen.name_array, SplashScreen.url_array));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, SliderActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
