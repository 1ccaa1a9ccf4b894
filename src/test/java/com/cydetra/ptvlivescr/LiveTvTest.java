/*
 * Tests that LoadFromFile passes the bundled link to PlayTV, and that PlayTV plays that link
 * whether its interstitial loads or fails. The playTv helper builds PlayTV with a "link" extra,
 * can clear the active network first, runs setup and then idles the main looper. The stub
 * InterstitialAd posts its result to the main looper, so only that idle() delivers onAdLoaded or
 * onAdFailedToLoad to PlayTV. Each test then reads view visibility and the VideoView's URI through
 * Robolectric shadows.
 */
package com.cydetra.ptvlivescr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.vov.vitamio.MediaPlayer;

/** Live TV: LoadFromFile reads link.txt and PlayTV plays that link once its interstitial loads or fails. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * With online false, the active network is set to null before setup, so the stub's posted
     * check finds no network and calls onAdFailedToLoad instead of onAdLoaded.
     */
    private PlayTV playTv(String link, boolean online) {
        ActivityController<PlayTV> controller = Robolectric.buildActivity(PlayTV.class, new Intent().putExtra("link", link));
        if (!online) {
            shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        controller.setup();
        // Without this idle the posted ad callback never runs, and the assertions would see
        // PlayTV's state from before the ad settled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void loadFromFileOpensPlayTvWithTheBundledLink() {
        // setup() runs onCreate, which reads link.txt, starts PlayTV and finishes at once.
        LoadFromFile activity = Robolectric.buildActivity(LoadFromFile.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayTV.class.getName(), started.getComponent().getClassName());
        // link.txt ships empty: the app knows no stream address.
        assertEquals("", started.getStringExtra("link"));
        // finish() is called right after startActivity, so the controller reports the activity as
        // finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyLinkShowsTheToastAndPlaysNothing() {
        PlayTV activity = playTv("", true);
        assertEquals("Live Stream will Live Soon", ShadowToast.getTextOfLatestToast());
        // A null URI string means setVideoURI was never called for the empty link.
        assertNull(shadowOf((VideoView) activity.findViewById(R.id.buffer)).getVideoURIString());
    }

    @Test
    public void linkPlaysInTheVideoViewUntilBufferingEnds() {
        String link = "http://localhost:8080/live.m3u8";
        PlayTV activity = playTv(link, true);
        View buffering = activity.findViewById(R.id.loading2);
        // Once the ad callback has run, R.id.loading is hidden, while R.id.loading2 stays visible
        // until the buffering-end event arrives.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, buffering.getVisibility());
        VideoView video = activity.findViewById(R.id.buffer);
        assertEquals(link, shadowOf(video).getVideoURIString());

        // The event is delivered by calling onInfo directly, with a null player, because no stream
        // plays under Robolectric.
        activity.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, buffering.getVisibility());
    }

    @Test
    public void linkPlaysWhenTheAdFailsToLoad() {
        String link = "http://localhost:8080/live.m3u8";
        // Offline, the stub reports failure with error code 2, and the same link still reaches the
        // VideoView.
        PlayTV activity = playTv(link, false);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(link, shadowOf((VideoView) activity.findViewById(R.id.buffer)).getVideoURIString());
    }
}
