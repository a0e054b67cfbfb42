// Stand-in for the share SDK's platforms (the share SDK is not served, and a share and sign-in service is not rebuilt): the five that the project names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
