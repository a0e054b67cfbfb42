/*
 * Registers one broadcast receiver on the context given to the constructor for screen-on,
 * screen-off and user-present broadcasts, and turns each broadcast into the matching call on the
 * listener passed to begin. Each further call to begin registers another receiver, so every
 * broadcast then reaches every listener passed so far.
 */
package com.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the screen turns on or off and when the user unlocks it.
 */
public class ScreenListener {
    private Context mContext;

    public ScreenListener(Context context) {
        mContext = context;
    }

    public void begin(final ScreenStateListener listener) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The constant comes first, so an intent with no action matches none of the
                // branches instead of throwing.
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    listener.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    listener.onScreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    listener.onUserPresent();
                }
            }
        }, filter);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
