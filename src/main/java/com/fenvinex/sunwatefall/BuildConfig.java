package com.fenvinex.sunwatefall;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
