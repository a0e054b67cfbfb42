/*
 * Loads native ads for the lock screen and has no view of its own. init stores the ids, and load
 * creates the SDK object on first use and requests ads. The listener stores the first item in the
 * public adItem and sets isReceive. LockActivity and LockService read those two fields directly to
 * decide whether to show an ad and what to show.
 */
package com.velvolor;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.util.Logger;

import java.util.List;

public class Lock {
	 private Activity mActivity = null;
	 private String mAppId;
	 private String mNativeId;
	 private NativeAD nativeAD;
	 /**
	  * Public so LockActivity can fill its views from it. It stays null until the first successful
	  * load.
	  */
	 public NativeADDataRef adItem;
	 /**
	  * Once set true by onADLoaded, it is never cleared here.
	  */
	 public Boolean isReceive=false;
	 private int mCount = 1;
		public void init(Activity activity, String appID, String nativeID) {
			Logger.log(this, "初始化原生广告信息：AppID:" + appID + ",nativeID:" + nativeID);
			mActivity = activity;
			mAppId = appID;
			mNativeId = nativeID;
		}
		/**
		 * init must come first, because the SDK object is built from the stored activity and ids.
		 * A count of 0 or less reuses the last one.
		 */
		public void load(int count) {
			if (nativeAD == null) {
				Logger.log(this, "创建原生广告");
				nativeAD = new NativeAD(mActivity,mAppId,mNativeId, nativeListener);
			}
			if (count > 0) {
				mCount = count;
			}
			Logger.log(this, "加载原生广告: " + mCount + " 条");
			nativeAD.loadAD(mCount);
		}
		NativeAD.NativeAdListener nativeListener = new NativeAD.NativeAdListener() {
			// Only element 0 is used; an empty list sends onNoAD carrying the list's text.
			public void onADLoaded(List<NativeADDataRef> adDataList) {
				if (adDataList.size() > 0) {
					adItem = adDataList.get(0);
					isReceive = true;
					Logger.log(this, "原生广告加载成功");
					Main.UnitySendMessage("Native|onADReceive");
				} else {
					Main.UnitySendMessage("Native|onNoAD|" + adDataList);
					Logger.logError(this, "无原生广告填充");
				}
			}
			public void onADStatusChanged(NativeADDataRef adData) {
				
			}
			public void onADError(NativeADDataRef adData, int error) {
				Main.UnitySendMessage("Native|onADError|" + error);
				Logger.logError(this, "原生广告加载错误，错误码: " + error);
			}
			public void onNoAD(int error) {
				Main.UnitySendMessage("Native|onNoAD|" + error);
				Logger.log(this, "原生广告加载无广告: " + error);
			}
		};
		 /**
		  * Uses the same status-to-label mapping as Exit. For example, status 4 with progress 12
		  * gives the in-progress text plus 12%.
		  */
		 public  String getADButtonText() {
				String buttonText = null;
				if (adItem == null) {
					buttonText = "…… >";
				} else if (!adItem.isAPP()) {
					buttonText = "去看看 >";
				} else {
					switch (adItem.getAPPStatus()) {
					case 0:
						buttonText = "去下载 >";
						break;
					case 1:
						buttonText = "去看看 >";
						break;
					case 2:
						buttonText = "更新 >";
						break;
					case 4:
						buttonText = "下载中";
						int progress = adItem.getProgress();
						if (progress > 0) {
							buttonText = buttonText + progress + "%";
						}
						break;
					case 8:
						buttonText = "下载完成 >";
						break;
					case 16:
						buttonText = "失败,重试 >";
						break;
					default:
						buttonText = "去看看 >";
						break;
					}
				}
				return buttonText;
			}
}
