/*
 * Drives the app under Robolectric the way a user would reach each screen. Each test starts the
 * manifest's launcher and lets its delay pass, so SplashScreen's static lists are filled from the
 * cricketurlArray resource. The list, slider and player screens are then run against those lists.
 * Before every test, Picasso is swapped for an instance whose downloader always fails and whose
 * transformer records each requested URI, so thumbnails are checked without any network. Entry 1
 * splits into id x7sp002 and name Real-Madrid-TV, which a row shows as Real Madrid TV.
 */
package com.garvitro.spainfootballchannelslive;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The app's jobs, started as the launcher and the screens start them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Thumbnails asked of Picasso; nothing is downloaded, as there is no network here. */
    static final List<Uri> thumbnails = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Picasso keeps one singleton per process, and setSingletonInstance throws
     * IllegalStateException once one is set, so only the first test's instance takes effect.
     * Clearing the shared static list here still gives each test a fresh record.
     */
    @Before
    public void picassoWithoutNetwork() {
        thumbnails.clear();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app)
                    .requestTransformer(request -> {
                        // Every request passes through here before loading and is returned
                        // unchanged, so only its URI is recorded.
                        thumbnails.add(request.uri);
                        return request;
                    })
                    .downloader(new Downloader() {
                        @Override
                        public Response load(Uri uri, int networkPolicy) throws IOException {
                            // Every load fails with IOException, so no image is ever decoded;
                            // tests only check which URIs were asked for.
                            throw new IOException("no network");
                        }

                        @Override
                        public void shutdown() {
                        }
                    }).build());
        } catch (IllegalStateException setByEarlierTest) {
        }
    }

    /** Starts the launcher activity of the manifest and returns what it opens after its delay. */
    private Intent launch() throws ClassNotFoundException {
        // The activity comes from the manifest's launcher entry rather than a named class, so the
        // test follows whatever the app actually starts with.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(start, launcher).setup().get();
        assertFalse(splash.isFinishing());
        // The splash must not be finishing before this and must be finishing after it. That bounds
        // its delay to more than zero and at most two seconds of main-looper time.
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertTrue(splash.isFinishing());
        // The returned intent is then used to build MainActivity, so that screen gets exactly what
        // the splash sent.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void launchSplitsEntriesAndOpensTheListAfterTwoSeconds() throws Exception {
        // Each resource entry should give one row and one element in each static list.
        int entries = app.getResources().getStringArray(R.array.cricketurlArray).length;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        ListView list = main.findViewById(R.id.list);
        assertEquals(entries, list.getCount());
        // Only rows already laid out are children, so this may print fewer lines than getCount().
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("MainActivity row " + i + ": " + text(list.getChildAt(i), R.id.filename));
        }
        assertEquals("x7sp002", SplashScreen.url_array.get(1));
        assertEquals("Real-Madrid-TV", SplashScreen.name_array.get(1));

        // A second launch must leave both sizes equal to the entry count, so each launch replaces
        // the lists rather than appending to them.
        launch();
        assertEquals(entries, SplashScreen.name_array.size());
        assertEquals(entries, SplashScreen.url_array.size());
    }

    @Test
    public void listRowShowsNameAndThumbnailAndOpensTheTappedEntry() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        ListView list = main.findViewById(R.id.list);
        View row = list.getChildAt(1);
        // The row shows the stored name with its hyphens as spaces: Real-Madrid-TV becomes Real
        // Madrid TV.
        assertEquals("Real Madrid TV", text(row, R.id.filename));
        // The thumbnail URI is built from entry 1's id, x7sp002.
        assertTrue(thumbnails.contains(Uri.parse("http://www.dailymotion.com/thumbnail/video/x7sp002")));

        // This runs the click listener set in MainActivity, whose intent must carry the tapped
        // index, 1.
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    private SliderActivity slider(Intent intent) throws Exception {
        // Launching first fills the static lists the slider pages over; the intent passed in only
        // chooses the position.
        launch();
        return Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
    }

    @Test
    public void sliderOpensOnPositionAndNextAndPrevStopAtTheEnds() throws Exception {
        SliderActivity shown = slider(new Intent().putExtra("position", 1));
        ViewPager pager = shown.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(app.getString(R.string.app_name), text(shown.getWindow().getDecorView(), R.id.title_text));
        // Two clicks from page 1 leave the pager on page 0, so prev stops at the first page
        // instead of going below it.
        shown.findViewById(R.id.prev).performClick();
        shown.findViewById(R.id.prev).performClick();
        assertEquals(0, pager.getCurrentItem());
        shown.findViewById(R.id.next).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Started with no position extra, the slider opens on the last page, index
        // url_array.size() - 1. Next then leaves it there.
        SliderActivity last = Robolectric.buildActivity(SliderActivity.class).setup().get();
        pager = last.findViewById(R.id.viewpager);
        assertEquals(SplashScreen.url_array.size() - 1, pager.getCurrentItem());
        last.findViewById(R.id.next).performClick();
        assertEquals(SplashScreen.url_array.size() - 1, pager.getCurrentItem());

        // No ad ever loads, so back only closes the screen.
        last.onBackPressed();
        assertTrue(last.isFinishing());
        assertNull(shadowOf(last).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheLinkOfThePageShown() throws Exception {
        SliderActivity shown = slider(new Intent().putExtra("position", 0));
        ((ViewPager) shown.findViewById(R.id.viewpager)).setCurrentItem(2);
        shown.findViewById(R.id.shareit).performClick();

        Intent chooser = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the app name, a newline, the video link, a newline, and a store link
        // ending in the package id.
        assertTrue(text.startsWith(app.getString(R.string.app_name) + "\n"));
        assertTrue(text.contains("http://www.dailymotion.com/video/x7sp003_Barca-TV\n"));
        assertTrue(text.endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void watchOpensThePlayerWithTheUrlOfThePageShown() throws Exception {
        SliderActivity shown = slider(new Intent().putExtra("position", 0));
        ViewPager pager = shown.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        View page = null;
        // ViewPager keeps neighbouring pages as children in no fixed order, so the shown page is
        // found by its name, not by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.filename).equals("Real Madrid TV")) {
                page = pager.getChildAt(i);
            }
        }
        page.findViewById(R.id.vatch).performClick();

        Intent play = shadowOf(shown).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        // The player receives the bare id from the URL list, not a full link.
        assertEquals("x7sp002", play.getStringExtra("url"));
    }

    @Test
    public void playerPlaysTheUrlAtNormalSpeedOncePrepared() {
        // Built directly, without launch, since the player needs only its url extra.
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, new Intent().putExtra("url", "x7sp002")).setup().get();
        VideoView video = player.findViewById(R.id.vitamio_videoView);
        assertEquals("x7sp002", shadowOf(video).getVideoPath());

        PlaybackParams[] set = new PlaybackParams[1];
        // This calls the listener the player registered, passing a MediaPlayer that records the
        // params it is given. The player must set speed 1.0.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public void setPlaybackParams(PlaybackParams params) {
                set[0] = params;
            }
        });
        assertEquals(1.0f, set[0].getSpeed(), 0f);

        // Without a url extra, setup fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(VideoPlayer.class).setup());
    }
}
