package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What the game got through UnityPlayer.UnitySendMessage, each message without its target. */
public class UnityMessages {

    public static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg.substring(item.msg.indexOf(": ") + 2));
        }
        return messages;
    }
}
