// Stand-in for the share SDK's address check (the share SDK is not served, and a share and sign-in service is not rebuilt).
package com.umeng.socialize.net.utils;

public class SocializeNetUtils {
    public static boolean startWithHttp(String url) {
        return url.startsWith("http");
    }
}
