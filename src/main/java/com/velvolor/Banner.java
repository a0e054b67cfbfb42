package com.velvolor;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.BannerView;
import com.util.Logger;

/**
 * One banner placed over the activity's content, at the top or the bottom, as wide as its ad or
 * as the screen.
 */
public class Banner {
	private BannerView bannerView;
	private FrameLayout.LayoutParams params;
	private boolean isReceive = false;

	/**
	 * pos 0 places the banner at the bottom, any other at the top; match 0 makes it as wide as its
	 * ad, any other as wide as the screen. It stays hidden until show.
	 */
	public void init(Activity activity, String appID, String bannerID, int pos, int match) {
		Logger.log(this, "初始化Banner广告信息：AppID:" + appID + ",bannerID:" + bannerID);
		bannerView = new BannerView(activity, appID, bannerID);
		bannerView.setADListener(new BannerView.BannerADListener() {
			public void onADReceive() {
				isReceive = true;
				Logger.log(this, "Banner广告加载成功");
				Main.UnitySendMessage("Banner|onADReceive");
			}
			public void onNoAD(int error) {
				Main.UnitySendMessage("Banner|onNoAD|" + error);
				Logger.log(this, "Banner广告加载无广告: " + error);
			}
			public void onADExposure() {
				Main.UnitySendMessage("Banner|onADExposure");
			}
		});
		params = new FrameLayout.LayoutParams(match == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerView.setVisibility(View.GONE);
		activity.addContentView(bannerView, params);
		setUp(pos != 0);
	}
	public boolean isReady() {
		return isReceive;
	}
	public void setUp(boolean isUp) {
		params.gravity = (isUp ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
		bannerView.setLayoutParams(params);
	}
	public void show() {
		Logger.log(this, "展示Banner广告");
		bannerView.setVisibility(View.VISIBLE);
		bannerView.loadAD();
	}
	public void close() {
		Logger.log(this, "关闭Banner广告");
		bannerView.setVisibility(View.GONE);
		Main.UnitySendMessage("Banner|onADClosed");
	}
}
