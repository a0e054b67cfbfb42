/*
 * Builds a centred ad popup once in init, which must run before show or close because both use it.
 * Each show fills the same inflated views from adItem through AQuery and reports exposure. Every
 * dismissal, whether through close or a touch outside the popup, sends Native|onADClosed and calls
 * load(0).
 */
package com.velvolor;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.androidquery.AQuery;
import com.util.BasePopupWindow;
import com.util.Logger;

/**
 * The native ad in a centred popup with a download button. Loading, the count rule and the ad's
 * messages are Lock's; init builds the popup that show and close use.
 */
public class Native extends Lock {
	private Activity mActivity = null;
	private BasePopupWindow mPopupWindow;
	private View convertView = null;
	protected AQuery $;

	@Override
	public void init(Activity activity, String appID, String nativeID) {
		super.init(activity, appID, nativeID);
		mActivity = activity;
		// Inflated once and reused for every show, so each show overwrites the previous ad's text,
		// images and click listeners.
		convertView = View.inflate(activity, R.layout.gdt_native, null);
		mPopupWindow = new BasePopupWindow(activity);
		mPopupWindow.setContentView(convertView);
		// BasePopupWindow closes on an outside touch, so this runs for that too, not only for
		// close.
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				Main.UnitySendMessage("Native|onADClosed");
				Logger.log(this, "关闭原生广告");
				load(0);
			}
		});
		$ = new AQuery(convertView);
	}

	public void show() {
		// Calling show while the popup is open closes it instead, so show works as a toggle.
		if (mPopupWindow.isShowing()) {
			close();
		} else if (isReceive) {
			Logger.log(this, "展示原生广告");
			Main.UnitySendMessage("Native|onADExposure");
			mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			($.id(R.id.gdt_native_img_logo)).image(adItem.getIconUrl(), false, true);
			($.id(R.id.gdt_native_img_poster)).image(adItem.getImgUrl(), false, true);
			($.id(R.id.gdt_native_text_title)).text(adItem.getTitle());
			($.id(R.id.gdt_native_text_desc)).text(adItem.getDesc());
			($.id(R.id.gdt_native_btn_download)).text(getADButtonText());
			adItem.onExposured(convertView.findViewById(R.id.gdt_nativeADContainer));
			// The button and the poster share this listener, so a click on either reports through
			// onClicked with the view that was clicked.
			View.OnClickListener click = new View.OnClickListener() {
				public void onClick(View view) {
					Logger.log(this, "点击下载按键");
					adItem.onClicked(view);
				}
			};
			($.id(R.id.gdt_native_btn_download)).clicked(click);
			($.id(R.id.gdt_native_img_poster)).clicked(click);
		} else {
			// With no ad received, nothing is shown and the game gets no message.
			Logger.logError(this, "原生广告还没有加载好");
		}
	}

	public void close() {
		mPopupWindow.dismiss();
	}
}
