// Stand-in for the ad SDK's banner view (the ad SDK is not served, and an ad service is not
// rebuilt). A load answers later on the main looper: "no ad" for an empty app or position ID, else
// an ad whose title, made from the position ID, the view shows. Nothing is fetched from a network.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private static final int NO_AD = 501;
    private final String mAppId;
    private final String mPosId;
    private final TextView mText;
    private BannerADListener mListener;

    public BannerView(Activity activity, String appId, String posId) {
        super(activity);
        mAppId = appId;
        mPosId = posId;
        mText = new TextView(activity);
        mText.setBackgroundColor(Color.rgb(0x1a, 0x23, 0x7e));
        mText.setTextColor(Color.WHITE);
        mText.setPadding(24, 16, 24, 16);
        addView(mText);
        setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                Log.i("BannerView", "click: " + mText.getText());
            }
        });
    }

    public void setADListener(BannerADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(NO_AD);
                    return;
                }
                mText.setText("广告 " + mPosId);
                mListener.onADReceive();
                Log.i("BannerView", "exposure: " + mText.getText());
                mListener.onADExposure();
            }
        });
    }

    public interface BannerADListener {
        void onADReceive();

        void onNoAD(int error);

        void onADExposure();
    }
}
