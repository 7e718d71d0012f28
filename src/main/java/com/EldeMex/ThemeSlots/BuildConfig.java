package com.EldeMex.ThemeSlots;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
