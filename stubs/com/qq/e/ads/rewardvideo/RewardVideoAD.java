// Stand-in for the ad SDK's rewarded videos (the ad SDK is not served, and an ad service is not
// rebuilt). Answers come later on the main looper: "no ad" for an empty app or position ID, else a
// video; a shown video plays for a few seconds, rewards and closes. Nothing is fetched from a
// network.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class RewardVideoAD {
    private static final int NO_AD = 501;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAppId;
    private final String mPosId;
    private final RewardVideoADListener mListener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        mAppId = appId;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        mHandler.post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(NO_AD);
                } else {
                    mListener.onADLoad();
                }
            }
        });
    }

    public void showAD() {
        Log.i("RewardVideoAD", "play: 视频广告 " + mPosId);
        mHandler.post(new Runnable() {
            public void run() {
                mListener.onADExpose();
            }
        });
        mHandler.postDelayed(new Runnable() {
            public void run() {
                Log.i("RewardVideoAD", "played to the end: 视频广告 " + mPosId);
                mListener.onReward();
                mListener.onADClose();
            }
        }, 3000);
    }

    public interface RewardVideoADListener {
        void onADLoad();

        void onNoAD(int error);

        void onADExpose();

        void onReward();

        void onADClose();
    }
}
