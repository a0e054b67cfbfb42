// Stand-in for the ad SDK's manager (the ad SDK is not served, and an ad service is not rebuilt):
// one instance that keeps the app ID it is set up with and logs it.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTADManager {
    private static final GDTADManager instance = new GDTADManager();
    private String mAppId;

    public static GDTADManager getInstance() {
        return instance;
    }

    public void initWith(Context context, String appId) {
        mAppId = appId;
        Log.i("GDTADManager", "initWith: " + mAppId + " for " + context.getPackageName());
    }
}
