/*
 * Loads banner and interstitial ads in onCreate and hands all playback setup to the interstitial's
 * listener, which either shows a toast for an empty link or points the VideoView at the parsed
 * URI. The activity itself is registered as the info and buffering listener: onInfo pauses and
 * resumes around buffering events and toggles loading2, while onBufferingUpdate hides it once
 * playback runs. StartApp receives resume and pause events, and a back press requests a fresh
 * interstitial just before the activity finishes.
 */
package com.cydetra.ptvlivescr;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

/**
 * Plays the stream URL passed in the "link" extra through Vitamio's VideoView. Setup waits until
 * the interstitial has loaded and been shown, or has failed to load. loading2 is shown while the
 * stream buffers.
 */
public class PlayTV extends Activity implements MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener
{
    private VideoView mVideoView;
    private String path="";
    private Uri uri;
    private LinearLayout pb;
    LinearLayout loading;
    /**
     * Assigned only in onBackPressed; onCreate uses its own local interstitial instead.
     */
    InterstitialAd interstitial;
    StartAppAd startAppAd;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Vitamio.isInitialized(getApplicationContext());
        setContentView(R.layout.playtv);
        String MY_AD_UNIT_ID=getResources().getString(R.string.admobID);
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(MY_AD_UNIT_ID)
                .build();
        mAdView.loadAd(adRequest1);

        mVideoView = (VideoView) findViewById(R.id.buffer);
        pb = (LinearLayout) findViewById(R.id.loading2);
        loading=(LinearLayout)findViewById(R.id.loading);
        // The starting intent must carry extras, or getExtras() returns null and this line throws.
        path=getIntent().getExtras().getString("link");
        // Built from the application context, unlike the other screens, which pass the activity.
        startAppAd=new StartAppAd(this.getApplicationContext());

        AdRequest adRequest = new AdRequest.Builder().build();
        String MY_INTERSTITIAL_ID=getResources().getString(R.string.interstitialID);
        // Declared final so that the anonymous listener can call isLoaded and show on it.
        final InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(MY_INTERSTITIAL_ID);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }




                // Like DetailsClass, onAdFailedToLoad comes here too, so a failed ad still sets
                // up playback.
                loading.setVisibility(View.INVISIBLE);
                pb.setVisibility(View.VISIBLE);
                // With an empty link the toast takes the place of playback, and loading2, made
                // visible just above, stays on screen.
                if("".equals(path))
                {
                         Toast.makeText(PlayTV.this,"Live Stream will Live Soon",Toast.LENGTH_LONG).show();
                }
                else
                {
                    uri = Uri.parse(path);
                    // Listeners are attached after the URI is set; the OnPreparedListener sets
                    // normal 1.0 speed once the stream is prepared.
                    mVideoView.setVideoURI(uri);
                    mVideoView.requestFocus();
                    mVideoView.setOnInfoListener(PlayTV.this);
                    mVideoView.setOnBufferingUpdateListener(PlayTV.this);
                    mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setPlaybackSpeed(1.0f);
                        }
                    });
                }


            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdLoaded();
            }
            @Override
            public void onAdOpened() {

            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

        });



    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Pauses only while playing, so a buffering start before playback begins leaves
                // both the player and pb untouched.
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    pb.setVisibility(View.VISIBLE);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Buffering end always resumes playback and hides the indicator, whether or not
                // the start case paused it.
                mVideoView.start();
                pb.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Returning true reports every info event as handled, including the ignored ones.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

        // Each buffering progress callback hides the indicator as soon as the player is actually
        // playing.
        if (mp.isPlaying()) {
            pb.setVisibility(View.GONE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {

        // The new interstitial only starts loading here; super.onBackPressed runs straight after,
        // so the activity finishes without waiting, and the listener shows the ad only if it loads
        // later.
        AdRequest adRequest = new AdRequest.Builder().build();
        String MY_INTERSTITIAL_ID=getResources().getString(R.string.interstitialID);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(MY_INTERSTITIAL_ID);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (interstitial.isLoaded())
                    interstitial.show();

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdOpened() {

            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }


        });
        super.onBackPressed();
    }



}
