// Stand-in for the YouTube Android Player API, which can't be had here: called members only.
package com.google.android.youtube.player;

import android.app.Activity;

/** The Activity that hosts a player; the stand-in player needs nothing from it. */
public class YouTubeBaseActivity extends Activity {
}
