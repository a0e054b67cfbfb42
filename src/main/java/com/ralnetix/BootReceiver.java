/*
 * Listens for package replaced, added and removed broadcasts, takes the package name from the
 * intent data, and acts only on names that Main has registered. For those names it sends Unity a
 * string of the form "title|action|package" through Main.UnitySendMessage. A fresh install also
 * tries to open the installed app. Android also sends removed and added broadcasts flagged
 * EXTRA_REPLACING during an update, so those are skipped here and an update is reported once, as
 * 更新应用.
 */
package com.ralnetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {

    private String TAG = "Unity_TJAD_BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        //更新了
        if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")) {
            // The data URI has the form "package:com.example.app", so its scheme-specific part is
            // just the package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            // Only names registered through Main.addPackages count; every replaced package is
            // still logged below.
            if (Main.containPackage(packageName)) {
                //输出更新包名
                Main.UnitySendMessage(Main.getPackageTitle(packageName) + "|更新应用|" + packageName);
                Log.i(TAG, Main.getPackageTitle(packageName) + "|更新推广应用:" + packageName);
            }
            Log.i(TAG, "更新了:" + packageName);
        }
        //安装了
        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
            String packageName = intent.getData().getSchemeSpecificPart();
            //输出包名
            if (Main.containPackage(packageName) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                Main.UnitySendMessage(Main.getPackageTitle(packageName) + "|安装应用|" + packageName);
                Log.i(TAG, Main.getPackageTitle(packageName) + "|安装推广应用:" + packageName);

                //启动App
                PackageManager manager = context.getPackageManager();
                // This is null when the package has no launchable activity, and then nothing is
                // started.
                Intent LaunchIntent = manager.getLaunchIntentForPackage(packageName);
                if (LaunchIntent != null) {
                    context.startActivity(LaunchIntent);
                }

                //输出启动包名
                Main.UnitySendMessage(Main.getPackageTitle(packageName) + "|启动应用|" + packageName);
                Log.i(TAG, Main.getPackageTitle(packageName) + "|启动推广应用:" + packageName);
            }
            Log.i(TAG, "安装了:" + packageName);
        }
        //卸载了
        if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
            String packageName = intent.getData().getSchemeSpecificPart();
            //输出包名
            if (Main.containPackage(packageName) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                Main.UnitySendMessage(Main.getPackageTitle(packageName) + "|卸载应用|" + packageName);
                Log.i(TAG, Main.getPackageTitle(packageName) + "|卸载推广应用:" + packageName);
            }
            Log.i(TAG, "卸载了:" + packageName);
        }

    }
}
