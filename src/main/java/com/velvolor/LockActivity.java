/*
 * Shows the lock-screen ad in its own full-window activity. onCreate sets window flags to wake the
 * screen and show over the keyguard, then loads the layout and background. It picks a Lock that
 * has an ad and fills the views from its adItem. A click passes to the SDK and closes the
 * activity.
 */
package com.velvolor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.qq.e.ads.cfg.MultiProcessFlag;

public class LockActivity  extends Activity{
	private Lock lockad;
	protected AQuery $;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON|
		WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON| // 点亮屏幕
		WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED| // 锁屏时显示
		WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// Set before the layout and ad views are used, for the ad SDK.
		MultiProcessFlag.setMultiProcess(true);
		setContentView(R.layout.gdt_lock);
		Bitmap initBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.bg);
		BitmapDrawable bd = new BitmapDrawable(this.getResources(), initBitmap);
		getWindow().setBackgroundDrawable(bd);
		// Main's Lock wins when it already has an ad; otherwise the service's Lock is used. showAD
		// needs that Lock and its adItem to be non-null.
		lockad = Main.getLockad() != null && Main.getLockad().isReceive ? Main.getLockad() : LockService.getLockad();
		$ = new AQuery(this);
		showAD();
	}
    @Override  
    protected void onNewIntent(Intent intent) {  
        super.onNewIntent(intent);  
        lockad.load(1);
    }  
	public void showAD(){
		findViewById(R.id.lock_ad_container).setVisibility(View.VISIBLE);
		$.id(R.id.img_logo).image(lockad.adItem.getIconUrl(), false, true);
		$.id(R.id.text_name).text(lockad.adItem.getTitle());
		$.id(R.id.text_desc).text(lockad.adItem.getDesc());
		// Exposure is reported on the container made visible just above.
		lockad.adItem.onExposured(findViewById(R.id.lock_ad_container));
		$.id(R.id.lock_ad_container).clicked(new View.OnClickListener() {
			public void onClick(View view) {
			lockad.adItem.onClicked(view);
			// The activity closes after passing the click on, so the user leaves the lock ad.
			finish();
			}
		});
	}
}
