/*
 * Logs an app key from Unity, then hands it to the StartSDK instance obtained for Unity's current
 * Activity.
 */
package com.callevel;

import android.app.Activity;
import android.util.Log;

import com.android.service.StartSDK;
import com.unity3d.player.UnityPlayer;

public class Main {
    /**
     * Read once, when Main is constructed.
     */
    private Activity mActivity = UnityPlayer.currentActivity;
    private String TAG = "LockAd_Unity";

    public void init(String key) {
        Log.i(TAG, "init:" + key);
        StartSDK.getInstance(mActivity).SetAppKey(key);
    }
}
