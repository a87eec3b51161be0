/*
 * Renders one list row per entry of the given name list. Each row shows the name, with dashes
 * turned into spaces, beside a thumbnail that Picasso loads from the id at the same index in the
 * second list. Recycled row views are reused, and both views replay a bounce-in animation each
 * time a row is bound.
 */
package com.garvitro.spainfootballchannelslive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoFileAdapter extends ArrayAdapter<String> {

    private ArrayList<String> items,urls;
    private Context c= null;

    public VideoFileAdapter(Context context, int textViewResourceId, ArrayList<String> items,ArrayList<String> url) {
        // The superclass receives only the name list, so the row count follows items, and urls
        // must have at least as many entries.
        super(context, textViewResourceId, items);
        this.items = items;
        this.urls = url;
        this.c = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A row is inflated only when the list has no recycled view to hand back.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.videofileitem, null);
        }
        TextView filename = (TextView) v.findViewById(R.id.filename);
        ImageView fileicon = (ImageView) v.findViewById(R.id.fileicon);


        String replacedString = items.get(position).replace("-", " ");

        filename.setText(replacedString);

        // Picasso loads into the reused ImageView, so a recycled row's earlier request is replaced
        // by this one.
        Picasso.with(c)
                .load("http://www.dailymotion.com/thumbnail/video/"+ urls.get(position))
                .into(fileicon);


        // These animations run on every bind, so scrolling back to a row animates it again.
        YoYo.with(Techniques.BounceInUp)
                .duration(1800)
                .playOn(v.findViewById(R.id.filename));
      YoYo.with(Techniques.BounceInUp)
                .duration(1800)
                .playOn(v.findViewById(R.id.fileicon));
        return v;
    }
}
