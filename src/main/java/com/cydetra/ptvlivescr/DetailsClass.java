/*
 * Turns the team and item indexes from the starting intent into one bundled asset page and shows
 * it in a zoomable WebView. onCreate reads both extras, loads a banner and an interstitial, and
 * leaves the page load to the interstitial's listener. The StartApp ad object receives the
 * back-press and resume events.
 */
package com.cydetra.ptvlivescr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Shows one bundled HTML page for a team and item. The page loads once the interstitial has loaded
 * and been shown, or has failed to load.
 */
public class DetailsClass extends Activity
{
    WebView web;
    /**
     * Prefix for pages packaged in the app's assets folder; an asset name from the team arrays is
     * appended to it.
     */
    String baseUrl="file:///android_asset/";
    LinearLayout loading;
    /**
     * Each team array holds its pages in item order (0 squad, 1 schedule, 2 timings), matching the
     * itemNumber that Teams sends.
     */
    String lahore[]={"lahore_squad.html","lahore_schedule.html","lahore_timings.html"};
    String karachi[]={"karachi_squad.html","karachi_schedule.html","karachi_timings.html"};
    String peshawar[]={"peshawar_squad.html","peshawar_schedule.html","peshawar_timings.html"};
    String multan[]={"multan_squad.html","multan_schedule.html","multan_timings.html"};
    String islamabad[]={"islamabad_squad.html","islamabad_schedule.html","islamabad_timings.html"};
    String quetta[]={"quetta_squad.html","quetta_schedule.html","quetta_timings.html"};
    String teams[][]={peshawar,multan,lahore,karachi,islamabad,quetta};

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.details);
        // The intent must carry extras, or getExtras() returns null and this throws; a missing key
        // makes getInt return 0, which selects Peshawar or the squad page.
        final int teamNumber=getIntent().getExtras().getInt("teamNumber");
        final int itemNumber=getIntent().getExtras().getInt("itemNumber");

        loading=(LinearLayout)findViewById(R.id.loading);
         web=(WebView)findViewById(R.id.webView1);
         WebSettings webSettings = web.getSettings();
         webSettings.setBuiltInZoomControls(true);
         webSettings.setSupportZoom(true);

        String MY_AD_UNIT_ID=getResources().getString(R.string.admobID);
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(MY_AD_UNIT_ID)
                .build();
        mAdView.loadAd(adRequest1);

        AdRequest adRequest = new AdRequest.Builder().build();
        String MY_INTERSTITIAL_ID=getResources().getString(R.string.interstitialID);
        final InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(MY_INTERSTITIAL_ID);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                loading.setVisibility(View.INVISIBLE);
                // onAdFailedToLoad comes here too, so a failed ad still loads the page.
                web.loadUrl(baseUrl+teams[teamNumber][itemNumber]);

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdLoaded();
            }
            @Override
            public void onAdOpened() {

            }

        });




    }

    @Override
    public void onBackPressed() {

        // StartApp handles the back press before the activity finishes.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }


}
