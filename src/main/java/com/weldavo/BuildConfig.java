package com.weldavo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
