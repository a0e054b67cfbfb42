// Stand-in for the ad SDK's splash ads (the ad SDK is not served, and an ad service is not
// rebuilt). It answers later on the main looper: "no ad" for an empty app or position ID, else it
// shows an ad made from the position ID in the container, counts down three seconds and is
// dismissed. Nothing is fetched from a network.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAD {
    private static final int NO_AD = 501;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mText;
    private final String mTitle;
    private final SplashADListener mListener;

    public SplashAD(Activity activity, ViewGroup container, final String appId, final String posId, SplashADListener listener) {
        mListener = listener;
        mTitle = "广告 " + posId;
        mText = new TextView(activity);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(Color.WHITE);
        mText.setBackgroundColor(Color.rgb(0x1a, 0x23, 0x7e));
        mText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Log.i("SplashAD", "click: " + mTitle);
            }
        });
        container.addView(mText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mHandler.post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                    mListener.onNoAD(NO_AD);
                    return;
                }
                Log.i("SplashAD", "show: " + mTitle);
                mListener.onADPresent();
                tick(3);
            }
        });
    }

    private void tick(final int seconds) {
        if (seconds == 0) {
            mListener.onADDismissed();
            return;
        }
        mText.setText(mTitle + "\n" + seconds);
        mHandler.postDelayed(new Runnable() {
            public void run() {
                tick(seconds - 1);
            }
        }, 1000);
    }

    public interface SplashADListener {
        void onADPresent();

        void onADDismissed();

        void onNoAD(int error);
    }
}
