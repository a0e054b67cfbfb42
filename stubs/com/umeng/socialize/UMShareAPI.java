// Stand-in for the share SDK's result handling (the share SDK is not served, and a share and sign-in service is not rebuilt): turns the result of Android's share into
// onResult or onCancel for the platform being shared.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;
    /** The share waiting for its result, set by ShareAction.share. */
    SHARE_MEDIA platform;
    UMShareListener listener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareListener waiting = listener;
        listener = null;
        if (waiting == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            waiting.onResult(platform);
        } else {
            waiting.onCancel(platform);
        }
    }
}
