// Stand-in for the ad SDK's native ads (the ad SDK is not served, and an ad service is not
// rebuilt). It answers later on the main looper: "no ad" for an empty app or position ID, else
// `count` ads made from the request. Nothing is fetched from a network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAD {
    private static final int NO_AD = 501;
    private final String mAppId;
    private final String mPosId;
    private final NativeAdListener mListener;

    public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
        mAppId = appId;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD(final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(NO_AD);
                    return;
                }
                List<NativeADDataRef> ads = new ArrayList<NativeADDataRef>();
                for (int i = 0; i < count; i++) {
                    ads.add(new Ad(mPosId, i));
                }
                mListener.onADLoaded(ads);
            }
        });
    }

    public interface NativeAdListener {
        void onADLoaded(List<NativeADDataRef> adDataList);

        void onADStatusChanged(NativeADDataRef adData);

        void onADError(NativeADDataRef adData, int error);

        void onNoAD(int error);
    }

    /** An ad that is a web page, not an app, and has no images. */
    private static class Ad implements NativeADDataRef {
        private final String title;
        private final String desc;

        Ad(String posId, int index) {
            title = "广告 " + posId + " #" + (index + 1);
            desc = "位置 " + posId + " 的第 " + (index + 1) + " 条广告";
        }

        public String getIconUrl() {
            return null;
        }

        public String getImgUrl() {
            return null;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isAPP() {
            return false;
        }

        public int getAPPStatus() {
            return 0;
        }

        public int getProgress() {
            return 0;
        }

        public void onExposured(View view) {
            Log.i("NativeAD", "exposure: " + title);
        }

        public void onClicked(View view) {
            Log.i("NativeAD", "click: " + title);
        }
    }
}
