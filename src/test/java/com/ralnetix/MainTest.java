/*
 * Tests the ralnetix Main under Robolectric: opening a page in TJWebView, handing a download to
 * DownloadService, reporting installs, updates and removals of registered packages, and posting
 * hint notifications. setUp empties the static package map and sets the Unity callback; package
 * events reach the manifest's receiver through broadcast, and reports are read back through
 * UnityMessages.sent() as title|event|package lines.
 */
package com.ralnetix;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.unity3d.player.UnityMessages.sent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Application app;
    private Main main;

    /** The registered packages are static: each test starts with none. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // packageMap is static, so packages registered by an earlier test would otherwise still be
        // reported.
        Field packages = Main.class.getDeclaredField("packageMap");
        packages.setAccessible(true);
        ((Map<?, ?>) packages.get(null)).clear();
        main = new Main();
        main.setCallBack("TJAnalysis", "OnADEvent");
    }

    /** Delivers a package broadcast to the receivers that the manifest declares for it, as Android does. */
    private void broadcast(String action, String packageName) throws Exception {
        // The package travels as a package: data URI, as Android sends these broadcasts.
        broadcast(new Intent(action, Uri.parse("package:" + packageName)));
    }

    private void broadcast(Intent intent) throws Exception {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one manifest receiver must match each intent, so each event is handled once; it
        // gets a fresh instance and the application context, as Android gives manifest receivers.
        assertEquals(1, receivers.size());
        for (ResolveInfo info : receivers) {
            ((BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
    }

    @Test
    public void openUrlShowsThePageUnderItsTitle() {
        main.openUrl("推广", "http://example.com/");
        Intent intent = shadowOf(app).getNextStartedActivity();
        TJWebView page = Robolectric.buildActivity(TJWebView.class, intent).setup().get();
        assertEquals("推广", page.getTitle().toString());
        // The WebView is the only child of the activity's content frame, put there by
        // setContentView.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://example.com/", shadowOf(web).getLastLoadedUrl());
        // A WebViewClient must be set so that links open in this view rather than being handed to
        // another app.
        assertNotNull(shadowOf(web).getWebViewClient());
    }

    @Test
    public void downloadFileHandsTheFileToTheDownloadManagerAndStops() {
        main.downloadFile("游戏", "http://example.com/game.apk");
        Intent intent = shadowOf(app).getNextStartedService();
        // flags 0 and startId 1; the service stops itself with that id once the request is
        // enqueued.
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
        // Request 0 is the first one the shadow DownloadManager received.
        DownloadManager.Request request = shadowOf(app.getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals("游戏", shadowOf(request).getTitle().toString());
        assertEquals(Uri.parse("http://example.com/game.apk"), shadowOf(request).getUri());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void anInstalledPackageIsReportedAndStartedWhereItHasALauncherActivity() throws Exception {
        // The packages come as one comma-separated string under one title.
        main.addPackages("游戏", "com.example.a,com.example.b");
        ComponentName launcher = new ComponentName("com.example.a", "com.example.a.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only com.example.a gets an activity matching MAIN and LAUNCHER.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.a");
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.b");
        // com.example.b has no launcher activity, so nothing starts, yet the expected list still
        // holds a start report for it.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(asList("游戏|安装应用|com.example.a", "游戏|启动应用|com.example.a",
                "游戏|安装应用|com.example.b", "游戏|启动应用|com.example.b"), sent());
    }

    @Test
    public void updatesAndRemovalsOfRegisteredPackagesAreReportedUnderTheLatestTitle() throws Exception {
        main.addPackages("旧", "com.example.a");
        // Registering com.example.a again under 新 makes its reports use that later title.
        main.addPackages("新", "com.example.a,com.example.b");
        // An update first removes and adds the package again, flagged as replacing.
        for (String action : asList(Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_ADDED)) {
            broadcast(new Intent(action, Uri.parse("package:com.example.a")).putExtra(Intent.EXTRA_REPLACING, true));
        }
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.a");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.b");
        assertEquals(asList("新|更新应用|com.example.a", "新|卸载应用|com.example.b"), sent());
    }

    @Test
    public void anUnregisteredPackageIsOnlyLogged() throws Exception {
        main.addPackages("游戏", "com.example.a");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.c");
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.c");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.c");
        assertEquals(asList(), sent());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Each of the three events is logged under Unity_TJAD_BootReceiver even though none is
        // reported to Unity.
        assertEquals(3, ShadowLog.getLogsForTag("Unity_TJAD_BootReceiver").size());
        // getPackageTitle falls back to a fixed title for a package that is not in the map.
        assertEquals("未知", Main.getPackageTitle("com.example.c"));
    }

    @Test
    public void showHintPostsTheTextWithItsActionIfAny() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // An action with no icon and no pending intent is enough to check that it gets attached.
        Main.showHint("新游戏上线了", new Notification.Action.Builder((Icon) null, "去看看", null).build());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("新游戏上线了", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("去看看", posted.get(0).actions[0].title.toString());
        // FLAG_AUTO_CANCEL means the notification goes away when tapped.
        assertTrue((posted.get(0).flags & Notification.FLAG_AUTO_CANCEL) != 0);

        Main.showHint("新游戏上线了", null);
        Notification hint = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新游戏上线了", hint.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With a null action the posted notification carries no actions array.
        assertNull(hint.actions);
    }
}
