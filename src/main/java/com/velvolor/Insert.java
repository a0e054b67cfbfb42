/*
 * Wraps one interstitial ad: init creates it and sets a listener that turns each ad event into an
 * Insert|... message for Unity, load requests an ad, and show displays it. The isReceive flag is
 * the state they share, and init must run first because load and show use the ad it makes.
 */
package com.velvolor;

import android.app.Activity;

import com.qq.e.ads.interstitial.InterstitialAD;
import com.util.Logger;

/**
 * One interstitial ad. An ad is shown once: after show, isReady is false until the next load has
 * answered.
 */
public class Insert {
	private InterstitialAD iad;
	private boolean isReceive = false;

	public void init(Activity activity, String appID, String insertID) {
		Logger.log(this, "初始化插屏广告信息：AppID:" + appID + ",insertID:" + insertID);
		iad = new InterstitialAD(activity, appID, insertID);
		iad.setADListener(new InterstitialAD.InterstitialADListener() {
			public void onADReceive() {
				// Only a successful load sets the flag; onNoAD leaves it as it was, and the log
				// tag here is the listener's class, not Insert's.
				isReceive = true;
				Logger.log(this, "插屏广告加载成功");
				Main.UnitySendMessage("Insert|onADReceive");
			}
			public void onNoAD(int error) {
				Main.UnitySendMessage("Insert|onNoAD|" + error);
				Logger.log(this, "插屏广告加载无广告: " + error);
			}
			public void onADExposure() {
				Main.UnitySendMessage("Insert|onADExposure");
			}
			public void onADClosed() {
				Main.UnitySendMessage("Insert|onADClosed");
				Logger.log(this, "关闭插屏广告");
			}
		});
	}
	public boolean isReady() {
		return isReceive;
	}
	public void load() {
		Logger.log(this, "加载插屏广告");
		iad.loadAD();
	}
	public void show() {
		if (isReceive) {
			isReceive = false;
			Logger.log(this, "展示插屏广告");
			iad.show();
		} else {
			Logger.logError(this, "插屏广告还没有加载好");
		}
	}
}
