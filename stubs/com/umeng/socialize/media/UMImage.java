// Stand-in for the share SDK's image (the share SDK is not served, and a share and sign-in service is not rebuilt): a web image or a file, kept as its address.
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UMImage {
    public final Uri uri;

    public UMImage(Context context, String url) {
        uri = Uri.parse(url);
    }

    public UMImage(Context context, File file) {
        uri = Uri.fromFile(file);
    }
}
