/*
 * Robolectric tests that build the video list and video detail activities, tap grid items, the
 * banner and the player's error paths, and check what the screens show or start. The stub fragment
 * shows the cued video id as text, and a stub banner tap reports that the user left the app.
 * LinkApp.IS_CLICK is static state shared with the activities, so banner tests set it false first,
 * and the splash activity is expected to clear it.
 */
package com.evvelia.hoctiengtrung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evvelia.hoctiengtrung.infrasestructure.LinkApp;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void videoListShowsBannerAndOpensTheVideo() {
        // Reset because it is static and may still be true from another test, and with it set no
        // banner is expected.
        LinkApp.IS_CLICK = false;
        MainVideosController videos = Robolectric.buildActivity(MainVideosController.class).setup().get();
        ViewGroup ads = (ViewGroup) videos.findViewById(R.id.ads_mod);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        GridView grid = (GridView) videos.findViewById(R.id.grid_items);
        assertEquals(3, grid.getAdapter().getCount());

        // Tapping position 1, the second video, must start the detail page with id 2.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(MainVideoDetailController.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("id", 0));
    }

    @Test
    public void videoPageCuesTheChosenVideoThenATappedOne() {
        MainVideoDetailController page = openVideo(2);
        // The stub fragment writes the cued id as its text, so this shows which video was cued.
        assertEquals("sampleVid02", screen(page).getText().toString());
        assertEquals("Chào hỏi hằng ngày", text(page, R.id.txt_title));
        assertEquals("Video Tiếng Trung", text(page, R.id.txt_title1));

        GridView grid = (GridView) page.findViewById(R.id.grid_items);
        assertEquals(3, grid.getAdapter().getCount());
        // On the detail page a tap cues the tapped video and retitles the page.
        grid.performItemClick(null, 0, 0);
        assertEquals("sampleVid01", screen(page).getText().toString());
        assertEquals("Phát âm cơ bản", text(page, R.id.txt_title));
    }

    @Test
    public void leavingThroughAnAdDropsBannersUntilTheSplash() {
        LinkApp.IS_CLICK = false;
        MainVideosController videos = Robolectric.buildActivity(MainVideosController.class).setup().get();
        ViewGroup ads = (ViewGroup) videos.findViewById(R.id.ads_mod);
        // The stub banner takes a click as the ad opening and the user leaving the app.
        ads.getChildAt(0).performClick();
        assertTrue(LinkApp.IS_CLICK);
        assertEquals(0, ads.getChildCount());

        // While the flag is still set, a newly built detail page gets no banner either.
        assertEquals(0, ((ViewGroup) openVideo(1).findViewById(R.id.ads_mod)).getChildCount());
        Robolectric.buildActivity(SplashController.class).setup();
        assertFalse(LinkApp.IS_CLICK);
    }

    @Test
    public void playerFailureShowsTheErrorAndRetriesAfterRecovery() {
        MainVideoDetailController page = openVideo(3);
        // NETWORK_ERROR is not recoverable in the stub, so only a toast naming the reason is
        // expected.
        page.onInitializationFailure(null, YouTubeInitializationResult.NETWORK_ERROR);
        assertEquals("Không thể mở trình phát video: NETWORK_ERROR", ShadowToast.getTextOfLatestToast());

        page.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's listener runs through a main-looper message, so the looper is idled
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent recovery = shadowOf(page).getNextStartedActivityForResult().intent;

        // Cleared so the check below proves the result caused a fresh cue rather than leftover
        // text.
        screen(page).setText("");
        // Sends back the recovery intent's request code with RESULT_OK.
        shadowOf(page).receiveResult(recovery, Activity.RESULT_OK, null);
        assertEquals("sampleVid03", screen(page).getText().toString());
    }

    private static MainVideoDetailController openVideo(long id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(MainVideoDetailController.class, intent).setup().get();
    }

    private static TextView screen(Activity page) {
        // The stub fragment's view is its TextView screen.
        return (TextView) page.getFragmentManager().findFragmentById(R.id.youtube_fragment).getView();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
