package com.util;

import android.util.Log;

/**
 * Log lines tagged after who writes them: a Class, or an instance of one.
 */
public class Logger {

    public static void log(Object who, String msg) {
        Log.i(tag(who), msg);
    }

    public static void logError(Object who, String msg) {
        Log.e(tag(who), msg);
    }

    private static String tag(Object who) {
        return (who instanceof Class ? (Class<?>) who : who.getClass()).getName();
    }
}
