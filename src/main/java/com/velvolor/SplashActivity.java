package com.velvolor;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.util.Logger;

/**
 * Shows one splash ad, from the extras that Main puts, and finishes when it is dismissed or none
 * came. Messages go as Awake|... when IsAwake is true, else as Splash|...
 */
public class SplashActivity extends Activity {
	private String kind;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		kind = bundle.getBoolean("IsAwake", false) ? "Awake" : "Splash";
		Logger.log(this, kind + " IsInGame:" + bundle.getBoolean("IsInGame", false));
		// Main.removeAd writes this flag: no ad is shown after it.
		if (getSharedPreferences("TJSDKData", MODE_PRIVATE).getBoolean("isRemoveAd", false)) {
			Logger.log(this, "已移除广告");
			dismiss();
			return;
		}
		setContentView(R.layout.gdt_splash);
		new SplashAD(this, (ViewGroup) findViewById(R.id.splashContent), bundle.getString("GdtAppId"), bundle.getString("GdtSplashKey"), new SplashAD.SplashADListener() {
			public void onADPresent() {
				Main.UnitySendMessage(kind + "|onADPresent");
			}
			public void onADDismissed() {
				dismiss();
			}
			public void onNoAD(int error) {
				Main.UnitySendMessage(kind + "|onNoAD|" + error);
				Logger.log(this, "开屏广告加载无广告: " + error);
				finish();
			}
		});
	}

	private void dismiss() {
		Main.UnitySendMessage(kind + "|onADDismissed");
		finish();
	}
}
