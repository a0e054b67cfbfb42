/*
 * Acts as the Unity-facing bridge for sharing: it registers platform app keys, builds one
 * ShareContent per SHARE_MEDIA in a static map, and starts ShareActivity with extras that pick
 * board or direct mode. Each Share method writes the map first and only then posts the activity
 * start to the UI thread, because ShareActivity reads the map when it is created. Outcomes go back
 * to Unity through UnitySendMessage, addressed by a class and method name that setCallBack can
 * change.
 */
package com.aldalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.net.utils.SocializeNetUtils;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Social {

    /**
     * Static so that ShareActivity's listener, which holds no Social instance, sends to the same
     * Unity target; setCallBack replaces these defaults for every later message.
     */
    private static String callBackClassName = "TJSDK";
    private static String callBackFunctionName = "OnShareResult";

    /**
     * Static and shared with ShareActivity, and never cleared, so stored content stays in place
     * across later Share calls for the life of the process.
     */
    private static Map<SHARE_MEDIA, ShareContent> contentMap = new HashMap<SHARE_MEDIA, ShareContent>();

    /**
     * Captured once when the instance is built, so it keeps pointing at the activity that was
     * current at that moment.
     */
    private Activity mActivity = UnityPlayer.currentActivity;

    private final String sinaCBUrl = "http://sns.whalecloud.com";

    /**************************************************************************
     * 设置key 三种社交平台各设置一次
     **************************************************************************/
    public void setKey(String type, String appID, String appSecret) {
        // WEIXIN and WEIXIN_CIRCLE share one key pair, and QQ and QZONE share another; any other
        // type string is ignored without an error, and only the Weixin branch runs checkWeixin.
        if (type.equals(SHARE_MEDIA.WEIXIN.name()) || type.equals(SHARE_MEDIA.WEIXIN_CIRCLE.name())) {
            PlatformConfig.setWeixin(appID, appSecret);
            checkWeixin();
        } else if (type.equals(SHARE_MEDIA.QQ.name()) || type.equals(SHARE_MEDIA.QZONE.name())) {
            PlatformConfig.setQQZone(appID, appSecret);
        } else if (type.equals(SHARE_MEDIA.SINA.name())) {
            PlatformConfig.setSinaWeibo(appID, appSecret, sinaCBUrl);
        }
    }

    /**
     * Registers all three key pairs in one call and then checks the Weixin entry activity once.
     */
    public void setKey(String wxAppID, String wxAppSecret, String qqAppID, String qqAppSecret, String sinaAppID, String sinaAppSecret) {
        PlatformConfig.setWeixin(wxAppID, wxAppSecret);
        PlatformConfig.setQQZone(qqAppID, qqAppSecret);
        PlatformConfig.setSinaWeibo(sinaAppID, sinaAppSecret, sinaCBUrl);

        checkWeixin();
    }

    /***********************************************************
     * 设置所有平台的分享内容并打开分享面板
     ***********************************************************/
    public void Share(final String title, final String content, final String image, final String url) {
        // Always rewrites the content for every platform (isRefresh true) before opening the
        // board.
        SetShare(title, content, image, url, true);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, ShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("hasBoard", true);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });

    }

    /**
     * With isRefresh false, only platforms that have no stored content get these values and
     * existing entries are kept; the board opens in both cases.
     */
    public void Share(final String title, final String content, final String image, final String url, final boolean isRefresh) {
        SetShare(title, content, image, url, isRefresh);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, ShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("hasBoard", true);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });
    }

    /******************************************************************
     * 设置指定平台的分享内容并直接分享到该平台 不显示分享面板
     ******************************************************************/
    public void Share(final String type, final String title, final String content, final String image, final String url) {
        // Writes content for the named platform only, and the same type string travels to
        // ShareActivity as the "media" extra; a type that is not a SHARE_MEDIA name throws here,
        // before any activity starts.
        SetShare(type, title, content, image, url);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, ShareActivity.class);

                Bundle bundle = new Bundle();
                bundle.putBoolean("hasBoard", false);
                bundle.putString("media", type);
                intent.putExtras(bundle);

                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * 设置分享内容
     * <p>
     * isRefresh 是否覆盖已有内容
     */
    public void SetShare(String title, String content, String image, String url, boolean isRefresh) {


        // Walks every SHARE_MEDIA constant, not only the ones ShareActivity offers, so after the
        // first call every key exists; for example, a later call with isRefresh false writes
        // nothing because no entry is null.
        for (SHARE_MEDIA m : SHARE_MEDIA.values()) {
            if (contentMap.get(m) == null || isRefresh) {
                SetShare(String.valueOf(m), title, content, image, url);
            }
        }
    }

    /**
     * A null image gives no media; an empty or null url shares the content text with the image,
     * while a url shares a web link carrying title, content and the image as thumbnail, with the
     * plain text cleared.
     */
    public void SetShare(String type, String title, String content, String image, String url) {
        UMImage uImage = null;
        if (image != null) {
            uImage = parseShareImage(image);
        }

        //根据不同的平台设置不同的分享内容
        SHARE_MEDIA k = SHARE_MEDIA.valueOf(type);
        ShareContent v = new ShareContent();
        if (v != null) {
            if (TextUtils.isEmpty(url)) {
                v.mText = content;
                v.mMedia = uImage;
            } else {
                v.mText = null;
                v.mMedia = new UMWeb(url, title, content, uImage);
            }
        }

        contentMap.put(k, v);
    }

    /**
     * Any string that starts with http is loaded as a remote image, and every other string is
     * treated as a local file path without checking that the file exists.
     */
    private UMImage parseShareImage(String image) {
        UMImage uImage = null;

        //图片既可以为网络图片 也可为本地图片
        if (SocializeNetUtils.startWithHttp(image)) {
            uImage = new UMImage(mActivity, image);
        } else {
            File path = new File(image);

            uImage = new UMImage(mActivity, path);
        }

        return uImage;
    }

    /**********************************
     * 其他
     *********************************/
    public void setCallBack(String className, String functionName) {
        callBackClassName = className;
        callBackFunctionName = functionName;
    }

    public static boolean existMedia(SHARE_MEDIA key) {
        // Only checks that the key is present, so it is true for every constant once a board-mode
        // SetShare has run.
        return contentMap.containsKey(key);
    }

    public static ShareContent getShareContent(SHARE_MEDIA key) {
        // Returns null for a platform that has never been set.
        return contentMap.get(key);
    }

    public static void UnitySendMessage(String str) {
        // Unity calls the method callBackFunctionName on the object callBackClassName, with str as
        // its single argument.
        UnityPlayer.UnitySendMessage(callBackClassName, callBackFunctionName, str);
    }

    public void checkWeixin() {
           // The expected class name is the app package plus ".wxapi.WXEntryActivity"; for package
           // com.example.game that is com.example.game.wxapi.WXEntryActivity.
           final String WX_ENTRY_ACTIVITY = mActivity.getPackageName() + ".wxapi.WXEntryActivity";
        
            // A missing activity only brings up a short toast on the UI thread; the keys stay
            // registered.
            if (!activityExistsInPackage(mActivity, WX_ENTRY_ACTIVITY)) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "没有设置Activity: " + WX_ENTRY_ACTIVITY, Toast.LENGTH_SHORT).show();
                    }
                });
            }
    }
    
    private boolean activityExistsInPackage(Activity activity, String androidActivityClass) {
            try {
                // The class must be loadable by name, and ClassNotFoundException is reported as
                // absent.
                Class<?> activityClass = Class.forName(androidActivityClass);
                return activityExistsInPackage(activity, activityClass);
            } catch (ClassNotFoundException e) {
                return false;
            }
    }

    private boolean activityExistsInPackage(Activity activity, Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // Beyond existing as a class, the activity must be declared in the manifest for the
        // package manager to resolve it; otherwise resolveActivityInfo returns null.
        return intent.resolveActivityInfo(activity.getPackageManager(), 0) != null;
    }

}
