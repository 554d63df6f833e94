// Stand-in for the YouTube Android Player API, which can't be had here: called members only.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Why a player could not be initialized. */
public enum YouTubeInitializationResult {
    SERVICE_MISSING(true),
    NETWORK_ERROR(false);

    private final boolean recoverable;

    YouTubeInitializationResult(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public boolean isUserRecoverableError() {
        return recoverable;
    }

    /**
     * A dialog that shows the error; its button sends the user to install the YouTube app, and
     * the activity gets requestCode back when the user returns.
     */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        // Uses the enum name as the message, unlike the real library, which shows a localized
        // explanation.
        return new AlertDialog.Builder(activity)
                .setMessage(toString())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.youtube")), requestCode);
                    }
                })
                .create();
    }
}
