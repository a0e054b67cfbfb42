/*
 * Static bridge that Unity calls to drive several ad formats (banner, interstitial, rewarded
 * video, native, lock screen and exit) against the activity Unity exposes. It also launches a
 * splash activity, stores an ad-removal flag and shows a quit dialog. Each format lives in one
 * static field, created on its first init call; later init calls with other IDs are ignored. Most
 * calls post work through runInUI, so creation and later show, load or close calls run in posting
 * order on the main thread. A show or load before its init only logs an error. UnitySendMessage
 * forwards a string to the Unity object and method chosen with setCallBack.
 */
package com.velvolor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.qq.e.comm.managers.GDTADManager;
import com.unity3d.player.UnityPlayer;
import com.util.Logger;
import com.util.ScreenListener;

public class Main {

    /**
     * Read once, when the class is first loaded; every method below uses this same activity and
     * never refreshes it.
     */
    static Activity mActivity = UnityPlayer.currentActivity;

    private static Banner banner = null;
    private static Insert insert = null;
    private static Incent incent = null;
    private static Native nativead = null;
    private static Exit exitad = null;
    private static Lock lockad = null;

    /**
     * Defaults used by UnitySendMessage until setCallBack replaces them.
     */
    private static String callBackClassName = "TJSDK";
    private static String callBackFunctionName = "OnADCallBack";

    // 闪屏
    private static String mAppKey = null;
    private static String mSplashKey = null;


    /**
     * runOnUiThread runs r at once when already on the UI thread, otherwise queues it, so callers
     * from Unity's thread return before the work is done.
     */
    private static void runInUI(Runnable r) {
        mActivity.runOnUiThread(r);
    }

    // 通知Unity回调
    public static void UnitySendMessage(String msg) {
        UnityPlayer.UnitySendMessage(callBackClassName, callBackFunctionName, msg);
    }

    // 设置回调GameObject对象及函数名字
    public static void setCallBack(String className, String functionName) {
        Logger.log(Main.class,"setCallBack: " + className + "," + functionName);
        callBackClassName = className;
        callBackFunctionName = functionName;
    }

    // 广点通初始化
    public static void init(final String APPID) {
        runInUI(new Runnable(){
            public void run() {
                Logger.log(this,"广点通初始化");
                GDTADManager.getInstance().initWith(mActivity, APPID);
            }
        });
    }

    // Banner
    public static void initBanner(final String APPID, final String BannerID) {
        // Both shorter overloads pass 0 for whichever of pos and match they omit.
        initBanner(APPID, BannerID, 0, 0);
    }

    public static void initBanner(final String APPID, final String BannerID, int pos) {
        initBanner(APPID, BannerID, pos, 0);
    }

