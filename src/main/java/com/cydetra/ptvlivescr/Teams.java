/*
 * Menu for one team: it keeps the teamNumber it was started with and forwards it to DetailsClass
 * with an item index for squad, schedule or timings, or opens LoadFromFile for live TV. onCreate
 * also shows a StartApp ad and loads a banner. Each tap plays the shared click sound, which is
 * released in onDestroy.
 */
package com.cydetra.ptvlivescr;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Teams extends Activity implements View.OnClickListener {
    ImageView squad;
    ImageView schedule;
    ImageView timings;
    ImageView livetv;
    MediaPlayer mp;
    /**
     * teamNumber is set from the intent in onCreate and copied into each DetailsClass intent.
     */
    public int itemNumber,teamNumber;

    /**
     * This instance is replaced by a fresh one in onCreate, and the back and resume handlers use
     * that replacement.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teams);
        String MY_AD_UNIT_ID=getResources().getString(R.string.admobID);

        mp=MediaPlayer.create(Teams.this,R.raw.click);

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        // showAd is called right after loadAd, with no wait for the load to finish.
        startAppAd.showAd();
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(MY_AD_UNIT_ID)
                .build();
        mAdView.loadAd(adRequest1);
        // Needs extras on the starting intent; a missing key gives 0, which is Peshawar's row in
        // DetailsClass.
        teamNumber=getIntent().getExtras().getInt("teamNumber");
        squad=(ImageView)findViewById(R.id.squad);
        schedule=(ImageView)findViewById(R.id.schedule);
        timings=(ImageView)findViewById(R.id.timings);
        livetv=(ImageView)findViewById(R.id.livetv);
        squad=(ImageView)findViewById(R.id.squad);
        squad.setOnClickListener(this);
        schedule.setOnClickListener(this);
        timings.setOnClickListener(this);
        livetv.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public void onClick(View v) {
        mp.start();
        Intent i=null;
        // Items 0, 1 and 2 are the squad, schedule and timings columns of each team row in
        // DetailsClass.teams.
        switch (v.getId())
        {
            case R.id.squad:
                i=new Intent(Teams.this,DetailsClass.class);
                i.putExtra("teamNumber",teamNumber);
                i.putExtra("itemNumber",0);
                break;
            case R.id.schedule:
                i=new Intent(Teams.this,DetailsClass.class);
                i.putExtra("teamNumber",teamNumber);
                i.putExtra("itemNumber",1);
                break;
            case R.id.timings:
                i=new Intent(Teams.this,DetailsClass.class);
                i.putExtra("teamNumber",teamNumber);
                i.putExtra("itemNumber",2);
                break;
            case R.id.livetv:
                // Live TV ignores the team and passes no extras.
                i=new Intent(Teams.this,LoadFromFile.class);
                break;
        }
        startActivity(i);
    }
    @Override
    public void onBackPressed() {

        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }




}
