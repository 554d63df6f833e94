// Stand-in for the YouTube Android Player API, which can't be had here: called members only.
package com.google.android.youtube.player;

/** A player that videos are cued in. */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    /** What gives a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told whether a Provider could give a player. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