    public static void initBanner(final String APPID, final String BannerID, final int pos, final int match) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The null check runs inside the posted runnable, so two quick calls both queue
                // but only the first creates the banner.
                if(banner == null) {
                    banner = new Banner();
                    banner.init(mActivity, APPID, BannerID, pos, match);
                }
            }
        });
    }

    /**
     * Reads the field without waiting for the UI thread, so this returns false until the queued
     * initBanner runnable has run.
     */
    public static boolean isBannerReady() {
        return banner != null ? banner.isReady() : false;
    }

    public static void setBannerUp(final boolean isUp) {
        runInUI(new Runnable() {
            public void run() {
                if(banner != null) {
                    banner.setUp(isUp);
                } else {
                    Logger.logError(this,"Banner 没有初始化");
                }
            }
        });
    }

    public static void showBanner() {
        runInUI(new Runnable() {
            public void run() {
                if(banner != null) {
                    banner.show();
                } else {
                    Logger.logError(this,"Banner 没有初始化");
                }
            }
        });
    }

    public static void closeBanner() {
        runInUI(new Runnable() {
            public void run() {
                if(banner != null) {
                    banner.close();
                } else {
                    Logger.logError(this,"Banner 没有初始化");
                }
            }
        });
    }

    // 插屏 能预先加载
    public static void initInsert(final String APPID, final String InsertID) {
        runInUI(new Runnable() {
            public void run() {
                if(insert == null) {
                    insert = new Insert();
                    insert.init(mActivity, APPID, InsertID);
                }
            }
        });
    }

    /**
     * Returns the readiness seen right now, while the load request is only queued. A false result
     * therefore means "ask again later". For example, the first call returns false and posts
     * insert.load(); a later call returns true once insert.isReady() reports true.
     */
    public static boolean isInsertReady() {
        boolean isOK = false;
        if(insert != null) {
            // The runnable re-checks readiness on the UI thread before calling load, so repeated
            // polling does not start a load when the ad is already ready.
            runInUI(new Runnable() {
                public void run() {
                    if(!insert.isReady()) {
                        insert.load();
                    }
                }
            });

            isOK = insert.isReady();
        }
        return isOK;
    }

    public static void showInsert() {
        runInUI(new Runnable() {
            public void run() {
                if(insert != null) {
                    insert.show();
                } else {
                    Logger.logError(this,"插屏没有初始化");
                }
            }
        });
    }

    // 激励视频 能预先加载
    public static void initIncent(final String APPID, final String IncentID) {
        runInUI(new Runnable() {
            public void run() {
                if(incent == null) {
                    incent = new Incent();
                    incent.init(mActivity, APPID, IncentID);
                }
            }
        });
    }

    /**
     * Same poll-and-load pattern as isInsertReady, applied to the rewarded video.
     */
    public static boolean isIncentReady() {
        boolean isOK = false;
        if(incent != null) {
            runInUI(new Runnable() {
                public void run() {
                    if(!incent.isReady()) {
                        incent.load();
                    }
                }
            });

            isOK = incent.isReady();
        }
        return isOK;
    }

    public static void showIncent() {
        runInUI(new Runnable() {
            public void run() {
                if(incent != null) {
                    incent.show();
                } else {
                    Logger.logError(this,"插屏没有初始化");
                }
            }
        });
    }

    // 原生广告
    public static void initNative(final String APPID, final String NativeID) {
        runInUI(new Runnable() {
            public void run() {
                if(nativead == null) {
                    nativead = new Native();
                    nativead.init(mActivity, APPID, NativeID);
                }
            }
        });
    }

    /**
     * Requests a single native ad.
     */
    public static void loadNative() {
        loadNative(1);
    }

    /**
     * count is passed straight to Native.load; nothing here checks its range.
     */
    public static void loadNative(final int count) {
        runInUI(new Runnable() {
            public void run() {
                if(nativead != null) {
                    nativead.load(count);
                } else {
                    Logger.logError(this,"原生没有初始化");
                }
            }
        });
    }

    public static void showNative() {
        runInUI(new Runnable() {
            public void run() {
                if(nativead != null) {
                    nativead.show();
                } else {
                    Logger.logError(this,"原生没有初始化");
                }
            }
        });
    }

    public static void closeNative() {
        runInUI(new Runnable() {
            public void run() {
                if(nativead != null) {
                    nativead.close();
                } else {
                    Logger.logError(this,"原生没有初始化");
                }
            }
        });
    }

    // 开屏
    public static void initSplash(final String APPID, final String SplashID) {
        // Only stores the keys and does no UI work. Until this is called, both keys are null, and
        // showSplash and showAwake pass those nulls on.
        mAppKey = APPID;
        mSplashKey = SplashID;
    }

    /**
     * Starts SplashActivity with IsInGame true and IsAwake false, passing the stored keys as
     * extras.
     */
    public static void showSplash() {
        runInUI(new Runnable() {
            public void run() {
                Intent i = new Intent(mActivity, SplashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsInGame", true);
                bundle.putBoolean("IsAwake", false);
                bundle.putString("GdtAppId", mAppKey);
                bundle.putString("GdtSplashKey", mSplashKey);
                i.putExtras(bundle);                                                // 广告参数
                mActivity.startActivity(i);
            }
        });
    }
    /**
     * Identical to showSplash except that IsAwake is true, which lets SplashActivity tell the two
     * entry points apart.
     */
    public static void showAwake() {
        runInUI(new Runnable() {
            public void run() {
                Intent i = new Intent(mActivity, SplashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsInGame", true);
                bundle.putBoolean("IsAwake", true);
                bundle.putString("GdtAppId", mAppKey);
                bundle.putString("GdtSplashKey", mSplashKey);
                i.putExtras(bundle);                                                // 广告参数
                mActivity.startActivity(i);
            }
        });
    }

    // 移除广告
    public static void removeAd() {
        // commit writes synchronously, so the read-back in the log reflects the stored flag.
        SharedPreferences s = mActivity.getSharedPreferences("TJSDKData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        // Runs on the caller's thread, not through runInUI. The flag goes into the private
        // "TJSDKData" preferences, and within this class only the log line reads it back.
        editor.putBoolean("isRemoveAd", true);
        editor.commit();

        Logger.log(
                Main.class, "移除广告: " + s.getBoolean("isRemoveAd", false));
    }


    // 锁屏
    public static void initLock(final String APPID, final String NativeID) {
        // The lock ad is created on the UI thread, but the screen listener below is registered
        // right away on the calling thread. Each initLock call registers another listener even
        // though lockad is created only once.
        runInUI(new Runnable() {
            public void run() {
                if(lockad == null) {
                    lockad = new Lock();
                    lockad.init(mActivity, APPID, NativeID);
                }
            }
        });

        ScreenListener screenListener = new ScreenListener(mActivity);
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
            }
            @Override
            public void onScreenOff() {
                // Only the screen turning off reacts; it tries to show the lock ad or fetch one
                // for next time.
                showLock();
            }

            @Override
            public void onUserPresent() {
            }
        });
    }

    /**
     * May return null before initLock's runnable has run.
     */
    public static Lock getLockad() {
        return lockad;
    }

    /**
     * Does nothing at all, not even logging, when initLock was never called.
     */
    public static void showLock() {
        runInUI(new Runnable() {
            public void run() {
                if (lockad != null) {
                    // With content received, LockActivity opens with a fade. Otherwise a single ad
                    // is requested, so a later screen-off can show it.
                    if (lockad.isReceive) {
                        mActivity.startActivity(new Intent(mActivity, LockActivity.class));
                        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        lockad.load(1);
                    }
                }
            }
        });
    }

    // 退出
    public static void initExit(final String APPID, final String NativeID) {
        runInUI(new Runnable() {
            public void run() {
                if(exitad == null) {
                    exitad = new Exit();
                    exitad.init(mActivity, APPID, NativeID);
                    // Preloads one ad right after creation so that showExit usually finds it
                    // ready.
                    exitad.load(1);
                }
            }
        });
    }

    public static void loadExit() {
        loadExit(1);
    }

    public static void loadExit(final int count) {
        runInUI(new Runnable() {
            public void run() {
                if (exitad != null) {
                    exitad.load(count);
                } else {
                    Logger.logError(this, "退出没有初始化");
                }
            }
        });
    }


    /**
     * There are three outcomes. If the ad is ready, it is shown. If it is not ready, another ad is
     * requested and the quit dialog opens. If the exit ad was never initialized, an error is
     * logged and the quit dialog opens. Either way the player always gets an ad or the dialog.
     */
    public static void showExit() {
        runInUI(new Runnable() {
            public void run() {
                if (exitad != null) {
                    if (exitad.isReady()) {
                        exitad.show();
                    } else {
                        exitad.load(1);
                        quitGame();
                    }
                } else {
                    Logger.logError(this, "退出没有初始化");
                    quitGame();
                }
            }
        });
    }

    private static AlertDialog.Builder quitBuilder = null;
    /**
     * Expects the UI thread because it builds and shows a dialog; showExit calls it from inside
     * its runnable. The builder is made once and reused, and each show() makes a fresh dialog from
     * it.
     */
    public static void quitGame(){
        if (quitBuilder == null) {
            quitBuilder = new AlertDialog.Builder(mActivity);
            quitBuilder.setMessage("确定要退出吗?");
            quitBuilder.setTitle("提示");
            quitBuilder.setPositiveButton("确认",
                    new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            dialog.dismiss();
                            // Ends the app's own process at once, so no further activity lifecycle
                            // callbacks run.
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
            quitBuilder.setNegativeButton("取消",
                    new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Cancel only closes the dialog, and the game keeps running.
                            dialog.dismiss();
                        }
                    });
            quitBuilder.create();
        }
        quitBuilder.show();
    }

}
