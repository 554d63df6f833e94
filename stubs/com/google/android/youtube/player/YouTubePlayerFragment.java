// Stand-in for the YouTube Android Player API, which can't be had here: called members only.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A fragment whose player plays nothing: its screen, a black box, shows the id of the cued video.
 * initialize always succeeds.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setMinHeight((int) (180 * getResources().getDisplayMetrics().density));
        return screen;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Reports success at once and ignores developerKey, unlike the real fragment, which
        // connects to the YouTube service and may report failure.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String videoId) {
                screen.setText(videoId);
            }
        }, false);
    }
}
