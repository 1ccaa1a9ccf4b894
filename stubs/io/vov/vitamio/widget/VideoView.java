// Stand-in for Vitamio's VideoView (not served): Android's VideoView plays the stream; Vitamio's
// listeners are handed on to Android's player, each given a Vitamio MediaPlayer that wraps it.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(player -> {
            MediaPlayer mp = new MediaPlayer(player);
            if (bufferingListener != null) {
                player.setOnBufferingUpdateListener((p, percent) -> bufferingListener.onBufferingUpdate(mp, percent));
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener((player, what, extra) -> listener.onInfo(new MediaPlayer(player), what, extra));
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }
}
