/*
 * Tests a team's menu and the pages DetailsClass shows. Teams opened for teamNumber 3 must forward
 * that number and the clicked item's index to DetailsClass, and its live TV button must open
 * LoadFromFile. DetailsClass is checked with the network on and with it off. In both cases, idling
 * the main looper lets the stub interstitial report, after which the spinner is hidden and the
 * WebView has loaded an asset page. The asset loop checks that every name in DetailsClass's teams
 * table opens as a bundled asset.
 */
package com.cydetra.ptvlivescr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;

/** A team's menu and the bundled pages that DetailsClass shows. */
@RunWith(RobolectricTestRunner.class)
public class TeamPagesTest {
    @Test
    public void menuButtonsOpenTheTeamsPagesOrLiveTv() {
        // The host's player plays the bundled click sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Team 3 is karachi in the home screen's order.
        Teams activity = Robolectric.buildActivity(Teams.class, new Intent().putExtra("teamNumber", 3)).setup().get();
        int[] items = {R.id.squad, R.id.schedule, R.id.timings};
        // The index in the items array is the expected itemNumber: squad gives 0, schedule 1 and
        // timings 2.
        for (int item = 0; item < items.length; item++) {
            activity.findViewById(items[item]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailsClass.class.getName(), started.getComponent().getClassName());
            assertEquals(3, started.getIntExtra("teamNumber", -1));
            assertEquals(item, started.getIntExtra("itemNumber", -1));
        }
        // The activity's mp field must have started, just as on the home screen.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp).getState());
        activity.findViewById(R.id.livetv).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadFromFile.class.getName(), live.getComponent().getClassName());
    }

    @Test
    public void detailsShowsTheBundledPageOnceTheAdLoads() throws IOException {
        Intent lahoreSchedule = new Intent().putExtra("teamNumber", 2).putExtra("itemNumber", 1);
        DetailsClass activity = Robolectric.buildActivity(DetailsClass.class, lahoreSchedule).setup().get();
        // This idle runs the stub's posted onAdLoaded. Until then, the page and spinner state are
        // not final.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading).getVisibility());
        WebView web = activity.findViewById(R.id.webView1);
        // teamNumber 2 with itemNumber 1 gives lahore_schedule.html, loaded from the asset folder.
        assertEquals("file:///android_asset/lahore_schedule.html", shadowOf(web).getLastLoadedUrl());

        // Every page that DetailsClass can show is bundled under its exact name.
        for (String[] team : activity.teams) {
            for (String page : team) {
                // AssetManager.open throws IOException for a missing name, which fails the test,
                // so each page's file name must match exactly.
                activity.getAssets().open(page).close();
            }
        }
    }

    @Test
    public void detailsShowsThePageWhenTheAdFailsToLoad() {
        Intent karachiSquad = new Intent().putExtra("teamNumber", 3).putExtra("itemNumber", 0);
        ActivityController<DetailsClass> controller = Robolectric.buildActivity(DetailsClass.class, karachiSquad);
        // The network is cleared before setup, so the stub's posted check sees no network and
        // calls onAdFailedToLoad.
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DetailsClass activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading).getVisibility());
        WebView web = activity.findViewById(R.id.webView1);
        // teamNumber 3 with itemNumber 0 gives karachi_squad.html.
        assertEquals("file:///android_asset/karachi_squad.html", shadowOf(web).getLastLoadedUrl());
    }
}
