// Stand-in for the share SDK's platform keys (the share SDK is not served, and a share and sign-in service is not rebuilt): keeps the app ID set for each platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    /** A platform missing here has no key, and a share to it fails. */
    static final Map<SHARE_MEDIA, String> keys = new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        keys.put(SHARE_MEDIA.WEIXIN, appId);
        keys.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put(SHARE_MEDIA.QQ, appId);
        keys.put(SHARE_MEDIA.QZONE, appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        keys.put(SHARE_MEDIA.SINA, appKey);
    }
}
