/*
 * Subclasses get one hook per creation: onLoad runs right after super.onCreate, so the activity is
 * set up before any layout or view is built, and the saved state is not passed on to it.
 */
package com.evvelia.hoctiengtrung;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the app's screens: onCreate hands the building of the screen to the subclass's onLoad.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onLoad();
    }

    //Build the screen: layout, views and events
    protected abstract void onLoad();

    protected abstract Context onCreateContext();
}
