/*
 * Reports a failed YouTube player start and retries it. A user-recoverable failure opens the
 * library's error dialog under RECOVERY_DIALOG_REQUEST. When that request code comes back to
 * onActivityResult, initialize is called again with this activity as listener, so a second failure
 * lands in onInitializationFailure once more. Subclasses supply the player provider and handle
 * success.
 */
package com.evvelia.hoctiengtrung.youtube;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * A YouTubeBaseActivity that shows the player's initialization errors to the user and initializes
 * the player again when the user comes back from recovering.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	private static final int RECOVERY_DIALOG_REQUEST = 1;

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		// Failures the user can't fix get only a long toast with the error's text.
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
		} else {
			Toast.makeText(this, "Không thể mở trình phát video: " + errorReason.toString(),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RECOVERY_DIALOG_REQUEST) {
			// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize(DeveloperKey.DEVELOPER_KEY, this);
		}
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
