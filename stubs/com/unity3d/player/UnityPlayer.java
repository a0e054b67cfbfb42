// Stand-in for Unity's player, the host program that loads these plugins (Unity can't be had here).
// It holds the game's activity and delivers each message by logging it under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
