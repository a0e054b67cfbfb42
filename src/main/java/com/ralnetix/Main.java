/*
 * Links a Unity game to Android. Unity fills a static map of package names to titles through
 * addPackages, and BootReceiver reads it through containPackage and getPackageTitle. Strings go
 * back into Unity by UnitySendMessage, which targets a static class and method pair that
 * setCallBack can replace. The instance methods use the activity captured at construction to open
 * TJWebView or start DownloadService, passing "title" and "url" extras. showHint posts a
 * notification under the app's own label.
 */
package com.ralnetix;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class Main {
    //保存需要绑定的安装包
    private static Map<String, String> packageMap;

    static {
        packageMap = new HashMap<String, String>();
    }

    /**
     * These are read on each send, so a setCallBack change applies to every later message.
     */
    private static String callBackClassName;
    private static String callBackFunctionName;

    static {
        callBackClassName = "TJAnalysis";
        callBackFunctionName = "OnADEvent";
    }

    private Activity mActivity;

    public Main() {
        // The activity is captured once, and later instance calls keep using it even if Unity's
        // current activity changes.
        this.mActivity = UnityPlayer.currentActivity;
    }

    //U3D回调
    public static void UnitySendMessage(String param) {
        UnityPlayer.UnitySendMessage(callBackClassName, callBackFunctionName, param);
    }

    //提供方法给Unity调用,设置回调的类和函数
    public void setCallBack(String className, String functionName) {
        Log.i(Main.class.getName(), "setCallBack: " + className + "," + functionName);
        callBackClassName = className;
        callBackFunctionName = functionName;
    }

    //以游戏的名义发通知提示玩家, act 为其中的操作, 点击后关闭
    public static void showHint(String msg, Notification.Action act) {
        Log.i(Main.class.getName(), "提示:" + msg);
        Activity activity = UnityPlayer.currentActivity;
        ApplicationInfo info = activity.getApplicationInfo();
        CharSequence name = activity.getPackageManager().getApplicationLabel(info);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification needs a channel, so the "hint" channel is created before
        // the builder that uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("hint", name, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(activity, "hint");
        } else {
            builder = new Notification.Builder(activity);
        }
        // With setAutoCancel, tapping the notification dismisses it.
        builder.setSmallIcon(info.icon).setContentTitle(name).setContentText(msg).setAutoCancel(true);
        if (act != null) {
            builder.addAction(act);
        }
        // The id is always 0, so each new hint replaces the one before.
        manager.notify(0, builder.build());
    }

    //在TJWebView中打开链接
    public void openUrl(String title, String url) {
        Log.i(Main.class.getName(), "打开链接:" + url);
        Intent intent = new Intent();
        //启动TJWebView,传入标题和链接
        intent.setClass(mActivity, TJWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mActivity.startActivity(intent);
    }

    //下载
    public void downloadFile(String title, String url) {
        Log.i(Main.class.getName(), "下载链接:" + url);

        Intent intent = new Intent(mActivity, DownloadService.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mActivity.startService(intent);

    }

    //绑定渠道游戏与安装包名
    public void addPackages(String title, String packages) {
        //以逗号分割的字符列表
        String[] packageNames = packages.split(",");
        //插入到Map中
        for (int i = 0; i < packageNames.length; i++) {
            // A name that is already bound is given the newest title.
            packageMap.put(packageNames[i], title);
        }
    }

    //判断包名是否存在
    public static boolean containPackage(String packageName) {
        return packageMap.containsKey(packageName);
    }

    //返回包名对应的标题
    public static String getPackageTitle(String packageName) {
        // Names that are not registered get the title "未知".
        return containPackage(packageName) ? packageMap.get(packageName) : "未知";
    }
}
