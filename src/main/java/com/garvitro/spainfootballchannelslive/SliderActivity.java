/*
 * Shows a swipeable pager of videos, with one page for each entry of the shared name and id lists
 * that SplashScreen fills, and opens the player for the page in view. The starting page comes from
 * the launching intent. The page-change listener keeps image_pos equal to the selected page, so
 * the share, next, prev and play handlers all act on that page. A banner and an interstitial ad
 * are requested in onCreate, and the interstitial is shown only through displayInterstitial, which
 * runs there and again after Back is pressed.
 */
package com.garvitro.spainfootballchannelslive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SliderActivity extends Activity {
    private MyPagerAdapter mAdapter;
    private ViewPager mPagerview;
    /**
     * Index of the page in view. onPageSelected keeps it in step with the pager, and every click
     * handler reads it. Its initial value is used only when the intent has no "position" extra.
     */
    private int image_pos=91;
    String cat;
    TextView next,prev,share;
    private InterstitialAd interstitial;
    AdRequest  adRequest ;
    /**
     * Shows the interstitial only once it reports loaded, then requests a fresh ad with the same
     * request so that a later call can have one ready. When nothing is loaded, the call does
     * nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            interstitial.loadAd (adRequest );
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wwwallpaperscreen);
        AdView adViews = (AdView) findViewById(R.id.adView);
        // One request object, built with the emulator and a named test-device entry, serves the
        // banner here and every later interstitial load.
        adRequest  = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("neosoft")
                .build();
        adViews.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
        interstitial.loadAd(adRequest);
        displayInterstitial();

        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText(getResources().getString(R.string.app_name));
        Intent intent = getIntent();


        // Both extras are read only when "position" is present; otherwise image_pos keeps its
        // field value and cat stays null.
        if (intent.hasExtra("position")) {
            image_pos = intent.getIntExtra("position", 0);
            cat = intent.getStringExtra("value");

        }
        prev = (TextView) findViewById(R.id.prev);
        next = (TextView) findViewById(R.id.next);
        share= (TextView) findViewById(R.id.shareit);
        mPagerview = (ViewPager) findViewById(R.id.viewpager);
        // The adapter holds the static lists themselves, so the page count and contents follow
        // whatever SplashScreen.init_data last put in them.
        mAdapter = new MyPagerAdapter(this, SplashScreen.name_array,SplashScreen.url_array);
        mPagerview.setAdapter(mAdapter);
        mPagerview.setOnPageChangeListener(mPageChangeListener);
        // image_pos is already set from the intent here, so the pager opens on the page the caller
        // chose.
        mPagerview.setCurrentItem(image_pos);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares plain text built from the app name, a video link made from the id and
                // name at image_pos, and a store link that uses this package name. The chooser
                // lets the user pick the target app.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent .putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name)+"\n"+"http://www.dailymotion.com/video/"+ SplashScreen.url_array.get(image_pos)+"_"+SplashScreen.name_array.get(image_pos)+"\n"+"For More Hd Songs Download free Android app \nhttps://play.google.com/store/apps/details?id="+getPackageName());
                emailIntent.setType("text/plain");
                startActivity(Intent.createChooser(emailIntent, "Share using"));
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for the page after image_pos; ViewPager clamps the target to its last page,
                // so a press on the last page leaves the view where it is.
                if (image_pos < SplashScreen.url_array.size()) {
                    mPagerview.setCurrentItem(image_pos + 1);
                }

            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back only when image_pos is above zero, so the first page has no previous
                // move.
                if (image_pos >0) {
                    mPagerview.setCurrentItem(image_pos - 1);
                }

            }
        });

    }
    /**
     * Builds each page from two parallel lists indexed by page position: items supplies the title
     * shown, and urls supplies the id used for the thumbnail.
     */
    private class MyPagerAdapter extends PagerAdapter {

        private Context mContext;
        private ArrayList<String> items;
        private ArrayList<String> urls;
         /**
          * view, mImageView and name are overwritten on every instantiateItem call, so after
          * paging they refer to the most recently built page, not necessarily the visible one.
          */
         View view;
        private ImageView mImageView;
        private LayoutInflater mInflater;
        private TextView name;

        public MyPagerAdapter(Context context, ArrayList<String> items,ArrayList<String> url) {
            mContext = context;
            this.items = items;
            this.urls = url;

            mInflater = LayoutInflater.from(context);
        }



        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // A new layout is inflated for every page, and destroyItem removes it from the
            // container when the pager drops that page.
            View baseLayout = mInflater.inflate(R.layout.viewpage_image, null);
            mImageView = (ImageView) baseLayout.findViewById(R.id.wall_imageview);
            view= baseLayout.findViewById(R.id.vatch);
           name=(TextView) baseLayout.findViewById(R.id.filename);
           // Dashes in the stored name become spaces for display, e.g. "a-b-c" shows as "a b c".
           String replacedString = items.get(position).replace("-", " ");
            name.setText(replacedString);
            Picasso.with(mContext)
                    .load("http://www.dailymotion.com/thumbnail/video/"+ urls.get(position))
                    .into(mImageView);


            // The play handler reads image_pos rather than this page's position, so it opens the
            // video for whichever page the pager last reported as selected.
            view.setOnClickListener(new  View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View view)
                                        {



                                            Intent intent = new Intent (SliderActivity.this, VideoPlayer.class);
                                            // Passes the bare video id from the shared list under
                                            // the "url" key, and VideoPlayer uses it as its path.
                                            intent.putExtra("url",SplashScreen.url_array.get(image_pos));
                                            startActivity(intent);
                                        }
                                    }
            );


            container.addView(baseLayout);
            return baseLayout;
        }



        //---returns the number of pages---
        @Override
        public int getCount() {
            // The page count follows the id list, so the name list must be at least as long for
            // every page to get a title.
            return urls.size();
        }

        //---returns true if the value returned from instantiateItem(),
        // is the same object as the View added to the ViewPager---
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        //--- removes the page from the container for the given position ---
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            ((ViewPager) container).removeView((View)object);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so a loaded interstitial is shown as the activity
        // finishes.
        displayInterstitial();

    }

    ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener(){
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // After onCreate, this is where image_pos follows the pager as pages are selected; the
            // next and prev buttons move the pager, which then reports here.
            image_pos = position;
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
