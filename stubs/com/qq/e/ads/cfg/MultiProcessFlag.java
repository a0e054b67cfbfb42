// Stand-in for the ad SDK's multi-process setting (the ad SDK is not served): keeps and logs it.
package com.qq.e.ads.cfg;

import android.util.Log;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean isMultiProcess) {
        multiProcess = isMultiProcess;
        Log.i("MultiProcessFlag", "setMultiProcess: " + multiProcess);
    }
}
