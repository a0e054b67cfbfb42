// Stand-in for the share SDK's share content (the share SDK is not served, and a share and sign-in service is not rebuilt): a text, and an image or a web link.
package com.umeng.socialize;

public class ShareContent {
    public String mText;
    /** A com.umeng.socialize.media.UMImage or UMWeb, or null. */
    public Object mMedia;
}
