/*
 * Tests the home screen's buttons under Robolectric. Each of the six team buttons must start Teams
 * with its own "teamNumber", and the play button must start LoadFromFile without one. The media
 * info provider gives every source an empty MediaInfo, so ShadowMediaPlayer accepts the click
 * sound and reaches STARTED.
 */
package com.cydetra.ptvlivescr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen, started as the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void buttonsPlayClickAndOpenTeamsOrLiveTv() {
        // The host's player plays the bundled click sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The array order is the expected teamNumber: peshawar gives 0, karachi 3 and quetta 5.
        int[] teamButtons = {R.id.peshawar, R.id.multan, R.id.lahore, R.id.karachi, R.id.islamabad, R.id.quetta};
        for (int team = 0; team < teamButtons.length; team++) {
            activity.findViewById(teamButtons[team]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Teams.class.getName(), started.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the check instead of matching team 0.
            assertEquals(team, started.getIntExtra("teamNumber", -1));
        }
        // The activity's mp field is read directly. It must have started playing by the time all
        // six clicks are done.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp).getState());

        activity.findViewById(R.id.playbutton).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadFromFile.class.getName(), live.getComponent().getClassName());
        // Live TV needs no team, so the intent must not carry the teamNumber extra.
        assertFalse(live.hasExtra("teamNumber"));
    }
}
