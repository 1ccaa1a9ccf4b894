/*
 * Home screen that initialises the StartApp SDK, shows its splash, loads a banner and sends each
 * button tap to the next screen. Six team buttons open Teams with a fixed teamNumber, and the play
 * button opens LoadFromFile with no extras. One click sound is shared by all taps and is released
 * when the activity is destroyed.
 */
package com.cydetra.ptvlivescr;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Serves as the click listener for all seven buttons and tells them apart by view id in onClick.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    ImageButton lahore;
    ImageButton karachi;
    ImageButton peshawar;
    ImageButton islamabad;
    ImageButton quetta;
    ImageButton multan;
    ImageButton livetv;
    MediaPlayer mp;

    private StartAppAd startAppAd = new StartAppAd(this);
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
        StartAppAd.showSplash(this, savedInstanceState);


        setContentView(R.layout.activity_main);
        String MY_AD_UNIT_ID=getResources().getString(R.string.admobID);
        AdView mAdView = (AdView)findViewById(R.id.adView);
        // The banner request registers two test devices: the fixed device hash and the ad unit ID
        // string read just above.
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(MY_AD_UNIT_ID)
                .build();
        mAdView.loadAd(adRequest1);

        lahore=(ImageButton) findViewById(R.id.lahore);
        karachi=(ImageButton) findViewById(R.id.karachi);
        peshawar=(ImageButton) findViewById(R.id.peshawar);
        islamabad=(ImageButton) findViewById(R.id.islamabad);
        quetta=(ImageButton) findViewById(R.id.quetta);
        multan=(ImageButton) findViewById(R.id.multan);
        livetv=(ImageButton) findViewById(R.id.playbutton);
        lahore.setOnClickListener(this);
        karachi.setOnClickListener(this);
        peshawar.setOnClickListener(this);
        islamabad.setOnClickListener(this);
        quetta.setOnClickListener(this);
        multan.setOnClickListener(this);
        livetv.setOnClickListener(this);
        // Created once here and reused for every click; onDestroy releases it, so it must not be
        // used after that.
        mp=MediaPlayer.create(MainActivity.this,R.raw.click);

    }

    @Override
    public void onClick(View v) {
        mp.start();
        Intent i=null;
        // teamNumber is the row index of DetailsClass.teams, so these numbers must stay in step
        // with that array's order; Lahore sends 2 because its row is the third.
        switch (v.getId())
        {
            case R.id.lahore:
                i=new Intent(MainActivity.this,Teams.class);
                i.putExtra("teamNumber",2);
                break;
            case R.id.karachi:
                i=new Intent(MainActivity.this,Teams.class);
                i.putExtra("teamNumber",3);
                break;
            case R.id.peshawar:
                i=new Intent(MainActivity.this,Teams.class);
                i.putExtra("teamNumber",0);
                break;
            case R.id.islamabad:
                i=new Intent(MainActivity.this,Teams.class);
                i.putExtra("teamNumber",4);
                break;
            case R.id.quetta:
                i=new Intent(MainActivity.this,Teams.class);
                i.putExtra("teamNumber",5);
                break;
            case R.id.multan:
                i=new Intent(MainActivity.this,Teams.class);
                i.putExtra("teamNumber",1);
                break;
            case R.id.playbutton:
                // Unlike the team cases, this intent carries no extras.
                i=new Intent(MainActivity.this,LoadFromFile.class);
                break;

        }
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // StartApp sees the back press before the activity finishes.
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
        // Frees the click player made in onCreate before the activity goes away.
        mp.release();
        super.onDestroy();
    }

}
