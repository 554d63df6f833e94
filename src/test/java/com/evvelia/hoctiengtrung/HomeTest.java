/*
 * Tests the splash timer and the home screen's buttons by reading the intents the activities start
 * through Robolectric shadows. It also checks that each screen change uses the slide-in and
 * slide-out animations. openNext builds the started activity so that other tests can follow a tap
 * to the next screen.
 */
package com.evvelia.hoctiengtrung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvelia.hoctiengtrung.infrasestructure.LinkApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashOpensHomeAfterTwoSeconds() {
        // Set beforehand so the assertion proves that creating the splash screen resets
        // LinkApp.IS_CLICK.
        LinkApp.IS_CLICK = true;
        SplashController splash = Robolectric.buildActivity(SplashController.class).setup().get();
        assertFalse(LinkApp.IS_CLICK);

        // idleFor advances the main looper's clock and runs whatever falls due. After 1.9 s
        // nothing has happened yet; after 2.1 s in total, Home has started and the splash is
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeController.class.getName(), next.getComponent().getClassName());
        assertSlide(shadowOf(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNothing() {
        ActivityController<SplashController> controller = Robolectric.buildActivity(SplashController.class).setup();
        controller.get().onBackPressed();
        // Back is pressed and the activity destroyed before the two seconds pass; running the
        // clock on to 2.1 s afterwards must start nothing.
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeController home = Robolectric.buildActivity(HomeController.class).setup().get();
        int[] buttons = { R.id.list1, R.id.list2, R.id.list3, R.id.list4, R.id.list5 };
        Class<?>[] screens = { MainSubLectureController.class, MainIdiomsController.class,
                MainGrammarController.class, MainReadingController.class, MainVideosController.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertSlide(shadowOf(home));
        }

        // The sixth button leaves the app: it starts an ACTION_VIEW intent for the app's store
        // page.
        home.findViewById(R.id.list6).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evvelia.hoctiengtrung",
                store.getDataString());
    }

    /**
     * Checks the enter and exit animations of the pending transition the activity recorded last.
     */
    static void assertSlide(ShadowActivity activity) {
        assertEquals(R.anim.slide_in_left, activity.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, activity.getPendingTransitionExitAnimationResourceId());
    }

    /** Builds the activity that the given activity started last. */
    static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call
        // sees the next activity that was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
