// Stand-in for the ad SDK's interstitial ads (the ad SDK is not served, and an ad service is not
// rebuilt). Answers come later on the main looper: "no ad" for an empty app or position ID, else an
// ad; a shown ad is exposed and closes a few seconds later. Nothing is fetched from a network.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAD {
    private static final int NO_AD = 501;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAppId;
    private final String mPosId;
    private InterstitialADListener mListener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        mAppId = appId;
        mPosId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        mHandler.post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(NO_AD);
                } else {
                    mListener.onADReceive();
                }
            }
        });
    }

    public void show() {
        Log.i("InterstitialAD", "show: 广告 " + mPosId);
        mHandler.post(new Runnable() {
            public void run() {
                mListener.onADExposure();
            }
        });
        mHandler.postDelayed(new Runnable() {
            public void run() {
                mListener.onADClosed();
            }
        }, 3000);
    }

    public interface InterstitialADListener {
        void onADReceive();

        void onNoAD(int error);

        void onADExposure();

        void onADClosed();
    }
}
