package com.evvelia.hoctiengtrung;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
