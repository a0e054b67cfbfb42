/*
 * Drives the game-facing Main entry points and the lock-screen service under Robolectric against
 * the ad SDK stubs, checking ad readiness, the views and popups shown and the callback sequence
 * reported to the game. Each ad's answers are posted to the main looper, so a test calls a Main
 * method, advances the looper clock with idle, then reads the result. That result comes from the
 * Unity log (through sent()), other log tags, started activities, popups and dialogs. setUp must
 * run first because Main and LockService keep ad state in static fields that would otherwise carry
 * over between tests.
 */
package com.velvolor;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.unity3d.player.UnityMessages.sent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADDataRef;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Application app;
    private Activity activity;

    /** Main and LockService keep their ads in static fields: each test starts with none, on a new game activity. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        for (Class<?> c : asList(Main.class, LockService.class)) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Main.mActivity = activity;
        // The target set here is stripped by sent(), so expected lists hold only
        // "Kind|event[|code]" text.
        Main.setCallBack("TJSDK", "OnADCallBack");
    }

    /**
     * Advances the main looper clock and runs every runnable due by then. The stubs post their
     * answers and delay closes by 3 s and splash countdowns by 3 × 1 s, so 1 s lets loads land and
     * 5 s passes any close.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Messages logged under the tag so far, oldest first, unaltered (unlike sent(), which cuts the
     * target).
     */
    private static List<String> logMessages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * True if any message under the tag contains the text as a substring.
     */
    private static boolean logged(String tag, String text) {
        for (String msg : logMessages(tag)) {
            if (msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The idle lets the receiver and any ad load it triggers run before the caller checks what
     * started.
     */
    private void screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(1);
    }

    private void startLockService() {
        Intent start = new Intent(app, LockService.class).putExtra("GdtAppId", "app").putExtra("GdtNativeKey", "native");
        // Flags 0 and start ID 1; the extras carry the ad keys the service reads.
        Robolectric.buildService(LockService.class, start).create().startCommand(0, 1);
    }

    /**
     * Takes the next started activity off Robolectric's queue, so a later assertNull means nothing
     * else was started. The activity is built from that intent, so it sees the same extras.
     */
    private <T extends Activity> T startNext(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void initSetsUpTheSdkAndMessagesGoWhereSetCallBackSays() {
        // The SDK stub logs the app ID under GDTADManager, which is what the next line looks for.
        Main.init("1101152570");
        assertTrue(logged("GDTADManager", "1101152570"));
        Main.setCallBack("Game", "OnAd");
        Main.UnitySendMessage("hello");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        // Reads the raw log rather than sent(), since the target prefix is what this test checks.
        assertEquals("Game.OnAd: hello", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void bannerShowsAtTheChosenEdgeAndReportsItsAd() {
        // With these two extra arguments the banner goes to the top at full width; the next test
        // covers the two-argument default of bottom and ad width.
        Main.initBanner("app", "banner", 1, 1);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // The banner's load is posted only by showBanner, so it is not ready before that.
        assertFalse(Main.isBannerReady());

        Main.showBanner();
        idle(1);
        assertTrue(Main.isBannerReady());
        assertEquals(View.VISIBLE, banner.getVisibility());
        Main.setBannerUp(false);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        Main.closeBanner();
        assertEquals(View.GONE, banner.getVisibility());
        // Receive and exposure come from the stub's load; the close comes from Main when
        // closeBanner runs.
        assertEquals(asList("Banner|onADReceive", "Banner|onADExposure", "Banner|onADClosed"), sent());
    }

    @Test
    public void bannerDefaultsToTheBottomAsWideAsItsAd() {
        Main.initBanner("app", "banner");
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(content.getChildCount() - 1).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
    }

    @Test
    public void insertIsReadyOnceItsLoadHasLandedAndIsShownOnce() {
        // Unlike the banner, the load is posted at init, so one idle makes it ready.
        Main.initInsert("app", "insert");
        assertFalse(Main.isInsertReady());
        idle(1);
        assertTrue(Main.isInsertReady());
        Main.showInsert();
        assertFalse(Main.isInsertReady());
        idle(5);
        // The second onADReceive, between exposure and close, is a new load that lands right after
        // the show; the close lands at the 3 s mark, inside idle(5).
        assertEquals(asList("Insert|onADReceive", "Insert|onADExposure", "Insert|onADReceive", "Insert|onADClosed"), sent());
    }

    @Test
    public void incentRewardsAVideoWatchedToTheEnd() {
        Main.initIncent("app", "incent");
        assertFalse(Main.isIncentReady());
        idle(1);
        assertTrue(Main.isIncentReady());
        Main.showIncent();
        // Showing again before the first video is done must log the not-loaded message instead of
        // starting a second play.
        Main.showIncent();
        assertTrue(logged("com.velvolor.Incent", "还没有加载好"));
        idle(5);
        // One onADReceive only: nothing is reloaded within these 5 s, in contrast to the insert.
        assertEquals(asList("Incent|onADReceive", "Incent|onADExposure", "Incent|onReward", "Incent|onADClosed"), sent());
    }

    @Test
    public void emptyIdsAnswerNoAd() {
        // Empty app ID for the insert and empty position ID for the banner; each stub answers
        // onNoAD with its code 501.
        Main.initInsert("", "insert");
        Main.initBanner("app", "");
        Main.isInsertReady();
        Main.showBanner();
        idle(1);
        assertFalse(Main.isInsertReady());
        assertFalse(Main.isBannerReady());
        // Insert comes first because its load was posted at init, before showBanner posted the
        // banner's.
        assertEquals(asList("Insert|onNoAD|501", "Banner|onNoAD|501"), sent());
    }

    @Test
    public void nativeShowsItsAdInAPopupAndReloadsTheLastCountWhenClosed() {
        Main.initNative("app", "native");
        Main.showNative();
        assertTrue(logged("com.velvolor.Native", "还没有加载好"));
        // Both requests are posted before the idle, giving the two onADReceive that precede the
        // exposure below.
        Main.loadNative(2);
        Main.loadNative(0);
        idle(1);
        Main.showNative();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View view = popup.getContentView();
        assertEquals("广告 native #1", text(view, R.id.gdt_native_text_title));
        assertEquals("去看看 >", text(view, R.id.gdt_native_btn_download));
        view.findViewById(R.id.gdt_native_btn_download).performClick();
        assertTrue(logged("NativeAD", "click: 广告 native #1"));

        Main.closeNative();
        assertFalse(popup.isShowing());
        idle(1);
        // Counts only log lines for loads of 2 ads; a load of any other size, such as the 0 above,
        // is not counted.
        assertEquals(3, Collections.frequency(logMessages("com.velvolor.Native"), "加载原生广告: 2 条"));
        // The last onADReceive is the reload that closeNative triggers, landing in the idle after
        // the close.
        assertEquals(asList("Native|onADReceive", "Native|onADReceive", "Native|onADExposure", "Native|onADClosed", "Native|onADReceive"), sent());
    }

    @Test
    public void splashShowsAnAdAndFinishesWhenItIsDismissed() {
        Main.initSplash("app", "splash");
        Main.showSplash();
        SplashActivity splash = startNext(SplashActivity.class);
        // The stub presents on the first idle and then counts 3, 2, 1 a second apart, so the
        // activity is still open here.
        idle(1);
        assertFalse(splash.isFinishing());
        assertEquals(asList("Splash|onADPresent"), sent());
        idle(5);
        // The fifth second passes the countdown's end at 3 s, when the stub dismisses and the
        // activity finishes.
        assertTrue(splash.isFinishing());
        assertEquals(asList("Splash|onADPresent", "Splash|onADDismissed"), sent());
    }

    @Test
    public void removeAdKeepsTheSplashFromShowingAnAd() {
        Main.removeAd();
        // removeAd stores its flag in the activity's preferences under these names.
        assertTrue(activity.getSharedPreferences("TJSDKData", 0).getBoolean("isRemoveAd", false));
        Main.initSplash("app", "splash");
        Main.showAwake();
        SplashActivity splash = startNext(SplashActivity.class);
        idle(5);
        assertTrue(splash.isFinishing());
        // No onADPresent: with the flag set the awake splash reports only its dismissal, under the
        // Awake kind.
        assertEquals(asList("Awake|onADDismissed"), sent());
    }

    @Test
    public void lockScreenOpensOnScreenOffOnlyOnceItsAdIsIn() {
        Main.initLock("app", "native");
        startLockService();
        screenOff();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Two loads land, one from initLock and one from the service; the screen-off comes before
        // they land, so no lock activity starts yet.
        assertEquals(asList("Native|onADReceive", "Native|onADReceive"), sent());

        screenOff();
        LockActivity lock = startNext(LockActivity.class);
        assertEquals("广告 native #1", text(lock.getWindow().getDecorView(), R.id.text_name));
        lock.findViewById(R.id.lock_ad_container).performClick();
        assertTrue(logged("NativeAD", "click: 广告 native #1"));
        // A click on the ad container reports the click to the ad and closes the lock screen.
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockServiceShowsTheAdOfItsOwnKeysFromTheSecondScreenOff() {
        // A sticky restart hands the service no intent.
        Robolectric.buildService(LockService.class).create().get().onStartCommand(null, 0, 1);
        startLockService();
        screenOff();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the service's own load from its intent extras; the restart without an intent loads
        // nothing.
        assertEquals(asList("Native|onADReceive"), sent());

        screenOff();
        LockActivity lock = startNext(LockActivity.class);
        assertEquals("广告 native #1", text(lock.getWindow().getDecorView(), R.id.text_name));
    }

    @Test
    public void theExitButtonOfAShownExitAdFinishesTheGame() {
        Main.initExit("app", "native");
        // The idle lets the exit ad's load land before the show.
        idle(1);
        Main.showExit();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("广告 native #1", text(popup.getContentView(), R.id.gdt_exit_text_title));
        popup.getContentView().findViewById(R.id.gdt_exit_btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showExitFallsBackToTheQuitDialogWithNoAd() {
        // The empty app ID makes the native stub answer 501, so showExit has no ad and falls back
        // to the plain quit dialog.
        Main.initExit("", "native");
        idle(1);
        Main.showExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要退出吗?", shadowOf(dialog).getMessage().toString());
        assertEquals(asList("Native|onNoAD|501"), sent());
    }

    /**
     * A fixed ad for the button-text table: only isAPP, getAPPStatus and getProgress vary, and its
     * images are null.
     */
    private static NativeADDataRef ad(final boolean isApp, final int status, final int progress) {
        return new NativeADDataRef() {
            public String getIconUrl() { return null; }
            public String getImgUrl() { return null; }
            public String getTitle() { return "title"; }
            public String getDesc() { return "desc"; }
            public boolean isAPP() { return isApp; }
            public int getAPPStatus() { return status; }
            public int getProgress() { return progress; }
            public void onExposured(View view) { }
            public void onClicked(View view) { }
        };
    }

    /**
     * Lock and Exit must map an ad to the same button text: status 0, 1, 2, 8 and 16 each have
     * their own text, 4 adds the progress only when it is above 0 (35 gives the 35% suffix), and
     * any other status, like 3, or a non-app ad falls back to the status-1 text.
     */
    @Test
    public void theButtonTextFollowsTheAppStatus() {
        Object[][] cases = {
            {ad(true, 0, 0), "去下载 >"}, {ad(true, 1, 0), "去看看 >"}, {ad(true, 2, 0), "更新 >"},
            {ad(true, 4, 0), "下载中"}, {ad(true, 4, 35), "下载中35%"}, {ad(true, 8, 0), "下载完成 >"},
            {ad(true, 16, 0), "失败,重试 >"}, {ad(true, 3, 0), "去看看 >"}, {ad(false, 0, 0), "去看看 >"},
        };
        Lock lock = new Lock();
        // Before any ad is set, the button shows the placeholder text.
        assertEquals("…… >", lock.getADButtonText());
        for (Object[] c : cases) {
            lock.adItem = (NativeADDataRef) c[0];
            assertEquals(c[1], lock.getADButtonText());

            Exit exit = new Exit();
            exit.init(activity, "app", "native");
            // Feeds the ad straight to Exit's listener, skipping the looper, and a new Exit per
            // case keeps earlier ads out.
            exit.nativeListener.onADLoaded(Collections.singletonList((NativeADDataRef) c[0]));
            exit.show();
            assertEquals(c[1], text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.gdt_exit_btn_download));
        }
    }
}
