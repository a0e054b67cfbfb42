// Stand-in for the lock-screen ad SDK's entry point (not served, and an ad service is not rebuilt):
// one instance that keeps the app key it is given and logs it.
package com.android.service;

import android.content.Context;
import android.util.Log;

public class StartSDK {
    private static StartSDK instance;
    private final Context mContext;
    private String mAppKey;

    private StartSDK(Context context) {
        mContext = context;
    }

    public static synchronized StartSDK getInstance(Context context) {
        if (instance == null) {
            instance = new StartSDK(context);
        }
        return instance;
    }

    public void SetAppKey(String key) {
        mAppKey = key;
        Log.i("StartSDK", "SetAppKey: " + mAppKey + " for " + mContext.getPackageName());
    }
}
