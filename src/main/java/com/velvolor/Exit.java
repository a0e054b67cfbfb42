/*
 * Shows one native ad from the NativeAD SDK in a centered popup that can close the activity. init
 * inflates the gdt_exit layout into a container owned by the popup and binds AQuery to it. load
 * asks the SDK for ads, and the listener keeps the first item and sets isReceive. show fills the
 * views from that item and reports exposure. Any dismissal reports closure to Unity and starts
 * another load, so a fresh ad is requested after each close.
 */
package com.velvolor;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.util.BasePopupWindow;
import com.util.Logger;

import java.util.List;

public class Exit {
	//原生广告
	private  Activity mActivity = null;
	private  String mAppId;
	private  String mNativeId;
	private  NativeAD nativeAD;
	private  NativeADDataRef adItem;
	/**
	 * Set true by onADLoaded once an item arrives; nothing in this class sets it back, so later
	 * shows use whatever adItem was stored last.
	 */
	private  Boolean isReceive=false;
	private BasePopupWindow mPopupWindow;
	private  RelativeLayout nativeContainer = null;
	private View convertView = null;
	protected AQuery $;
	/**
	 * Ads requested per load. It keeps the last positive count so the dismiss listener can reload
	 * with the same value.
	 */
	private int mCount = 1;
	public void init(Activity activity, String appID, String nativeID) {
		Logger.log(this, "初始化原生广告信息：AppID:" + appID + ",nativeID:" + nativeID);
		mActivity = activity;
		mAppId = appID;
		mNativeId = nativeID;
		// SetLayout must run before AQuery is built, because convertView stays null until the
		// layout is inflated; show also needs init first for mPopupWindow.
		SetLayout(activity);
		$ = new AQuery(convertView);
	}
	public boolean isReady(){
		return isReceive;
	}
	public void load(int count) {
		// The SDK object is created once and reused, so later calls only run loadAD.
		if (nativeAD == null) {
			Logger.log(this, "创建原生广告");
			nativeAD = new NativeAD(mActivity,mAppId,mNativeId, nativeListener);
		}
		// Zero or a negative count keeps the previous value, which starts at 1.
		if (count > 0) {
			mCount = count;
		}
		Logger.log(this, "加载原生广告: " + mCount + " 条");
		nativeAD.loadAD(mCount);
	}
	public void show() {
		// Calling show while the popup is visible works as a toggle and closes it.
		if (mPopupWindow.isShowing()) {
			close();
		} else {
			if(isReceive)
			{
			Logger.log(this, "展示原生广告");
			Main.UnitySendMessage("Native|onADExposure");
			// This unattached layout only supplies a view for showAtLocation; Gravity.CENTER with
			// zero offsets centers the popup in the window.
			RelativeLayout rl = new RelativeLayout(mActivity);
			mPopupWindow.showAtLocation(rl, Gravity.CENTER, 0, 0);
			$.id(R.id.gdt_exit_img_logo).image(adItem.getIconUrl(), false, true);
			$.id(R.id.gdt_exit_img_poster).image(adItem.getImgUrl(), false, true);
			$.id(R.id.gdt_exit_text_title).text(adItem.getTitle());
			$.id(R.id.gdt_exit_text_desc).text(adItem.getDesc());
			$.id(R.id.gdt_exit_btn_download).text(getADButtonText());
			// Exposure is reported against the container after the views are filled.
			adItem.onExposured(nativeContainer);
			// The button and the poster both pass the click to the ad item, so the SDK handles the
			// click-through.
			$.id(R.id.gdt_exit_btn_download).clicked(new View.OnClickListener() {
				public void onClick(View view) {
					Logger.log(this, "点击下载按键");
					adItem.onClicked(view);
				}
			});
			$.id(R.id.gdt_exit_img_poster).clicked(new View.OnClickListener() {
				public void onClick(View view) {
					Logger.log(this, "点击下载按键");
					adItem.onClicked(view);
				}
			});
			// Dismissing here also fires the dismiss listener from SetLayout, which reloads,
			// before the activity finishes.
			$.id(R.id.gdt_exit_btn_exit).clicked(new View.OnClickListener() {
				public void onClick(View view) {
					mPopupWindow.dismiss();
					mActivity.finish();
				}
			});
			}
			else
			{
				Logger.logError(this, "原生广告还没有加载好");
			}
		}
	}
	public void close() {
		// The dismiss listener also sends onADClosed, so a close through this method produces that
		// message twice.
		Main.UnitySendMessage("Native|onADClosed");
		Logger.log(this, "关闭原生广告");
		mPopupWindow.dismiss();
	}
	/**
	 * Picks the label from three cases: no item, an ad that is not an app, or the app status
	 * value. With status 4 and progress 37, the label becomes the in-progress text followed by
	 * 37%; progress 0 leaves no number. Unlisted status values get the same label as a non-app ad.
	 */
	private  String getADButtonText() {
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
	NativeAD.NativeAdListener nativeListener = new NativeAD.NativeAdListener() {
		// Only the first item is kept, whatever count was requested.
		public void onADLoaded(List<NativeADDataRef> adDataList) {
			if (adDataList.size() > 0) {
				adItem = adDataList.get(0);
				isReceive = true;
				Logger.log(this, "原生广告加载成功");
				Main.UnitySendMessage("Native|onADReceive");
			} else {
				// An empty list is concatenated by its toString, so Unity receives "[]" where
				// other paths send an error code.
				Main.UnitySendMessage("Native|onNoAD|" + adDataList);
				Logger.logError(this, "无原生广告填充");
			}
		}
		public void onADStatusChanged(NativeADDataRef adData) {
			// Refreshes the button label on each SDK status change, such as a change in download
			// progress.
			$.id(R.id.gdt_exit_btn_download).text(getADButtonText());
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
	 * Builds the view tree once: the inflated layout sits at wrap-content size in a container that
	 * becomes the popup's content.
	 */
	void SetLayout(Activity activity) {
	     Logger.log(this, "设置原生广告容器");
	     this.nativeContainer = new RelativeLayout(activity);
	     this.convertView = View.inflate(activity, R.layout.gdt_exit, null);
	     Logger.log(this, "加载原生广告容器2:" + this.convertView);
	     RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	     this.nativeContainer.addView(this.convertView, layoutParams);
	     this.mPopupWindow = new BasePopupWindow(this.mActivity);
	     this.mPopupWindow.setContentView(this.nativeContainer);
	     this.mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					Main.UnitySendMessage("Native|onADClosed");
					Logger.log(this, "关闭原生广告");
					// Reloading on every dismissal lets the next show use a newly fetched ad.
					load(mCount);
				}
			});
	}
}
