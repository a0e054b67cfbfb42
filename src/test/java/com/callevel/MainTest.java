/*
 * Checks that Main.init, once Unity's current activity is set, logs under the StartSDK tag a first
 * line containing the key it was passed.
 */
package com.callevel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void initHandsTheKeyToTheLockScreenSdk() {
        // Set as Unity would before any plugin call.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        new Main().init("lock-key");
        assertTrue(ShadowLog.getLogsForTag("StartSDK").get(0).msg.contains("lock-key"));
    }
}
