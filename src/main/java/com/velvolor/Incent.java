/*
 * Wraps one rewarded video ad: init creates it with a listener that turns each ad event into an
 * Incent|... message for Unity, load asks for an ad, and show plays it. The isReceive flag is set
 * by the listener's onADLoad and cleared by show, and is the only state they share. init must run
 * before load or show, because both use the ad it creates.
 */
package com.velvolor;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.util.Logger;

/**
 * One rewarded video. A video is shown once: after show, isReady is false until the next load has
 * answered. Watching it to the end sends Incent|onReward.
 */
public class Incent {
	private RewardVideoAD rvad;
	private boolean isReceive = false;

	public void init(Activity activity, String appID, String incentID) {
		Logger.log(this, "初始化激励视频信息：AppID:" + appID + ",incentID:" + incentID);
		rvad = new RewardVideoAD(activity, appID, incentID, new RewardVideoAD.RewardVideoADListener() {
			public void onADLoad() {
				isReceive = true;
				// Here this is the anonymous listener, so these log lines are tagged with its
				// class name, not with Incent's.
				Logger.log(this, "激励视频加载成功");
				Main.UnitySendMessage("Incent|onADReceive");
			}
			public void onNoAD(int error) {
				Main.UnitySendMessage("Incent|onNoAD|" + error);
				Logger.log(this, "激励视频加载无广告: " + error);
			}
			public void onADExpose() {
				Main.UnitySendMessage("Incent|onADExposure");
			}
			public void onReward() {
				Logger.log(this, "激励视频奖励");
				Main.UnitySendMessage("Incent|onReward");
			}
			public void onADClose() {
				Main.UnitySendMessage("Incent|onADClosed");
				Logger.log(this, "关闭激励视频");
			}
		});
	}
	public boolean isReady() {
		return isReceive;
	}
	public void load() {
		Logger.log(this, "加载激励视频");
		rvad.loadAD();
	}
	public void show() {
		if (isReceive) {
			isReceive = false;
			Logger.log(this, "展示激励视频");
			rvad.showAD();
		} else {
			Logger.logError(this, "激励视频还没有加载好");
		}
	}
}
